/*
 * Drives the account screens from the app's start against StandInServer, whose shared state each
 * test seeds through launch and later reads back to confirm what the app sent. Each test registers
 * and logs in an account under its own name. It opens a screen through the Account tab, the record
 * centre or FragmentWrapperActivity, clicks its views, and waits with runUntil for the
 * asynchronous reply before asserting. Sheets and dialogs are reached through Robolectric's latest
 * popup window and latest dialog. RecyclerViews inside them are measured and laid out by hand
 * before their rows can be fetched.
 */
package com.dorteren.sport.main.user.view

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.others.view.MoreActivity
import com.dorteren.sport.main.security.view.KYCSettingFragment
import com.dorteren.sport.main.security.view.SecurityCenterActivity
import com.dorteren.sport.repository.DepositRepository
import com.dorteren.sport.repository.Status
import com.dorteren.sport.start.bar
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.start
import com.dorteren.sport.start.texts
import com.dorteren.sport.start.toasts
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.CustomClearEditText
import com.dorteren.sport.widget.CustomCountEditText
import com.dorteren.sport.widget.OpenedChats
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.gson.JsonObject
import com.hl.ui.widget.UserItemView
import com.hl.ui.widget.input.CustomCountEditText2
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
import ivi.net.base.netlibrary.tools.RSATool
import org.hl.libary.utils.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.State
import server.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import javax.imageio.ImageIO

