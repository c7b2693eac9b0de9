/*
 * Drives the app's home screen under Robolectric into notification settings, a push notice, the
 * Promo tab and the News tab, with every network call answered by StandInServer, which is started
 * once for the class. Each test opens MainActivity through home() and logs in when given a name.
 * It then switches bottom-bar tabs with tab() and reaches the attached fragment's view with
 * page(). Robolectric only records the activities the app starts, so opened() polls for the next
 * recorded intent and the test builds that activity itself. The main looper is idled after clicks
 * so that posted work lands before the asserts, which read the shown texts or the server's and
 * repository's records.
 */
package com.dorteren.sport.main.notice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.privates.push.platform.mi.global.callback.MTMiCallback
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.newnews.v2.view.NewsFragmentv2
import com.dorteren.sport.main.notice.view.NoticeDetailActivity
import com.dorteren.sport.main.notice.view.NoticeListActivity
import com.dorteren.sport.main.notice.view.NotificationCenterActivity
import com.dorteren.sport.main.promo.adapter.PromoListAdapterV3
import com.dorteren.sport.main.promo.v3.view.PromoFragmentV3
import com.dorteren.sport.repository.PushNoticeRepository
import com.dorteren.sport.main.user.view.UserFragment
import com.dorteren.sport.start.bar
import com.dorteren.sport.start.home
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.texts
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.hl.ui.widget.UserItemView2
import com.xiaomi.mipush.sdk.MiPushMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.NoticeRoutes
import server.StandInServer

