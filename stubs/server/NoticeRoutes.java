// The stand-in back end's endpoints of notifications, push, promotions and news (see StandInServer):
// the notification categories and each account's choice (G/userMessage/querySubMsgList, subscriber),
// the push registration and flag (G/userMessage/init, G/message/pushSubscriberEvent), the site letters
// and their unread count (G/letter/countUnread), the promotions (static PROMO JSON, G/promos/list) and
// the news (static NEWS JSON, G/randNews/detail). Bodies carry the fields of QuerySubMsgListRsp,
// PromoBean / PromoRsp, NewsDataModel and NewsDetailsResp.
package server;

import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class NoticeRoutes {

    /** Notification categories: type code, name, description, the flag of an account that never chose. */
    static final String[][] CATEGORIES = {
            {"ACCOUNT", "Account", "Deposits, withdrawals and security", "1"},
            {"PROMOTION", "Promotions", "Bonuses and new promotions", "0"},
            {"MATCH", "Match reminders", "Kick-off and results of followed matches", "0"},
    };

    /** Each account's subscription flag per type code (login name -> code -> flag), once chosen. */
    public static final Map<String, Map<String, Integer>> subscriptions = new ConcurrentHashMap<>();
    /** The push registration of each account as G/userMessage/init sent it (registrationId, product). */
    public static final Map<String, JsonObject> pushRegistrations = new ConcurrentHashMap<>();
    /** The push flag of each account as G/message/pushSubscriberEvent sent it (flag, subType, product). */
    public static final Map<String, JsonObject> pushEvents = new ConcurrentHashMap<>();
    /** Site letters of each account (title, content, read); countUnread counts the unread ones. */
    public static final Map<String, List<Map<String, Object>>> letters = new ConcurrentHashMap<>();

    /** The promotions, as the static PROMO JSON and G/promos/list hand them out. */
    public static final List<Map<String, Object>> promos = new CopyOnWriteArrayList<>();
    /** The news posts, as the static NEWS JSON and G/randNews/detail hand them out. */
    public static final List<Map<String, Object>> news = new CopyOnWriteArrayList<>();

    static void register(StandInServer s) {
        subscriptions.clear();
        pushRegistrations.clear();
        pushEvents.clear();
        letters.clear();
        promos.clear();
        news.clear();
        promos.add(promo(1, "Welcome Bonus", 1, "2026-12-01 10:00:00", "promoDetail?id=1"));
        promos.add(promo(2, "Daily Reload", 0, "2026-12-02 10:00:00", "promoDetail?id=2"));
        promos.add(promo(3, "Weekend Cashback", 0, "2026-12-03 10:00:00", "https://promo.example/cashback"));
        news.add(post(11, 10, "Bet Analysis", "Derby preview: the odds explained", "<p>Both sides come in form.</p>"));
        news.add(post(12, 6, "Brand News", "Dorteren opens its new app", "<p>Faster bets, new look.</p>"));
        news.add(post(13, 11, "Sports News", "League round-up", "<p>Three draws and an upset.</p>"));
        news.add(post(14, 12, "Promotion", "Cashback every weekend", "<p>Ten percent back on losses.</p>"));

        s.route(G + "userMessage/querySubMsgList", NoticeRoutes::subscriptionList);
        s.route(G + "userMessage/subscriber", NoticeRoutes::subscribe);
        s.route(G + "userMessage/init", c -> keep(c, pushRegistrations, "registrationId", "product"));
        s.route(G + "message/pushSubscriberEvent", c -> keep(c, pushEvents, "flag", "subType", "product"));
        s.route(G + "letter/countUnread", c -> (int) lettersOf(c.account().loginName).stream()
                .filter(l -> !Boolean.TRUE.equals(l.get("read"))).count());
        s.route(G + "promos/list", NoticeRoutes::promoPage);
        s.route(G + "randNews/detail", NoticeRoutes::newsDetail);

        // the file names the site info hands out (CoreRoutes), externals path (switches p_c_s, b_n_c_s empty)
        s.file(CoreRoutes.STATIC + "promotion/" + CoreRoutes.PROMO, StandInServer.GSON.toJson(promos));
        s.file(CoreRoutes.STATIC + "brandNews/" + CoreRoutes.NEWS, StandInServer.GSON.toJson(news));
    }

    /** A site letter for the account (unread); what countUnread then counts. */
    public static void sendLetter(String loginName, String title, String content) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("title", title);
        l.put("content", content);
        l.put("read", false);
        lettersOf(loginName).add(l);
    }

    private static List<Map<String, Object>> lettersOf(String loginName) {
        return letters.computeIfAbsent(loginName, k -> new CopyOnWriteArrayList<>());
    }

    static List<Map<String, Object>> subscriptionList(Call c) {
        Map<String, Integer> chosen = subscriptions.getOrDefault(c.account().loginName, Map.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] cat : CATEGORIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("typeName", cat[1]);
            m.put("description", cat[2]);
            m.put("subscribeFlag", chosen.getOrDefault(cat[0], Integer.parseInt(cat[3])));
            m.put("typeCode", cat[0]);
            out.add(m);
        }
        return out;
    }

    /** Keeps each choice of subscribeListList ({subscribeFlag, msgTypeCode}); an unknown type is refused. */
    static boolean subscribe(Call c) {
        State.Account a = c.account();
        JsonElement list = c.params.get("subscribeListList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(WRONG_REQUEST, "No notification category chosen");
        }
        Map<String, Integer> chosen = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String code = item.has("msgTypeCode") ? item.get("msgTypeCode").getAsString() : "";
            if (category(code) == null) throw new ApiError(WRONG_REQUEST, "Unknown notification category " + code);
            chosen.put(code, item.has("subscribeFlag") ? item.get("subscribeFlag").getAsInt() : 0);
        }
        subscriptions.computeIfAbsent(a.loginName, k -> new ConcurrentHashMap<>()).putAll(chosen);
        return true;
    }

    private static String[] category(String code) {
        for (String[] cat : CATEGORIES) {
            if (cat[0].equals(code)) return cat;
        }
        return null;
    }

    private static boolean keep(Call c, Map<String, JsonObject> into, String... keys) {
        JsonObject kept = new JsonObject();
        for (String key : keys) kept.addProperty(key, c.str(key));
        into.put(c.account().loginName, kept);
        return true;
    }

    /** A page of the promotions (pageNo from 1, pageSize, isMain 1 = the top-page ones only). */
    static Map<String, Object> promoPage(Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : promos) {
            if (!"1".equals(c.str("isMain")) || Integer.valueOf(1).equals(p.get("topPageFlag"))) all.add(p);
        }
        int pageNo = c.str("pageNo").isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.str("pageNo")));
        int pageSize = c.str("pageSize").isEmpty() ? 10 : Math.max(1, Integer.parseInt(c.str("pageSize")));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", all.subList(from, Math.min(all.size(), from + pageSize)));
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        m.put("totalRow", all.size());
        return m;
    }

    static Map<String, Object> newsDetail(Call c) {
        for (Map<String, Object> p : news) {
            if (String.valueOf(p.get("id")).equals(c.str("id"))) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("id", String.valueOf(p.get("id")));
                m.put("targetUser", "");
                return m;
            }
        }
        throw new ApiError(WRONG_REQUEST, "News not found");
    }

    static Map<String, Object> promo(int id, String name, int topPageFlag, String createDate, String targetUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityCode", "P" + id);
        m.put("activityContent", name);
        m.put("activityEndDate", "2027-12-31 23:59:59");
        m.put("activityName", name);
        m.put("activityPic", "");
        m.put("activityPicPc", "");
        m.put("activityStartDate", createDate);
        m.put("activityTitle", name);
        m.put("applyPreCond", "");
        m.put("createDate", createDate);
        m.put("cretateBy", "admin");
        m.put("dayApplyNum", 0);
        m.put("dayBudget", 0);
        m.put("expiredFlag", 0);
        m.put("flag", 1);
        m.put("id", id);
        m.put("lastUpdateDate", createDate);
        m.put("siteId", 1);
        m.put("targetUrl", targetUrl);
        m.put("topPageFlag", topPageFlag);
        m.put("totalBudget", 0);
        m.put("uniqueCond", "");
        m.put("updateBy", "admin");
        return m;
    }

    /** A news post; its postTypeStr is the category the news tabs are named after. */
    static Map<String, Object> post(int id, int postType, String typeName, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("auditStatus", 1);
        m.put("content", content);
        m.put("createName", "Editor");
        m.put("createTime", "2026-12-10 09:00:00");
        m.put("extData", "");
        m.put("id", id);
        m.put("introduce", content.replaceAll("<[^>]*>", ""));
        m.put("pin", 0);
        m.put("postType", postType);
        m.put("postTypeStr", typeName);
        m.put("title", title);
        m.put("titleUrl", "");
        m.put("updateName", "Editor");
        m.put("updateTime", "2026-12-10 09:00:00");
        m.put("publishDate", "2026-12-10 09:00:00");
        return m;
    }
}
