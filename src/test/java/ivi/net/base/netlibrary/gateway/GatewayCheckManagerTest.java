/*
 * Runs GatewayCheckManager's speed check against two local gateways. One is served by a JDK
 * HttpServer that answers its health path; the other is a port where nothing listens. NetLibrary
 * is initialised with a NetConfig naming both, and the check is started with a listener that
 * stores the finished list. The test thread then sleeps and idles the main looper until that list
 * arrives. The manager must afterwards report the answering gateway as its current model and URL.
 */
package ivi.net.base.netlibrary.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valvonex.speed.domain.speed.SpeedCheckModel;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.config.GatewaysModel;
import ivi.net.base.netlibrary.config.NetConfig;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayCheckManagerTest {

    private HttpServer server;

    @After
    public void tearDown() {
        // Null when the test failed before creating the server.
        if (server != null) server.stop(0);
    }

    @Test
    public void speedCheckPicksTheAnsweringGatewayOverADeadOne() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/health", exchange -> {
            byte[] body = "SUCCESS".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String live = "http://127.0.0.1:" + server.getAddress().getPort();
        String dead;
        // The socket is closed at the end of the try block, so its port was free a moment ago and
        // nothing listens there: a connect is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            dead = "http://127.0.0.1:" + socket.getLocalPort();
        }
        // The dead gateway is listed first, so picking the live one cannot come from list order
        // alone.
        NetLibrary.init(RuntimeEnvironment.getApplication(), new TestConfig(new GatewaysModel(dead, live)));

        final AtomicReference<List<SpeedCheckModel>> finished = new AtomicReference<>();
        GatewayCheckManager.INSTANT.startCheck(null, new OnGatewaySpeedCheckListener() {
            @Override
            public void onCheckFinished(List<SpeedCheckModel> successModels) {
                finished.set(successModels);
            }

            @Override
            public void onCheckProgress(boolean success, SpeedCheckModel model, String timeMills) {
            }

            @Override
            public void onCheckStart(List<SpeedCheckModel> urls) {
            }
        });
        // Waits up to 10 seconds; callbacks posted to the main thread run only when the loop idles
        // the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (finished.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, finished.get().size());
        SpeedCheckModel current = GatewayCheckManager.INSTANT.getCurrentGatewayModel();
        assertTrue(current.isSuccess());
        assertEquals(live, current.getCheckUrl());
        assertEquals(live, GatewayCheckManager.INSTANT.getGatewayUrl());
        // Both gateways are in the finished list, the failed one included; it comes second, behind
        // the live one that was listed after it in the config.
        assertFalse(finished.get().get(1).isSuccess());
    }

    static class TestConfig extends NetConfig {
        private final GatewaysModel gateways;

        TestConfig(GatewaysModel gateways) {
            this.gateways = gateways;
        }

        @Override public boolean isDebug() { return false; }
        @Override public boolean isEncrypted() { return false; }
        @Override public String getToken() { return "token"; }
        @Override public String getAppKey() { return "C66AP"; }
        @Override public List<GatewaysModel> getGateways() { return Collections.singletonList(gateways); }
        @Override public String getAppId() { return "C66APP03"; }
        @Override public String getProductId() { return "C66"; }
        @Override public String getLoginName() { return "player1"; }
        @Override public String getParentId() { return ""; }
    }
}
