/*
 * Sends balance requests through Request to a local JDK HttpServer that answers in the head/body
 * envelope, numbering each call. The synchronous test shows that Request adds the login name and
 * product id from NetConfig to a body that held only the amount, and that it parses the head. The
 * asynchronous test sends the same request twice with a caching callback and records which hook
 * saw which call number. Its await helper pumps the main looper until the expected count of
 * answers arrives.
 */
package ivi.net.base.netlibrary.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.callback.RequestCallBack;
import ivi.net.base.netlibrary.config.GatewaysModel;
import ivi.net.base.netlibrary.config.NetConfig;
import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.RequestStatus;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestTest {

    /**
     * Public fields named after the body's keys, so Gson fills them from the echoed JSON; count is
     * the server's call number.
     */
    public static class Balance {
        public String loginName;
        public String productId;
        public String amount;
        public int count;
    }

    private HttpServer server;
    private String url;
    /**
     * JUnit makes a new instance per test method, so this starts at 0 and the first answer of each
     * test carries count 1.
     */
    private final AtomicInteger calls = new AtomicInteger();

    /**
     * Answers the gateway envelope, echoing what the request body carried.
     */
    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/_glaxy_c66_/balance", exchange -> {
            // Each of the three keys must be in the request body: get returns null for a missing
            // one, and getAsString then throws.
            JsonObject request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject body = new JsonObject();
            body.addProperty("loginName", request.get("loginName").getAsString());
            body.addProperty("productId", request.get("productId").getAsString());
            body.addProperty("amount", request.get("amount").getAsString());
            body.addProperty("count", calls.incrementAndGet());
            JsonObject head = new JsonObject();
            head.addProperty("errCode", "0000");
            head.addProperty("errMsg", "");
            head.addProperty("cost", 1.5);
            JsonObject envelope = new JsonObject();
            envelope.add("head", head);
            envelope.add("body", body);
            byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/_glaxy_c66_/balance";
        // Initialised once the server is up; the tests pass the full URL, path included, rather
        // than relying on the port-1 gateway in TestConfig.
        NetLibrary.init(RuntimeEnvironment.getApplication(), new TestConfig());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        // Only the amount is sent, as a string, so "100.50" stays exact through the echo.
        params.put("amount", "100.50");
        return params;
    }

    @Test
    public void postForResultRoundTripsTheEnvelopeWithCommonParams() throws Exception {
        ResponseModel<Balance> model = Request.withAppContext().postForResultDefault(url, params(), Balance.class);

        assertEquals("0000", model.getHead().getErrCode());
        assertEquals(1.5, model.getHead().getCost(), 0);
        assertEquals("100.50", model.getBody().amount);
        // player1 and C66 were never in params(); they come from TestConfig's getLoginName and
        // getProductId.
        assertEquals("player1", model.getBody().loginName);
        assertEquals("C66", model.getBody().productId);
    }

    @Test
    public void postAsyncWithCacheAnswersFromTheCacheThenTheNetwork() throws Exception {
        final List<String> answers = new ArrayList<>();
        RequestStatus first = Request.withAppContext().postAsyncDefault(url, params(), new Recorder(answers));
        // The first request finds nothing cached, so its single answer reaches onData with count
        // 1.
        await(answers, 1);
        assertEquals(RequestStatus.Status.SUCCESS, first.getStatus());

        Request.withAppContext().postAsyncDefault(url, params(), new Recorder(answers));
        // The second request produces two answers: first the reply cached from call 1 through
        // onData, then the server's call 2 through onCachedData.
        await(answers, 3);

        assertEquals("[data 1, data 1, network 2]", answers.toString());
    }

    /**
     * Returns quietly at the 10 second deadline; the assertion after it then reports the
     * shortfall.
     */
    private static void await(List<String> answers, int size) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (answers.size() < size && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static class Recorder extends RequestCallBack<Balance> {
        private final List<String> answers;

        Recorder(List<String> answers) {
            // Every Recorder is built with true, the only cache setting these tests pass.
            super(true);
            this.answers = answers;
        }

        @Override
        public void onData(@Nullable Balance data, ResponseModel.Head head) {
            answers.add("data " + data.count);
        }

        @Override
        public void onCachedData(@Nullable Balance data, ResponseModel.Head head) {
            // Only the second request reaches this hook, with the fresh count 2.
            answers.add("network " + data.count);
        }
    }

    static class TestConfig extends NetConfig {
        @Override public boolean isDebug() { return false; }
        @Override public boolean isEncrypted() { return false; }
        @Override public String getToken() { return "token"; }
        @Override public String getAppKey() { return "C66AP"; }
        @Override public List<GatewaysModel> getGateways() { return Collections.singletonList(new GatewaysModel("http://127.0.0.1:1")); }
        @Override public String getAppId() { return "C66APP03"; }
        @Override public String getProductId() { return "C66"; }
        @Override public String getLoginName() { return "player1"; }
        @Override public String getParentId() { return ""; }
    }
}
