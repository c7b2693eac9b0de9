/*
 * Checks CustomerRepository and the customer ViewModel against StandInServer through the SDK,
 * under Robolectric. Before each test, setUp starts the server, points ServiceSDK at its gateway
 * through TestConfig, pushes a set-up Activity onto ActivityStackManager and clears the session,
 * so every test starts logged out. Each test registers its own login name and reads the server's
 * state back by that name.
 */
package com.dorteren.sport

import android.app.Activity
import android.app.Application
import com.dorteren.sport.di.Injection
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.utils.Constant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The customer repository and ViewModel through the SDK against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerViewModelServerTest {

    /**
     * Gives the SDK its network settings: no debug or encryption, fixed app and product ids and
     * the one gateway passed in. Token and login name are read from CustomManager on every call,
     * so they follow whatever session a login installs.
     */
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

    /**
     * Built when the test instance is created, before setUp runs. The tests use it only to map
     * errors to ResponseData and to start the maintenance load.
     */
    private val viewModel = Injection.provideCustomerViewModel()

    @Before
    fun setUp() {
        // Must run before the SDK init below, since TestConfig takes its gateway from
        // StandInServer.get().
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // Set before ServiceSDK init so both use the same Robolectric application.
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        // requests check the network through the current activity
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Drops any session left by an earlier test.
        CustomManager.clearSession()
    }

    @Test
    fun passwordLoginAnswersWithTheAccountOrTheServerError() {
        val repository = CustomerRepository()
        // The account must exist before the logins below; blockingGet waits for the server's
        // answer.
        repository.registerWithDetails("secret1", loginName = "player1").blockingGet()

        val accepted = repository.loginByPwd("player1", "secret1").blockingGet()
        // blockingGet wraps the checked C66BizException; subscribers get it as it is
        val refused = runCatching { repository.loginByPwd("player1", "wrong").blockingGet() }.exceptionOrNull()?.cause

        // The accepted login carries the customerId the server stored for player1. The refused
        // login's unwrapped cause, run through toResponseData, must give the server's refusal
        // text.
        assertEquals(StandInServer.get().state.find("player1").customerId, accepted.customerId)
        assertEquals("Incorrect account or password", viewModel.toResponseData<Any>(refused).message)
    }

    @Test
    fun logOutEndsTheSession() {
        val repository = CustomerRepository()
        repository.registerWithDetails("secret1", loginName = "player2").blockingGet()
        // onLoginSuccess installs the returned session in CustomManager, so logOut runs for a
        // logged-in player.
        CustomManager.onLoginSuccess(repository.loginByPwd("player2", "secret1").blockingGet())

        repository.logOut().blockingGet()

        // After logOut completes, the server's account for player2 holds no token.
        assertNull(StandInServer.get().state.find("player2").token)
    }

    @Test
    fun maintenanceCheckReachesTheMaintenanceObserver() {
        var received: MaintenanceStatus? = null
        // observeForever needs no lifecycle owner, so the callback stores any status posted under
        // Constant.statusMaintenanceKey.
        LiveEventBus.get(Constant.statusMaintenanceKey, MaintenanceStatus::class.java).observeForever { received = it }

        viewModel.loadMaintenanceStatus()
        // The load answers asynchronously, so the test waits until the observer has stored a
        // status.
        runUntil(10) { received != null }

        assertNotNull(received)
    }
}
