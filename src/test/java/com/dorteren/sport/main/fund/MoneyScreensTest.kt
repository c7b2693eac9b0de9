package com.dorteren.sport.main.fund

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.fund.view.BankCardListActivity
import com.dorteren.sport.main.fund.view.GcashCardAddActivity
import com.dorteren.sport.main.withdrawal.view.WithDrawalRulesActivity
import com.dorteren.sport.utils.EntryUtil
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.config.GatewaysModel
import ivi.net.base.netlibrary.config.NetConfig
import ivi.net.base.netlibrary.tools.RSATool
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
import server.State

/**
 * The deposit, withdrawal and fund-account screens as the account tab reaches them, against the
 * stand-in server, with what the user types and taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyScreensTest {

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

    private lateinit var current: Activity

    @Before
    fun setUp() {
        StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LibGlobals.context = app
        ServiceSDK.getInstance().init(app, TestConfig(StandInServer.get().gateway()))
        // requests check the network through the current activity
        current = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStackManager.getInstance().pushActivity(current)
        CustomManager.clearSession()
    }

    /** Registers, logs in and loads the user info the screens read. */
    private fun login(name: String, setUp: (State.Account) -> Unit = {}): State.Account {
        CustomManager.onLoginSuccess(
            UserAuthBusiness.registerV2(pwd = "secret1", loginName = name, captchaId = "", ticket = "", nickName = "")
                .blockingGet()
        )
        val account = StandInServer.get().state.find(name)
        setUp(account)
        var loaded = false
        CustomManager.fetchUserInfo { loaded = true }
        idleUntil { loaded }
        return account
    }

    /** Runs the main looper until the condition holds (requests answer on the io threads). */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(clazz: Class<T>): T =
        Robolectric.buildActivity(clazz).setup().get().also { ActivityStackManager.getInstance().pushActivity(it) }

    private fun card(type: String, number: String, bank: String) = com.google.gson.JsonObject().apply {
        addProperty("accountId", number)
        addProperty("accountName", "Juan Cruz")
        addProperty("accountNo", RSATool.encrypt(number))
        addProperty("accountType", type)
        addProperty("bankBranchName", bank)
        addProperty("bankName", bank)
        addProperty("bankIcon", "")
    }

    @Test
    fun depositOpensTheDepositPageWithATicket() {
        login("depositor1")

        EntryUtil.openDeposit()
        var opened: Intent? = null
        idleUntil { shadowOf(current).nextStartedActivity?.also { opened = it } != null }

        assertEquals(CommonWebviewActivity::class.java.name, opened!!.component!!.className)
        val url = JsonParser.parseString(opened!!.getStringExtra("KEY_INTENT_JUMP_DATA")).asJsonObject["url"].asString
        assertTrue(url, url.contains("/deposit?") && url.contains("ticket="))
    }

    @Test
    fun withdrawWithoutAPhoneOpensTheWithdrawalRules() {
        login("cashout3")

        EntryUtil.openWithdraw()

        assertEquals(WithDrawalRulesActivity::class.java.name, shadowOf(current).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBankCardDeletedFromTheListLeavesTheOther() {
        val account = login("cards2") {
            it.cards.add(card("BANK_CARD", "12345678", "METROBANK"))
            it.cards.add(card("BANK_CARD", "87654321", "BDO UNIBANK"))
        }
        val list = open(BankCardListActivity::class.java)
        idleUntil { list.findViewById<TitleBar>(R.id.title_bar).titleView.text.contains("(2/5)") }

        list.findViewById<View>(R.id.recyclerView).findViewById<View>(R.id.iv_delte).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.rv_submit).performClick()
        idleUntil { list.findViewById<TitleBar>(R.id.title_bar).titleView.text.contains("(1/5)") }

        assertEquals("Bank Accounts (1/5)", list.findViewById<TitleBar>(R.id.title_bar).titleView.text.toString())
        assertEquals(1, account.cards.size)
    }

    @Test
    fun aGcashWalletIsBoundWithTheCodeAndTheWalletPassword() {
        val account = login("wallet2") {
            it.mobileNo = RSATool.encrypt("9170000001")
            it.withdrawPassword = RSATool.encrypt("123456")
        }
        val add = open(GcashCardAddActivity::class.java)
        val phone = add.findViewById<CustomCountEditText2>(R.id.et_new_phone)

        phone.etEdit.setText("171234567")
        phone.countdown.performClick()
        idleUntil { StandInServer.get().state.smsCode(account.mobileNo) != null }
        add.findViewById<CustomCountEditText2>(R.id.et_otp_code).etEdit
            .setText(StandInServer.get().state.smsCode(account.mobileNo))
        add.findViewById<View>(R.id.btn_account_submit).performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val pwdDialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pwdDialog.findViewById<CustomCountEditText2>(R.id.et_pwd).etEdit.setText("123456")
        pwdDialog.findViewById<View>(R.id.rv_ok).performClick()
        idleUntil { add.isFinishing }

        assertTrue(add.isFinishing)
        assertEquals(listOf(RSATool.encrypt("9171234567")), account.cards.map { it.get("accountNo").asString })
        assertEquals("GCASH_A", account.cards[0].get("accountType").asString)
    }

    @Test
    fun aWrongWalletCodeIsRefusedAndNoWalletBound() {
        val account = login("wallet3") {
            it.mobileNo = RSATool.encrypt("9170000002")
            it.withdrawPassword = RSATool.encrypt("123456")
        }
        val add = open(GcashCardAddActivity::class.java)
        val phone = add.findViewById<CustomCountEditText2>(R.id.et_new_phone)

        phone.etEdit.setText("171234568")
        phone.countdown.performClick()
        idleUntil { StandInServer.get().state.smsCode(account.mobileNo) != null }
        val wrong = if (StandInServer.get().state.smsCode(account.mobileNo) == "000000") "111111" else "000000"
        add.findViewById<CustomCountEditText2>(R.id.et_otp_code).etEdit.setText(wrong)
        add.findViewById<View>(R.id.btn_account_submit).performClick()
        idleUntil { !phone.isCountingDown() }

        assertTrue(account.cards.isEmpty())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing != true)
    }
}
