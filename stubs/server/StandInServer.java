// Stand-in for the app's betting back end, which can't be had: a plain in-memory HTTP server (JDK
// com.sun.net.httpserver) on 127.0.0.1, run by the tests and by the program's start. The app is pointed
// at it with -Dsport.gateway=http://127.0.0.1:PORT/ (read in EnvConfigModel); start() sets that property.
// It answers the REST gateway in the envelopes BaseBusiness and the net library parse: paths under
// _glaxy_c66_/ with head.errCode "0000", paths under _front_api_/ with resultCode "0000" (both styles
// carry all codes), an error code when a request is wrong; the speed check (GET default_type, appHealth); the static
// JSON files registered in the table; the pictures (PNG) drawn from the state; and a tiny HTML page for any other GET (H5 pages in web views).
// Endpoints are one line each in a route table (CoreRoutes and each part's own routes); state is in State.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StandInServer {

    /** The system property that points the app's gateway at this server. */
    public static final String PROPERTY = "sport.gateway";
    public static final String G = "_glaxy_c66_/";
    public static final String F = "_front_api_/";

    /** Success code of both envelopes. */
    public static final String OK = "0000";
    /** Session missing or over: the app clears its session and opens login (BaseBusiness.handleGatewayError). */
    public static final String SESSION_EXPIRED = "GW_890209";
    /** A wrong request (unknown account, wrong password, wrong code, name taken): the login screens toast the message. */
    public static final String WRONG_REQUEST = "GW_890402";
    /** A path the route table lacks (answered with HTTP 404). */
    public static final String NOT_SERVED = "GW_404";

    /** An endpoint: returns the body (any object Gson can write, or null), or throws ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A failed request, answered with this code and message in the envelope. */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: the path, the JSON params (empty for GET), the headers and the state. */
    public static class Call {
        public final String path;
        public final JsonObject params;
        public final Map<String, String> headers;
        public final State state;

        Call(String path, JsonObject params, Map<String, String> headers, State state) {
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.state = state;
        }

        /** The param as a string, "" when absent or null. */
        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The first non-empty of the given params, "" when none. */
        public String first(String... keys) {
            for (String key : keys) {
                if (!str(key).isEmpty()) return str(key);
            }
            return "";
        }

        /** The logged-in account the request names (loginName or customerId), else a session error. */
        public State.Account account() {
            State.Account a = state.find(str("loginName"));
            if (a == null) a = state.byCustomerId(str("customerId"));
            if (a == null || a.token == null) throw new ApiError(SESSION_EXPIRED, "Session expired, please log in again");
            return a;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer running;

    public final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final Map<String, Function<State, byte[]>> pictures = new ConcurrentHashMap<>();
    private HttpServer http;

    public StandInServer() {
        CoreRoutes.register(this);
        LiveChatRoutes.register(this);
        StartRoutes.register(this);
        HomeRoutes.register(this);
        LoginRoutes.register(this);
        AccountRoutes.register(this);
        NoticeRoutes.register(this);
        MoneyRoutes.register(this);
        SportRoutes.register(this);
        // each part adds its own routes here, e.g. HomeRoutes.register(this);
    }

    /** Adds an endpoint, the path as the app writes it after the gateway, e.g. G + "webToken". */
    public StandInServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** Adds a static file (JSON text), the path as the app writes it after the domain. */
    public StandInServer file(String path, String json) {
        files.put(path, json);
        return this;
    }

    /** Adds a picture (PNG) drawn from the state when asked, the path as the app writes it after the domain. */
    public StandInServer picture(String path, Function<State, byte[]> png) {
        pictures.put(path, png);
        return this;
    }

    /**
     * Starts the shared server on 127.0.0.1 (port 0 = any free port) and sets -Dsport.gateway to it;
     * when it is already running, returns its port, as the app reads the property only once.
     */
    public static synchronized int start(int port) {
        if (running == null) {
            StandInServer server = new StandInServer();
            server.listen(port);
            running = server;
            System.setProperty(PROPERTY, server.gateway());
        }
        return running.port();
    }

    /** The running shared server (its state holds accounts, SMS codes, balances), or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on port " + port + ": -D" + PROPERTY + "=" + get().gateway());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            stop();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String gateway() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + port, e);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        // started from a daemon thread, so its dispatcher is a daemon too and never holds a test JVM open
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Handler handler = routes.get(path);
            if (handler != null) {
                answer(ex, 200, "application/json", envelope(path, body, ex, handler));
            } else if (files.containsKey(path)) {
                answer(ex, 200, "application/json", files.get(path));
            } else if (pictures.containsKey(path)) {
                answer(ex, 200, "image/png", pictures.get(path).apply(state));
            } else if (path.equals("default_type") || path.equals("appHealth")) {
                answer(ex, 200, "text/plain", "ok");
            } else if (path.startsWith(G) || path.startsWith(F)) {
                System.err.println("stand-in server: no route for " + path);
                answer(ex, 404, "application/json", GSON.toJson(wrap(NOT_SERVED, "Not served by the stand-in: " + path, null)));
            } else if ("GET".equals(ex.getRequestMethod())) {
                answer(ex, 200, "text/html; charset=utf-8",
                        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Stand-in</title></head>"
                                + "<body><h1>Stand-in page</h1><p>/" + path + "</p></body></html>");
            } else {
                answer(ex, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private String envelope(String path, String body, HttpExchange ex, Handler handler) {
        JsonObject params = new JsonObject();
        // a multipart form (file upload) carries no JSON params
        if (!body.isBlank() && !String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonObject()) params = parsed.getAsJsonObject();
            else params.add("list", parsed);
        }
        Map<String, String> headers = new ConcurrentHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        try {
            if (state.regionBlocked) throw new ApiError(StartRoutes.AREA_LIMIT, StartRoutes.AREA_LIMIT_MESSAGE);
            Object result = handler.handle(new Call(path, params, headers, state));
            return GSON.toJson(wrap(OK, "", result));
        } catch (ApiError e) {
            return GSON.toJson(wrap(e.code, e.getMessage(), null));
        }
    }

    /** Both envelope styles at once: head (G/ paths), resultCode (F/ paths) and the plain errCode. */
    private static JsonObject wrap(String code, String message, Object body) {
        JsonObject head = new JsonObject();
        head.addProperty("errCode", code);
        head.addProperty("errMsg", message);
        head.addProperty("cost", 0);
        JsonObject out = new JsonObject();
        out.add("head", head);
        out.addProperty("errCode", code);
        out.addProperty("errMsg", message);
        out.addProperty("resultCode", code);
        out.addProperty("resultDesc", message);
        out.add("body", body == null ? JsonNull.INSTANCE : GSON.toJsonTree(body));
        return out;
    }

    private static void answer(HttpExchange ex, int status, String type, String text) throws IOException {
        answer(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A money amount as the app's models carry it (a string with two decimals). */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
