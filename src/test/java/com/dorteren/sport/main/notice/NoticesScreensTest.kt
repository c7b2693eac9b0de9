package com.dorteren.sport.main.notice

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.privates.push.platform.mi.global.callback.MTMiCallback
import com.dorteren.sport.R
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.newnews.NewsDetailsActivity
import com.dorteren.sport.main.newnews.v2.view.NewsFragmentv2
import com.dorteren.sport.main.notice.view.NoticeDetailActivity
import com.dorteren.sport.main.notice.view.NoticeListActivity
import com.dorteren.sport.main.notice.view.NotificationCenterActivity
import com.dorteren.sport.main.promo.v3.view.PromoFragmentV3
import com.dorteren.sport.repository.HomeRepository
import com.dorteren.sport.utils.Constant
import com.hl.ui.widget.UserItemView2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.utils.ActivityStackManager
import com.xiaomi.mipush.sdk.MiPushMessage
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.NoticeRoutes
import server.StandInServer

/**
 * Notification subscriptions, push notices, the promotions and news tabs against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticesScreensTest {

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

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start(0)
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        CustomManager.clearSession()
    }

    private fun login(name: String) {
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
    }

    /** Lets the main looper run until the condition holds (requests answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        ActivityStackManager.getInstance().pushActivity(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** What the home page posts once the site info arrives. */
    private fun postSiteInfo() {
        LiveEventBus.get(Constant.siteInfoV2Key, SiteInfoV2Rsp::class.java).post(HomeRepository().getSiteInfoV2().blockingGet())
    }

    @Test
    fun aSubscriptionChoiceIsKeptAndShown() {
        login("notify1")
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_notification_category)
        fun promotions() = rows(list).map { it.findViewById<UserItemView2>(R.id.notification_category) }
            .single { it.leftView.text == "Promotions" }
        waitFor { list.childCount == 3 }
        val before = promotions().switch.isChecked

        promotions().switch.performClick()
        waitFor { NoticeRoutes.subscriptions["notify1"]?.get("PROMOTION") == 1 && promotions().switch.isChecked }

        assertFalse(before)
        assertTrue(promotions().switch.isChecked)
    }

    @Test
    fun aPushNoticeIsStoredAndReadInTheNoticeScreens() {
        login("pushed1")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        MTMiCallback().onNotificationMessageArrived(app, MiPushMessage().apply {
            messageId = "mi-8"
            content = """{"msg_id":"2001","m_content":{"n_title":"Deposit received","n_content":"100 credited",
                "n_extras":{"sendTime":"2026-12-13 11:00"}}}"""
        })
        shadowOf(Looper.getMainLooper()).idle()

        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        val unread = list.findViewById<RecyclerView>(R.id.unread_recycler_view)
        val shown = texts(unread)
        shadowOf(app).clearNextStartedActivities()
        rows(unread).single().performClick()
        val opened = shadowOf(app).nextStartedActivity
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, opened).setup().get()

        assertTrue(shown.toString(), shown.containsAll(listOf("Deposit received", "100 credited")))
        assertEquals(NoticeDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Deposit received", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_read).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.ll_unread).visibility)
    }

    @Test
    fun thePromoTabListsThePromosAndAnItemOpensItsPage() {
        login("promo1")
        val activity = host(PromoFragmentV3())
        postSiteInfo()
        val list = activity.findViewById<RecyclerView>(R.id.promos_list)
        waitFor { list.childCount == 2 }
        val shown = texts(list)

        shadowOf(app).clearNextStartedActivities()
        rows(list).first().findViewById<View>(R.id.container).performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(app).nextStartedActivity; opened != null }

        // the top-page promo is the featured banner, the others are listed
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recommend_icon).visibility)
        assertTrue(shown.toString(), shown.containsAll(listOf("DAILY RELOAD", "WEEKEND CASHBACK")))
        assertTrue(opened.toString(), opened!!.toUri(0).contains("promoDetail"))
    }

    @Test
    fun theNewsTabShowsACategoryAndAPostOpensItsPage() {
        val activity = host(NewsFragmentv2())
        postSiteInfo()
        val list = activity.findViewById<RecyclerView>(R.id.rv_news)
        // MainActivity posts the category when the News tab is picked (again here until the news are in)
        waitFor {
            LiveEventBus.get(Constant.newCategoryKey, String::class.java).post("Sports News")
            shadowOf(Looper.getMainLooper()).idle()
            list.childCount == 1
        }
        val shown = texts(list)

        shadowOf(app).clearNextStartedActivities()
        rows(list).single().performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(app).nextStartedActivity; opened != null }

        assertTrue(shown.toString(), shown.contains("League round-up"))
        assertTrue(opened!!.toUri(0), opened!!.toUri(0).contains("detailsPage"))
    }

    @Test
    fun aNewsPostTheServerDoesNotKnowShowsItsError() {
        Robolectric.buildActivity(NewsDetailsActivity::class.java, NewsDetailsActivity.createIntent(app, 999)).setup()
        waitFor { ShadowToast.getLatestToast() != null }

        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("News not found", toast.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
