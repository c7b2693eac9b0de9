package com.dorteren.sport.main.chat

import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.main.chat.view.ChatInputView2
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.start.fetchUserInfo
import com.dorteren.sport.start.launch
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.start
import com.dorteren.sport.start.texts
import com.dorteren.sport.utils.EntryUtil
import io.moquette.broker.Server
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.ServerSocket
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

    @Test
    fun textSentInTheMatchRoomComesBackToItsList() {
        launch()
        logIn("chatter1")
        fetchUserInfo()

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
