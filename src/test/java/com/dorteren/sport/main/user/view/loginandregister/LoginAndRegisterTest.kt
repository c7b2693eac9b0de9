/*
 * Drives the app's login and registration screens end to end under Robolectric, against a local
 * server whose shared state both seeds accounts and reads back results such as SMS codes, tokens,
 * passwords and bound phones. Each test reaches the screens as a user would, through the Account
 * tab of a home MainActivity. It then types into inputs, taps buttons and waits with runUntil for
 * asynchronous work to land. Helpers at the end build each activity a screen started, fill the
 * EditText nested in a compound input, tap text found by its label and answer the slider captcha
 * from the puzzle the server last issued. Each test uses distinct login names and phone numbers.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.others.view.MoreActivity
import com.dorteren.sport.main.user.view.BindPhoneFragment
import com.dorteren.sport.main.user.view.UserFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.main.user.view.verifycode.EnterCodeFragment
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.start.bar
import com.dorteren.sport.start.home
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.opened
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.texts
import com.dorteren.sport.start.toasts
import com.dorteren.sport.utils.EntryUtil
import com.hjq.bar.TitleBar
import com.hl.ui.blockpuzz.view.DragImageView
import com.hl.ui.widget.picturetag.model.HanZiCheckCodeObj
import com.hl.ui.widget.picturetag.view.PictureTagLayout
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.enum_.RegisterType
import ivi.net.base.netlibrary.tools.RSATool
import org.hl.libary.utils.ImageUtils
import org.hl.libary.utils.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LoginRoutes
import server.StandInServer
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Login and registration (jobs 3-9) from the program's start against the stand-in server: the login
 * page the Account tab opens, the code page and its puzzle captcha, the join page, the guest, Google
 * and Facebook buttons, binding a phone, the forgotten password, and signing out in More.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginAndRegisterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /**
     * This is a getter rather than a stored value, so every access reads the state of the server
     * instance current at that moment.
     */
    private val state get() = StandInServer.get().state

    @Test
    fun phoneAndOneTimeCodeLogIn() {
        val account = state.register("player3", RSATool.encrypt("secret33"))
        // Phone numbers are stored in their RSATool.encrypt form, so the test encrypts the same
        // way to seed and later look them up.
        account.mobileNo = RSATool.encrypt("9171234567")

        val code = openCodePage("09171234567")
        // The phone is typed with a leading 0, but the code is read under the number without it
        // ("09171234567" becomes "9171234567"), the form the account was seeded with.
        enterCode(code, sms("9171234567")!!)

        // This is a login to the seeded account, not a new registration: the name is player3 and
        // the server recorded a token for that account.
        assertTrue(CustomManager.isLoggedIn())
        assertEquals("player3", CustomManager.loginName)
        assertNotNull(account.token)
    }

    /**
     * An unknown phone goes through the same code page as a login but ends in a new account, which
     * is then found by its encrypted number.
     */
    @Test
    fun newPhoneRegistersAndShowsTheRegistrationResult() {
        val code = openCodePage("09181112222")
        enterCode(code, sms("9181112222")!!)

        val created = state.find(RSATool.encrypt("9181112222"))
        assertNotNull(created)
        // the phone success page or the one without a phone, as the user info shows it then
        runUntil { shadowOf(code.requireActivity()).peekNextStartedActivityForResult() != null }
        // The wrapper the code page started carries the result fragment's class name in
        // target_fragment, and only its ending is compared.
        val next = shadowOf(code.requireActivity()).nextStartedActivityForResult.intent
        assertTrue(next.getStringExtra("target_fragment")!!.endsWith("RegisterSuccessFragment"))
        assertEquals(created.loginName, CustomManager.loginName)
    }

    @Test
    fun newPhoneRegistersOnTheJoinPage() {
        val activity = openLoginPage()
        // The join tab is picked by its localized label inside magic_indicator, and the fragment
        // is only used once its view is shown.
        clickText(activity.findViewById(R.id.magic_indicator), activity.getString(R.string.str_register))
        runUntil { activity.supportFragmentManager.fragments.any { it is JoinFastFragment && it.view?.isShown == true } }
        val root = activity.supportFragmentManager.fragments.filterIsInstance<JoinFastFragment>().first().requireView()
        // "Send Code" tapped before a phone is typed sends nothing
        root.findViewById<View>(R.id.cd_send_code).run { assertTrue(isShown); performClick() }
        // The code field's countdown is what shows a code was requested, so it being off proves
        // the empty-phone tap was ignored.
        assertFalse(root.findViewById<com.hl.ui.widget.input.CustomCountEditText2>(R.id.et_otp_code).isCountingDown())
        // A second of main-looper time passes before typing, so anything the first tap posted with
        // a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        typeInto(root, R.id.et_account_phone, "09183334444")
        // the "Send Code" line under the fields sends as the code field's own Send does, with its countdown
        val send = root.findViewById<View>(R.id.cd_send_code)
        assertTrue(send.isShown)
        send.performClick()
        assertTrue(root.findViewById<com.hl.ui.widget.input.CustomCountEditText2>(R.id.et_otp_code).isCountingDown())
        // The code is read from the server only once it exists, as a user would wait for the SMS.
        runUntil { sms("9183334444") != null }
        typeInto(root, R.id.et_otp_code, sms("9183334444")!!)
        root.findViewById<View>(R.id.btn_submit).performClick()

        // the registration result page opens and the join page closes
        val page = startedWrapper(activity)
        assertTrue(page.supportFragmentManager.fragments.any { it is ThirdPartRegisterSuccessFragment })
        // isFinishing turns true as soon as finish() is called, so this shows the join page closed
        // itself after starting the result page.
        assertTrue(activity.isFinishing)
        assertTrue(CustomManager.isLoggedIn())
        assertEquals(state.find(RSATool.encrypt("9183334444")).loginName, CustomManager.loginName)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodyLogsIn() {
        state.register("player4", RSATool.encrypt("secret44")).mobileNo = RSATool.encrypt("9175550000")

        val code = openCodePage("09175550000")
        // This picks a code that differs from the one sent: if the server sent 123456 the test
        // enters 654321, otherwise it enters 123456.
        val wrong = if (sms("9175550000") == "123456") "654321" else "123456"
        enterCode(code, wrong)
        // The verify call completes asynchronously, so the test waits for the error toast before
        // asserting.
        runUntil { "Incorrect verification code" in toasts() }

        assertFalse(CustomManager.isLoggedIn())
        // toasts() is passed as the message, so a failure lists the toasts that did appear.
        assertTrue(toasts().toString(), "Incorrect verification code" in toasts())
    }

    @Test
    fun accountAndPasswordLogIn() {
        state.register("player8", RSATool.encrypt("secret88"))
        val activity = openLoginPage()
        val login = loginFragment(activity)

        // tv_switch_mode turns the page from phone and code to name and password. The same
        // et_account_phone and et_otp_code fields then take the name and the password.
        login.requireView().findViewById<View>(R.id.tv_switch_mode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        typeInto(login.requireView(), R.id.et_account_phone, "player8")
        typeInto(login.requireView(), R.id.et_otp_code, "secret88")
        login.requireView().findViewById<View>(R.id.btn_submit).performClick()
        // A password login first raises the slider captcha. It proceeds only after solvePuzzle,
        // and the page finishes on success.
        runUntil { login.captchaFragment?.isVisible == true }
        solvePuzzle(login.captchaFragment!!)
        runUntil { activity.isFinishing }

        assertTrue(CustomManager.isLoggedIn())
        assertEquals("player8", CustomManager.loginName)
    }

    @Test
    fun accountModeOnTheJoinPageLogsInWithNameAndPassword() {
        state.register("player9", RSATool.encrypt("secret99")).mobileNo = RSATool.encrypt("9171238888")
        val activity = openLoginPage()
        clickText(activity.findViewById(R.id.magic_indicator), activity.getString(R.string.str_register))
        runUntil { activity.supportFragmentManager.fragments.any { it is JoinFastFragment && it.view?.isShown == true } }
        val join = activity.supportFragmentManager.fragments.filterIsInstance<JoinFastFragment>().first()
        // ViewModelProvider(join) yields the CutomerViewModel scoped to the join fragment. Setting
        // BY_ACCOUNT there switches the page to name and password, and idle() runs the resulting
        // UI updates.
        ViewModelProvider(join)[CutomerViewModel::class.java].setRegisterType(RegisterType.BY_ACCOUNT)
        shadowOf(Looper.getMainLooper()).idle()
        typeInto(join.requireView(), R.id.et_account_phone, "player9")
        typeInto(join.requireView(), R.id.et_otp_code, "secret99")
        join.requireView().findViewById<View>(R.id.btn_submit).performClick()
        // Unlike account mode on the login page, no captcha is answered here before the page
        // finishes.
        runUntil { activity.isFinishing }

        assertTrue(CustomManager.isLoggedIn())
        assertEquals("player9", CustomManager.loginName)
    }

    @Test
    fun captchaTapsAreReadAtTheirPlaceOnTheOriginalImage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var taps: List<HanZiCheckCodeObj>? = null
        // The text captcha is shown in a bare host activity, with the 150x50 image and three
        // characters, and the success listener hands the tap points back.
        CaptchaFragment(captchaImage, listOf("a", "b", "c")).setSuccessListener { taps = it }.show(host.supportFragmentManager, "captcha")
        shadowOf(Looper.getMainLooper()).idle()
        val tags = host.supportFragmentManager.fragments.filterIsInstance<CaptchaFragment>().single()
            .requireView().findViewById<PictureTagLayout>(R.id.pic_tag_layout)
        // a tap at the far corner of the shown picture is the far corner of the image
        val corner = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, tags.layoutParams.width.toFloat(), tags.layoutParams.height.toFloat(), 0)
        repeat(3) { tags.onTouchEvent(corner) }

        // Taps are read in image pixels: the corner must map to within 1 of the decoded image's
        // size, so x is about 150 and y about 50.
        assertEquals(ImageUtils.convert(captchaImage).width.toDouble(), taps!![0].x.toDouble(), 1.0)
        assertEquals(ImageUtils.convert(captchaImage).height.toDouble(), taps!![0].y.toDouble(), 1.0)
    }

    @Test
    fun aCaptchaSheetTheSystemRecreatesClosesInsteadOfCrashing() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CaptchaFragment(captchaImage, listOf("a", "b", "c")).show(host.get().supportFragmentManager, "captcha")
        shadowOf(Looper.getMainLooper()).idle()

        // turned: the sheet has lost its picture and listeners, so it closes
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation the fragment manager holds no CaptchaFragment, so the restored sheet
        // dismissed itself.
        assertTrue(host.get().supportFragmentManager.fragments.none { it is CaptchaFragment })
    }

    @Test
    fun aGuestIsAskedOnHomeToBindAPhoneAndBindsIt() {
        val main = home()
        val activity = openLoginPage(main)
        val login = loginFragment(activity)

        // btn_visitor logs in as a guest, which also goes through the slider captcha before the
        // page finishes.
        login.requireView().findViewById<View>(R.id.btn_visitor).performClick()
        runUntil { login.captchaFragment?.isVisible == true }
        solvePuzzle(login.captchaFragment!!)
        runUntil { activity.isFinishing }
        assertTrue(CustomManager.isLoggedIn())
        // The guest account is found by the login name the app received, so its phone can be
        // checked after binding.
        val guest = state.find(CustomManager.loginName)

        // home asks the new account without a phone to bind one
        val page = startedWrapper(main)
        val root = page.supportFragmentManager.fragments.filterIsInstance<BindPhoneFragment>().first().requireView()
        // the word on the title bar's right skips the page
        val skip = root.findViewById<TitleBar>(R.id.title_bar).rightView
        assertTrue(skip.isShown)
        assertEquals("Skip", skip.text.toString())
        // The number is typed as 171230000, while the code and the assertion use 9171230000, so
        // the bind page's number reaches the server with a 9 in front.
        typeInto(root, R.id.et_account_phone, "171230000")
        val send = root.findViewById<com.hl.ui.widget.input.CustomCountEditText3>(R.id.et_otp_code).sendButton()
        assertTrue(send.isShown)
        send.performClick()
        runUntil { sms("9171230000") != null }
        typeInto(root, R.id.et_otp_code, sms("9171230000")!!)
        root.findViewById<View>(R.id.btn_submit).performClick()
        // A guest's mobileNo starts empty and is polled until the bind request has written it.
        runUntil { guest.mobileNo.isNotEmpty() }

        assertEquals(RSATool.encrypt("9171230000"), guest.mobileNo)
    }

    @Test
    fun cancelledGoogleAndFacebookSignInsLeaveTheLoginPageOpen() {
        val activity = openLoginPage()
        val quick = loginFragment(activity).requireView()
        // texts(..., shown = true) collects visible text only, so each quick button shows exactly
        // its provider's label.
        assertEquals(listOf("Google"), texts(quick.findViewById(R.id.fr_quick_1), shown = true))
        assertEquals(listOf("Facebook"), texts(quick.findViewById(R.id.fr_quick_2), shown = true))

        quick.findViewById<View>(R.id.fr_quick_1).performClick()
        // Google sign-in starts an activity for a result, and feeding RESULT_CANCELED back through
        // receiveResult is how the test cancels it.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toasts().toString(), activity.getString(R.string.str_login_cancelled) in toasts())
        // Clearing the first toast means the next check can only pass on Facebook's own cancel
        // toast.
        ShadowToast.reset()
        // Facebook is given no result here; after the click and idle its cancel toast already
        // shows.
        quick.findViewById<View>(R.id.fr_quick_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(toasts().toString(), activity.getString(R.string.str_login_cancelled) in toasts())
        assertFalse(activity.isFinishing)
        assertFalse(CustomManager.isLoggedIn())
        // the page's close, on screen, closes it
        val close = activity.findViewById<View>(R.id.fl_close)
        // The height > 0 check proves the close button is laid out with room, not just marked
        // visible.
        assertTrue(close.isShown && close.height > 0)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        state.register("player7", RSATool.encrypt("oldpass11")).mobileNo = RSATool.encrypt("9171239999")
        val main = home()
        // the login page's "Forgot Password?" opens the reset-password page
        clickText(loginFragment(openLoginPage(main)).requireView(), "Forgot Password?")
        // The link only opens a web page whose jump data contains resetPassword, and the test
        // checks the intent, not the page.
        assertTrue(opened(CommonWebviewActivity::class.java).getStringExtra(IntentLauncher.KEY_INTENT_JUMP_DATA)!!.contains("resetPassword"))

        // The native reset flow is then started directly with PWD_FORGET. Each step starts the
        // next FragmentWrapperActivity from the previous one: the phone page, then the code page,
        // then the new-password page.
        EntryUtil.openVerifyPhone("type" to SecurityFlowEnum.PWD_FORGET)
        val phonePage = startedWrapper(main)
        // As on the bind page, the number is typed without the 9 that the code lookup uses.
        typeInto(phonePage.window.decorView, R.id.et_first, "171239999")
        phonePage.findViewById<View>(R.id.btn_submit).performClick()

        val codePage = startedWrapper(phonePage)
        runUntil { sms("9171239999") != null }
        // The code is set on pin_code's text directly, and idle() lets the text change be handled
        // before submit.
        codePage.findViewById<TextView>(R.id.pin_code).text = sms("9171239999")
        shadowOf(Looper.getMainLooper()).idle()
        codePage.findViewById<View>(R.id.btn_submit).performClick()

        val passwordPage = startedWrapper(codePage)
        typeInto(passwordPage.window.decorView, R.id.et_first, "newpass22")
        typeInto(passwordPage.window.decorView, R.id.et_second, "newpass22")
        passwordPage.findViewById<View>(R.id.btn_submit).performClick()
        // The test first waits for the server-side password to change, then for the status line to
        // show the success string, so both the request and the UI have finished before the
        // asserts.
        runUntil { state.find("player7").password != RSATool.encrypt("oldpass11") }
        runUntil { passwordPage.findViewById<TextView>(R.id.tv_status_note1).text.toString() == passwordPage.getString(R.string.str_login_password_changed_successfully) }

        assertEquals(RSATool.encrypt("newpass22"), state.find("player7").password)
        assertEquals(passwordPage.getString(R.string.str_login_password_changed_successfully),
            passwordPage.findViewById<TextView>(R.id.tv_status_note1).text.toString())
    }

    @Test
    fun signingOutInMoreEndsTheSession() {
        val main = home()
        logIn("player6", newAccount = true)
        // Index 3 of tabList is the same tab openLoginPage taps for the Account page.
        bar(main).tabList[3]!!.performClick()
        runUntil { main.supportFragmentManager.fragments.any { it is UserFragment && it.view != null } }
        main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().first().requireView()
            .findViewById<View>(R.id.item_more).performClick()
        var intent: Intent? = null
        // Started activities are drained until MoreActivity appears, and its intent is kept to
        // build that activity with.
        runUntil { shadowOf(main).nextStartedActivity?.also { intent = it }?.component?.className == MoreActivity::class.java.name }
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()

        more.findViewById<View>(R.id.tv_sign_out).performClick()
        // Sign out asks for confirmation in a popup window, and rv_submit in its content confirms.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rv_submit).performClick()
        runUntil { !CustomManager.isLoggedIn() }

        // The server cleared the account's token, and More closed itself.
        assertNull(state.find("player6").token)
        assertTrue(more.isFinishing)
    }

    /** A 150x50 captcha picture as the server sends it, in Base64. */
    private val captchaImage: String by lazy {
        val png = ByteArrayOutputStream()
        // This is a blank 150x50 bitmap compressed to PNG; only its size matters to the tap test.
        Bitmap.createBitmap(150, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
    }

    /** The code the stand-in sent to the phone, as the user reads it in the SMS. */
    private fun sms(phone: String) = state.smsCode(RSATool.encrypt(phone))

    /** Opens the login page, types the phone, submits, and answers the code page's puzzle. */
    private fun openCodePage(phone: String): EnterCodeFragment {
        val activity = openLoginPage()
        val login = loginFragment(activity)
        typeInto(login.requireView(), R.id.et_account_phone, phone)
        login.requireView().findViewById<View>(R.id.btn_submit).performClick()

        // Submitting a phone opens the code page in a FragmentWrapperActivity, and the captcha
        // there must be solved before a code is sent.
        val page = startedWrapper(activity)
        val code = page.supportFragmentManager.fragments.filterIsInstance<EnterCodeFragment>().first()
        runUntil { code.captchaFragment?.isVisible == true }
        solvePuzzle(code.captchaFragment!!)
        // The helper returns only after the server holds a code for the number without its first
        // character and a toast has shown, so callers can read the code with sms.
        runUntil { sms(phone.substring(1)) != null && toasts().isNotEmpty() }
        return code
    }

    /**
     * Sets the code and submits, then waits twice: first for a toast or a login, then for the user
     * info to match the login name or for no login. Callers thus see either a failure or a login
     * whose profile has loaded.
     */
    private fun enterCode(code: EnterCodeFragment, sms: String) {
        code.requireView().findViewById<TextView>(R.id.pin_code).text = sms
        // Toasts left from sending the code are cleared, so the first wait can only end on this
        // submit's result.
        ShadowToast.reset()
        code.requireView().findViewById<View>(R.id.btn_submit).performClick()
        runUntil { toasts().isNotEmpty() || CustomManager.isLoggedIn() }
        runUntil { CustomManager.userInfo?.loginName == CustomManager.loginName || !CustomManager.isLoggedIn() }
    }

    /** The login page the Account tab opens for a guest. */
    private fun openLoginPage(main: MainActivity = home()): LoginOrJoinActivity {
        bar(main).tabList[3]!!.performClick()
        // Robolectric records a started activity without launching it, so the login page is built
        // from the intent the Account tab started.
        val activity = Robolectric.buildActivity(LoginOrJoinActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun loginFragment(activity: LoginOrJoinActivity): LoginFragmentV2 {
        // The helper waits until the login fragment has its view, so callers can call requireView
        // at once.
        runUntil { activity.supportFragmentManager.fragments.any { it is LoginFragmentV2 && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<LoginFragmentV2>().first()
    }

    /** The FragmentWrapperActivity the screen started, built and on top of the stack. */
    private fun startedWrapper(from: Activity): FragmentWrapperActivity {
        var intent: Intent? = null
        // other activities started meanwhile (the login page, MainActivity) are passed over
        runUntil {
            // Each call takes one entry off the queue of started activities, so every pass of
            // runUntil consumes one until a wrapper turns up.
            intent = shadowOf(from).nextStartedActivityForResult?.intent
            intent?.component?.className == FragmentWrapperActivity::class.java.name
        }
        val page = Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get()
        // Idling after setup lets the wrapper's target fragment attach before callers search for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** Drags the slider to where the piece fits, as the picture shows it. */
    private fun solvePuzzle(captcha: CaptchaFragmentV2) {
        // the images are put in 1 s after the sheet opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The slider and the piece live inside the DragImageView of the captcha sheet.
        val drag = captcha.requireView().findViewById<DragImageView>(R.id.dragView)
        val seekBar = drag.findViewById<SeekBar>(R.id.drag_sb)
        val piece = drag.findViewById<View>(R.id.drag_iv_block)
        ShadowToast.reset()
        // The puzzle's x is mapped to slider progress as x / (WIDTH - PIECE) scaled to 1000. For
        // example, x 100 with a travel of 200 gives 500.
        seekBar.progress = Math.round(LoginRoutes.lastPuzzle().x * 1000.0 / (LoginRoutes.WIDTH - LoginRoutes.PIECE)).toInt()
        // the piece moves across the picture with the slider
        assertTrue(piece.translationX > 0)
        // Setting progress does not simulate a drag, so the drag's end is called by hand at that
        // position.
        drag.onStopTrackingTouch(seekBar)
    }

    /** Taps the text shown under [root] that reads [text]. */
    private fun clickText(root: View, text: String) {
        // The search is depth-first in child order, and only a shown TextView with exactly this
        // text matches, so hidden duplicates are passed over.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test when no shown text matches.
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun typeInto(root: View, id: Int, text: String) {
        // The id may name a compound input rather than an EditText, so the first EditText inside
        // it receives the text, and idle() runs what the change posts.
        val input = root.findViewById<ViewGroup>(id)
        findEdit(input)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the view itself when it is an EditText, else the first EditText found depth-first,
     * or null.
     */
    private fun findEdit(view: View): android.widget.EditText? {
        if (view is android.widget.EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findEdit(view.getChildAt(i))?.let { return it }
        return null
    }
}
