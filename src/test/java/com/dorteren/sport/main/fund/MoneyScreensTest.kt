/*
 * Drives the deposit, withdrawal and fund-account screens from a freshly launched MainActivity
 * against a StandInServer that is started once for the whole class. The helpers login and
 * accountTab let each test edit its server-side State.Account (balance, phone, wallet password,
 * cards) before user info is fetched. Taps on real views launch activities, and start() returns
 * the one just launched; popups are read from the application's Robolectric shadow. Assertions
 * cover both the texts shown and the server state the taps changed.
 */
package com.dorteren.sport.main.fund

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.fund.view.BankCardListActivity
import com.dorteren.sport.main.fund.view.FundCenterActivity
import com.dorteren.sport.main.fund.view.GcashCardAddActivity
import com.dorteren.sport.main.fund.view.GcashCardListActivity
import com.dorteren.sport.main.fund.view.PayMayaCardAddActivity
import com.dorteren.sport.main.withdrawal.view.WithDrawalActivity
import com.dorteren.sport.main.withdrawal.view.WithDrawalRulesActivity
import com.dorteren.sport.manager.WebViewRouteManager
import com.dorteren.sport.start.bar
import com.dorteren.sport.start.fetchUserInfo
import com.dorteren.sport.start.launch
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.opened
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.start
import com.dorteren.sport.start.texts
import com.dorteren.sport.utils.openWithdrawal
import com.dorteren.sport.widget.OpenedChats
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import ivi.net.base.netlibrary.tools.RSATool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.MoneyRoutes
import server.StandInServer
import server.State
import java.math.BigDecimal

