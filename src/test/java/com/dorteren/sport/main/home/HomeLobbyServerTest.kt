package com.dorteren.sport.main.home

import android.app.Activity
import android.app.Application
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.HomeRepository
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.GameDataItem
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
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The home lobby's repository calls (game lists, likes, game entry, online betting and the deposit
 * bonus) through the SDK against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLobbyServerTest {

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

    private val repository = HomeRepository()

    @Before
    fun setUp() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        // requests check the network through the current activity
        ActivityStackManager.getInstance().pushActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        CustomManager.clearSession()
    }

    private fun login(name: String) {
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
    }

    @Test
    fun gamesOfACategoryComeFromTheFileTheSiteInfoNames() {
        val siteInfo = repository.getSiteInfoV2().blockingGet()

        // as HomeElectricGameFragmentV2 builds it for the slot tab
        val games = repository.queryGameItems(
            BaseEnv.getFastDomain(), "game_arp_app_5_1_20_" + siteInfo.GAME_JSON + ".js", siteInfo.g_c_s
        ).blockingGet()

        assertEquals(4, games.size)
        assertTrue(games.all { it.gameKind == "5" && it.platformCode == "005" })
    }

    @Test
    fun aLikedGameIsListedUntilTheLikeIsCancelled() {
        login("liker1")

        repository.likeGame(GameLike(gameId = "5-2", gameKind = "5", platformId = "005")).blockingGet()
        val liked = repository.getUserGameInfo(GameInfo("5")).blockingGet().gameLikes!!
        repository.cancelLikeGame(GameLike(gameId = "5-2", platformId = "005")).blockingGet()
        val afterCancel = repository.getUserGameInfo(GameInfo("5")).blockingGet().gameLikes!!

        assertEquals(listOf("5-2"), liked.map { it.gameId })
        assertEquals(1, liked[0].isLike)
        assertTrue(afterCancel.isEmpty())
    }

    @Test
    fun enteringAGameAnswersItsUrlAndLogsTheGame() {
        login("player9")

        val rsp = GameBussiness.queryInGameUrl(GameDataItem(gameId = "17-1", gameName = "Live 1", platformCode = "017"))
            .blockingGet()
        val logs = repository.getUserGameInfo(GameInfo()).blockingGet().gameLogs!!

        assertTrue(rsp.url, rsp.url.contains("platform=017&gameId=17-1"))
        assertEquals(listOf("17-1"), logs.map { it.gameId })
    }

    @Test
    fun theBonusIsRefusedBeforeOnlineBettingAndCreditedAfter() {
        login("bonus1")
        val customers = CustomerRepository()
        val viewModel = Injection.provideBgoHomeViewModel()

        // blockingGet wraps the checked C66BizException; subscribers get it as it is
        val refused = runCatching { customers.rewardBzj().blockingGet() }.exceptionOrNull()?.cause
        customers.activeBzj().blockingGet()
        customers.rewardBzj().blockingGet()

        assertEquals("Please activate Online Betting first", viewModel.toResponseData<Any>(refused).message)
        assertEquals(2, customers.queryBzjStatus().blockingGet().collectionStatus)
        assertEquals("100.00", StandInServer.money(StandInServer.get().state.find("bonus1").balance))
    }
}
