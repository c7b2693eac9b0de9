package com.dorteren.sport.main.game

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.main.chat.SportDetailsChatFragment
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.main.game.view.SportGamePayActivityV2
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.CustomClearEditText2
import com.hl.ui.widget.RadioItemView
import com.`in`.cache.CacheManager
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/**
 * The sports screens against the stand-in server, reached the way the app reaches them: the match
 * list, a match's details and its chat tab, the bet slip, and the odds type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportScreensTest {

    private class TestConfig(private val gateway: String) : NetConfig() {
        override fun isDebug() = false
        override fun isEncrypted() = false
        override fun getToken() = CustomManager.getToken()
        override fun getAppKey() = ""
        override fun getAppId() = "C66"
        override fun getProductId() = "C66AP"
        override fun getLoginName() = CustomManager.loginName
        override fun getParentId() = ""
        override fun getGateways() = listOf(GatewaysModel(gateway))
    }

    private lateinit var host: Activity

    @Before
    fun setUp() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LibGlobals.context = app
        CacheManager.init(app)
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        CustomManager.clearSession()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStackManager.getInstance().pushActivity(host)
    }

    private fun login(name: String, balance: String) {
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
        StandInServer.get().state.find(name).balance = BigDecimal(balance)
    }

    /** The screen the last EntryUtil call started from the host. */
    private fun <T : Activity> started(type: Class<T>): T {
        val shadow = shadowOf(host)
        val intent: Intent = shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until done; step > 0 also moves the clock on (screens that post their results delayed). */
    private fun await(step: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
        }
    }

    /** The texts the screen shows, after a layout pass (lists bind their rows in layout). */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun matchListOfTheChosenDayShowsItsMatches() {
        EntryUtil.openMatchList("1", "11")
        val page = started(FragmentWrapperActivity::class.java)
        val root = page.window.decorView

        await(100) { shown(root).any { it.contains("Liverpool") } }

        assertTrue(shown(root).any { it.contains("Liverpool") })
        assertTrue(shown(root).none { it.contains("Sevilla") })
    }

    @Test
    fun detailsShowTheMatchAndItsChatTabOpensTheMatchRoom() {
        EntryUtil.openMathDetails(SportGameUtils.MathDetailParams(leagueId = "501", matchId = "90001", sportTypeId = "1"))
        val details = started(SportDetailsActivity::class.java)
        await { shown(details.window.decorView).contains("Premier League") }

        val tabs = details.findViewById<RecyclerView>(R.id.recyc)
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = shadowOf(details).nextStartedActivityForResult.intent

        assertTrue(shown(details.window.decorView).contains("Premier League"))
        assertEquals(SportDetailsChatFragment::class.java.canonicalName, chat.getStringExtra("target_fragment"))
        assertEquals("90001", chat.getStringExtra("KEY_GAME_KIND"))
    }

    private fun openSlip(): SportGamePayActivityV2 {
        EntryUtil.openSportBetPay(
            SportBetParams("900015", "501", "90001", "1", "5", "1", "Premier League", "Arsenal", "Chelsea", "1X2", "1")
        )
        val slip = started(SportGamePayActivityV2::class.java)
        await { slip.findViewById<TextView>(R.id.tv_my_balance).text.contains("₱") }
        return slip
    }

    private fun bet(slip: SportGamePayActivityV2, stake: String) {
        slip.findViewById<CustomClearEditText2>(R.id.ct_input_money).editText.setText(stake)
        shadowOf(Looper.getMainLooper()).idle()
        slip.findViewById<View>(R.id.btn_bet).performClick()
    }

    @Test
    fun betOnTheSlipTakesItsStakeFromTheBalanceAndShowsTheResult() {
        login("slip1", "500")
        val slip = openSlip()

        bet(slip, "100")
        await { StandInServer.get().state.find("slip1").bets.isNotEmpty() }
        await { slip.findViewById<TextView>(R.id.tv_bet_result_money).text.contains("100") }

        assertEquals("400.00", StandInServer.money(StandInServer.get().state.find("slip1").balance))
        assertTrue(slip.findViewById<TextView>(R.id.tv_bet_result_money).text.contains("100"))
    }

    @Test
    fun stakeAboveTheBalanceIsNotTaken() {
        login("slip2", "50")
        val slip = openSlip()

        bet(slip, "80")
        await { shown(slip.window.decorView).contains("Balance is not enough") }

        assertTrue(shown(slip.window.decorView).contains("Balance is not enough"))
        assertEquals("50.00", StandInServer.money(StandInServer.get().state.find("slip2").balance))
        assertTrue(StandInServer.get().state.find("slip2").bets.isEmpty())
    }

    @Test
    fun hongKongOddsAreKeptForTheAccount() {
        login("odds1", "0")
        EntryUtil.openOddsType()
        val page = started(FragmentWrapperActivity::class.java)
        val rows = page.findViewById<RecyclerView>(R.id.rv_odds)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioItemView>(R.id.odds_type).getLeftRadio().performClick()
        await { server.SportRoutes.ODDS_TYPES["odds1"] == "2" }

        assertEquals("2", server.SportRoutes.ODDS_TYPES["odds1"])
    }
}
