package com.tortador.sdklib

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.tortador.sdklib.net.businese.TokenBusiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.StandInServer

/**
 * Token, login, user info and the session-expired answer through the SDK's own classes, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkSessionTest {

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

    @Before
    fun setUp() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // set by the app's start (UIApp), read by the login calls
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        // requests check the network through the current activity
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStackManager.getInstance().pushActivity(activity)
        CustomManager.clearSession()
    }

    /** Runs the main looper until the callback has been called. */
    private fun awaitCallback(start: ((String) -> Unit) -> Unit): String {
        var result: String? = null
        start { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result ?: throw AssertionError("no answer from the stand-in server")
    }

    private fun register(name: String) =
        UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
            .blockingGet()

    @Test
    fun tokenIsFetchedAndStored() {
        val model = TokenBusiness.fetchToken().blockingGet()
        CustomManager.saveInitialToken(model.parse32ByteToken())

        assertEquals(32, CustomManager.getToken().length)
        assertEquals(model.token, CustomManager.getToken())
    }

    @Test
    fun loginThenUserInfoComesFromServer() {
        val rsp = register("tester1")
        CustomManager.onLoginSuccess(rsp)
        assertTrue(CustomManager.isLoggedIn())

        assertEquals("", awaitCallback { CustomManager.fetchUserInfo(it) })

        val account = StandInServer.get().state.find("tester1")
        assertEquals("tester1", CustomManager.loginName)
        assertEquals(account.customerId, CustomManager.getCustomerId())
        // the registration date comes only with the user info, not with the login answer
        assertEquals(account.createdDate, CustomManager.userInfo!!.registDate)
    }

    @Test
    fun expiredSessionAnswerClearsTheSession() {
        CustomManager.onLoginSuccess(register("tester2"))
        val state = StandInServer.get().state
        state.logout(state.find("tester2"))

        val message = awaitCallback { CustomManager.fetchUserInfo(it) }

        assertTrue(message, message.contains(StandInServer.SESSION_EXPIRED))
        assertFalse(CustomManager.isLoggedIn())
        assertNull(CustomManager.userInfo)
    }
}
