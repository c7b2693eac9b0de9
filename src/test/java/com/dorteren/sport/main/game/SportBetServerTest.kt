package com.dorteren.sport.main.game

import android.app.Activity
import android.app.Application
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.repository.GamesRepository
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.SabaBetListParam
import com.tortador.sdklib.net.bgresponse.SportPlaceBet
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import org.hl.libary.LibGlobals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import java.math.BigDecimal

/**
 * Sports betting through the games repository and the SDK against the stand-in server: the match
 * lists, a bet (its stake leaves the balance and the bet shows in the bet record) and a stake the
 * balance can't cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportBetServerTest {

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

    private val repository = GamesRepository()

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

    private fun login(name: String, balance: String) {
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
        StandInServer.get().state.find(name).balance = BigDecimal(balance)
    }

    /** The Arsenal - Chelsea home win (1X2 market) at the odds the selection detail quotes. */
    private fun homeWin(stake: String): SportPlaceBet {
        val selection = repository.getSingleMath("900015", "90001", "1", "1", "3").blockingGet()
        return SportPlaceBet("5", "1", "501", "Premier League", "900015", "90001", "1", "3", selection.point,
            selection.price, "1", stake)
    }

    @Test
    fun matchListOfASportHoldsItsMatchesOfTheChosenDays() {
        val counts = repository.getSportMathTypes("1").blockingGet().first { it.sportTypeId == "1" }
        // today and tomorrow (matchDateType 11), as the match list asks for its second tab
        val matches = repository.getSportMathList("1", "11").blockingGet()

        assertEquals(1, counts.inPayGames)
        assertEquals(listOf("Liverpool"), matches.map { it.homeName })
    }

    @Test
    fun placedBetTakesItsStakeFromTheBalanceAndShowsInTheBetRecord() {
        login("bettor1", "500")

        val placed = repository.placeSportBet(homeWin("100")).blockingGet()
        val balance = repository.getSportBalance().blockingGet()
        val record = repository.getSabaBetRecord("2026-12-01 00:00:00", "2026-12-31 23:59:59").blockingGet()
        val items = repository.getSabaBetRecordItems(BaseEnv.getFastDomain(), listOf(SabaBetListParam(placed.transID, "bettor1")))
            .blockingGet()

        assertEquals(0, placed.betStatus)
        assertEquals("400.00", balance.balance)
        assertEquals(listOf(placed.transID), record.data.map { it.transId })
        assertEquals("2.10", items.single().betPrice)
    }

    @Test
    fun stakeAboveTheBalanceIsRefusedAndLeavesItAsItWas() {
        login("bettor2", "50")

        val refused = repository.placeSportBet(homeWin("80")).blockingGet()

        assertEquals(1, refused.betStatus)
        assertEquals("Insufficient balance", refused.betErrorMsg)
        assertEquals("50.00", repository.getSportBalance().blockingGet().balance)
    }
}
