// The stand-in back end's live chat (com.in.livechat) REST endpoints under /im/app (see StandInServer):
// init (session, skill group, satisfaction options, history), queryChatHistory, satis, leavemsg/save and
// image/upload. Bodies carry the fields of com/in/livechat/ui/http/model (InitModel, CommentModel,
// ChatMessageContentListModel). The chat itself runs over socket.io, served by the tests' socket.io
// stand-in, which records each message here (record) so that history pages find it.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class LiveChatRoutes {

    static final String IM = "im/app/";
    /** Name of the agent who answers. */
    public static final String AGENT = "Agent";
    /** Calltype of a message the user sent (the app drops these when they come back) and of one the agent sent. */
    public static final String CALL_IN = "呼入", CALL_OUT = "呼出";

    /** pageType init answers: 2 opens the chat, anything else the leave-message screen. */
    public static volatile int pageType = 2;
    /** Every chat message, oldest first (user id, calltype, type, text, time). */
    public static final List<Map<String, Object>> history = new CopyOnWriteArrayList<>();
    /** Saved leave-messages and satisfaction ratings, as sent. */
    public static final List<JsonObject> leaveMessages = new CopyOnWriteArrayList<>();
    public static final List<JsonObject> ratings = new CopyOnWriteArrayList<>();

    static void register(StandInServer s) {
        pageType = 2;
        history.clear();
        leaveMessages.clear();
        ratings.clear();
        s.route(IM + "init", LiveChatRoutes::init);
        s.route(IM + "queryChatHistory", c -> Map.of("chatMessageList", Map.of("content", page(c))));
        s.route(IM + "satis", c -> save(c, ratings, "satislevel"));
        s.route(IM + "leavemsg/save", c -> save(c, leaveMessages, "content"));
        s.route(IM + "image/upload", c -> Map.of("url", "/im/upload/" + UUID.randomUUID()));
    }

    /** A chat message as the socket carries it and history returns it. */
    public static Map<String, Object> record(String userid, String calltype, String username, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", userid);
        m.put("calltype", calltype);
        m.put("msgtype", "text");
        m.put("username", username);
        m.put("message", text);
        m.put("updatetime", System.currentTimeMillis());
        history.add(m);
        return m;
    }

    private static Object init(Call c) {
        if (c.str("userid").isEmpty()) throw new ApiError(StandInServer.WRONG_REQUEST, "userid missing");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("client", UUID.randomUUID().toString().replace("-", ""));
        body.put("sessionId", c.str("sid"));
        body.put("traceid", UUID.randomUUID().toString().replace("-", ""));
        body.put("pageType", pageType);
        body.put("nowTime", System.currentTimeMillis());
        body.put("voiceSwitch", false);
        body.put("sessionConfig", Map.of("skin", 1));
        body.put("inviteData", Map.of("dialogMessage", "Hello, how can we help?"));
        body.put("skillGroups", List.of(Map.of("id", "skill-1")));
        body.put("commentList", List.of(comment("惊喜", "5"), comment("满意", "4"), comment("一般", "3"),
                comment("不好", "2"), comment("很差", "1")));
        body.put("chatMessageList", Map.of("content", ofUser(c.str("userid"), Long.MAX_VALUE)));
        return body;
    }

    /** The user's messages before th_updatetime (yyyy-MM-dd HH:mm:ss), at most th_pageSize. */
    private static List<Map<String, Object>> page(Call c) {
        long before = Long.MAX_VALUE;
        try {
            before = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.str("th_updatetime")).getTime();
        } catch (java.text.ParseException e) {
            // no time: the newest page
        }
        List<Map<String, Object>> all = ofUser(c.str("userid"), before);
        int size = c.str("th_pageSize").isEmpty() ? 30 : Integer.parseInt(c.str("th_pageSize"));
        return all.subList(Math.max(0, all.size() - size), all.size());
    }

    private static List<Map<String, Object>> ofUser(String userid, long before) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : history) {
            if (userid.equals(m.get("userid")) && (Long) m.get("updatetime") < before) out.add(m);
        }
        return out;
    }

    private static Map<String, String> comment(String name, String code) {
        return Map.of("name", name, "code", code);
    }

    private static Object save(Call c, List<JsonObject> into, String required) {
        if (c.str(required).isEmpty()) throw new ApiError(StandInServer.WRONG_REQUEST, required + " missing");
        into.add(c.params.deepCopy());
        return Map.of();
    }
}
