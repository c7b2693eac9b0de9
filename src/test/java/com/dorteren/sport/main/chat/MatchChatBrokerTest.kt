package com.dorteren.sport.main.chat

import android.app.Application
import android.os.Looper
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import io.moquette.broker.Server
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.Properties

/**
 * The match chat's MQTT manager against a broker on 127.0.0.1 (MQTT over web socket, reached through
 * -Dsport.chat): a message sent to the match topic comes back to the room's subscribers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchChatBrokerTest {

    private val broker = Server()

    @Before
    fun setUp() {
        val port = ServerSocket(0).use { it.localPort }
        broker.startServer(Properties().apply {
            put("host", "127.0.0.1")
            put("port", "disabled")
            put("websocket_port", port.toString())
            put("allow_anonymous", "true")
            put("persistence_enabled", "false")
        })
        // read once, when the app's environment is first built
        System.setProperty("sport.chat", "ws://127.0.0.1:$port")
        CustomManager.userInfo = GetUserInfoByLoginNameRsp("", "100001", 0, "chatter1", "", "", "", true, "").apply { nickName = "chatter" }
    }

    @After
    fun tearDown() {
        broker.stopServer()
    }

    @Test
    fun textSentToTheMatchComesBackToItsRoom() {
        val arrived = mutableListOf<String>()
        var subscribed = false
        val manager = MqttManager.getInstance()
        manager.statusListener = object : MqttStatusListener {
            override fun onMessageArrived(topic: String, message: MqttMessage) { arrived.add(String(message.payload)) }
            override fun onSubscribeSuccess(token: IMqttToken) { subscribed = true }
            override fun onPublishSuccess(token: IMqttToken) {}
            override fun onPublishFailure(exception: String) {}
            override fun onSubscribeFailure(exception: String) {}
            override fun onUnsubscribeSuccess(token: IMqttToken) {}
            override fun onUnsubscribeFailure(exception: String) {}
            override fun onConnectSuccess(serverURI: String) {}
            override fun onConnectionLost(exception: String) {}
            override fun onConnectFailure(exception: String) {}
            override fun onDisconnectSuccess(token: IMqttToken) {}
            override fun onDisconnectFailure(exception: String) {}
        }
        val app = RuntimeEnvironment.getApplication()
        manager.createClient(app, "chatter1", "90001")
        manager.connect("90001")
        waitFor { subscribed }

        manager.publish("90001", "Go Arsenal!", "1", context = app, type = "text")
        waitFor { arrived.isNotEmpty() }

        val message = JSONObject(arrived.single())
        assertEquals("Go Arsenal!", message.getString("message"))
        assertEquals("Chatter", message.getString("username"))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