/**
 * Jobs 32-35 from the program's start: notification subscriptions from the Account tab, a push
 * notice read from the home page's bell, the Promo and News tabs, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoticesScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves every test in the class, so each test uses its own account name to
            // keep its records apart.
            StandInServer.start(0)
        }
    }

    /** MainActivity with its bottom bar; then the login, if any. */
    private fun launch(loginName: String? = null) = home().also {
        // Without a name the app stays a guest, which the bell, Promo and News tests rely on.
        if (loginName != null) {
            logIn(loginName)
            // Idling lets the login's posted updates reach the screen before any tab is clicked.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tab(main: MainActivity, position: Int) {
        // Positions used here are 1 for Promo, 2 for News and 3 for Account; the !! fails the test
        // if that slot is empty.
        bar(main).tabList[position]!!.performClick()
        // Idling commits the fragment switch so page() can find the new fragment.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws unless exactly one fragment of type F is attached, and requireView() throws
     * if its view is not yet created, so tab() must come first.
     */
    private inline fun <reified F : Fragment> page(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    private fun opened(activity: Activity): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started activity can be
        // picked up only once.
        runUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /** The address a web page is opened with (EntryUtil hands it on as JSON). */
    private fun url(page: Intent) = JSONObject(page.getStringExtra("KEY_INTENT_JUMP_DATA")!!).getString("url")

    /**
     * Only rows that are laid out are children, so this can hold fewer rows than the adapter has
     * items.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theAccountTabOpensTheSubscriptionsAndAChoiceIsKept() {
        val main = launch("notify1")
        tab(main, 3)
        page<UserFragment>(main).findViewById<View>(R.id.item_notification).performClick()
        // The notification centre is built by hand from the intent the Account row started.
        val center = Robolectric.buildActivity(NotificationCenterActivity::class.java, opened(main)).setup().get()
        val list = center.findViewById<RecyclerView>(R.id.rv_notification_category)
        // The rows are looked up again on every call because the list rebinds its views after a
        // change.
        fun promotions() = rows(list).map { it.findViewById<UserItemView2>(R.id.notification_category) }
            .single { it.leftView.text == "Promotions" }
        // All three categories must be bound before the Promotions switch can be found by its
        // label.
        runUntil { list.childCount == 3 }
        val before = promotions().switch.isChecked

        promotions().switch.performClick()
        // The wait ends only when the server holds 1 under PROMOTION for this account and the
        // switch on screen also shows it as on.
        runUntil { NoticeRoutes.subscriptions["notify1"]?.get("PROMOTION") == 1 && promotions().switch.isChecked }

        assertFalse(before)
        assertTrue(promotions().switch.isChecked)
        // the on-part the code shows or hides holds the list; the title and the on-row read as words
        assertSame(list, center.findViewById<View>(R.id.ll_notification_on).findViewById(R.id.rv_notification_category))
        assertEquals(listOf("Notifications", "Allow notifications"), texts(center.window.decorView, shown = true).filter { it.isNotBlank() }.take(2))
    }

    @Test
    fun aPushNoticeIsStoredAndReadFromTheHomePageBell() {
        val main = launch("pushed1")
        // The push callback is called directly, as if a message had arrived. The msg_id in its
        // JSON becomes the messageId 2001 that is checked after the delete.
        MTMiCallback().onNotificationMessageArrived(RuntimeEnvironment.getApplication(), MiPushMessage().apply {
            messageId = "mi-8"
            content = """{"msg_id":"2001","m_content":{"n_title":"Deposit received","n_content":"100 credited",
                "n_extras":{"sendTime":"2026-12-13 11:00"}}}"""
        })
        // Idling lets the notice be stored before the bell is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<View>(R.id.fr_pushnotice).performClick()
        val list = Robolectric.buildActivity(NoticeListActivity::class.java, opened(main)).setup().get()
        val unread = list.findViewById<RecyclerView>(R.id.unread_recyclerView)
        // The unread texts are read before the row is opened, because opening it moves the notice
        // to the read part.
        val shown = texts(unread, shown = true)
        // single() asserts that the one pushed notice is the only unread row.
        rows(unread).single().performClick()
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, opened(list)).setup().get()
        val del = detail.findViewById<View>(R.id.iv_del)
        // Taken before the click, because confirming the delete finishes the page.
        val tappable = del.isShown && del.width > 0 && del.height > 0
        del.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is in the latest popup window, not in the detail page's own views.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rv_yes).performClick()

        assertEquals("Messages", list.findViewById<TitleBar>(R.id.title_bar).titleView.text.toString())
        assertEquals(listOf("Deposit received", "100 credited", "2026-12-13 11:00"), shown.take(3))
        assertEquals("Message Details", detail.findViewById<TitleBar>(R.id.title_bar).titleView.text.toString())
        assertEquals("Deposit received", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // the delete icon can be tapped; its confirm deletes the message and closes the page
        assertTrue(tappable)
        assertTrue(detail.isFinishing)
        assertTrue(PushNoticeRepository().getNotices().none { it.messageId == 2001L })
        // read now: the unread part is empty
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_read).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.ll_unread).visibility)
    }

    @Test
    fun theBellAsksAGuestToLogIn() {
        val main = launch()
        main.findViewById<View>(R.id.fr_pushnotice).performClick()

        // With no login the bell leads to the login page, which is compared by its class name.
        assertEquals("com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity", opened(main)?.component?.className)
    }

    @Test
    fun thePromoTabListsThePromosAndAnItemOpensItsPage() {
        val main = launch()
        tab(main, 1)
        val promo = page<PromoFragmentV3>(main)
        val list = promo.findViewById<RecyclerView>(R.id.rv_promos)
        // The promos load asynchronously, so the test waits for the first row to be bound.
        runUntil { list.childCount > 0 }
        // The adapter's data holds every promo, including those not laid out as rows.
        val listed = (list.adapter as PromoListAdapterV3).data.map { it.activityName }
        // the row's first text: its title, under its picture
        val shown = texts(rows(list).first(), shown = true).first()

        // The tap goes to the row's rootLayout, which holds the click handler, rather than to the
        // row itself.
        rows(list).first().findViewById<View>(R.id.rootLayout).performClick()
        val page = opened(main)!!

        // the top-page promo is the featured banner, the others are listed
        assertEquals(View.VISIBLE, promo.findViewById<View>(R.id.iv_recommend).visibility)
        assertEquals(listOf("Promotions", "Recommended"), texts(promo, shown = true).filter { it.isNotBlank() }.take(2))
        assertEquals(listOf("Daily Reload", "Weekend Cashback"), listed)
        assertEquals("DAILY RELOAD", shown)
        assertEquals(CommonWebviewActivity::class.java.name, page.component?.className)
        // Only the end of the address is checked, so the gateway in front of it doesn't matter;
        // the url is also the failure message.
        assertTrue(url(page), url(page).endsWith("promoDetail?id=2&isShowAppTitle=true&os=0&version=3.5.2"))
    }

    @Test
    fun theNewsTabShowsACategoryAndAPostOpensItsPage() {
        val main = launch()
        tab(main, 2)
        val news = page<NewsFragmentv2>(main)
        val list = news.findViewById<RecyclerView>(R.id.rv_news)
        // The default category is expected to show exactly one post.
        runUntil { list.childCount == 1 }
        val betAnalysis = texts(list, shown = true)

        // Selecting the third category tab reloads the same RecyclerView with that category's
        // posts.
        news.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val sportsNews = texts(list, shown = true)
        // single() asserts that the category shows one post, and that post is the one opened.
        rows(list).single().performClick()
        val page = opened(main)!!

        assertTrue(betAnalysis.toString(), betAnalysis.containsAll(listOf("Derby preview: the odds explained", "#Bet Analysis", "12/10")))
        assertTrue(sportsNews.toString(), sportsNews.contains("League round-up"))
        assertEquals(CommonWebviewActivity::class.java.name, page.component?.className)
        // Unlike the promo check, the whole address is compared here.
        assertEquals("detailsPage?os=0&isShowAppTitle=true&id=13&version=3.5.2", url(page))
    }
}
