/*
 * Robolectric tests that start the app as its splash would and follow it against StandInServer,
 * whose shared state object decides what the server answers. Each test launches MainActivity and
 * lets the main looper and server replies run until a screen, started intent or dialog appears,
 * then checks it. Gate tests set flags on that state before launching, and tearDown puts every
 * flag back so the next test meets an open site and an unforced release. The server is started
 * once for the class and shared by all of its tests.
 */
package com.dorteren.sport.start

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.SplashActivity
import com.dorteren.sport.main.deposit.view.DepositAndWithDrawWebViewActivity
import com.dorteren.sport.main.fund.view.BankCardAddActivity
import com.dorteren.sport.main.fund.view.GcashCardAddActivity
import com.dorteren.sport.main.fund.view.PayMayaCardAddActivity
import com.dorteren.sport.main.game.view.SportMathListFragment
import com.dorteren.sport.main.home.view.BgoHomeFragmentV3
import com.dorteren.sport.main.others.view.AreaLimitActivity
import com.dorteren.sport.main.others.view.MaintenanceActivity
import com.dorteren.sport.main.promo.v3.view.PromoFragmentV3
import com.dorteren.sport.main.security.view.SecurityCenterActivity
import com.dorteren.sport.main.user.view.loginandregister.LoginFragmentV2
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.main.withdrawal.view.WithDrawalRulesActivity
import com.dorteren.sport.manager.WebViewRouteManager
import com.dorteren.sport.utils.EntryUtil
import com.blankj.utilcode.util.GsonUtils
import com.tortador.sdklib.utils.ActivityStackManager
import org.hl.libary.base.BaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * Jobs 1 and 2 and the gates: the launcher reaches home, the tabs, an in-app web page opened with a
 * ticket, the routes of the H5 links, and maintenance / area limit / forced upgrade, all against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    /**
     * JUnit runs BeforeClass only on a static method, so the function sits in a companion object
     * and JvmStatic makes it a real static method of StartTest.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /**
     * A getter rather than a stored field, so every read goes through StandInServer.get() and sees
     * the state of the running server.
     */
    private val state get() = StandInServer.get().state

    @After
    fun tearDown() {
        // The server outlives each test, so a flag left set here would send the next test to the
        // maintenance page, the area-limit page or the update dialog; releaseVersion returns to
        // the value aForcedReleaseShowsTheUpdateDialog overrides.
        state.siteMaintenance = false
        state.regionBlocked = false
        state.releaseVersion = "3.5.2"
        state.releaseForced = false
    }

    /** MainActivity as the splash starts it. */
    private fun launch() = com.dorteren.sport.start.launch {
        // Checked on the intent that starts MainActivity: it must name MainActivity and carry guid
        // "splash", so a test fails here, before its own checks, if the hand-over changes.
        assertEquals(MainActivity::class.java.name, it?.component?.className)
        assertEquals("splash", it?.getStringExtra("guid"))
    }

    /** The URL of the web page the activity opened (CommonWebviewActivity reads it from the extra's JSON). */
    private fun openedPage(activity: Activity): String {
        // peekNextStartedActivity leaves the intent queued, so the wait does not use it up;
        // nextStartedActivity then takes it off the queue, so a later call sees the next page. The
        // call fails if the started screen is anything but CommonWebviewActivity.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(CommonWebviewActivity::class.java.name, page.component?.className)
        return GsonUtils.fromJson(page.getStringExtra("KEY_INTENT_JUMP_DATA"), ForwardModel::class.java).url
    }

    @Test
    fun splashLandsOnHomeWithTheBottomBarOnceSiteInfoArrives() {
        val main = launch().get()
        // The tabs and the first-start notice are checked only once the bottom bar shows; tab 0 is
        // Home.
        runUntil { bar(main).navigationLayout.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, bar(main).navigationLayout.visibility)
        assertEquals(listOf("Home", "Promo", "News", "Account"), bar(main).titleItems.toList())
        assertEquals(0, main.selectedTabIndex)
        // the first-start notice
        val notice = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(listOf("Notice", "This app is for players 21 years old and above. Please play responsibly.", "Agree", "Exit"), texts(notice, shown = true))
    }

    @Test
    fun tabsOpenAndAccountAsksAGuestToLogIn() {
        val main = launch().get()
        runUntil { bar(main).navigationLayout.visibility == View.VISIBLE }

        bar(main).tabList[1]!!.performClick()
        // Each click's effect is checked only after idling the main looper, so anything the click
        // posted has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.selectedTabIndex)
        bar(main).tabList[2]!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.selectedTabIndex)

        bar(main).tabList[3]!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For a guest, Account leaves the selected tab at 2 and starts LoginOrJoinActivity
        // instead.
        assertEquals(2, main.selectedTabIndex)
        assertEquals("com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity", started(main)?.component?.className)
    }

    @Test
    fun anInAppPageOpensWithAFreshTicketAndItsLinksReachTheirScreens() {
        val main = launch().get()
        logIn("player9", mobileNo = "9171234567")
        val gateway = StandInServer.get().gateway()

        EntryUtil.openUrl(main, true, "promo?os=0&isShowAppTitle=true", "Promo")
        val url = openedPage(main)
        // tickets maps a ticket to its login name; single picks the one held for player9 and fails
        // if there is none or more than one.
        val ticket = state.tickets.entries.single { it.value == "player9" }.key
        assertTrue(url, url.startsWith(gateway + "promo?") && url.contains("ticket=$ticket") && url.contains("loginName=player9"))

        val routes = WebViewRouteManager.getInstance()
        // Each link must be claimed by interceptUrl, meaning it returns true; a fresh WebView is
        // made per call, and the link is the failure message.
        val route = { link: String -> assertTrue(link, routes.interceptUrl(WebView(main), link, main)) }
        for ((link, screen) in listOf(
            "bingo://safeCenter" to SecurityCenterActivity::class.java,
            "bingo://bindBank" to BankCardAddActivity::class.java,
            "bingo://bindGcash" to GcashCardAddActivity::class.java,
            "bingo://bindPayMaya" to PayMayaCardAddActivity::class.java,
            "bingo://withDrawal" to WithDrawalRulesActivity::class.java,
            "bingo://gothirdDepositV2?url=${gateway}pay" to DepositAndWithDrawWebViewActivity::class.java,
        )) {
            route(link)
            assertEquals(link, screen.name, started(main)?.component?.className)
        }
        route("bingo://gothirdDeposit?url=${gateway}pay")
        // Without V2, the same deposit link starts an ACTION_VIEW intent instead of
        // DepositAndWithDrawWebViewActivity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        route("dorteren://sabagame?sportTypeId=1")
        val matches = shadowOf(main).nextStartedActivity
        assertEquals(FragmentWrapperActivity::class.java.name, matches.component?.className)
        // The match list has no activity of its own: FragmentWrapperActivity opens it, given the
        // fragment's canonical class name in target_fragment.
        assertEquals(SportMathListFragment::class.java.canonicalName, matches.getStringExtra("target_fragment"))
        // H5 pages (with a ticket) and a game (at the URL the server hands out)
        for ((link, page) in listOf(
            "bingo://deposit" to gateway + "deposit?",
            "bingo://kyc" to gateway + "KYCAutomation?",
            "bingo://games?platformCode=005&gameId=5-1&gameName=Lucky%20Cola&gameType=5&videoId=" to gateway + "game/play?platform=005",
        )) {
            // Only the URL prefix is compared, because the rest of the query holds values such as
            // the ticket; the game's prefix carries platform=005 from the link's platformCode.
            route(link)
            assertTrue(link, openedPage(main).startsWith(page))
        }
    }

    @Test
    fun aGuestsLinksSwitchTheTabAndOpenTheLoginPage() {
        // The controller is kept so the intent a route starts can be handed back to this same
        // MainActivity through newIntent.
        val controller = launch()
        val main = controller.get()
        runUntil { bar(main).navigationLayout.visibility == View.VISIBLE }
        val routes = WebViewRouteManager.getInstance()

        assertTrue(routes.interceptUrl(WebView(main), "bingo://promo", main))
        controller.newIntent(shadowOf(main).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.supportFragmentManager.fragments.single { it is PromoFragmentV3 }.isHidden)
        assertTrue(main.supportFragmentManager.fragments.single { it is BgoHomeFragmentV3 }.isHidden)

        assertTrue(routes.interceptUrl(WebView(main), "bingo://login", main))
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginOrJoinActivity::class.java.name, login.component?.className)
        // the login page reads the site info from the app's cache
        val page = Robolectric.buildActivity(LoginOrJoinActivity::class.java, login).setup().get()
        // The login page is built from the started intent and passes once a LoginFragmentV2 has
        // created its view.
        runUntil { page.supportFragmentManager.fragments.any { it is LoginFragmentV2 && it.view != null } }
        assertTrue(page.supportFragmentManager.fragments.any { it is LoginFragmentV2 && it.view != null })
    }

    @Test
    fun maintenanceOpensTheMaintenancePage() {
        // Set before launch, so the site info the app fetches on start reports maintenance.
        state.siteMaintenance = true
        val main = launch().get()
        runUntil { ActivityStackManager.getInstance().currentActivity() is MaintenanceActivity || shadowOf(main).peekNextStartedActivity() != null }

        val intent = started(main)
        assertEquals(MaintenanceActivity::class.java.name, intent?.component?.className)
        // the page says why, with the picture the status names, not the error placeholder
        val page = Robolectric.buildActivity(MaintenanceActivity::class.java, intent).setup().get()
        assertTrue(texts(page.window.decorView).contains("The site is under maintenance. Please come back later."))
        val picture = page.findViewById<ImageView>(R.id.iv_maintain)
        // Waits until the drawable no longer comes from image_error_bg; what replaces it must be a
        // BitmapDrawable.
        runUntil { shadowOf(picture.drawable).createdFromResId != R.drawable.image_error_bg }
        assertTrue(picture.drawable is BitmapDrawable && shadowOf(picture.drawable).createdFromResId != R.drawable.image_error_bg)
    }

    @Test
    fun aBlockedRegionOpensTheAreaLimitPage() {
        state.regionBlocked = true
        // Starts from SplashActivity directly, not launch, so the loop below can build
        // MainActivity itself and watch for the area-limit page.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the refusal reaches the home page's observer once the splash has handed on to MainActivity
        var opened: String? = null
        runUntil {
            // Each pass takes the next started intent off the queue read through the splash's
            // shadow; the test expects what the built MainActivity starts to appear there too.
            // opened keeps the last class name seen, so a pass with no intent does not wipe it.
            val next = shadowOf(splash).nextStartedActivity
            if (next?.component?.className == MainActivity::class.java.name) Robolectric.buildActivity(MainActivity::class.java, next).setup()
            opened = next?.component?.className ?: opened
            opened == AreaLimitActivity::class.java.name
        }

        assertEquals(AreaLimitActivity::class.java.name, opened)
        val page = Robolectric.buildActivity(AreaLimitActivity::class.java).setup().get()
        assertEquals(listOf("Service not available", "Sorry, our service is not available in your region."), texts(page.window.decorView, shown = true))
    }

    @Test
    fun aForcedReleaseShowsTheUpdateDialog() {
        // Sets a release version other than tearDown's and marks it forced before launch.
        state.releaseVersion = "3.6.0"
        state.releaseForced = true
        launch()
        // the update dialog (a BaseDialog), not the loading dialog of the home page
        runUntil { ShadowDialog.getShownDialogs().any { it is BaseDialog } }

        // last picks the newest BaseDialog shown; it must still be showing and not be cancelable,
        // so the back key cannot close it.
        val dialog = ShadowDialog.getShownDialogs().last { it is BaseDialog }
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(dialog).isCancelable.not())
    }
}
