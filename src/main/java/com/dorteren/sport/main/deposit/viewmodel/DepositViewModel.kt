/*
 * Runs each deposit-related request through the injected DepositRepository and publishes the
 * outcome as ResponseData on its own MutableLiveData, which screens observe. Every request follows
 * the same path: post a loading state, subscribe to the repository stream after applyOn, then let
 * a private callback post either a success wrapper or the throwable converted by toResponseData.
 * The two record lists also share mutable page counters, recordPage and gamePage. Each counter is
 * read when a query starts and advanced only after that query succeeds. All subscriptions are
 * added to the disposables container inherited from BaseViewModel.
 */
package com.dorteren.sport.main.deposit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.DepositRepository
import com.dorteren.sport.repository.ResponseData
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateOnlineOrderRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateRsp
import com.tortador.sdklib.net.bgresponse.DepositNewWayRsp
import com.tortador.sdklib.net.bgresponse.DepositPayWayRsp
import com.tortador.sdklib.net.bgresponse.DepositQrcodeOrderRsp
import com.tortador.sdklib.net.response.CreateGcashQrcodeModel
import com.tortador.sdklib.net.response.DepositRecordRsp
import com.tortador.sdklib.net.response.DepositTypeSwitch
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.RecordDetailRsp
import com.tortador.sdklib.net.response.RecordGameRsp

import java.util.ArrayList

import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

/**
 * Each feature is laid out the same way: a private LiveData, a getter that returns that same
 * mutable instance, a public query method, and a success and an error callback that write only to
 * that LiveData.
 */
