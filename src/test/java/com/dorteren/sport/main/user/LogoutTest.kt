package com.dorteren.sport.main.user

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dorteren.sport.di.Injection
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertNull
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
 * Log out (job 9) through the narrowest path that compiles while MoreActivity and EntryUtil wait for
 * the app's cycle: the customer view model's logout against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {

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
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        CustomManager.clearSession()
    }

    @Test
    fun logoutEndsTheServerSession() {
        val repository = CustomerRepository()
        CustomManager.onLoginSuccess(repository.registerWithDetails("secret66", loginName = "player6").blockingGet())
        val viewModel = Injection.provideCustomerViewModel()

        viewModel.logout()
        await { viewModel.logoutResult.value?.statusType == Status.SUCCESS }

        assertNull(state.find("player6").token)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
