/*
 * Drives the match chat end to end under Robolectric. StandInServer answers the app's REST calls,
 * and an in-process Moquette broker carries chat over MQTT web sockets. The test logs a player in,
 * places two bets, opens a match's details and its chat tab, sends two texts from the app and one
 * from a separate Paho client, and checks what the list shows and where. It then opens the bet
 * picker and shares a bet. Each step waits with runUntil for its asynchronous result before
 * measuring and laying out the RecyclerView whose children it reads.
 */
package com.dorteren.sport.main.chat

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import com.dorteren.sport.repository.GamesRepository
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.net.bgresponse.SportPlaceBet
import io.moquette.broker.Server
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.math.BigDecimal
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Properties

/**
 * The match chat against a broker on 127.0.0.1 (MQTT over web socket, reached through -Dsport.chat),
 * opened as the app opens it: a match's details, its chat tab; texts sent from the room and from
 * another client are listed with their time label; the bet picker lists the player's bets and
 * shares one to the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MatchChatBrokerTest {

    companion object {
        /**
         * One broker serves the whole class; it is started before all tests and stopped after
         * them.
         */
        private val broker = Server()
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start(0)
            // Binding port 0 lets the system choose a free port. The socket is closed right away
            // so the broker can bind that port for web sockets.
            port = ServerSocket(0).use { it.localPort }
            broker.startServer(Properties().apply {
                put("host", "127.0.0.1")
                // Plain TCP MQTT is turned off, anonymous clients may connect and nothing is
                // persisted, so only the local web-socket listener is used.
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
    fun textsOfTheRoomAreListedAndTheBetPickerListsThePlayersBets() {
        launch()
        logIn("chatter1") { balance = BigDecimal("500") }
        fetchUserInfo()
        for (stake in listOf("100", "50")) {
            // Two bets on match 90001 with stakes 100 and 50 give the bet picker exactly two rows
            // to show later.
            GamesRepository().placeSportBet(SportPlaceBet("5", "1", "501", "Premier League", "900015", "90001", "", "3", "0", "2.10", "1", stake)).blockingGet()
        }

        // The match id is the same here as in the bets, and it is also the MQTT topic and
        // chatRoomId used below.
        EntryUtil.openMathDetails(SportGameUtils.MathDetailParams(leagueId = "501", matchId = "90001", sportTypeId = "1"))
        val details = start(SportDetailsActivity::class.java)
        val tabs = details.findViewById<RecyclerView>(R.id.recyc)
        runUntil { (tabs.adapter?.itemCount ?: 0) > 1 }
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // step findViewHolderForAdapterPosition would return null.
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        // Tapping position 1 is how the chat room is reached, and the next started activity is the
        // room.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val room = start(FragmentWrapperActivity::class.java)
        runUntil { MqttManager.isConnected() }
        // the emoji grid opens only from its button
        assertTrue(room.findViewById<View>(R.id.rv_emoji).visibility == View.GONE)

        val input = room.findViewById<ChatInputView2>(R.id.chat_input)
        val list = room.findViewById<RecyclerView>(R.id.msg_list)
        // the send icon sits on screen, at the end of the input row
        room.window.decorView.requestLayout()
        // Running the main looper's queued work lets the requested layout finish before the send
        // button's visible rect is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(input.sendButton.getGlobalVisibleRect(Rect()))
        for ((n, text) in listOf("Go Arsenal!", "Two nil!").withIndex()) {
            // each message echoed back starts the send cool-down
            runUntil { input.editText.isEnabled }
            input.editText.setText(text)
            input.sendButton.performClick()
            // n is the row count before this send, so the wait ends once the echoed message adds a
            // row: more than 0, then more than 1.
            runUntil { (list.adapter?.itemCount ?: 0) > n }
        }
        // A second client, fan2, publishes straight to topic 90001 through the same web-socket
        // port, acting as another fan in the room.
        MqttClient("ws://127.0.0.1:$port/mqtt", "fan2", MemoryPersistence()).run {
            connect()
            // sendTime is the current time in the format this JSON carries, so the message is
            // dated now like the two sent from the app.
            publish("90001", MqttMessage(("{\"chatRoomId\":\"90001\",\"loginName\":\"fan2\",\"message\":\"Come on Chelsea\",\"sendTime\":\""
                    + SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Date()) + "\",\"sportTypeId\":\"1\",\"type\":\"text\",\"username\":\"fan2\"}").toByteArray()))
            disconnect()
        }
        runUntil { (list.adapter?.itemCount ?: 0) > 2 }

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val shown = texts(list, shown = true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Go Arsenal!", "Two nil!", "Come on Chelsea")))
        // the first message of the minute carries its time; a text message shows no bet-slip card
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\d\\d:\\d\\d")) } && shown.none { it.startsWith("Stake") })
        // the player's own messages sit on the right half, other fans' on the left
        val left = { text: String ->
            val message = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.aurora_tv_msgitem_message) }.first { it.text == text }
            Rect().also { message.getDrawingRect(it); list.offsetDescendantRectToMyCoords(message, it) }.left
        }
        // left is the message view's left edge in the list's coordinates. With the list 1000 wide,
        // above 500 is the right half and below 500 the left.
        assertTrue(left("Go Arsenal!") > 500 && left("Come on Chelsea") < 500)

        room.findViewById<View>(R.id.iv_bet_list).performClick()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<SportDetailsChatFragment>().first()
        // The popup appears asynchronously after the tap, so the test polls the fragment's field.
        runUntil { chat.betRecordPopup != null }
        val bets = chat.betRecordPopup!!.contentView.findViewById<RecyclerView>(R.id.rv_bet_list)
        bets.measure(0, 0); bets.layout(0, 0, 1000, 2000)
        // Two children match the two bets placed at the start.
        assertEquals(2, bets.childCount)
        assertTrue(texts(bets).any { it.contains("Arsenal") })

        // the picked bet is shared to the room as a bet-slip card
        chat.betRecordPopup!!.contentView.findViewById<View>(R.id.rtv_share).performClick()
        // A fourth row means the shared card has come back through the room.
        runUntil { (list.adapter?.itemCount ?: 0) > 3 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(texts(list, shown = true).contains("Arsenal VS Chelsea"))
    }
}
