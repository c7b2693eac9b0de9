package com.dorteren.sport.main.user.view

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.repository.CustomerRepository
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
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

/**
 * The account tab (UserFragment) against the stand-in server: the balance it loads and the ID it copies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserFragmentTest {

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
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        CustomManager.clearSession()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accountTabShowsTheBalanceAndCopiesTheId() {
        CustomManager.onLoginSuccess(CustomerRepository().registerWithDetails("secret1", loginName = "tab1").blockingGet())
        StandInServer.get().state.find("tab1").balance = BigDecimal("1234.50")
        CustomManager.fetchUserInfo()
        await { CustomManager.userInfo != null }

        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity::class.java)
            .putExtra("target_fragment", UserFragment::class.java.canonicalName)
        val activity = Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tv_balance_value)
        await { balance.text.contains("1,234") }

        assertTrue(balance.text.toString(), balance.text.contains("1,234.5"))
        assertEquals("tab1", activity.findViewById<TextView>(R.id.tv_id_value).text.toString())
        activity.findViewById<android.view.View>(R.id.iv_copy_id).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("tab1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
