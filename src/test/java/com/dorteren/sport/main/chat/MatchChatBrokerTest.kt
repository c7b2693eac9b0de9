package com.dorteren.sport.main.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.SplashActivity
import com.dorteren.sport.main.chat.view.ChatInputView2
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.CustomManager
import io.moquette.broker.Server
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.ServerSocket
import java.time.Duration
import java.util.Properties

/**
 * The match chat against a broker on 127.0.0.1 (MQTT over web socket, reached through -Dsport.chat),
 * opened as the app opens it: a match's details, its chat tab; a text sent from the room comes back
 * to the room's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MatchChatBrokerTest {

    companion object {
        private val broker = Server()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start(0)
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
        }

        @AfterClass
        @JvmStatic
        fun stopBroker() {
            broker.stopServer()
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next started screen of the given type, set up. */
    private fun <T : android.app.Activity> start(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        runUntil {
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                ?.also { intent = it } != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun textSentInTheMatchRoomComesBackToItsList() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        CustomManager.clearSession()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        val repository = CustomerRepository()
        repository.registerWithDetails("secret1", loginName = "chatter1").blockingGet()
        CustomManager.onLoginSuccess(repository.loginByPwd2("chatter1", "secret1").blockingGet())
        var loaded = false
        CustomManager.fetchUserInfo { loaded = true }
        runUntil { loaded }

        EntryUtil.openMathDetails(SportGameUtils.MathDetailParams(leagueId = "501", matchId = "90001", sportTypeId = "1"))
        val details = start(SportDetailsActivity::class.java)
        val tabs = details.findViewById<RecyclerView>(R.id.recyc)
        runUntil { (tabs.adapter?.itemCount ?: 0) > 1 }
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val room = start(FragmentWrapperActivity::class.java)
        runUntil { MqttManager.isConnected() }

        val input = room.findViewById<ChatInputView2>(R.id.chat_input)
        input.editText.setText("Go Arsenal!")
        input.sendButton.performClick()
        val list = room.findViewById<RecyclerView>(R.id.msg_list)
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(texts(list).any { it.contains("Go Arsenal!") })
    }
}