class DepositViewModel(
    private val repository: DepositRepository,
): BaseViewModel() {

    /**
     * Carries the order-check outcome; a caller normally sees loading first and then either a
     * success or an error for each checkDeposit call.
     */
    private val checkResult = MutableLiveData<ResponseData<DepositCheckRsp>>()
    fun getCheckResult() = checkResult

    // 查单
    fun checkDeposit(requestId:String)= run {
        // postValue is used rather than setValue, so the method can be called from any thread; if
        // posts arrive close together, observers may receive only the latest one.
        checkResult.postValue(ResponseData.loading())
        // disposedBy registers the subscription in the shared disposables, so every request here
        // is held by the same container as all the others.
        repository.checkDepositRequest(requestId)
            .applyOn()
            .subscribe(
                { postCheck(it) },
                { postCheckError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postCheck(result: DepositCheckRsp) {
        checkResult.postValue(ResponseData.success(result))
    }
    private fun postCheckError(e: Throwable) {
        // toResponseData turns the throwable into a ResponseData of the same element type, so the
        // error travels through the LiveData that would have carried the success.
        checkResult.postValue(e.toResponseData())
    }


    /**
     * Holds the repository's Boolean cancel outcome wrapped in ResponseData; a false result is
     * still posted as success, not as an error.
     */
    private val cancelResult = MutableLiveData<ResponseData<Boolean>>()
    fun getCancelResult() = cancelResult

    // 取消存款
    fun cancelDeposit(requestId:String)= run {
        cancelResult.postValue(ResponseData.loading())
        repository.cancelDeposit(requestId)
            .applyOn()
            .subscribe(
                { postCancel(it) },
                { postCancelError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postCancel(result: Boolean) {
        cancelResult.postValue(ResponseData.success(result))
    }
    private fun postCancelError(e: Throwable) {
        cancelResult.postValue(e.toResponseData())
    }


    private val createResult = MutableLiveData<ResponseData<DepositCreateRsp>>()
    fun getCreateResult() = createResult

    // 创建存款申请单
    fun createDeposit(depositBankCreateModel: DepositBankCreateModel)= run {
        // The whole DepositBankCreateModel is passed straight to the repository; this view model
        // does not check or change any of its fields.
        createResult.postValue(ResponseData.loading())
        repository.createDeposit(depositBankCreateModel)
            .applyOn()
            .subscribe(
                { postCreate(it) },
                { postCreateError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postCreate(result: DepositCreateRsp) {
        createResult.postValue(ResponseData.success(result))
    }
    private fun postCreateError(e: Throwable) {
        createResult.postValue(e.toResponseData())
    }


    private val onlineOrderResult = MutableLiveData<ResponseData<DepositCreateOnlineOrderRsp>>()
    fun getOnlineOrderResult() = onlineOrderResult

    // 创建线上付款存款申请单
    fun createOnlineOrder(amount:String, bankId:Int, payId:String)= run {
        onlineOrderResult.postValue(ResponseData.loading())
        // amount stays a String and is forwarded unchanged together with bankId and payId, so any
        // parsing or formatting belongs to the caller or the repository.
        repository.createOnlineOrder(amount, bankId, payId)
            .applyOn()
            .subscribe(
                { postOnlineOrder(it) },
                { postOnlineOrderError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postOnlineOrder(result: DepositCreateOnlineOrderRsp) {
        onlineOrderResult.postValue(ResponseData.success(result))
    }
    private fun postOnlineOrderError(e: Throwable) {
        onlineOrderResult.postValue(e.toResponseData())
    }


    private val qrcodeOrderResult = MutableLiveData<ResponseData<DepositQrcodeOrderRsp>>()
    fun getQrcodeOrderResult() = qrcodeOrderResult

    // 创建 gcash 二维码 存款申请单
    fun createQrcodeOrder(createGcashQrcodeModel: CreateGcashQrcodeModel)= run {
        qrcodeOrderResult.postValue(ResponseData.loading())
        // Mirrors createDeposit but takes a CreateGcashQrcodeModel and fills qrcodeOrderResult, so
        // the two order types never overwrite each other's LiveData.
        repository.createQrcodeOrder(createGcashQrcodeModel)
            .applyOn()
            .subscribe(
                { postQrcodeOrder(it) },
                { postQrcodeOrderError(it) }
            )
            .disposedBy(disposables)
    }

    private fun postQrcodeOrder(result: DepositQrcodeOrderRsp) {
        qrcodeOrderResult.postValue(ResponseData.success(result))
    }

    private fun postQrcodeOrderError(e: Throwable) {
        qrcodeOrderResult.postValue(e.toResponseData())
    }


    private val bindCardResult = MutableLiveData<ResponseData<BankCardListRsp>>()
    fun getBindCardResult() = bindCardResult

    // 获取绑定的银行卡/gcash
    fun queryBindCards(depositType: Int)= run {
        bindCardResult.postValue(ResponseData.loading())
        // depositType is passed through as is, and the repository picks between bank cards and
        // gcash accounts; both kinds land in the same bindCardResult.
        repository.getMyBankOrGcashList(depositType)
            .applyOn()
            .subscribe(
                { postBindCards(it) },
                { postBindCardsError(it) }
            )
            .disposedBy(disposables)
    }

    private fun postBindCards(result: BankCardListRsp) {
        bindCardResult.postValue(ResponseData.success(result))
    }
    private fun postBindCardsError(e: Throwable) {
        bindCardResult.postValue(e.toResponseData())
    }


    private val recordDetailResult = MutableLiveData<ResponseData<RecordDetailRsp>>()
    fun getRecordDetailResult() = recordDetailResult

    /**
     * Page number for the next deposit-record query, starting at 1; the setter and reset let a
     * screen jump to a page or restart paging after a filter change.
     */
    private var recordPage = 1
    fun getRecordPage() = recordPage
    fun setRecordPage(s:Int){
        recordPage = s
    }
    fun resetRecordPage(){
        recordPage = 1
    }

    // 存款记录详情
    fun queryRecordDetail(orderId: String,type:Int)= run {
        // Detail lookups do not touch recordPage, so fetching a detail never changes where the
        // record list will continue.
        recordDetailResult.postValue(ResponseData.loading())
        repository.getRecordDetail(orderId,type)
            .applyOn()
            .subscribe(
                { postRecordDetail(it) },
                { postRecordDetailError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postRecordDetail(result: RecordDetailRsp) {
        recordDetailResult.postValue(ResponseData.success(result))
    }
    private fun postRecordDetailError(e: Throwable) {
        recordDetailResult.postValue(e.toResponseData())
    }

    private val recordResult = MutableLiveData<ResponseData<DepositRecordRsp>>()
    fun getRecordResult() = recordResult
    // 获取存款记录
    fun queryRecords(type:String, startTime: String, endTime: String)= run {
        // Widens the date-only inputs to cover whole days, e.g. start "D1" and end "D2" become "D1
        // 00:00:00" and "D2 23:59:59", so the end day is fully included.
        val strEndTime = "$endTime 23:59:59"
        val strStartTime = "$startTime 00:00:00"
        recordResult.postValue(ResponseData.loading())
        // recordPage is read at call time, so two calls in flight before either succeeds both
        // request the same page.
        repository.getDepositRecord(strStartTime, strEndTime, recordPage,type)
            .applyOn()
            .subscribe(
                { postRecords(it) },
                { postRecordsError(it) }
            )
            .disposedBy(disposables)
    }

    private fun postRecords(result: DepositRecordRsp) {
        recordResult.postValue(ResponseData.success(result))
        // The page advances only after a success, e.g. page 1 loads and recordPage becomes 2 for
        // the next call; an error leaves it unchanged so a retry asks for the same page again.
        recordPage++
    }

    private fun postRecordsError(e: Throwable) {
        recordResult.postValue(e.toResponseData())
    }

    /**
     * Separate counter for bet records, starting at 1 and kept apart from recordPage so the two
     * lists page on their own.
     */
    private var gamePage: Int = 1

    private val gameRecordResult = MutableLiveData<ResponseData<RecordGameRsp>>()
    fun getGameRecordResult() = gameRecordResult

    // 获取游戏下注记录
    fun queryGameRecords(type: Int, startTime: String, endTime: String, platformCodes: ArrayList<String>)= run {
        val strEndTime = "$endTime 23:59:59"
        val strStartTime = "$startTime 00:00:00"
        gameRecordResult.postValue(ResponseData.loading())
        // Uses the same whole-day widening as queryRecords and sends the current gamePage along
        // with the platformCodes list.
        repository.getDepositGameRecord(strStartTime, strEndTime, gamePage, platformCodes)
            .applyOn()
            .subscribe(
                { postGameRecord(it) },
                { postGameRecordError(it) }
            )
            .disposedBy(disposables)
    }
    fun getGamePage() = gamePage
    /**
     * Call this before a fresh search; without it the next query continues from the page after the
     * last successful load.
     */
    fun resetGamePage(){
        gamePage = 1
    }
    fun setGamePage(  t: Int) {
        gamePage = t
    }
    private fun postGameRecord(result: RecordGameRsp) {
        gameRecordResult.postValue(ResponseData.success(result))
        // Like recordPage, gamePage moves forward only on success, so after loading page 3 the
        // next query asks for page 4.
        gamePage++
    }
    private fun postGameRecordError(e: Throwable) {
        gameRecordResult.postValue(e.toResponseData())
    }


    /**
     * Filter options arrive as an Array of FilterRsp rather than a wrapper object and are posted
     * unchanged.
     */
    private val filterResult = MutableLiveData<ResponseData<Array<FilterRsp>>>()
    fun getFilterResult() = filterResult

    // 获取筛选项
    fun queryFilters()= run {
        filterResult.postValue(ResponseData.loading())
        repository.getDepositFilter()
            .applyOn()
            .subscribe(
                { postFilters(it) },
                { postFiltersError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postFilters(result: Array<FilterRsp>) {
        filterResult.postValue(ResponseData.success(result))
    }
    private fun postFiltersError(e: Throwable) {
        filterResult.postValue(e.toResponseData())
    }



    private val typeSwitchResult = MutableLiveData<ResponseData<DepositTypeSwitch>>()
    fun getTypeSwitchResult() = typeSwitchResult

    // 获取存款类型开关
    fun queryTypeSwitch()= run {
        typeSwitchResult.postValue(ResponseData.loading())
        repository.getDepositSwitch()
            .applyOn()
            .subscribe(
                { postTypeSwitch(it) },
                { postTypeSwitchError(it) }
            )
            .disposedBy(disposables)
    }

    private fun postTypeSwitch(result: DepositTypeSwitch) {
        typeSwitchResult.postValue(ResponseData.success(result))
    }
    private fun postTypeSwitchError(e: Throwable) {
        typeSwitchResult.postValue(e.toResponseData())
    }


    /**
     * Receipt image uploads and gcash reference-number uploads use separate Boolean LiveData
     * fields, so observers can tell which upload a result belongs to.
     */
    private val receiptUploadResult = MutableLiveData<ResponseData<Boolean>>()
    fun getReceiptUploadResult() = receiptUploadResult

    // 上传 凭证
    fun uploadReceipt(depositReceiptPic: String, depositRequestId: String)= run {
        receiptUploadResult.postValue(ResponseData.loading())
        // depositReceiptPic is forwarded as a String together with the request id; this view model
        // does not read or encode the image.
        repository.uploadDepositReceipt(depositReceiptPic, depositRequestId)
            .applyOn()
            .subscribe(
                { postReceiptUpload(it) },
                { postReceiptUploadError(it) }
            )
            .disposedBy(disposables)
    }

    private fun postReceiptUpload(result: Boolean) {
        receiptUploadResult.postValue(ResponseData.success(result))
    }

    private fun postReceiptUploadError(e: Throwable) {
        receiptUploadResult.postValue(e.toResponseData())
    }

    private val gcashUploadResult = MutableLiveData<ResponseData<Boolean>>()
    fun getGcashUploadResult() = gcashUploadResult

    // 上传 referenceNo
    fun uploadGcashReceipt(depositRequestId: String, referenceNo: String,receptId:String)= run {
        gcashUploadResult.postValue(ResponseData.loading())
        // referenceNo and receptId are sent along with depositRequestId in that argument order,
        // which must match the repository signature.
        repository.uploadReferenceNo(depositRequestId,referenceNo,receptId)
            .applyOn()
            .subscribe(
                { postGcashUpload(it) },
                { postGcashUploadError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postGcashUpload(result: Boolean) {
        gcashUploadResult.postValue(ResponseData.success(result))
    }
    private fun postGcashUploadError(e: Throwable) {
        gcashUploadResult.postValue(e.toResponseData())
    }


    private val payWayResult = MutableLiveData<ResponseData<DepositPayWayRsp>>()
    fun getPayWayResult() = payWayResult

    // 获取 支付方式
    fun queryPayWay()= run {
        payWayResult.postValue(ResponseData.loading())
        // queryPayWay and queryNewPayWay hit separate repository methods and publish to separate
        // LiveData fields with different response types.
        repository.getPayWay()
            .applyOn()
            .subscribe(
                { postPayWay(it) },
                { postPayWayError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postPayWay(result: DepositPayWayRsp) {
        payWayResult.postValue(ResponseData.success(result))
    }
    private fun postPayWayError(e: Throwable) {
        payWayResult.postValue(e.toResponseData())
    }

    private val newWayResult = MutableLiveData<ResponseData<DepositNewWayRsp>>()
    fun getNewWayResult() = newWayResult

    // 获取 最新支付方式
    fun queryNewPayWay()= run {
        newWayResult.postValue(ResponseData.loading())
        repository.getPayNewWay()
            .applyOn()
            .subscribe(
                { postNewWay(it) },
                { postNewWayError(it) }
            )
            .disposedBy(disposables)
    }
    private fun postNewWay(result: DepositNewWayRsp) {
        newWayResult.postValue(ResponseData.success(result))
    }
    private fun postNewWayError(e: Throwable) {
        newWayResult.postValue(e.toResponseData())
    }



    private val bankListResult = MutableLiveData<ResponseData<Array<DepositBankListRsp>>>()
    fun getBankListResult() = bankListResult

    // 获取 銀行列表
    fun queryBankList(): Unit = run {
        bankListResult.postValue(ResponseData.loading())
        // getDepositBankList can return null; in that case the safe calls skip subscribing,
        // neither callback runs, and the loading state posted just above stays as the last value.
        repository.getDepositBankList()
            ?.applyOn()
            ?.subscribe(
                { postBankList(it) },
                { postBankListError(it) }
            )?.disposedBy(disposables)
    }
    private fun postBankList(result: Array<DepositBankListRsp>) {
        bankListResult.postValue(ResponseData.success(result))
    }
    private fun postBankListError(e: Throwable) {
        bankListResult.postValue(e.toResponseData())
    }

}
