package com.dorteren.sport.main.notice

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dorteren.sport.di.Injection
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The notification centre's view-model calls against the stand-in server (the screen itself waits
 * for the app's central cycle): a choice is kept for the account and comes back with the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSubscriptionServerTest {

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

    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun aChoiceIsKeptAndListedForTheAccount() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = "subscriber1", captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
        val viewModel = Injection.provideCutomerViewModel()

        viewModel.subscribeNotification(listOf(SubscribeNotificationCategoryItem(1, "PROMOTION"), SubscribeNotificationCategoryItem(0, "ACCOUNT")))
        val saved = waitFor { viewModel.subscribeResult.value?.takeIf { it.statusType != Status.LOADING } }
        viewModel.loadQueryNotifications()
        val listed = waitFor { viewModel.querySubMsgResult.value?.takeIf { it.statusType == Status.SUCCESS } }

        assertEquals(true, saved?.payload)
        assertEquals(mapOf("ACCOUNT" to 0, "PROMOTION" to 1, "MATCH" to 0), listed!!.payload!!.associate { it.typeCode to it.subscribeFlag })
    }
}
