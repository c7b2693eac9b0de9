// The stand-in back end's home page and games lobby (jobs 10-14, see StandInServer): the game kinds,
// the per-kind game list files (game_arp_app_<kind>_1_20_<GAME_JSON>.js) and hot games, the home banner
// file, online counts, the hot matches (top 5) and match counts per sport from SportRoutes' fixtures, game
// entry (in-game URL on this server, entry report), likes and favourites kept per account, and the
// online-betting activation and deposit-bonus claim. Bodies carry the fields of the models the app parses
// (GameKinds, GameDataItem, GameBannerData, UserGameInfoRsp, InGameRsponse, BzjStatusRsponse).
package server;

import static server.StandInServer.F;
import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;
import static server.StandInServer.money;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class HomeRoutes {

    /** The game kinds the lobby shows: kind, name, platform code and a few games each. */
    static final Object[][] KINDS = {
            {1, "Sports", "031"}, {5, "Slot", "005"}, {3, "Poker", "003"},
            {17, "Live Casino", "017"}, {27, "Bingo", "079"}, {8, "Fishing", "008"},
    };
    static final String[] GAME_NAMES = {"Golden Empire", "Lucky Fortune", "Super Ace", "Dragon Tiger", "Royal Fish"};
    /** Bonus credited by a claim of the deposit bonus, once per account. */
    static final BigDecimal DEPOSIT_REWARD = new BigDecimal("100");
    /** The balance online betting asks for (the account tab offers ACTIVE from it on). */
    static final BigDecimal BETTING_DEPOSIT = new BigDecimal("1000");

    private final StandInServer server;
    /** Per login name: liked game ids (with the kind the like named), favourite game ids, launched games (newest first). */
    private final Map<String, Map<String, String>> likes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, List<String>> launched = new ConcurrentHashMap<>();
    /** Accounts that activated online betting, and those that claimed the bonus. */
    private final Set<String> bettingActive = ConcurrentHashMap.newKeySet();
    private final Set<String> bonusClaimed = ConcurrentHashMap.newKeySet();

    private HomeRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer s) {
        HomeRoutes h = new HomeRoutes(s);
        s.route(G + "queryGameKindsV2", c -> gameKinds());
        s.route(G + "queryGameKinds", c -> gameKinds());
        s.route(F + "gameOnlineStatQuery", c -> h.onlineStat());
        s.route(G + "gameOnlineUsers", c -> h.onlineUsers());
        s.route(G + "game/queryPlatforms", c -> platforms());
        s.route(G + "h5game/queryGameList", HomeRoutes::gamePage);
        s.route(G + "game/queryGameList", HomeRoutes::gamePage);
        s.route(G + "rotatingBanner/showList", c -> banners());
        s.route(F + "getHomeGameData", c -> h.homeGameData());
        s.route(F + "h5game/getBingoInfo", c -> h.bingoInfo(h.playersOf(27), "TBGO", "FBGO"));
        s.route(F + "game/getColorGameStatistics", c -> h.bingoInfo(h.playersOf(c.str("gameId")), "LCOG"));
        s.route(G + "getMarquee", c -> page(List.of()));
        s.route(F + "saba/queryTop5Match", c -> top5());
        s.route(G + "sports/newInitSport", c -> initSports());

        s.route(G + "game/v2/inGame", h::inGame);
        s.route(G + "game/sabaInBalance", h::inGame);
        s.route(F + "inGameReport", h::inGameReport);

        s.route(F + "likeGame", c -> h.like(c, true));
        s.route(F + "cancelLikeGame", c -> h.like(c, false));
        s.route(G + "game/updateFavorite", c -> h.mark(h.favourites, c, !"0".equals(c.first("favorite", "isFavorite", "flag"))));
        s.route(F + "queryUserGameInfo", h::userGameInfo);

        s.route(G + "activity/queryRewardCollectionInfo", h::rewardInfo);
        s.route(G + "customer/onlineBetting", h::onlineBetting);
        s.route(G + "activity/collectReward", h::collectReward);

        // the static files, in both path families the site-info switches choose between
        for (String family : new String[]{CoreRoutes.STATIC, "staticJs/"}) {
            String banner = family.equals("staticJs/") ? "staticJs/banner/" : family + "banner/";
            String game = family.equals("staticJs/") ? "staticJs/game/" : family + "game/";
            s.file(banner + "banner_s_app_2_" + CoreRoutes.BANNER + ".js", StandInServer.GSON.toJson(banners()));
            s.file(game + "crossMarketing_h5_" + CoreRoutes.HOT_GAME + ".js", StandInServer.GSON.toJson(hotGames()));
            for (int kind : new int[]{1, 3, 5, 8, 17, 18, 21, 27}) {
                s.file(game + "game_arp_app_" + kind + "_1_20_" + CoreRoutes.GAME + ".js",
                        StandInServer.GSON.toJson(Map.of("data", games(kind))));
            }
        }
    }

    static List<Map<String, Object>> gameKinds() {
        List<Map<String, Object>> out = new ArrayList<>();
        int sort = 1;
        for (Object[] k : KINDS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("flag", 1);
            m.put("gameKind", k[0]);
            m.put("gameKindName", k[1]);
            m.put("id", k[0]);
            m.put("jsonConfig", (int) k[0] == 27 ? StandInServer.GSON.toJson(List.of(
                    bingoRoom("Bingo Mega", "TBGO"), bingoRoom("Bingo Rush", "FBGO"))) : "");
            m.put("logoUrl", "");
            m.put("productId", "C66");
            m.put("sortNo", sort++);
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> bingoRoom(String name, String gmType) {
        return Map.of("gameKindName", name, "vid", gmType + "01", "gmType", gmType, "logoUrl", "", "isMaintain", 0);
    }

    static Object[] kind(int kind) {
        for (Object[] k : KINDS) if ((int) k[0] == kind) return k;
        return new Object[]{kind, "Games", String.format("%03d", kind)};
    }

    /**
     * The games of a kind (18 = hot: the first game of every kind), ids "<kind>-<n>"; live casino (17)
     * leads with the live color game, G13, which the casino page shows in a panel of its own.
     */
    static List<Map<String, Object>> games(int kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (kind == 18) {
            for (Object[] k : KINDS) if ((int) k[0] != 1) out.add(game((int) k[0], 1));
            return out;
        }
        if (kind == 17) {
            Map<String, Object> color = game(17, 1);
            color.put("gameId", "G13");
            color.put("gameCode", "G13");
            color.put("gameName", "Color Game (live)");
            color.put("platformCode", "172");
            color.put("hotFlag", 0);
            out.add(color);
        }
        for (int n = 1; n <= 4; n++) out.add(game(kind, n));
        return out;
    }

    static Map<String, Object> game(int kind, int n) {
        Object[] k = kind(kind);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", kind + "-" + n);
        m.put("gameCode", kind + "-" + n);
        m.put("gameName", GAME_NAMES[(kind + n) % GAME_NAMES.length] + " " + n);
        m.put("gameKind", String.valueOf(kind));
        m.put("gameType", String.valueOf(kind));
        m.put("platformCode", k[2]);
        m.put("platformName", k[1] + " Studio");
        m.put("gameImage", "");
        m.put("gamePreImage", "");
        m.put("hotFlag", n == 1 ? 1 : 0);
        m.put("newFlag", n == 2 ? 1 : 0);
        m.put("maintenanceFlag", 0);
        m.put("isLike", 0);
        m.put("isFavorite", 0);
        m.put("jsonParam", "");
        return m;
    }

    /** The hot games file: two hot entries (indexTag 1) per kind, enough for the match list's three groups of three. */
    static List<Map<String, Object>> hotGames() {
        List<Map<String, Object>> out = games(18);
        for (Object[] k : KINDS) if ((int) k[0] != 1) out.add(game((int) k[0], 2));
        for (Map<String, Object> m : out) {
            m.put("indexTag", 1);
            m.put("matchId", "");
            m.put("imageUrl", "");
        }
        return out;
    }

    static Map<String, Object> findGame(String gameId) {
        String[] parts = gameId.split("-");
        if (parts.length != 2) return null;
        try {
            int kind = Integer.parseInt(parts[0]), n = Integer.parseInt(parts[1]);
            return n >= 1 && n <= 4 ? game(kind, n) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<Map<String, Object>> banners() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i);
            m.put("title", "Stand-in banner " + i);
            m.put("imgUrl", "");
            m.put("sort", i);
            m.put("status", 1);
            m.put("category", "1");
            // the first opens a game, the second a page
            m.put("subCategory", i == 1 ? "2" : "1");
            m.put("gameId", i == 1 ? "5-1" : "");
            m.put("gameName", i == 1 ? game(5, 1).get("gameName") : "");
            m.put("gameType", i == 1 ? "5" : "");
            m.put("platformCode", i == 1 ? "005" : "");
            m.put("redirectLink", i == 1 ? "" : "promo");
            out.add(m);
        }
        return out;
    }

    static List<Map<String, Object>> platforms() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] k : KINDS) out.add(Map.of("platformId", "C66" + k[2], "platformName", k[1] + " Studio"));
        return out;
    }

    /** A page of a kind's games: params gameType/gameKind, pageNo, pageSize. */
    static Map<String, Object> gamePage(Call c) {
        int kind = parse(c.first("gameKind", "gameType", "gameKindId"), 5);
        int pageNo = Math.max(1, parse(c.str("pageNo"), 1));
        int pageSize = Math.max(1, parse(c.str("pageSize"), 30));
        List<Map<String, Object>> all = games(kind);
        String key = c.str("searchKey").toLowerCase();
        if (!key.isEmpty()) all.removeIf(g -> !String.valueOf(g.get("gameName")).toLowerCase().contains(key));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        List<Map<String, Object>> page = all.subList(from, Math.min(all.size(), from + pageSize));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", page);
        m.put("list", page);
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalRow", all.size());
        m.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        return m;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Players of one game: the accounts that launched it. */
    int playersOf(String gameId) {
        int n = 0;
        for (List<String> games : launched.values()) if (games.contains(gameId)) n++;
        return n;
    }

    /** Players in each kind: the accounts that launched a game of it. */
    Map<String, Object> onlineStat() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Object[] k : KINDS) m.put(String.valueOf(k[0]), playersOf((int) k[0]));
        return m;
    }

    List<Map<String, Object>> onlineUsers() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] k : KINDS) {
            out.add(Map.of("gameKindName", k[1], "gameKindId", String.valueOf(k[0]), "logoUrl", "",
                    "jsonConfig", "", "vid", "", "onlineNum", playersOf((int) k[0]), "isMaintain", 0));
        }
        return out;
    }

    int playersOf(int kind) {
        int n = 0;
        for (List<String> games : launched.values()) {
            for (String id : games) {
                if (id.startsWith(kind + "-")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** The winner ranks (no payouts are kept here, so they are empty) and the players of each kind. */
    Map<String, Object> homeGameData() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"bingoMegaLatestWinnerRank", "bingoMegaTopWinnerRank",
                "bingoRushLatestWinnerRank", "bingoRushTopWinnerRank"}) m.put(key, List.of());
        m.put("bingoTotalPlayers", playersOf(27));
        m.put("pokerLatestWinnerRank", page(List.of()));
        m.put("pokerTotalPlayers", playersOf(3));
        m.put("slotLatestWinnerRank", page(List.of()));
        m.put("slotTotalPlayers", playersOf(5));
        m.put("sportsLatestWinnerRank", page(List.of()));
        m.put("sportsTotalPlayers", playersOf(1));
        return m;
    }

    static Map<String, Object> page(List<?> data) {
        return Map.of("data", data, "pageNo", 1, "pageSize", 20, "totalPage", data.isEmpty() ? 0 : 1, "totalRow", data.size());
    }

    /** The hot matches of the home video carousel: the live ones first, at most five. */
    static List<Object> top5() {
        List<Object> out = new ArrayList<>();
        for (String running : new String[]{"0", "1"}) {
            for (String[] m : SportRoutes.MATCHES) if (m[6].equals(running) && out.size() < 5) out.add(SportRoutes.matchJson(m));
        }
        return out;
    }

    /** The matches of each sport (InitSportRsp). */
    static List<Map<String, Object>> initSports() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] sport : SportRoutes.SPORTS) {
            int n = 0;
            for (String[] m : SportRoutes.MATCHES) if (m[1].equals(sport[0])) n++;
            out.add(Map.of("matchs", n, "sportType", sport[0]));
        }
        return out;
    }

    /** One open table per game type, with the given players (the accounts that launched the game). */
    Map<String, Object> bingoInfo(int players, String... gmTypes) {
        List<Map<String, Object>> tables = new ArrayList<>();
        for (String gmType : gmTypes) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("addr", List.of());
            t.put("vid", gmType.equals("LCOG") ? "CG01" : gmType + "01");
            t.put("gmtype", gmType);
            t.put("gameRoom", "01");
            t.put("players", String.valueOf(players));
            t.put("totalPlaers", String.valueOf(players));
            t.put("jackpool", "0");
            t.put("totalpool", "0");
            t.put("bingopool", "0");
            t.put("isMaintain", false);
            tables.add(t);
        }
        return Map.of("betRank", List.of(), "tableList", tables, "winRank", List.of(), "winnerRank", List.of());
    }

    /** The game's URL on this server; the launch is kept for the user's game log. */
    Map<String, Object> inGame(Call c) {
        State.Account a = c.account();
        String gameId = c.str("gameId");
        String platform = c.str("platformCode");
        if (platform.isEmpty()) throw new ApiError(WRONG_REQUEST, "Parameter Error");
        List<String> log = launched.computeIfAbsent(a.loginName, k -> new CopyOnWriteArrayList<>());
        log.remove(gameId);
        log.add(0, gameId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("formMethod", "GET");
        m.put("url", server.gateway() + "game/play?platform=" + platform + "&gameId=" + gameId + "&user=" + a.loginName);
        return m;
    }

    Map<String, Object> inGameReport(Call c) {
        if (c.str("platformId").isEmpty()) throw new ApiError(WRONG_REQUEST, "Parameter Error");
        return Map.of("formMethod", "", "url", "");
    }

    /** Adds (or removes) the game to the user's set; an unknown game id is refused. */
    Object mark(Map<String, Set<String>> sets, Call c, boolean on) {
        State.Account a = c.account();
        String gameId = c.str("gameId");
        if (findGame(gameId) == null) throw new ApiError(WRONG_REQUEST, "Game not found");
        Set<String> set = sets.computeIfAbsent(a.loginName, k -> ConcurrentHashMap.newKeySet());
        if (on) set.add(gameId);
        else set.remove(gameId);
        return true;
    }

    /** A like keeps the kind the screen names it by (gameKind "slot", "hot"...); an unknown game id is refused. */
    Object like(Call c, boolean on) {
        State.Account a = c.account();
        String gameId = c.str("gameId");
        if (findGame(gameId) == null) throw new ApiError(WRONG_REQUEST, "Game not found");
        Map<String, String> liked = likes.computeIfAbsent(a.loginName, k -> new ConcurrentHashMap<>());
        if (on) liked.put(gameId, c.str("gameKind"));
        else liked.remove(gameId);
        return true;
    }

    /** Liked games (optionally those liked under one kind) and the launched ones, with isLike/isFavorite set. */
    Map<String, Object> userGameInfo(Call c) {
        State.Account a = c.account();
        String kind = c.str("gameKind");
        Set<String> liked = likes.getOrDefault(a.loginName, Map.of()).keySet();
        Set<String> fav = favourites.getOrDefault(a.loginName, Set.of());
        List<Map<String, Object>> gameLikes = new ArrayList<>();
        for (Map.Entry<String, String> e : likes.getOrDefault(a.loginName, Map.of()).entrySet()) {
            Map<String, Object> g = findGame(e.getKey());
            if (g != null && (kind.isEmpty() || kind.equals(e.getValue()))) gameLikes.add(flags(g, liked, fav));
        }
        List<Map<String, Object>> gameLogs = new ArrayList<>();
        for (String id : launched.getOrDefault(a.loginName, List.of())) {
            Map<String, Object> g = findGame(id);
            if (g != null) gameLogs.add(flags(g, liked, fav));
        }
        return Map.of("gameLikes", gameLikes, "gameLogs", gameLogs);
    }

    static Map<String, Object> flags(Map<String, Object> g, Set<String> liked, Set<String> fav) {
        g.put("isLike", liked.contains(String.valueOf(g.get("gameId"))) ? 1 : 0);
        g.put("isFavorite", fav.contains(String.valueOf(g.get("gameId"))) ? 1 : 0);
        return g;
    }

    /**
     * As the account tab reads it: no collectionInfo before online betting is active; then status 2: the
     * bonus can be claimed, 1: claimed.
     */
    Map<String, Object> rewardInfo(Call c) {
        State.Account a = c.account();
        int status = bonusClaimed.contains(a.loginName) ? 1 : 2;
        String reward = money(DEPOSIT_REWARD);
        Map<String, Object> info = Map.of("actEndDate", 0, "depositReward", reward,
                "initialDeposit", money(BETTING_DEPOSIT), "turnoverReward", money(BigDecimal.ZERO));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("collectionInfo", bettingActive.contains(a.loginName) ? info : null);
        m.put("collectionStatus", status);
        m.put("depositReward", reward);
        m.put("initialDeposit", money(BETTING_DEPOSIT));
        m.put("turnoverReward", money(BigDecimal.ZERO));
        return m;
    }

    /** Activates online betting for an account holding the asked balance. */
    Object onlineBetting(Call c) {
        State.Account a = c.account();
        if (a.balance.compareTo(BETTING_DEPOSIT) < 0) throw new ApiError(WRONG_REQUEST, "Please deposit " + money(BETTING_DEPOSIT) + " first");
        bettingActive.add(a.loginName);
        return true;
    }

    /** Credits the bonus once, and only after online betting is active. */
    Object collectReward(Call c) {
        State.Account a = c.account();
        if (!bettingActive.contains(a.loginName)) throw new ApiError(WRONG_REQUEST, "Please activate Online Betting first");
        if (!bonusClaimed.add(a.loginName)) throw new ApiError(WRONG_REQUEST, "The bonus has already been claimed");
        a.balance = a.balance.add(DEPOSIT_REWARD);
        return true;
    }
}
