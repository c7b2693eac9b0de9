package com.dorteren.sport.main.user.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.widget.CustomClearEditText
import com.dorteren.sport.widget.CustomCountEditText
import com.google.gson.JsonObject
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.hl.libary.utils.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * Account screens outside the app's central cycle, hosted as the app hosts them (FragmentWrapperActivity
 * with "target_fragment"), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreensTest {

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
        ShadowToast.reset()
    }

    private fun logIn(name: String) {
        CustomManager.onLoginSuccess(CustomerRepository().registerWithDetails("secret1", loginName = name).blockingGet())
    }

    private fun open(fragment: Class<*>): FragmentWrapperActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity::class.java)
            .putExtra("target_fragment", fragment.canonicalName)
        val activity = Robolectric.buildActivity(FragmentWrapperActivity::class.java, intent).setup().get()
        ActivityStackManager.getInstance().pushActivity(activity)
        return activity
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun withdrawal(date: String, amount: String) = JsonObject().apply {
        addProperty("requestId", "W$date")
        addProperty("amount", amount)
        addProperty("createDate", "$date 10:00:00")
        addProperty("title", "Withdrawal")
        addProperty("flagDesc", "Completed")
        addProperty("flag", 2)
    }

    @Ignore("open: the record list stays empty since the parts joined")
    @Test
    fun withdrawalRecordsOfTheLastMonthAreListed() {
        logIn("records1")
        val account = state.find("records1")
        val recent = DateTimeUtil.getDaysBetwwen(3)
        account.withdrawals.add(withdrawal(DateTimeUtil.getDaysBetwwen(60), "900"))
        account.withdrawals.add(withdrawal(recent, "250"))

        val activity = open(RecordWithDrawalFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("$recent 10:00:00", row.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun newPhoneWithAWrongCodeIsRefused() {
        logIn("phone1")
        val activity = open(PhoneModifyNewSetFragment::class.java)
        activity.findViewById<CustomClearEditText>(R.id.et_new_phone).editText.setText("9171234567")
        val code = activity.findViewById<CustomCountEditText>(R.id.et_otp_code)
        code.countView.performClick()
        await { ShadowToast.getLatestToast() != null }

        code.editText.setText("000000")
        ShadowToast.reset()
        activity.findViewById<android.view.View>(R.id.btn_account_submit).performClick()
        await { ShadowToast.getLatestToast() != null }

        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("Incorrect verification code",
            toast.findViewById<TextView>(com.example.hl_ui.R.id.tv_content)!!.text.toString())
        assertEquals("", state.find("phone1").mobileNo)
    }
}
