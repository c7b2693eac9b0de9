/*
 * Exercises the fund repositories end to end against StandInServer: bank cards, withdrawals,
 * deposits and the wallet-password check. Each test runs the splash so the SDK is configured the
 * way an app start configures it, clears any session, and then registers a fresh account.
 * Registration stores the wallet password RSA-encrypted, so later calls can pass the plain digits.
 * Every repository call is blocked on with blockingGet, so each step has finished before the next
 * one starts. Results are then read back both through the app's own calls and from the server's
 * records through MoneyRoutes and StandInServer.money.
 */
package com.dorteren.sport.main.fund

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.main.SplashActivity
import com.dorteren.sport.main.deposit.view.DepositEpayFragment
import com.dorteren.sport.di.Injection
import com.dorteren.sport.repository.BgoBankRepository
import com.dorteren.sport.repository.DepositRepository
import com.dorteren.sport.repository.GcashRepository
import com.dorteren.sport.repository.WithdrawalRepository
import com.dorteren.sport.start.logIn
import com.dorteren.sport.start.runUntil
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel
import com.tortador.sdklib.net.response.CreateBankCard
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.tools.RSATool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.MoneyRoutes
import server.StandInServer
import java.math.BigDecimal

/**
 * Deposit, withdrawal and fund accounts of the native screens no entry opens yet (and a bank card
 * added): the repositories those screens call, through the SDK as the splash sets it up, against
 * the stand-in server, with what the user types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoneyServerTest {

    /**
     * One server is shared by all tests of the class; their data stays apart because each test
     * logs in under its own account name.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start(0) runs once, before the first test, rather than per test.
            StandInServer.start(0)
        }
    }

    /** The launcher and the splash set the SDK up, as at the app's start (nobody logged in). */
    @Before
    fun setUp() {
        // Running the splash to setup() configures the SDK exactly as a launch would.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The session is cleared after the splash so that no login left over from an earlier test
        // carries into this one.
        CustomManager.clearSession()
    }

    /** Registers and logs in; the wallet password is set as the H5 security page sets it. */
    private fun login(name: String) = logIn(name, newAccount = true) { withdrawPassword = RSATool.encrypt("123456") }

    /**
     * Uses the cause when there is one, since blockingGet can wrap the error it rethrows, and
     * otherwise uses the throwable itself. The withdrawal view model then maps it to the text a
     * screen would show.
     */
    private fun message(e: Throwable?) =
        Injection.provideWithDrawalViewModel().toResponseData<Any>(e?.cause ?: e).message

    @Test
    fun aBankCardAddedIsListedUntilItIsDeleted() {
        login("cards1")
        val banks = BgoBankRepository()

        // Takes the entry at index 2, so the selectable list must hold at least three banks. Its
        // name is what the card list later reports as the branch name.
        val bank = banks.getSelBankList().blockingGet().bankList[2].bankName
        banks.createBankCard(CreateBankCard(bank, "12345678", "123456", "BANK_CARD", false, "Juan Cruz")).blockingGet()
        val listed = banks.getMyBankList().blockingGet().accounts
        // Deletes by the id from the list read just before. The listed snapshot keeps the
        // pre-delete content for the asserts below.
        banks.deleteBankCard(listed[0].accountId).blockingGet()

        // The single card in the snapshot is exactly the one added.
        assertEquals(listOf(bank), listed.map { it.bankBranchName })
        assertEquals("Juan Cruz", listed[0].accountName)
        // Reads the list again after the deletion; empty means the server dropped the card, not
        // just the snapshot.
        assertTrue(banks.getMyBankList().blockingGet().accounts.isEmpty())
    }

    @Test
    fun aWithdrawalToABankCardTakesTheAmountOffTheBalance() {
        val account = login("cashout1")
        // The balance is written onto the account object login returned, so no deposit is needed
        // before withdrawing.
        account.balance = BigDecimal("1000")
        val banks = BgoBankRepository()
        banks.createBankCard(CreateBankCard("METROBANK", "87654321", "123456", "BANK_CARD", false, "Ana Reyes")).blockingGet()
        val withdrawals = WithdrawalRepository()

        // The account is new, so the first entry is the card created just above.
        val card = withdrawals.getBankOrGcashList(0).blockingGet().accounts[0]
        // The password matches the one login set, so the withdrawal is accepted.
        withdrawals.createBankWithdrawal(card.accountId, "300", "123456").blockingGet()

        // 1000 minus 300 leaves 700, read back with two decimals.
        assertEquals("700.00", withdrawals.getBalance().blockingGet().balance)
        assertEquals("300.00", MoneyRoutes.withdrawals(account)[0].get("amount").asString)
        // the record list reads bill type 1 as a withdrawal
        val today = java.time.LocalDate.now().toString()
        // Both date bounds are today. single() fails unless exactly one record exists, and that
        // record is the withdrawal.
        assertEquals(1, DepositRepository().getDepositRecord(today, today, 1, "").blockingGet().data.single().billType)
    }

    @Test
    fun anEpaymentDepositOpensThePayPageOfTheOrderMade() {
        // The pay ways load asynchronously; the fragment needs payKind, so the test waits for it
        // before showing the page.
        val account = login("deposit2")
        CustomManager.loadDepositPayWays()
        runUntil(10) { CustomManager.payKind != null }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so that the AppCompat views inflated by the fragment
        // find the theme attributes they require.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // Pushed onto the SDK's activity stack so that code looking up the current activity finds
        // this host.
        ActivityStackManager.getInstance().pushActivity(activity)
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DepositEpayFragment()).commitNow()

        val money = activity.findViewById<CustomCountEditText2>(R.id.et_money).etEdit
        // an amount below the channel's minimum opens no confirm dialog
        money.setText("50")
        activity.findViewById<View>(R.id.rv_submit).performClick()
        // When no popup was ever created, latestPopupWindow is null, and comparing with true
        // counts that as not showing.
        assertFalse("confirm dialog for 50", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true)
        money.setText("500")
        activity.findViewById<View>(R.id.rv_submit).performClick()
        // This is the submit button inside the confirm popup, not the one on the page.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.rv_submit).performClick()
        var opened: Intent? = null
        // Polls until an activity start is recorded and keeps that intent.
        runUntil(10) { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }

        // single() also proves the 50 attempt created no order.
        val order = MoneyRoutes.deposits(account).single()
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The opened page's URL names the order the server recorded.
        assertTrue(opened!!.dataString!!.endsWith("/pay?billNo=" + order.get("depositRequestId").asString))
        assertEquals("500.00", order.get("amount").asString)
    }

    @Test
    fun aBankDepositIsCreditedOnceItsReceiptIsUploaded() {
        val account = login("deposit1")
        val deposits = DepositRepository()

        // The first company bank account offered receives the deposit.
        val company = deposits.getDepositBankList()!!.blockingGet()[0]
        val request = deposits.createDeposit(
            DepositBankCreateModel("", "500", 1, company.bankname, company.bankaccountname, company.bankaccountno, "1", "")
        ).blockingGet()
        // The request is checked before any receipt is uploaded.
        val pending = deposits.checkDepositRequest(request.depositRequestId).blockingGet()
        deposits.uploadDepositReceipt("receipt.png", request.depositRequestId).blockingGet()

        // Unprocessed until the receipt arrives, then processed after the upload.
        assertFalse(pending.processFlag)
        assertEquals(company.bankname, pending.bankName)
        assertTrue(deposits.checkDepositRequest(request.depositRequestId).blockingGet().processFlag)
        // The fresh account now holds exactly the 500 deposited.
        assertEquals("500.00", StandInServer.money(account.balance))
    }

    @Test
    fun aWrongWalletPasswordIsRefusedAndTheBalanceKept() {
        // Starts with 1000 so that any wrongful deduction would show.
        val account = login("cashout2")
        account.balance = BigDecimal("1000")
        BgoBankRepository().createBankCard(CreateBankCard("BDO UNIBANK", "11223344", "123456", "BANK_CARD", false, "Lea Santos"))
            .blockingGet()
        val withdrawals = WithdrawalRepository()
        val card = withdrawals.getBankOrGcashList(0).blockingGet().accounts[0]

        // Both calls use a password other than the one login set. runCatching keeps the error so
        // its message can be compared.
        val checked = runCatching { GcashRepository().verifyEpwd("654321", 3).blockingGet() }.exceptionOrNull()
        val refused = runCatching { withdrawals.createBankWithdrawal(card.accountId, "300", "654321").blockingGet() }
            .exceptionOrNull()

        // The check call and the withdrawal refuse with different texts.
        assertEquals("Incorrect password", message(checked))
        assertEquals("Incorrect E-wallet password", message(refused))
        // The refused withdrawal leaves the balance at 1000.00.
        assertEquals("1000.00", StandInServer.money(account.balance))
    }
}
