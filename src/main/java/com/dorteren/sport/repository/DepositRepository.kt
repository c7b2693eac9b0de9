/*
 * Forwards deposit requests to DepositBussiness, plus one card query to BankCardBussiness, and
 * returns each RxJava Single as the SDK gives it. The methods cover reading switches, pay ways,
 * filters and bank lists; creating orders by bank card, QR code or online payment; checking,
 * proving, confirming or cancelling an order; and paging records. The class keeps no state and
 * imposes no call order. uploadReferenceNo reorders its arguments for the SDK call, passing
 * receptId before referenceNo.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateOnlineOrderRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateRsp
import com.tortador.sdklib.net.bgresponse.DepositNewWayRsp
import com.tortador.sdklib.net.bgresponse.DepositPayWayRsp
import com.tortador.sdklib.net.bgresponse.DepositQrcodeOrderRsp
import com.tortador.sdklib.net.businese.BankCardBussiness
import com.tortador.sdklib.net.businese.DepositBussiness
import com.tortador.sdklib.net.response.CreateGcashQrcodeModel
import com.tortador.sdklib.net.response.DepositRecordRsp
import com.tortador.sdklib.net.response.DepositTypeSwitch
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.RecordDetailRsp
import com.tortador.sdklib.net.response.RecordGameRsp

import io.reactivex.rxjava3.core.Single

/**
 * The class has no fields, so separate instances behave the same; every call reaches the SDK
 * through its type name.
 */
class DepositRepository {

    /**
     * 银行卡（EWallet 电子钱包类型）列表
     */
    fun getMyBankOrGcashList(accountType: Int): Single<BankCardListRsp> =
        BankCardBussiness.queryBankCards(accountType)

    fun getDepositFilter(): Single<Array<FilterRsp>> {
        return DepositBussiness.getFilters()
    }

    fun getDepositSwitch(): Single<DepositTypeSwitch> =
        DepositBussiness.getTypeSwitch()

    /**
     * 充值上下游类型
     */
    fun getPayWay(): Single<DepositPayWayRsp> = DepositBussiness.getPayWays()

    /**
     * This is distinct from getPayWay: it calls DepositBussiness.getNewWays and yields
     * DepositNewWayRsp, so the two return different response types.
     */
    fun getPayNewWay(): Single<DepositNewWayRsp> = DepositBussiness.getNewWays()

    /**
     * 电子钱包充值（手动转账）
     */
    fun createQrcodeOrder(createGcashQrcodeModel: CreateGcashQrcodeModel): Single<DepositQrcodeOrderRsp> =
        DepositBussiness.createQrcodeOrder(createGcashQrcodeModel)

    /**
     * 提交充值本人银行卡订单
     */
    fun createDeposit(depositBankCreateModel: DepositBankCreateModel): Single<DepositCreateRsp> =
        DepositBussiness.createBankDeposit(depositBankCreateModel)

    /**
     * 查询充值订单结果
     */
    fun checkDepositRequest(oderId: String): Single<DepositCheckRsp> =
        DepositBussiness.checkDeposit(oderId)

    /**
     * 上传转账凭证
     */
    fun uploadDepositReceipt(
        depositReceiptPic: String,
        depositRequestId: String
    ): Single<Boolean> =
        DepositBussiness.uploadReceipt(depositReceiptPic, depositRequestId)

    /**
     * 上传交易单号
     */
    fun uploadReferenceNo(
        depositRequestId: String,
        referenceNo: String,
        receptId: String
    ): Single<Boolean> =
        DepositBussiness.confirmReceipt(depositRequestId, receptId, referenceNo)

    /**
     * 使用三方接口创建充值订单
     */
    fun createOnlineOrder(
        amount: String,
        payType: Int,
        payId: String
    ): Single<DepositCreateOnlineOrderRsp> =
        DepositBussiness.createOnlineOrder(amount, payType, payId)

    /**
     * Takes a request id string and yields the SDK's Boolean result without checking it.
     */
    fun cancelDeposit(requestId: String): Single<Boolean> =
        DepositBussiness.cancelDeposit(requestId)

    /**
     * The declared return type is a nullable Single, so callers must handle null before
     * subscribing, even though the body just returns the SDK call.
     */
    fun getDepositBankList(): Single<Array<DepositBankListRsp>>?
            = DepositBussiness.getBankList()

    /**
     * startDate and endDate are strings in whatever format the SDK accepts, and status is a
     * String. pageNo goes through unchanged, so page numbering follows the SDK.
     */
    fun getDepositRecord(
        startDate: String,
        endDate: String,
        pageNo: Int,
        status: String
    ): Single<DepositRecordRsp> {
        return DepositBussiness.getDepositRecords(startDate, endDate, pageNo, status)
    }

    /**
     * Uses the same date and paging parameters as getDepositRecord but takes platform codes
     * instead of a status. Because the parameter type is ArrayList, a caller holding a read-only
     * List must copy it into an ArrayList first.
     */
    fun getDepositGameRecord(
        startDate: String,
        endDate: String,
        pageNo: Int,
        platformCodes: ArrayList<String>
    ): Single<RecordGameRsp> {
        return DepositBussiness.getGameRecords(startDate, endDate, pageNo, platformCodes)
    }

    /**
     * The orderId and Int billType are passed together, in this order, to a single detail query.
     */
    fun getRecordDetail(orderId: String, billType: Int): Single<RecordDetailRsp> {
        return DepositBussiness.getRecordDetail(orderId, billType)
    }
}
