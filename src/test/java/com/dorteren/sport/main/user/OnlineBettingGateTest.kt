package com.dorteren.sport.main.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.SplashActivity
import com.dorteren.sport.main.home.view.BgoHomeFragmentV3
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.utils.EntryUtil
import com.next.easynavigation.view.EasyNavigationBar
import com.tortador.sdklib.CustomManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/**
 * The online-betting gate of a game entry belongs to the player logged in: what the Account tab
 * found for the one before does not hold for the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnlineBettingGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    private val state get() = StandInServer.get().state

    private fun runUntil(seconds: Long = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }

    private fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup().get()
        runUntil { bar(main).navigationLayout.visibility == View.VISIBLE && kinds(main).childCount > 0 }
        return main
    }

    private fun logIn(name: String, balance: String = "0", marginSwitch: Boolean = false) {
        CustomManager.onLoginSuccess(CustomerRepository().registerWithDetails("secret1", loginName = name).blockingGet())
        state.find(name).balance = BigDecimal(balance)
        if (marginSwitch) state.find(name).profile["marginSwitch"] = true
        var loaded = false
        CustomManager.refreshUserInfo { loaded = true }
        runUntil { loaded }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun bar(main: Activity) = main.findViewById<EasyNavigationBar>(R.id.navigationBar)

    private fun kinds(main: Activity) = main.findViewById<RecyclerView>(R.id.rv_game_kind)

    @Test
    fun aPlayerWithoutTheBettingDepositRuleOpensAGameAfterOneWhoHadNotActivatedIt() {
        val main = launch()
        logIn("gate1", balance = "200", marginSwitch = true)
        bar(main).tabList[3]!!.performClick()
        val button = main.findViewById<TextView>(R.id.bzj_btn)
        runUntil { button?.text == "DEPOSIT" && !CustomManager.isMarginAllowed }

        // signing out as More does it; it restarts MainActivity
        EntryUtil.logout()
        while (shadowOf(main).nextStartedActivity != null) continue
        logIn("gate2")
        bar(main).tabList[0]!!.performClick()
        kinds(main).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<BgoHomeFragmentV3>().single()
        val games = home.childFragmentManager.findFragmentByTag("slotFragment")!!.requireView().findViewById<RecyclerView>(R.id.rv_game)
        runUntil { games.isShown && games.childCount > 0 }
        games.getChildAt(0).findViewById<View>(R.id.iv_game_pic).performClick()
        runUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == CommonWebviewActivity::class.java.name }

        assertEquals(CommonWebviewActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
