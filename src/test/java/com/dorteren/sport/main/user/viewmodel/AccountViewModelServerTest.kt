package com.dorteren.sport.main.user.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.di.Injection
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.OkHttpUploadImgHelper
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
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
import java.io.File

/**
 * The account tab's avatar and the KYC submission through CutomerViewModel against the stand-in server
 * (their screens, UserFragment and KYCSettingFragment, wait for the app's central cycle).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelServerTest {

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

    private val viewModel = Injection.provideCustomerViewModel()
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

    private fun logIn(name: String) {
        CustomManager.onLoginSuccess(CustomerRepository().registerWithDetails("secret1", loginName = name).blockingGet())
    }

    private fun <T> result(live: LiveData<ResponseData<T>>): ResponseData<T> {
        val end = System.currentTimeMillis() + 10_000
        while ((live.value == null || live.value!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value!!
    }

    @Test
    fun uploadedPhotoBecomesTheHeadShotUntilRemoved() {
        logIn("avatar1")
        val photo = File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val imageKey = OkHttpUploadImgHelper.uploadImage(photo.path).body.imageKey
        val gateway = BaseEnv.getPrimaryGateway().trimEnd('/')
        viewModel.modifyUserAvatar(imageKey, gateway)
        assertEquals(Status.SUCCESS, result(viewModel.modifyAvatarResult).status)
        viewModel.loadAvatarRequest()

        assertEquals("1", result(viewModel.avatarRequestResult).payload!!.status)
        assertEquals("$gateway/$imageKey", state.find("avatar1").profile["headShot"])

        viewModel.removeUserAvatar("$gateway/$imageKey")
        assertEquals(Status.SUCCESS, result(viewModel.removeAvatarResult).status)
        assertTrue(state.find("avatar1").profile["headShot"] == null)
    }

    @Test
    fun kycDataIsKeptAndAnIdOfAnotherAccountIsRefused() {
        fun kyc() = UpdateUserInfoModel().apply {
            firstName = "Juan"
            lastName = "Cruz"
            firstIdType = "5"
            firstIdNo = "P1234567"
            firstIdScan = "upload/img1.jpg"
            birthDay = "1990-03-15"
        }
        logIn("kyc1")
        viewModel.updateUserInfo(kyc())
        assertEquals(true, result(viewModel.improveUserInfoResult).payload)
        assertEquals("P1234567", state.find("kyc1").profile["firstNoType"])

        CustomManager.clearSession()
        logIn("kyc2")
        val other = Injection.provideCustomerViewModel()
        other.updateUserInfo(kyc())

        assertEquals("The ID is already used by another account", result(other.improveUserInfoResult).errorText)
    }
}