/**
 * The deposit, withdrawal and fund-account screens as the account tab and the H5 links reach them
 * from the app's start, against the stand-in server, with what the user types and taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [OpenedChats::class])
class MoneyScreensTest {

    /**
     * One server serves every test in the class, so accounts persist between tests and each test
     * uses a login name no other test uses.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Each test gets a new MainActivity; bar(main) and the row taps act on it.
        main = launch().get()
    }

    /** Registers, logs in and loads the user info the screens read. */
    private fun login(name: String, setUp: (State.Account) -> Unit = {}) = logIn(name, prepare = setUp).also { fetchUserInfo() }

    /** Logs in and opens the account tab, once its balance has loaded. */
    private fun accountTab(name: String, setUp: (State.Account) -> Unit = {}): State.Account {
        // The balance is set to 250 before the caller's setUp runs, so the caller can add cards or
        // a phone on top. The wait below looks for that 250.
        val account = login(name) { it.balance = BigDecimal("250"); setUp(it) }
        // Index 3 of the bottom bar is the account tab holding tv_balance_value; the !! fails the
        // test if that tab is missing.
        bar(main).tabList[3]!!.performClick()
        // The safe calls keep the check false until the view exists and shows 250, which means
        // user info has reached the tab.
        runUntil { main.findViewById<TextView>(R.id.tv_balance_value)?.text?.contains("250") == true }
        return account
    }

    /** The texts the screen shows. */
    private fun shown(screen: Activity) = texts(screen.window.decorView, shown = true).filter { it.isNotBlank() }

    /**
     * Builds a card in the shape the account stores. accountNo is encrypted with RSATool.encrypt
     * while accountId keeps the plain number, so assertions compare against RSATool.encrypt of the
     * expected number.
     */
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
        accountTab("depositor1")

        main.findViewById<View>(R.id.rl_deposit).performClick()
        // start() returns the page the tap launched. Its intent carries KEY_INTENT_JUMP_DATA as
        // JSON, and the url field is read from that JSON.
        val page = start(CommonWebviewActivity::class.java)

        val url = JsonParser.parseString(page.intent.getStringExtra("KEY_INTENT_JUMP_DATA")).asJsonObject["url"].asString
        // Needs both the deposit path and a ticket parameter; the url itself is the failure
        // message.
        assertTrue(url, url.contains("/deposit?") && url.contains("ticket="))
        // the page fills the pull-to-refresh view, most of the window; the URL line and the spare button stay hidden
        val web = page.findViewById<View>(R.id.webview)
        assertEquals(R.id.smart_refresh, (web.parent as View).id)
        // The web view must be taller than half the decor view; the measured height is the failure
        // message.
        assertTrue(web.measuredHeight.toString(), web.measuredHeight > page.window.decorView.height / 2)
        // Compared with an empty list, so a failure names each unwanted label that showed.
        assertEquals(listOf<String>(), shown(page).filter { it == "Url" || it == "User btn" || it.contains("content view") })
    }

    @Test
    fun withdrawWithoutAPhoneOpensTheWithdrawalRules() {
        // Set on the server before login, so the KYC switch info loaded below carries it; it is
        // removed at the end of the test.
        StandInServer.get().state.constants["KYC_WITHDRAW"] = "2024-01-01 00:00:00"
        accountTab("cashout3")
        // the KYC switches, loaded as the security centre loads them: the rules page reads them as it
        // opens, and its user info may come back before a load it starts itself
        CustomManager.loadKycStatus()
        // SPUtils under KEY_KYC_SWITCH_INFO holds the loaded switches, and the test waits until
        // they contain the value set above.
        runUntil { SPUtils.getInstance().getString("KEY_KYC_SWITCH_INFO").contains("2024-01-01") }

        main.findViewById<View>(R.id.rl_withdraw).performClick()
        val rules = start(WithDrawalRulesActivity::class.java)
        // ll_kyc_info becoming visible means the page has applied the switches, so the texts
        // checked next are complete.
        runUntil { rules.findViewById<View>(R.id.ll_kyc_info).visibility == View.VISIBLE }

        // the phone, wallet-password and KYC steps, not set, on the first opening
        assertEquals(listOf("Withdrawal", "Phone Number", "Not Set", "Withdrawal Password", "Not Set", "KYC Verification", "Not Set"), shown(rules))
        rules.findViewById<View>(R.id.ll_kyc).performClick()
        // The KYC row opens a web page whose jump data names KYCAutomation.
        assertTrue(opened(CommonWebviewActivity::class.java).getStringExtra("KEY_INTENT_JUMP_DATA")!!.contains("KYCAutomation"))
        // Later tests on the same server then see no KYC_WITHDRAW constant.
        StandInServer.get().state.constants.remove("KYC_WITHDRAW")
    }

    @Test
    fun aBankCardDeletedFromTheListLeavesTheOther() {
        // Two bank cards and an encrypted phone are put on the account, so the list title should
        // read (2/5).
        val account = accountTab("cards2") {
            it.mobileNo = RSATool.encrypt("9170000003")
            it.cards.add(card("BANK_CARD", "12345678", "METROBANK"))
            it.cards.add(card("BANK_CARD", "87654321", "BDO UNIBANK"))
        }
        main.findViewById<View>(R.id.item_fund_account).performClick()
        // Fund centre, then its bank row, then the card list: each start() takes the activity the
        // previous tap opened.
        start(FundCenterActivity::class.java).findViewById<View>(R.id.ll_bank).performClick()
        val list = start(BankCardListActivity::class.java)
        // The title carries the card count out of 5, so it signals that the list has loaded.
        runUntil { list.findViewById<TitleBar>(R.id.title_bar).titleView.text.contains("(2/5)") }
        assertEquals(R.id.smart_refresh, (list.findViewById<View>(R.id.recyclerView).parent as View).id)
        // the bar's back arrow
        assertTrue(list.findViewById<TitleBar>(R.id.title_bar).leftView.compoundDrawablesRelative[0] != null)

        // findViewById on the recycler view returns the first row's delete icon, so the first card
        // is removed.
        list.findViewById<View>(R.id.recyclerView).findViewById<View>(R.id.iv_delte).performClick()
        // The confirm popup is the latest popup window recorded on the application; rv_submit
        // confirms.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.rv_submit).performClick()
        runUntil { list.findViewById<TitleBar>(R.id.title_bar).titleView.text.contains("(1/5)") }

        assertEquals("Bank Accounts (1/5)", list.findViewById<TitleBar>(R.id.title_bar).titleView.text.toString())
        // The returned account reflects the server's changes, so its cards show the deletion
        // directly.
        assertEquals(1, account.cards.size)
    }

    /** The GCash form as the H5 link bingo://bindGcash opens it, the code sent to the account's phone. */
    private fun gcashForm(account: State.Account, wallet: String): GcashCardAddActivity {
        WebViewRouteManager.getInstance().interceptUrl(WebView(main), "bingo://bindGcash", main)
        val add = start(GcashCardAddActivity::class.java)
        assertTrue(shown(add).containsAll(listOf("Send", "Submit", "Contact Customer Service")))
        val phone = add.findViewById<CustomCountEditText2>(R.id.et_new_phone)
        phone.etEdit.setText(wallet)
        // Tapping the countdown sends the code. The wait ends once the server holds a code for the
        // account's encrypted phone, which the tests read back.
        phone.countdown.performClick()
        runUntil { StandInServer.get().state.smsCode(account.mobileNo) != null }
        return add
    }

    /** The wallet-password dialog the form shows once the code is right (home popups may show too). */
    private fun passwordDialog(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing }?.contentView?.takeIf { it.findViewById<View>(R.id.et_pwd) != null }

    @Test
    fun aGcashWalletIsBoundWithTheCodeAndTheWalletPassword() {
        // Phone and wallet password are stored encrypted; the password typed later is the plain
        // 123456.
        val account = login("wallet2") {
            it.mobileNo = RSATool.encrypt("9170000001")
            it.withdrawPassword = RSATool.encrypt("123456")
        }
        // The typed wallet lacks the leading 9 that the stored accountNo checked below begins
        // with.
        val add = gcashForm(account, "171234567")

        // Enters the code the server sent, read from its state.
        add.findViewById<CustomCountEditText2>(R.id.et_otp_code).etEdit
            .setText(StandInServer.get().state.smsCode(account.mobileNo))
        add.findViewById<View>(R.id.btn_account_submit).performClick()
        // The dialog appears only after the code is accepted, so the test waits for it rather than
        // reading the popup at once.
        runUntil { passwordDialog() != null }
        val pwdDialog = passwordDialog()!!
        val pwd = pwdDialog.findViewById<CustomCountEditText2>(R.id.et_pwd).etEdit
        pwd.setText("123456")
        // the typed password shows as dots
        assertTrue(pwd.transformationMethod is android.text.method.PasswordTransformationMethod)
        pwdDialog.findViewById<View>(R.id.rv_ok).performClick()
        // The form finishes once the wallet is bound.
        runUntil { add.isFinishing }

        assertTrue(add.isFinishing)
        // Exactly one card is stored, and its accountNo is the encrypted full number.
        assertEquals(listOf(RSATool.encrypt("9171234567")), account.cards.map { it.get("accountNo").asString })
        assertEquals("GCASH_A", account.cards[0].get("accountType").asString)
    }

    @Test
    fun aWrongWalletCodeIsRefusedAndNoWalletBound() {
        val account = login("wallet3") {
            it.mobileNo = RSATool.encrypt("9170000002")
            it.withdrawPassword = RSATool.encrypt("123456")
        }
        val add = gcashForm(account, "171234568")

        // Picks whichever of two codes differs from the one sent, so the entered code is always
        // wrong.
        val wrong = if (StandInServer.get().state.smsCode(account.mobileNo) == "000000") "111111" else "000000"
        add.findViewById<CustomCountEditText2>(R.id.et_otp_code).etEdit.setText(wrong)
        add.findViewById<View>(R.id.btn_account_submit).performClick()
        val phone = add.findViewById<CustomCountEditText2>(R.id.et_new_phone)
        // Waits for the send countdown to stop before checking that no card and no password dialog
        // resulted.
        runUntil { !phone.isCountingDown() }

        assertTrue(account.cards.isEmpty())
        assertEquals(null, passwordDialog())
    }

    @Test
    fun theHelpLinksOfTheWalletFormsOpenTheSupportChat() {
        login("wallet5") { it.mobileNo = RSATool.encrypt("9170000005") }
        // Reset so the count checked below holds only this test's two taps.
        OpenedChats.count = 0
        // Each pair is a link name and the form it opens; each form's help link is tapped once.
        for ((link, form) in listOf("bindGcash" to GcashCardAddActivity::class.java, "bindPayMaya" to PayMayaCardAddActivity::class.java)) {
            WebViewRouteManager.getInstance().interceptUrl(WebView(main), "bingo://$link", main)
            start(form).findViewById<View>(R.id.tv_go_kefu).performClick()
        }

        assertEquals(2, OpenedChats.count)
    }

    @Test
    fun aGcashAccountIsDeletedByTheIconOnItsRow() {
        val account = accountTab("wallet4") {
            it.mobileNo = RSATool.encrypt("9170000004")
            // One GCash card, so the title goes from (1/5) to (0/5) after the delete.
            it.cards.add(card("GCASH_A", "9171234569", "GCash"))
        }
        main.findViewById<View>(R.id.item_fund_account).performClick()
        start(FundCenterActivity::class.java).findViewById<View>(R.id.ll_gcash).performClick()
        val list = start(GcashCardListActivity::class.java)
        val title = list.findViewById<TitleBar>(R.id.title_bar).titleView
        runUntil { title.text.contains("(1/5)") }

        val delete = list.findViewById<View>(R.id.recyclerView).findViewById<View>(R.id.iv_delte)
        // The icon must have been laid out with some height to be hittable; the height is the
        // failure message.
        assertTrue(delete.height.toString(), delete.height > 0)
        delete.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.rv_submit).performClick()
        runUntil { title.text.contains("(0/5)") }

        assertTrue(account.cards.isEmpty())
    }

    @Test
    fun theWholeBalanceIsWithdrawnToAGcashWallet() {
        // Balance 250, one GCash wallet and one bank card, plus the wallet password the withdrawal
        // dialog asks for.
        val account = accountTab("cashout4") {
            it.mobileNo = RSATool.encrypt("9170000005")
            it.profile["firstNoType"] = "1"
            it.withdrawPassword = RSATool.encrypt("123456")
            it.cards.add(card("GCASH_A", "9171234570", "GCash"))
            it.cards.add(card("BANK_CARD", "12345670", "METROBANK"))
        }
        openWithdrawal(main)
        val withdrawal = start(WithDrawalActivity::class.java)
        // Lambdas, so each use reads the fragment's current view rather than one captured before
        // the pages loaded.
        val gcash = { withdrawal.gcashFragment!!.requireView() }
        val bank = { withdrawal.bankFragment!!.requireView() }
        // both channels show their account
        val listed = { page: Fragment? -> page?.view?.findViewById<TextView>(R.id.tv_bank_num)?.text?.contains("Bank num") == false }
        // Each channel is ready once its tv_bank_num no longer contains Bank num; both must be
        // ready before amounts are typed.
        runUntil { listed(withdrawal.bankFragment) && listed(withdrawal.gcashFragment) }

        // a lone point typed as the amount leaves submit off, on either channel
        bank().findViewById<CustomCountEditText2>(R.id.et_money).etEdit.setText(".")
        assertFalse(bank().findViewById<View>(R.id.rv_submit).isEnabled)
        val money = gcash().findViewById<CustomCountEditText2>(R.id.et_money)
        money.etEdit.setText(".")
        assertFalse(gcash().findViewById<View>(R.id.rv_submit).isEnabled)

        // the whole balance shows no range error and is withdrawn with the wallet password
        money.etEdit.setText("250")
        // A text containing ~ would be a range hint; none may show for 250.
        assertEquals(listOf<String>(), texts(money, shown = true).filter { it.contains("~") })
        gcash().findViewById<View>(R.id.rv_submit).performClick()
        // The password dialog is the latest popup, and its rv_submit places the withdrawal.
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        dialog.findViewById<CustomCountEditText2>(R.id.et_pwd).etEdit.setText("123456")
        dialog.findViewById<View>(R.id.rv_submit).performClick()
        runUntil { withdrawal.isFinishing }

        // One withdrawal recorded for the full 250, formatted 250.00; StandInServer.money formats
        // the balance left, 0.00.
        assertEquals("250.00", MoneyRoutes.withdrawals(account).single().get("amount").asString)
        assertEquals("0.00", StandInServer.money(account.balance))
    }
}
