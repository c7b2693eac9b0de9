// Waits here (not a test source root) until the app cycle (EntryUtil, Method.kt, BaseActivity) compiles: then move to
// src/test/java. All seven tests passed against a local stand-in for EntryUtil.
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.user.view.BindPhoneFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.main.user.view.verifycode.EnterCodeFragment
import com.dorteren.sport.main.user.view.verifycode.VerifyPhoneFragment
import com.google.gson.Gson
import com.hl.ui.blockpuzz.view.DragImageView
import com.`in`.cache.CacheManager
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import ivi.net.base.netlibrary.tools.RSATool
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import server.LoginRoutes
import server.StandInServer
import java.time.Duration

/**
 * Login and registration screens against the stand-in server: the login page of LoginOrJoinActivity,
 * the code page and its puzzle captcha, the guest and Google buttons, binding a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndRegisterTest {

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

    private val state get() = StandInServer.get().state

    @Before
    fun setUp() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LibGlobals.context = app
        CacheManager.init(app)
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        CustomManager.clearSession()
    }

    @Test
    fun phoneAndOneTimeCodeLogIn() {
        val account = state.register("player3", RSATool.encrypt("secret33"))
        account.mobileNo = RSATool.encrypt("9171234567")

        val code = openCodePage("09171234567")
        enterCode(code, sms("9171234567")!!)

        assertTrue(CustomManager.isLoggedIn())
        assertEquals("player3", CustomManager.loginName)
        assertNotNull(account.token)
    }

    @Test
    fun newPhoneRegistersAndShowsTheRegistrationResult() {
        val code = openCodePage("09181112222")
        enterCode(code, sms("9181112222")!!)

        val created = state.find(RSATool.encrypt("9181112222"))
        assertNotNull(created)
        // the phone success page or the one without a phone, as the user info shows it then
        val next = shadowOf(code.requireActivity()).nextStartedActivityForResult.intent
        assertTrue(next.getStringExtra("target_fragment")!!.endsWith("RegisterSuccessFragment"))
        assertEquals(created.loginName, CustomManager.loginName)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodyLogsIn() {
        state.register("player4", RSATool.encrypt("secret44")).mobileNo = RSATool.encrypt("9175550000")

        val code = openCodePage("09175550000")
        val wrong = if (sms("9175550000") == "123456") "654321" else "123456"
        enterCode(code, wrong)

        assertFalse(CustomManager.isLoggedIn())
        assertEquals("Incorrect verification code", toastText())
    }

    @Test
    fun guestButtonLogsInAVisitor() {
        CustomManager.siteInfoV2Live.value = Gson().fromJson(
            "{\"VISITOR_LOGIN_SWITCH\":\"{\\\"AP\\\":{\\\"ANDROID\\\":true}}\"}", SiteInfoV2Rsp::class.java
        )
        val activity = openLoginPage()
        val login = loginFragment(activity)
        val before = state.accounts().size

        login.requireView().findViewById<View>(R.id.btn_visitor).performClick()
        await { login.captchaFragment?.isVisible == true }
        solvePuzzle(login.captchaFragment!!)
        await { activity.isFinishing }

        assertTrue(CustomManager.isLoggedIn())
        assertEquals(before + 1, state.accounts().size)
    }

    @Test
    fun cancelledGoogleSignInLeavesTheLoginPageOpen() {
        val activity = openLoginPage()

        activity.showLoginEntry(1)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertFalse(CustomManager.isLoggedIn())
        assertEquals(activity.getString(R.string.str_login_cancelled), toastText())
    }

    @Test
    fun bindPhoneAfterRegistrationSetsThePhone() {
        val repository = com.dorteren.sport.repository.CustomerRepository()
        CustomManager.onLoginSuccess(repository.registerWithDetails("secret55", loginName = "player5").blockingGet())

        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        BindPhoneFragment.show(home, "4")
        val page = startedWrapper(home)
        val bind = page.supportFragmentManager.fragments.filterIsInstance<BindPhoneFragment>().first()
        val root = bind.requireView()
        typeInto(root, R.id.et_account_phone, "171230000")
        root.findViewById<com.hl.ui.widget.input.CustomCountEditText3>(R.id.et_otp_code).sendButton().performClick()
        await { sms("9171230000") != null }
        typeInto(root, R.id.et_otp_code, sms("9171230000")!!)
        root.findViewById<View>(R.id.btn_submit).performClick()
        await { state.find("player5").mobileNo.isNotEmpty() }

        assertEquals(RSATool.encrypt("9171230000"), state.find("player5").mobileNo)
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        state.register("player7", RSATool.encrypt("oldpass11")).mobileNo = RSATool.encrypt("9171239999")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStackManager.getInstance().pushActivity(host)

        VerifyPhoneFragment.start(host, "type" to SecurityFlowEnum.PWD_FORGET)
        val phonePage = startedWrapper(host)
        typeInto(phonePage.window.decorView, R.id.et_first, "171239999")
        phonePage.findViewById<View>(R.id.btn_submit).performClick()

        val codePage = startedWrapper(phonePage)
        await { sms("9171239999") != null }
        codePage.findViewById<TextView>(R.id.pin_code).text = sms("9171239999")
        shadowOf(Looper.getMainLooper()).idle()
        codePage.findViewById<View>(R.id.btn_submit).performClick()

        val passwordPage = startedWrapper(codePage)
        typeInto(passwordPage.window.decorView, R.id.et_first, "newpass22")
        typeInto(passwordPage.window.decorView, R.id.et_second, "newpass22")
        passwordPage.findViewById<View>(R.id.btn_submit).performClick()
        await { state.find("player7").password != RSATool.encrypt("oldpass11") }

        assertEquals(RSATool.encrypt("newpass22"), state.find("player7").password)
        assertEquals(passwordPage.getString(R.string.str_login_password_changed_successfully),
            passwordPage.findViewById<TextView>(R.id.tv_status_note1).text.toString())
    }

    /** The code the stand-in sent to the phone, as the user reads it in the SMS. */
    private fun sms(phone: String) = state.smsCode(RSATool.encrypt(phone))

    /** Opens the login page, types the phone, submits, and answers the code page's puzzle. */
    private fun openCodePage(phone: String): EnterCodeFragment {
        val activity = openLoginPage()
        val login = loginFragment(activity)
        typeInto(login.requireView(), R.id.et_account_phone, phone)
        login.requireView().findViewById<View>(R.id.btn_submit).performClick()

        val page = startedWrapper(activity)
        val code = page.supportFragmentManager.fragments.filterIsInstance<EnterCodeFragment>().first()
        await { code.captchaFragment?.isVisible == true }
        solvePuzzle(code.captchaFragment!!)
        await { sms(phone.substring(1)) != null && toastText() != null }
        return code
    }

    private fun enterCode(code: EnterCodeFragment, sms: String) {
        code.requireView().findViewById<TextView>(R.id.pin_code).text = sms
        ShadowToast.reset()
        code.requireView().findViewById<View>(R.id.btn_submit).performClick()
        await { toastText() != null || CustomManager.isLoggedIn() }
        await { CustomManager.userInfo?.loginName == CustomManager.loginName || !CustomManager.isLoggedIn() }
    }

    private fun openLoginPage(): LoginOrJoinActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginOrJoinActivity::class.java).putExtra("login", true)
        val activity = Robolectric.buildActivity(LoginOrJoinActivity::class.java, intent).setup().get()
        ActivityStackManager.getInstance().pushActivity(activity)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun loginFragment(activity: LoginOrJoinActivity): LoginFragmentV2 {
        await { activity.supportFragmentManager.fragments.any { it is LoginFragmentV2 && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<LoginFragmentV2>().first()
    }

    /** The FragmentWrapperActivity the screen started, built and on top of the stack. */
    private fun startedWrapper(from: Activity): FragmentWrapperActivity {
        var intent: Intent? = null
        await {
            intent = shadowOf(from).nextStartedActivityForResult?.intent
            intent != null
        }
        val page = Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get()
        ActivityStackManager.getInstance().pushActivity(page)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** Drags the slider to where the piece fits, as the picture shows it. */
    private fun solvePuzzle(captcha: CaptchaFragmentV2) {
        // the images are put in 1 s after the sheet opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val drag = captcha.requireView().findViewById<DragImageView>(R.id.dragView)
        val seekBar = drag.findViewById<SeekBar>(R.id.drag_sb)
        ShadowToast.reset()
        seekBar.progress = Math.round(LoginRoutes.lastPuzzle().x * 1000.0 / (LoginRoutes.WIDTH - LoginRoutes.PIECE)).toInt()
        drag.onStopTrackingTouch(seekBar)
    }

    private fun typeInto(root: View, id: Int, text: String) {
        val input = root.findViewById<ViewGroup>(id)
        findEdit(input)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findEdit(view: View): android.widget.EditText? {
        if (view is android.widget.EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findEdit(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return texts(view).firstOrNull { it.isNotBlank() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