/**
 * The account part (jobs 26-31) from the program's start against the stand-in server: the Account
 * tab, its avatar, personal info in More, the records, the security centre and KYC.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [OpenedChats::class])
class AccountScreensTest {

    /**
     * The server starts once for the whole class, before any test, and all tests share its state;
     * they keep apart by using a different account name each.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /**
     * A getter rather than a stored field, so each use reads the server's current state object.
     */
    private val state get() = StandInServer.get().state

    @Before
    fun setUp() {
        // Clears recorded toasts so that toasts() in a test sees only the messages that test
        // caused.
        ShadowToast.reset()
    }

    /** MainActivity as the splash starts it, with [name] registered (as [prepare] leaves it) and logged in. */
    private fun launch(name: String, prepare: State.Account.() -> Unit = {}) =
        com.dorteren.sport.start.launch { logIn(name, newAccount = true, prepare = prepare) }.get()

    /** The Account tab's page, once it shows the account. */
    private fun accountTab(main: MainActivity): View {
        // Index 3 of the bar's tab list is the tab that holds UserFragment; the page is looked up
        // afresh on each poll because it may not exist yet right after the click.
        bar(main).tabList[3]!!.performClick()
        val page = { main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().firstOrNull()?.view }
        // The id field showing CustomManager.loginName marks the point where the logged-in
        // account's data has reached the page.
        runUntil { page()?.findViewById<TextView>(R.id.tv_id_value)?.text == CustomManager.loginName }
        return page()!!
    }

    /** The intent of the [T] page [from] started (other activities started meanwhile are passed over). */
    private inline fun <reified T : android.app.Activity> startedIntent(from: android.app.Activity): Intent? {
        var intent: Intent? = null
        // Each poll pops one started intent off the shadow's queue, so intents for other
        // activities are consumed and dropped until one names T; the last popped intent is what
        // gets returned.
        runUntil { shadowOf(from).nextStartedActivity?.also { intent = it }?.component?.className == T::class.java.name }
        return intent
    }

    /**
     * The matching intent is fed to a new controller, because Robolectric records a started
     * activity without creating it.
     */
    private inline fun <reified T : android.app.Activity> started(from: android.app.Activity): T =
        Robolectric.buildActivity(T::class.java, startedIntent<T>(from)).setup().get()

    /**
     * FragmentWrapperActivity picks the fragment to show from the class's canonical name under the
     * "target_fragment" extra.
     */
    private fun wrapper(fragment: Class<*>): FragmentWrapperActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity::class.java)
            .putExtra("target_fragment", fragment.canonicalName)
        return Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get()
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun accountTabShowsTheBalanceAndCopiesTheId() {
        // The account is seeded with a balance of 1234.50 before login, so the balance field can
        // be checked against a known figure.
        val page = accountTab(launch("tab1") { balance = BigDecimal("1234.50") })
        val balance = page.findViewById<TextView>(R.id.tv_balance_value)
        // The balance arrives asynchronously; formatted with a grouping comma, 1234.50 becomes
        // text such as "1,234.50", which contains both "1,234" and "1,234.5".
        runUntil { balance.text.contains("1,234") }

        assertTrue(balance.text.toString(), balance.text.contains("1,234.5"))
        // the name and id open the page, the balance card under them; the points-mode row stays hidden
        assertEquals(listOf("tab1", "ID", "tab1", "My Balance", "Withdrawable", "₱"),
            texts(page, shown = true).filter { it.isNotBlank() }.take(6))
        assertTrue(!page.findViewById<View>(R.id.item_security1).isShown)
        // Clicking the copy icon must put the login name, not the "ID" label, on the system
        // clipboard.
        page.findViewById<View>(R.id.iv_copy_id).performClick()
        val clipboard = page.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("tab1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPhotoPickedFromTheGalleryBecomesTheAvatar() {
        val page = accountTab(launch("avatar1"))
        page.findViewById<View>(R.id.iv_user_head).performClick()
        // Choosing the gallery in the head-photo sheet leaves its result listener in
        // PictureSelectionConfig.listener, which the test calls below instead of running a real
        // picker.
        popup().findViewById<View>(R.id.tv_open_gallery).performClick()
        // the gallery hands back the photo the user picks
        val photo = File.createTempFile("head", ".jpg").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        // Only compressPath is set on the LocalMedia, so the upload works from that path to the
        // temporary 8-by-8 JPEG.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        // The app's avatar request reaching the server is the signal that the upload and profile
        // update went through.
        runUntil { state.find("avatar1").profile["avatarRequest"] != null }

        val headShot = state.find("avatar1").profile["headShot"].toString()
        // The stored head shot must be the primary gateway with any trailing slash trimmed,
        // followed by "/upload/img", digits and ".jpg"; Regex.escape keeps dots in the gateway
        // literal, so a gateway G/ gives G/upload/img12.jpg.
        assertTrue(headShot, headShot.matches(Regex(Regex.escape(BaseEnv.getPrimaryGateway().trimEnd('/')) + "/upload/img\\d+\\.jpg")))
    }

    @Test
    fun genderAndBirthdayChosenInMoreAreKeptAndShown() {
        val main = launch("info1")
        accountTab(main).findViewById<View>(R.id.item_more).performClick()
        val more = started<MoreActivity>(main)

        more.findViewById<View>(R.id.item_gender).performClick()
        val sheet = popup()
        val genders = sheet.findViewById<RecyclerView>(R.id.rv_gender)
        // The sheet's list is never laid out on its own under Robolectric; without measure and
        // layout, findViewHolderForAdapterPosition finds no holder and the click below fails.
        genders.measure(0, 0)
        genders.layout(0, 0, 1000, 1000)
        genders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling the main looper runs what the click posted, so the check marks are refreshed
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val mark = { row: Int -> genders.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.iv_choose) }
        assertTrue(mark(1).isShown && mark(1).drawable != null && !mark(0).isShown)
        sheet.findViewById<View>(R.id.tv_finish).performClick()
        more.findViewById<View>(R.id.item_birthday).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Wheel items are zero-based indexes. The year index 100 minus the years since 1990 equals
        // 1990 minus the year a hundred years back, so it lands on 1990. Month index 2 gives March
        // and day index 14 gives the 15th, which together make the expected "1990-03-15".
        picker.findViewById<WheelView>(R.id.year).currentItem = 100 - (Calendar.getInstance().get(Calendar.YEAR) - 1990)
        picker.findViewById<WheelView>(R.id.month).currentItem = 2
        picker.findViewById<WheelView>(R.id.day).currentItem = 14
        picker.findViewById<View>(R.id.tv_finish).performClick()
        val gender = more.findViewById<UserItemView>(R.id.item_gender).rightText
        val birthday = more.findViewById<UserItemView>(R.id.item_birthday).rightText
        runUntil { gender.text == "Female" && birthday.text == "1990-03-15" }

        // The server keeps the gender as "F" while the row shows "Female".
        assertEquals("F", state.find("info1").profile["gender"])
        assertEquals("1990-03-15", state.find("info1").profile["birthday"])
        assertEquals("Female", gender.text.toString())
        assertEquals("1990-03-15", birthday.text.toString())
        // each row reads its title before its value, under the title bar
        assertEquals(listOf("More", "Gender", "Female", "Birthday", "1990-03-15", "Address"),
            texts(more.window.decorView, shown = true).filter { it.isNotBlank() }.take(6))
        assertEquals("Gender", sheet.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun finishingTheGenderSheetWithoutAChoiceSendsNothing() {
        val main = launch("info2")
        accountTab(main).findViewById<View>(R.id.item_more).performClick()
        val more = started<MoreActivity>(main)

        more.findViewById<View>(R.id.item_gender).performClick()
        popup().findViewById<View>(R.id.tv_finish).performClick()
        // The condition never holds, so the call cannot end early; any request the finish button
        // might have sent gets the whole span the argument sets before the profile is checked.
        runUntil(2) { false }

        assertNull(state.find("info2").profile["gender"])
        // The gender row must still accept clicks after the sheet closes without a choice.
        assertTrue(more.findViewById<View>(R.id.item_gender).isClickable)
    }

    @Test
    fun signingOutInMoreClosesTheSheetAndOpensNoChat() {
        val main = launch("signout1")
        accountTab(main).findViewById<View>(R.id.item_more).performClick()
        val more = started<MoreActivity>(main)
        // OpenedChats is the shadow named in @Config; resetting its count here means only chats
        // opened by the sign-out flow are counted.
        OpenedChats.count = 0

        more.findViewById<View>(R.id.tv_sign_out).performClick()
        popup().findViewById<View>(R.id.rv_submit).performClick()
        // The sign-out counts as done once the server has dropped the account's token.
        runUntil { state.find("signout1").token == null }

        assertNull(state.find("signout1").token)
        assertEquals(0, OpenedChats.count)
        // The confirm sheet must have been dismissed by the sign-out, not left showing.
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
    }

    @Test
    fun aFacebookProfileLoadedAfterTheLoginIsBoundAndNoLongerTracked() {
        val main = launch("fb1")
        accountTab(main).findViewById<View>(R.id.item_more).performClick()
        val more = started<MoreActivity>(main)
        // the login succeeds while the profile still loads (the stand-in button itself only cancels)
        @Suppress("UNCHECKED_CAST")
        val callback = LoginButton::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(more.findViewById(R.id.facebook_login_btn)) as FacebookCallback<LoginResult>
        callback.onSuccess(LoginResult(AccessToken("fbuser1")))
        // The profile is set only after the login result, so MoreActivity has to wait for it
        // through its ProfileTracker.
        Profile.setCurrentProfile(Profile("fbprofile1"))
        // The server files the Facebook account under the RSA-encrypted user id, so the binding is
        // detected by looking that key up.
        runUntil { state.find(RSATool.encrypt("fbuser1")) != null }
        // Clears the process-wide current profile again before the checks.
        Profile.setCurrentProfile(null)

        val tracker = MoreActivity::class.java.getDeclaredField("profileTracker").apply { isAccessible = true }.get(more) as ProfileTracker
        // Binding means the account found by name and the one found by the encrypted Facebook id
        // are the same server record.
        assertEquals(state.find("fb1"), state.find(RSATool.encrypt("fbuser1")))
        assertTrue(!tracker.isTracking)
    }

    /**
     * Builds a server-side withdrawal record whose request id and creation time are both derived
     * from the given date; the time is fixed at 10:00:00 and the status is flag 2, described as
     * "Completed".
     */
    private fun withdrawal(date: String, amount: String) = JsonObject().apply {
        addProperty("requestId", "W$date")
        addProperty("amount", amount)
        addProperty("createDate", "$date 10:00:00")
        addProperty("title", "Withdrawal")
        addProperty("flagDesc", "Completed")
        addProperty("flag", 2)
    }

    @Test
    fun withdrawalRecordsOfTheLastMonthAreListed() {
        // The same date string is reused in the assertion, where the row's time must read "<date>
        // 10:00:00".
        val recent = DateTimeUtil.getDaysBetwwen(3)
        launch("records1") {
            // Of the two records seeded, only the one dated with getDaysBetwwen(3) is expected in
            // the list; the one dated with getDaysBetwwen(60) must be left out, so the count is 1.
            withdrawals.add(withdrawal(DateTimeUtil.getDaysBetwwen(60), "900"))
            withdrawals.add(withdrawal(recent, "250"))
        }

        val activity = wrapper(RecordWithDrawalFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        // Laying the list out on a 1000-by-2000 area creates the holder for row 0 that the next
        // lines read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("$recent 10:00:00", row.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("Completed", row.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun theRecordCentreListsADepositAsADepositOpensItsDateRangeAndFiltersByStatus() {
        launch("records2")
        val deposits = DepositRepository()
        // A real deposit is created through DepositRepository using the first bank the server
        // lists, so the record centre has one pending deposit to show.
        val bank = deposits.getDepositBankList()!!.blockingGet()[0]
        deposits.createDeposit(DepositBankCreateModel("", "500", 1, bank.bankname, bank.bankaccountname, bank.bankaccountno, "1", ""))
            .blockingGet()

        // The record centre is built directly, without an intent, after the deposit has been
        // stored.
        val centre = Robolectric.buildActivity(RecordCenterActivity::class.java).setup().get()
        val list = centre.findViewById<RecyclerView>(R.id.recyclerView)
        runUntil { list.childCount > 0 }
        // Tapping rl_star opens the date-range popup; idling lets it show before its texts are
        // read.
        centre.findViewById<View>(R.id.rl_star).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Deposit", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(texts(popup()).containsAll(listOf("7 Days", "90 Days")))

        // the pending deposit is not Completed (the second row)
        val completed = {
            centre.findViewById<View>(R.id.iv_filter).performClick()
            runUntil { popup().findViewById<RecyclerView>(R.id.rcyc).findViewHolderForAdapterPosition(1) != null }
            popup().findViewById<RecyclerView>(R.id.rcyc).findViewHolderForAdapterPosition(1)!!.itemView
        }
        // Choosing Completed filters the list; the only record is a pending deposit, so the list
        // must empty.
        completed().performClick()
        runUntil { list.adapter!!.itemCount == 0 }

        // Reopening the filter shows that Completed stays selected, with its check image visible
        // and drawn.
        val row = completed()
        assertEquals("Completed", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(row.findViewById<ImageView>(R.id.iv_selc).run { isShown && drawable != null })
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun theGameFilterListsThePlatformsAndShowsOnlyTheChosenOnesRecords() {
        // Two game records are seeded with today's bet time under different platform ids, so both
        // appear before filtering.
        launch("records4") {
            listOf("C66005" to "Golden Empire", "C66031" to "Match bet").forEach { (id, game) ->
                gameRecords.add(JsonObject().apply {
                    addProperty("platformId", id); addProperty("gameName", game)
                    addProperty("betTime", "${LocalDate.now()} 10:00:00"); addProperty("winOrLose", "-10")
                })
            }
        }
        val centre = Robolectric.buildActivity(RecordCenterActivity::class.java).setup().get()
        // setCurrentItem(1, false) switches to the game page without animation, and idling creates
        // its fragment; single() fails unless exactly one RecordGameFragment exists.
        centre.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = centre.supportFragmentManager.fragments.filterIsInstance<RecordGameFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        runUntil { list.adapter!!.itemCount == 2 }

        page.findViewById<View>(R.id.iv_filter).performClick()
        val rows = { popup().findViewById<RecyclerView?>(R.id.rcyc) }
        // The filter rows are bound asynchronously, so the test waits until row 2 exists before
        // reading it.
        runUntil { rows()?.findViewHolderForAdapterPosition(2) != null }
        val slot = rows()!!.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Slot Studio", slot.findViewById<TextView>(R.id.tv_title).text.toString())
        // Choosing "Slot Studio" must leave one record, and the texts show it is the C66005
        // "Golden Empire" one.
        slot.performClick()
        runUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Golden Empire"), texts(list).filter { it == "Golden Empire" || it == "Match bet" })
    }

    @Test
    fun theNativeKycFormOpensWithItsFieldsInItsContent() {
        val main = launch("kyc4")
        // The KYC form is launched only after CustomManager.siteInfoLive holds site info.
        runUntil { CustomManager.siteInfoLive.value != null }
        KYCSettingFragment.launch(main)
        val form = started<FragmentWrapperActivity>(main)
        shadowOf(Looper.getMainLooper()).idle()

        // The ID-number field must sit directly inside cl_content, not deeper in the layout.
        assertEquals(form.findViewById<ViewGroup>(R.id.cl_content), form.findViewById<View>(R.id.et_id_number).parent)
    }

    @Test
    fun aPhoneChangedTwoDaysAgoIsHeldInTheCoolingOff() {
        val main = launch("safe1") {
            // The account gets an encrypted phone number and a phone change two days back, which
            // is inside the 5-day cooling-off named in the message below.
            mobileNo = RSATool.encrypt("9171234567")
            profile["phoneChangedDate"] = "${LocalDate.now().minusDays(2)} 10:00:00"
        }
        accountTab(main).findViewById<View>(R.id.item_security).performClick()
        val centre = started<SecurityCenterActivity>(main)

        centre.findViewById<View>(R.id.item_phone).performClick()
        // the home page may have shown its own notice before: wait for the cooling-off window
        runUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.rv_confirm) != null }

        assertEquals("Your account has been recently operated, and there is a cooling-off period of 5 days for operations.",
            popup().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aWrongCodeLeavesNoSpinnerAndBindingThePhoneKeepsTheUserLoggedIn() {
        launch("bind1")
        // as the join page's "Let's Do it" opens it for an account without a phone
        EntryUtil.openVerifyPhone("type" to SecurityFlowEnum.PHONE_SET, "old_phone_valid" to true)
        val phonePage = start(FragmentWrapperActivity::class.java)
        // Nine digits are typed, while the lookups below use the encrypted ten-digit "9171236666".
        phonePage.findViewById<CustomCountEditText2>(R.id.et_first).etEdit.setText("171236666")
        phonePage.findViewById<View>(R.id.btn_submit).performClick()
        val codePage = start(FragmentWrapperActivity::class.java)
        // A lambda, so each call reads the SMS code the server holds now for that number.
        val sms = { state.smsCode(RSATool.encrypt("9171236666")) }
        runUntil { sms() != null }

        // Picks whichever of two codes differs from the real one, so the first submission is
        // always wrong.
        codePage.findViewById<TextView>(R.id.pin_code).text = if (sms() == "123456") "654321" else "123456"
        codePage.findViewById<View>(R.id.btn_submit).performClick()
        runUntil { "Incorrect verification code" in toasts() }
        // After the refusal, the latest dialog, if there is one, must no longer be showing.
        assertTrue("a loading dialog still covers the code page", ShadowDialog.getLatestDialog()?.isShowing != true)

        codePage.findViewById<TextView>(R.id.pin_code).text = sms()
        // Lets time pass with nothing to wait for between entering the right code and submitting
        // it.
        runUntil(1) { false }
        codePage.findViewById<View>(R.id.btn_submit).performClick()
        val status = start(FragmentWrapperActivity::class.java)

        // The bound number is stored encrypted on the server, so it is compared with
        // RSATool.encrypt of the same digits.
        assertEquals(RSATool.encrypt("9171236666"), state.find("bind1").mobileNo)
        assertTrue(status.findViewById<View>(R.id.cl_status).isShown)
        assertTrue("binding a phone logged the user out", CustomManager.isLoggedIn())
    }

    @Test
    fun kycStatusShowsInTheSecurityCentreAndItsRowOpensTheKycPage() {
        // A firstIdStatus of "0" must be shown as the wait-for-review string on the KYC row.
        val main = launch("kyc3") { profile["firstIdStatus"] = "0" }
        accountTab(main).findViewById<View>(R.id.item_security).performClick()
        val centre = started<SecurityCenterActivity>(main)
        val kyc = centre.findViewById<UserItemView>(R.id.item_kyc)
        runUntil { kyc.rightText.text == centre.getString(R.string.str_wait_for_review) }

        assertEquals(centre.getString(R.string.str_wait_for_review), kyc.rightText.text.toString())
        assertEquals(listOf("Security Center", centre.getString(R.string.str_kyc_setting), centre.getString(R.string.str_wait_for_review)),
            texts(centre.window.decorView, shown = true).filter { it.isNotBlank() }.take(3))
        kyc.performClick()
        // The KYC row opens CommonWebviewActivity, and its jump data must name "KYCAutomation".
        val page = startedIntent<CommonWebviewActivity>(centre)!!
        assertEquals(CommonWebviewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("KEY_INTENT_JUMP_DATA")!!.contains("KYCAutomation"))
    }

    @Test
    fun kycDataIsKeptAndAnIdOfAnotherAccountIsRefused() {
        // A local function, so each submission gets a fresh model carrying the same ID number.
        fun kyc() = UpdateUserInfoModel().apply {
            firstName = "Juan"
            lastName = "Cruz"
            firstIdType = "5"
            firstIdNo = "P1234567"
            firstIdScan = "upload/img1.jpg"
            birthDay = "1990-03-15"
        }
        fun submit(): com.dorteren.sport.repository.ResponseData<Boolean> {
            val viewModel = Injection.provideCustomerViewModel()
            viewModel.updateUserInfo(kyc())
            // Waits until the result holds a status that is neither null nor LOADING, so the
            // returned value is the finished reply.
            runUntil { viewModel.improveUserInfoResult.value?.status.let { it != null && it != Status.LOADING } }
            return viewModel.improveUserInfoResult.value!!
        }
        launch("kyc1")
        assertEquals(true, submit().payload)
        // The server files the submitted ID number under the "firstNoType" key.
        assertEquals("P1234567", state.find("kyc1").profile["firstNoType"])

        // A second account is logged in within the same process, so the next submission reuses
        // "P1234567" from a different account.
        logIn("kyc2", newAccount = true)

        assertEquals("The ID is already used by another account", submit().errorText)
    }

    @Test
    fun newPhoneWithAWrongCodeIsRefused() {
        launch("phone1")
        val activity = wrapper(PhoneModifyNewSetFragment::class.java)
        // The send-code button is pressed after a new number is entered, and the test waits for
        // the success toast before typing a code.
        activity.findViewById<CustomClearEditText>(R.id.et_new_phone).editText.setText("9171234567")
        val code = activity.findViewById<CustomCountEditText>(R.id.et_otp_code)
        code.countView.performClick()
        runUntil { activity.getString(R.string.send_code_successful) in toasts() }

        // "000000" is submitted as the code, and the test expects it to be refused.
        code.editText.setText("000000")
        activity.findViewById<View>(R.id.btn_account_submit).performClick()
        runUntil { "Incorrect verification code" in toasts() }

        assertTrue(toasts().toString(), "Incorrect verification code" in toasts())
        // The refused code must leave the account's stored mobile number as it was created.
        assertEquals("", state.find("phone1").mobileNo)
    }
}
