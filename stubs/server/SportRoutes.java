// The stand-in back end's sports betting (jobs 15-21, see StandInServer): a small fixed fixture list
// (sports, leagues, matches with their markets and prices), the match lists and counts computed from it,
// a match's markets, the stream, chat room info, the selection detail of one odds cell, the sports
// balance (the account's balance), placing a bet (the stake leaves the balance, the bet is kept per
// account), the bet record and the bet list by transaction id, match SMS subscriptions and the odds type.
// Bodies carry the fields of the models the app parses (SportMathTypeRsp, SportMathListRsp,
// SportDetailMathRsp, SportSingleMathListRsp, SportSaBaBalanceRsp, SportPlaceBetRsp, SabaBetRecordRsp...).
package server;

import static server.StandInServer.F;
import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;
import static server.StandInServer.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class SportRoutes {

    /** Sports: type id, name. */
    static final String[][] SPORTS = {{"1", "Soccer"}, {"2", "Basketball"}, {"6", "Volleyball"}};
    /** Matches: match id, sport type, league id, league, home, away, running ("0" = live), date. */
    static final String[][] MATCHES = {
            {"90001", "1", "501", "Premier League", "Arsenal", "Chelsea", "0", "2026-12-13"},
            {"90002", "1", "501", "Premier League", "Liverpool", "Everton", "1", "2026-12-14"},
            {"90003", "1", "502", "La Liga", "Sevilla", "Valencia", "1", "2026-12-20"},
            {"90101", "2", "601", "NBA", "Lakers", "Celtics", "0", "2026-12-13"},
            {"90102", "2", "601", "NBA", "Bulls", "Knicks", "1", "2026-12-14"},
            {"90201", "6", "701", "PVL", "Creamline", "Petro Gazz", "1", "2026-12-21"},
    };
    /** The two markets each match offers: bet type, name, selections (key, name, decimal price). */
    static final Object[][] MARKETS = {
            {"5", "1X2", new String[][]{{"1", "Home", "2.10"}, {"x", "Draw", "3.20"}, {"2", "Away", "3.40"}}},
            {"1", "Handicap", new String[][]{{"h", "Home", "1.95"}, {"a", "Away", "1.90"}}},
    };
    /** Sports other than soccer offer the home / away moneyline (bet type 20) in place of 1X2. */
    static final Object[] MONEYLINE = {"20", "Moneyline", new String[][]{{"h", "Home", "1.80"}, {"a", "Away", "2.05"}}};
    static final BigDecimal MIN_BET = new BigDecimal("10"), MAX_BET = new BigDecimal("50000");

    private final AtomicLong transIds = new AtomicLong(7000000);
    /** Odds type per login name, as set by F//saba/updateCustomerOddsType (user info reads it). */
    public static final Map<String, String> ODDS_TYPES = new ConcurrentHashMap<>();

    static void register(StandInServer s) {
        SportRoutes r = new SportRoutes();
        s.route(F + "saba/querySportTypeInfo", c -> sportCounts(true));
        s.route(F + "saba/querySportGames", c -> sportCounts(false));
        s.route(F + "saba/queryMatchesBySportType", c -> matches(c.str("sportTypeId"), c.str("matchDateType")));
        s.route(F + "saba/queryMatchesLive", c -> matches("", "1"));
        s.route(F + "saba/queryCrossMarketingMatch", SportRoutes::crossMarketing);
        s.route(G + "saba/querySportParams", c -> "{\"gameId\":\"SABA\",\"gameType\":\"1\",\"gameName\":\"Saba Sports\","
                + "\"gameCode\":\"C66031\",\"platformCode\":\"031\",\"platformCurrency\":\"PHP\"}");
        s.route(G + "saba/querySabaMaintain", c -> "");
        s.route(F + "saba/querySingleMatchMarketList", c -> details(match(c.str("matchId"))));
        s.route(G + "betradar/getStream", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", c.str("streamId").isEmpty() ? "" : s.gateway() + "stream/" + c.str("streamId") + ".m3u8");
            return o;
        });
        s.route(F + "chat/queryChatInfo", SportRoutes::chatInfo);
        s.route(F + "saba/querySelectionDetailV2", SportRoutes::selectionDetail);
        s.route(F + "saba/querySabaBalance", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(c.account().balance));
            return o;
        });
        s.route(F + "saba/sabaDoPlaceBet", r::placeBet);
        s.route(F + "saba/querySabaBetRecord", SportRoutes::betRecord);
        s.route(F + "saba/querySabaBetList", SportRoutes::betList);
        s.route(G + "sportsMatchSms/contestSubscription", c -> subscribe(c, true));
        s.route(G + "sportsMatchSms/contestUnsubscription", c -> subscribe(c, false));
        s.route(F + "/saba/updateCustomerOddsType", c -> {
            String type = c.str("oddsType");
            if (!"2".equals(type) && !"3".equals(type)) throw new ApiError(WRONG_REQUEST, "Unknown odds type");
            ODDS_TYPES.put(c.account().loginName, type);
            return true;
        });
    }

    /** Per sport: its match count, live count, today and tomorrow, later (SportMathTypeRsp / SportHomeGamesRsp). */
    static List<Object> sportCounts(boolean asText) {
        List<Object> list = new ArrayList<>();
        for (String[] sport : SPORTS) {
            int total = 0, live = 0, soon = 0;
            for (String[] m : MATCHES) {
                if (!m[1].equals(sport[0])) continue;
                total++;
                if (m[6].equals("0")) live++;
                else if (m[7].compareTo("2026-12-15") < 0) soon++;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("sportTypeId", sport[0]);
            o.put("sportTypeName", sport[1]);
            o.put("inPayGames", asText ? String.valueOf(live) : live);
            o.put("totalGames", asText ? String.valueOf(total) : total);
            o.put("games", String.valueOf(total));
            o.put("todayAndTomorrow", soon);
            o.put("afterTomorrow", total - live - soon);
            list.add(o);
        }
        return list;
    }

    /** The matches of a sport ("" = all) in a date window: 1 live, 11 today and tomorrow, 12 later. */
    static JsonArray matches(String sportTypeId, String dateType) {
        JsonArray list = new JsonArray();
        for (String[] m : MATCHES) {
            if (!sportTypeId.isEmpty() && !m[1].equals(sportTypeId)) continue;
            boolean live = m[6].equals("0");
            boolean soon = m[7].compareTo("2026-12-15") < 0;
            if ("1".equals(dateType) && !live || "11".equals(dateType) && (live || !soon)
                    || "12".equals(dateType) && (live || soon)) continue;
            list.add(matchJson(m));
        }
        return list;
    }

    static String[] match(String matchId) {
        for (String[] m : MATCHES) {
            if (m[0].equals(matchId)) return m;
        }
        throw new ApiError(WRONG_REQUEST, "Match not found");
    }

    static JsonObject matchJson(String[] m) {
        JsonObject o = new JsonObject();
        o.addProperty("matchId", m[0]);
        o.addProperty("sportTypeId", m[1]);
        o.addProperty("sportTypeName", sportName(m[1]));
        o.addProperty("leagueId", m[2]);
        o.addProperty("leagueName", m[3]);
        o.addProperty("homeName", m[4]);
        o.addProperty("awayName", m[5]);
        o.addProperty("homeId", m[0] + "1");
        o.addProperty("awayId", m[0] + "2");
        o.addProperty("runningStatus", m[6]);
        o.addProperty("eventStatus", m[6].equals("0") ? "running" : "closed");
        o.addProperty("matchDate", m[7]);
        o.addProperty("matchTime", "20:00");
        o.addProperty("globalShowTime", m[7] + " 20:00");
        o.addProperty("livePeriod", m[6].equals("0") ? "1" : "0");
        o.addProperty("inPlayTime2", m[6].equals("0") ? "12:30" : "");
        o.addProperty("liveHomeScore", m[6].equals("0") ? "1" : "0");
        o.addProperty("liveAwayScore", "0");
        o.addProperty("hasLive", m[6].equals("0"));
        o.addProperty("isTest", false);
        o.addProperty("totalBetTypeNumber", MARKETS.length);
        for (String key : new String[]{"homeLogo", "awayLogo", "leagueLogo", "sabaStreamViewFlag", "streamSource",
                "sabaVideoUrl", "dawnbyteVideoUrl", "nbaVideoUrl", "streamsId", "tothirdparty"}) {
            o.addProperty(key, "");
        }
        JsonArray markets = new JsonArray();
        for (Object[] market : markets(m)) markets.add(marketJson(m, market));
        o.add("markets", markets);
        return o;
    }

    static Object[][] markets(String[] m) {
        return m[1].equals("1") ? MARKETS : new Object[][]{MONEYLINE, MARKETS[1]};
    }

    static String sportName(String sportTypeId) {
        for (String[] sport : SPORTS) {
            if (sport[0].equals(sportTypeId)) return sport[1];
        }
        return "";
    }

    static JsonObject marketJson(String[] m, Object[] market) {
        JsonObject o = new JsonObject();
        String marketId = m[0] + market[0];
        o.addProperty("betType", (String) market[0]);
        o.addProperty("category", "1");
        o.addProperty("changeTime", "");
        o.addProperty("combo", "1");
        o.addProperty("isLive", m[6].equals("0"));
        o.addProperty("marketCode", (String) market[1]);
        o.addProperty("marketId", marketId);
        o.addProperty("marketStatus", "running");
        o.addProperty("oddTypeCount", "1");
        o.addProperty("showCategory", "1");
        o.addProperty("sort", "1");
        JsonArray selections = new JsonArray();
        for (String[] sel : (String[][]) market[2]) {
            selections.add(selectionJson(m, market, sel));
        }
        o.add("selections", selections);
        o.add("selections2", new JsonArray());
        return o;
    }

    static JsonObject selectionJson(String[] m, Object[] market, String[] sel) {
        JsonObject o = new JsonObject();
        o.addProperty("key", sel[0]);
        o.addProperty("keyEn", sel[1]);
        o.addProperty("point", "0");
        o.addProperty("point2", "0");
        o.addProperty("marketStatus", "running");
        o.addProperty("marketId", m[0] + market[0]);
        o.addProperty("betType", (String) market[0]);
        o.addProperty("price", sel[2]);
        o.add("allPrice", prices(sel[2]));
        return o;
    }

    /** The prices of a decimal price in each format (Hong Kong = decimal - 1). */
    static JsonObject prices(String decimal) {
        BigDecimal d = new BigDecimal(decimal);
        JsonObject o = new JsonObject();
        o.addProperty("decimalPrice", d.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("hongKongPrice", d.subtract(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("indoPrice", d.subtract(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("americanPrice", d.subtract(BigDecimal.ONE).multiply(new BigDecimal("100")).setScale(0, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("parlayPrice", d.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("oddRange", 0);
        return o;
    }

    /** A match's markets grouped by bet type (SportDetailMathRsp). */
    static JsonObject details(String[] m) {
        JsonObject o = matchJson(m);
        JsonArray groups = new JsonArray();
        for (Object[] market : markets(m)) {
            JsonObject g = new JsonObject();
            g.addProperty("betType", (String) market[0]);
            g.addProperty("betTypeName", (String) market[1]);
            g.addProperty("gameMap", "0");
            g.addProperty("betSelectionGroupNumber", ((String[][]) market[2]).length);
            g.add("betSelectionGroupNames", new JsonArray());
            JsonArray data = new JsonArray();
            data.add(marketJson(m, market));
            g.add("marketDataList", data);
            groups.add(g);
        }
        o.remove("markets");
        o.add("markets", groups);
        o.addProperty("conditionView", 0);
        o.addProperty("leagueSort", "1");
        o.addProperty("bobetSwitch", 0);
        return o;
    }

    /** The selection of an odds cell: its price, limits and status (SportSingleMathListRsp). */
    static JsonObject selectionDetail(Call c) {
        String[] m = match(c.str("matchId"));
        for (Object[] market : markets(m)) {
            if (!(m[0] + market[0]).equals(c.str("marketId"))) continue;
            for (String[] sel : (String[][]) market[2]) {
                if (!sel[0].equals(c.str("key"))) continue;
                JsonObject o = selectionJson(m, market, sel);
                JsonObject all = o.getAsJsonObject("allPrice");
                o.addProperty("price", "3".equals(c.str("oddsType")) ? all.get("decimalPrice").getAsString()
                        : all.get("hongKongPrice").getAsString());
                o.addProperty("minBet", money(MIN_BET));
                o.addProperty("maxBet", money(MAX_BET));
                o.addProperty("runningStatus", m[6]);
                return o;
            }
        }
        throw new ApiError(WRONG_REQUEST, "Selection not found");
    }

    static JsonObject chatInfo(Call c) {
        match(c.str("chatRoomId"));
        JsonObject o = new JsonObject();
        o.addProperty("loginName", c.account().loginName);
        o.addProperty("banStatus", "0");
        o.addProperty("banTime", "");
        o.addProperty("banStartTime", "");
        o.addProperty("banEndTime", "");
        o.addProperty("chatRoomStatus", "1");
        return o;
    }

    /** Places a bet: the stake must lie within the limits and the balance; it leaves the balance. */
    Object placeBet(Call c) {
        State.Account a = c.account();
        String[] m = match(c.str("matchId"));
        JsonObject selection = selectionDetail(c);
        JsonObject o = new JsonObject();
        BigDecimal stake;
        try {
            stake = new BigDecimal(c.str("stake"));
        } catch (NumberFormatException e) {
            stake = BigDecimal.ZERO;
        }
        o.addProperty("stake", money(stake));
        o.addProperty("minBet", money(MIN_BET));
        o.addProperty("maxBet", money(MAX_BET));
        o.addProperty("betPrice", c.str("price"));
        o.addProperty("currentPrice", selection.get("price").getAsString());
        o.addProperty("betAcceptSec", "0");
        String error = null;
        if (stake.compareTo(MIN_BET) < 0 || stake.compareTo(MAX_BET) > 0) {
            error = "The stake must be between " + money(MIN_BET) + " and " + money(MAX_BET);
        }
        synchronized (a) {
            if (error == null && a.balance.compareTo(stake) < 0) error = "Insufficient balance";
            if (error != null) {
                o.addProperty("betStatus", 1);
                o.addProperty("betError", "1");
                o.addProperty("betErrorMsg", error);
                o.addProperty("ticketStatus", "rejected");
                o.addProperty("transID", "");
                return o;
            }
            a.balance = a.balance.subtract(stake);
            String transId = String.valueOf(transIds.incrementAndGet());
            JsonObject bet = new JsonObject();
            bet.addProperty("transId", transId);
            bet.addProperty("orderId", transId);
            bet.addProperty("eventId", m[0]);
            bet.addProperty("leagueId", m[2]);
            bet.addProperty("leagueName", m[3]);
            bet.addProperty("homeName", m[4]);
            bet.addProperty("awayName", m[5]);
            bet.addProperty("matchDate", m[7]);
            bet.addProperty("marketId", c.str("marketId"));
            // the record's betType is the side picked, as the bet lists show it (the market's name is betTypeName)
            String side = selection.get("keyEn").getAsString();
            bet.addProperty("betType", side.equals("Home") ? m[4] : side.equals("Away") ? m[5] : side);
            for (Object[] market : markets(m)) {
                if (market[0].equals(c.str("betType"))) bet.addProperty("betTypeName", (String) market[1]);
            }
            bet.addProperty("keyEn", selection.get("keyEn").getAsString());
            bet.addProperty("point", c.str("point"));
            bet.addProperty("oddsType", c.str("oddsType"));
            bet.addProperty("betPrice", c.str("price"));
            bet.addProperty("currentPrice", selection.get("price").getAsString());
            bet.addProperty("betAmount", money(stake));
            bet.addProperty("betStatus", 0);
            bet.addProperty("betAcceptSec", 0);
            bet.addProperty("ticketStatus", "running");
            bet.addProperty("isPayout", 0);
            bet.addProperty("currency", "PHP");
            bet.addProperty("platformId", "C66031");
            bet.addProperty("productId", "C66");
            bet.addProperty("minBet", money(MIN_BET));
            bet.addProperty("maxBet", money(MAX_BET));
            // the bet list reads the time as epoch milliseconds
            bet.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            bet.addProperty("updateTime", State.now());
            bet.addProperty("settleTime", "");
            bet.addProperty("chatRoomId", c.str("chatRoomId"));
            a.bets.add(0, bet);
            o.addProperty("betStatus", 0);
            o.addProperty("betError", "0");
            o.addProperty("betErrorMsg", "");
            o.addProperty("ticketStatus", "running");
            o.addProperty("transID", transId);
        }
        return o;
    }

    /** The account's bets, newest first, one page (SabaBetRecordRsp). */
    static JsonObject betRecord(Call c) {
        State.Account a = c.account();
        int pageNo = Math.max(1, parse(c.str("pageNo"), 1)), pageSize = Math.max(1, parse(c.str("pageSize"), 20));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(a.bets.size(), pageNo * pageSize); i++) data.add(a.bets.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalRow", a.bets.size());
        o.addProperty("totalPage", (a.bets.size() + pageSize - 1) / pageSize);
        return o;
    }

    /** The bets named by transaction id (the body is a raw array of {transId, userName}). */
    static JsonArray betList(Call c) {
        JsonArray out = new JsonArray();
        JsonElement raw = c.params.get("list");
        if (raw == null || !raw.isJsonArray()) return out;
        for (JsonElement e : raw.getAsJsonArray()) {
            JsonObject want = e.getAsJsonObject();
            State.Account a = c.state.find(want.has("userName") ? want.get("userName").getAsString() : "");
            if (a == null) continue;
            for (JsonObject bet : a.bets) {
                if (bet.get("transId").getAsString().equals(want.get("transId").getAsString())) out.add(bet);
            }
        }
        return out;
    }

    /** Hot matches of the home page by match id (raw array in, raw array out). */
    static JsonArray crossMarketing(Call c) {
        JsonArray out = new JsonArray();
        JsonElement raw = c.params.get("list");
        if (raw == null || !raw.isJsonArray()) return out;
        for (JsonElement e : raw.getAsJsonArray()) {
            JsonObject want = e.getAsJsonObject();
            for (String[] m : MATCHES) {
                if (want.has("matchId") && m[0].equals(want.get("matchId").getAsString())) out.add(matchJson(m));
            }
        }
        return out;
    }

    static Object subscribe(Call c, boolean on) {
        State.Account a = c.account();
        String matchId = c.first("matchId", "contestId", "eventId");
        if (matchId.isEmpty()) throw new ApiError(WRONG_REQUEST, "Parameter Error");
        if (on) a.subscriptions.add(matchId);
        else a.subscriptions.remove(matchId);
        return true;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
