package com.dorteren.sport.main.game

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.chat.SportDetailsChatFragment
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.main.game.view.SportGamePayActivityV2
import com.dorteren.sport.start.launch
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.opened
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.start
import com.dorteren.sport.start.texts
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.CustomClearEditText2
import com.google.gson.JsonParser
import com.hl.ui.widget.PayCountdownView
import com.hl.ui.widget.RadioItemView
import com.robinhood.ticker.TickerView
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SportBetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.math.BigDecimal

/**
 * The sports screens against the stand-in server, reached the way the app reaches them from its
 * start: the match list from a home sport tile, a match's details and its chat tab, the bet slip
 * of an odds cell, the bet record, and the odds type of the account tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SportScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        main = launch().get()
    }

    private fun login(name: String, balance: String) = logIn(name) { this.balance = BigDecimal(balance) }

    /** The texts the screen shows, after a layout pass (lists bind their rows in layout). */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    /** Taps where [view] is drawn, as a finger would (a view of no size is not hit). */
    private fun tap(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    @Test
    fun footballTileOnHomeOpensTheLiveFootballMatchesWhoseOddsOpenTheSlip() {
        login("list1", "0")
        runUntil { main.findViewById<RecyclerView>(R.id.rv_sport_category)?.adapter?.itemCount == 7 }
        val tiles = main.findViewById<RecyclerView>(R.id.rv_sport_category)
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        // Basketball, Volleyball, Football, ...
        tiles.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_bg).performClick()
        val root = start(FragmentWrapperActivity::class.java).window.decorView

        runUntil { shown(root).any { it.contains("Arsenal") } }

        assertTrue(shown(root).any { it.contains("Arsenal") })
        assertTrue(shown(root).none { it.contains("Lakers") })
        // the home win's price sits in its odds cell: a tap on it opens that bet's slip
        tap(root, ArrayList<View>().also { root.findViewsWithText(it, "2.10", View.FIND_VIEWS_WITH_TEXT) }.first())
        assertTrue(opened(SportGamePayActivityV2::class.java).getStringExtra("KEY_INTENT_JUMP_DATA")!!.contains("900015"))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun detailsShowTheMatchAndItsChatTabOpensTheMatchRoom() {
        EntryUtil.openMathDetails(SportGameUtils.MathDetailParams(leagueId = "501", matchId = "90001", sportTypeId = "1"))
        val details = start(SportDetailsActivity::class.java)
        runUntil { shown(details.window.decorView).contains("Premier League") }

        // laid out in the phone's window, the title row shows its back arrow, and the page tabs leave
        // room for the markets and the BET / CHAT tabs
        details.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(details.findViewById<View>(R.id.iv_back).getGlobalVisibleRect(Rect()))
        assertTrue(details.findViewById<View>(R.id.rv_page).getGlobalVisibleRect(Rect()))
        assertTrue(details.findViewById<View>(R.id.recyc).getGlobalVisibleRect(Rect()))
        // each market's name heads its odds cells
        val market = details.findViewById<TextView>(R.id.tv_bet_name)
        assertEquals("1X2", market.text)
        val row = market.parent as View
        assertTrue(row.top < (row.parent as View).findViewById<View>(R.id.ll_playing_method).top)
        // its fold arrow hides the cells
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((row.parent as View).findViewById<View>(R.id.rcy1).isShown)
        val tabs = details.findViewById<RecyclerView>(R.id.recyc)
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = opened(FragmentWrapperActivity::class.java)

        assertTrue(shown(details.window.decorView).contains("Premier League"))
        assertEquals(SportDetailsChatFragment::class.java.canonicalName, chat.getStringExtra("target_fragment"))
        assertEquals("90001", chat.getStringExtra("KEY_GAME_KIND"))
    }

    /** The bet slip of the Arsenal - Chelsea home win, as its odds cell opens it. */
    private fun openSlip(): SportGamePayActivityV2 {
        EntryUtil.openSportBetPay(
            SportBetParams("900015", "501", "90001", "1", "5", "1", "Premier League", "Arsenal", "Chelsea", "1X2", "1")
        )
        val slip = start(SportGamePayActivityV2::class.java)
        runUntil { slip.findViewById<TextView>(R.id.tv_my_balance).text.contains("₱") }
        return slip
    }

    /** Types the stake on the slip's own keypad and places the bet. */
    private fun bet(slip: SportGamePayActivityV2, stake: String) {
        val keys = slip.findViewById<RecyclerView>(R.id.rcyc_money)
        shown(slip.window.decorView)
        for (digit in stake) {
            (0 until keys.childCount).map { keys.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_money).text == digit.toString() }.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stake, slip.findViewById<CustomClearEditText2>(R.id.ct_input_money).editText.text.toString())
        slip.findViewById<View>(R.id.btn_bet).performClick()
    }

    @Test
    fun betOnTheSlipTakesItsStakeFromTheBalanceAndShowsTheResult() {
        login("slip1", "500")
        val slip = openSlip()

        bet(slip, "100")
        runUntil { slip.findViewById<TextView>(R.id.tv_bet_result_money).text.contains("100") }

        assertEquals("400.00", StandInServer.money(StandInServer.get().state.find("slip1").balance))
        assertEquals(1, StandInServer.get().state.find("slip1").bets.size)
        assertTrue(slip.findViewById<TextView>(R.id.tv_bet_result_money).text.contains("100"))
        // the result panel takes the stake's place: its label, keypad and payout line go with the field
        assertTrue(listOf(R.id.tv_stake_label, R.id.rcyc_money, R.id.tv_payout_label).none { slip.findViewById<View>(it).isShown })
    }

    @Test
    fun theSlipsCountdownShowsItsTextAgainOnceStopped() {
        val count = PayCountdownView(main)
        count.text = "Refresh"

        count.startCountdown()
        count.stopCountdown()

        assertEquals("Refresh", count.text.toString())
    }

    @Test
    fun stakeAboveTheBalanceIsNotTaken() {
        login("slip2", "50")
        val slip = openSlip()

        bet(slip, "80")
        runUntil { shown(slip.window.decorView).contains("Balance is not enough") }

        assertTrue(shown(slip.window.decorView).contains("Balance is not enough"))
        assertEquals("50.00", StandInServer.money(StandInServer.get().state.find("slip2").balance))
        assertTrue(StandInServer.get().state.find("slip2").bets.isEmpty())
    }

    @Test
    fun betRecordOfTheSlipOpensMyBetsWithATicket() {
        login("record1", "0")
        val slip = openSlip()

        shown(slip.window.decorView)
        tap(slip.window.decorView, slip.findViewById(R.id.iv_bet_record))
        val page = opened(CommonWebviewActivity::class.java)

        val url = JsonParser.parseString(page.getStringExtra("KEY_INTENT_JUMP_DATA")).asJsonObject["url"].asString
        assertTrue(url, url.contains("/betRecord?") && url.contains("ticket=") && url.contains("loginName=record1"))
    }

    @Test
    fun hongKongOddsAreKeptForTheAccount() {
        login("odds1", "0")
        EntryUtil.openOddsType()
        val page = start(FragmentWrapperActivity::class.java)
        val rows = page.findViewById<RecyclerView>(R.id.rv_odds)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioItemView>(R.id.odds_type).getLeftRadio().performClick()
        runUntil { server.SportRoutes.ODDS_TYPES["odds1"] == "2" }

        assertEquals("2", server.SportRoutes.ODDS_TYPES["odds1"])
        // a slip of a market priced in decimal only shows the decimal price its bet and payout use
        runUntil { CustomManager.userInfo?.oddsType == "2" }
        val price = openSlip().findViewById<TickerView>(R.id.tv_ball_price_rolling)
        runUntil { !price.text.isNullOrEmpty() }
        assertEquals("2.10", price.text)
    }
}
