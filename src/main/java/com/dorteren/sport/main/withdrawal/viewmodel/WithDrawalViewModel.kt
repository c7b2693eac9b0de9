/*
 * Runs the withdrawal screens' data flow. Each load or create method posts a loading state to its
 * own LiveData, runs the matching WithdrawalRepository call through applyOn, and sends the outcome
 * to a private pair of handlers. One handler posts the success data; the other posts the error
 * converted by toResponseData. Every subscription is added to the inherited disposables. pageNo is
 * the only mutable state the methods share, and it pages withdrawal records.
 */
package com.dorteren.sport.main.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.WithdrawalRepository
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.WithDrawalBankListRsp
import com.tortador.sdklib.net.bgresponse.WithDrawalGcashRsp
import com.tortador.sdklib.net.response.WithDrawRecordRsp
import com.tortador.sdklib.net.response.WithDrawalSwitchRsp
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

class WithDrawalViewModel(private val repository: WithdrawalRepository) : BaseViewModel() {
    /**
     * Each LiveData moves from loading to success or error inside a ResponseData. postValue lets
     * the handlers run on any thread, but several posts made before the main thread runs can
     * collapse into one, so observers may see only the latest state.
     */
    val bankListLive = MutableLiveData<ResponseData<WithDrawalBankListRsp>>()
    val withdrawResultLive = MutableLiveData<ResponseData<Boolean>>()
    val gcashLive = MutableLiveData<ResponseData<WithDrawalGcashRsp>>()
    val recordLive = MutableLiveData<ResponseData<WithDrawRecordRsp>>()
    val bankCardLive = MutableLiveData<ResponseData<BankCardListRsp>>()
    val balanceLive = MutableLiveData<ResponseData<BalanceInfoRsp>>()
    val switchLive = MutableLiveData<ResponseData<Array<WithDrawalSwitchRsp>>>()

    /**
     * Holds the next record page to request. It starts at 1 and rises only after a successful
     * record load. For example, a call that succeeds on page 1 leaves it at 2, and a failed call
     * leaves it unchanged, so a retry asks for the same page.
     */
    var pageNo = 1


    fun loadBalance(){
        balanceLive.postValue(ResponseData.loading())
        // getBalance may return null, and then the safe calls skip the subscription entirely,
        // leaving balanceLive stuck at loading.
        repository.getBalance()?.applyOn()?.subscribe( { onBalanceLoaded(this,it) }, { onBalanceError(this,it) } )?.disposedBy(disposables)
    }

    fun resetPageNo() {
        pageNo = 1
    }

    fun loadBankList() {
        bankListLive.postValue(ResponseData.loading())
        repository.getBankList().applyOn().subscribe( { onBankListLoaded(this,it) }, { onBankListError(this,it) } ).disposedBy(disposables)
    }

    fun loadBankCards(forcustomer: Int,showLoad: Boolean? = true) {
        // showLoad must not be null or the !! throws. Passing false refreshes silently, with no
        // loading state posted.
        if(showLoad!!)
            bankCardLive.postValue(ResponseData.loading())
        repository.getBankOrGcashList(forcustomer).applyOn().subscribe( { onBankCardsLoaded(this,it) }, { onBankCardsError(this,it) } ).disposedBy(disposables)
    }

    fun loadRecords(days: Int) {
        // The upper bound is today's date in yyyy-MM-dd format plus 23:59:59, so records made
        // later today are still included.
        val startTime = DateTimeUtil.formatDateTime(
            DateTimeUtil.getCurrentDate(), "yyyy-MM-dd"
        ) + " 23:59:59"
        val endTime = DateTimeUtil.getDaysBetwwen(
             days
        ) + " 00:00:00"

        recordLive.postValue(ResponseData.loading())
        // The day-based bound from getDaysBetwwen goes in the first argument and today's
        // end-of-day bound in the second, so the names are swapped relative to their argument
        // positions. The request uses the current pageNo.
        repository.getWithdrawRecord(endTime,startTime,pageNo)
            .applyOn()
            .subscribe( { onRecordsLoaded(this,it) }, { onRecordsError(this,it) } )
            .disposedBy(disposables)
    }

    fun loadSwitches() {
        switchLive.postValue(ResponseData.loading())
        // As with loadBalance, a null from getWithdrawalSwitches leaves switchLive at loading.
        repository.getWithdrawalSwitches()?.applyOn()?.subscribe( { onSwitchesLoaded(this,it) }, { onSwitchesError(this,it) } )?.disposedBy(disposables)
    }

    fun createGcashWithdraw(bankAccountId: String, amount: String) {
        gcashLive.postValue(ResponseData.loading())
        repository.createGcashWithdrawal(bankAccountId, amount).applyOn().subscribe( { onGcashSuccess(this,it) }, { onGcashError(this,it) } ).disposedBy(disposables)
    }


    fun createWithdraw(bankAccountId: String, amount: String, withdrawalPwd: String) {
        withdrawResultLive.postValue(ResponseData.loading())
        // The withdrawal password is passed straight to the repository. The Boolean it returns is
        // posted as the success value.
        repository.createBankWithdrawal(bankAccountId, amount, withdrawalPwd).applyOn().subscribe( { onWithdrawSuccess(this,it) }, { onWithdrawError(this,it) } ).disposedBy(disposables)
    }
    

    private fun onRecordsLoaded(tvm: WithDrawalViewModel, data: WithDrawRecordRsp) {
        tvm.recordLive.postValue(ResponseData.success(data))
        // The page advances only here, after the success state has been posted.
        tvm.pageNo++
    }

    private fun onRecordsError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.recordLive.postValue(error.toResponseData())
    }

    private fun onBankCardsLoaded(tvm: WithDrawalViewModel, data: BankCardListRsp) {
        tvm.bankCardLive.postValue(ResponseData.success(data))
    }

    private fun onBankCardsError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.bankCardLive.postValue(error.toResponseData())
    }
    
    private fun onSwitchesLoaded(tvm: WithDrawalViewModel, data: Array<WithDrawalSwitchRsp>) {
        tvm.switchLive.postValue(ResponseData.success(data))
    }
    
    private fun onSwitchesError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.switchLive.postValue(error.toResponseData())
    }
    
    private fun onBankListLoaded(tvm: WithDrawalViewModel, data: WithDrawalBankListRsp) {
        tvm.bankListLive.postValue(ResponseData.success(data))
    }
    
    private fun onBankListError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.bankListLive.postValue(error.toResponseData())
    }
    
    private fun onGcashSuccess(tvm: WithDrawalViewModel, rsp: WithDrawalGcashRsp) {
        tvm.gcashLive.postValue(ResponseData.success(rsp))
    }
    
    private fun onGcashError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.gcashLive.postValue(error.toResponseData())
    }
    
    private fun onWithdrawSuccess(tvm: WithDrawalViewModel, result: Boolean) {
        tvm.withdrawResultLive.postValue(ResponseData.success(result))
    }
    
    private fun onWithdrawError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.withdrawResultLive.postValue(error.toResponseData())
    }

    private fun onBalanceLoaded(tvm: WithDrawalViewModel, data: BalanceInfoRsp) {
        tvm.balanceLive.postValue(ResponseData.success(data))
    }
    
    private fun onBalanceError(tvm: WithDrawalViewModel, error: Throwable) {
        tvm.balanceLive.postValue(error.toResponseData())
    }

    /**
     * Has an empty body, so release does no cleanup of its own for this class.
     */
    override fun release() {

    }
}
