/*
 * Builds parameter maps for the deposit flow and for bet and bill history. Each map is handed to
 * the inherited requestApi with a URL from HttpApi and the class the reply is decoded into, and
 * the result comes back as an RxJava Single. Every method starts from createBaseParams(). All but
 * getFilters add the login name, read from CustomManager when the call is built, so that name must
 * be set first. The receipt, check and cancel calls take a deposit id from the caller and send it
 * under requestId or depositRequestId. The class keeps no state of its own.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel;
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp;
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp;
import com.tortador.sdklib.net.bgresponse.DepositCreateOnlineOrderRsp;
import com.tortador.sdklib.net.bgresponse.DepositCreateRsp;
import com.tortador.sdklib.net.bgresponse.DepositNewWayRsp;
import com.tortador.sdklib.net.bgresponse.DepositPayWayRsp;
import com.tortador.sdklib.net.bgresponse.DepositQrcodeOrderRsp;
import com.tortador.sdklib.net.response.CreateGcashQrcodeModel;
import com.tortador.sdklib.net.response.DepositRecordRsp;
import com.tortador.sdklib.net.response.DepositTypeSwitch;
import com.tortador.sdklib.net.response.FilterRsp;
import com.tortador.sdklib.net.response.RecordDetailRsp;
import com.tortador.sdklib.net.response.RecordGameRsp;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Map;

public class DepositBussiness extends BaseBusiness {


    /**
     * Creates an online payment order. intType goes out as payType and id as payId, and amount is
     * sent as the caller's string without any parsing or range check.
     */
    public static Single<DepositCreateOnlineOrderRsp> createOnlineOrder(String amount, int intType, String id) {
        Map<String, Object> params = createBaseParams();
        params.put("amount", amount);
        params.put("payType", intType);
        params.put("payId", id);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createOnlineOrderUrl, params, DepositCreateOnlineOrderRsp.class);
    }

    /**
     * Copies the depositor and bank fields of the model into the request and posts them to
     * createOnlineOrderAltUrl, decoding the reply as DepositQrcodeOrderRsp.
     */
    public static Single<DepositQrcodeOrderRsp> createQrcodeOrder(CreateGcashQrcodeModel model) {
        Map<String, Object> params = createBaseParams();
        params.put("amount", model.getAmount());
        params.put("depositorType", model.getDepositorType());
        params.put("bankName", model.getBankName());
        params.put("bankAccountName", model.getBankAccountName());
        params.put("bankAccountNumber", model.getBankAccountNumber());
        params.put("depositType", model.getDepositorType());
        params.put("depositLocation", model.getDepositLocation());
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createOnlineOrderAltUrl, params, DepositQrcodeOrderRsp.class);
    }

    /**
     * Uses a raw Map and sends only the base parameters, with no login name. The reply is decoded
     * as an array of FilterRsp.
     */
    public static Single<FilterRsp[]> getFilters() {
        Map params = createBaseParams();
        return requestApi(HttpApi.queryPlatformsUrl, params, FilterRsp[].class);
    }

    /**
     * Fetches bet history one page at a time. pageNum is sent as pageNo and pageSize is fixed at
     * 20, so callers can step through pages but cannot change the page size. The platformCodes
     * list goes into the map as the list object.
     */
    public static Single<RecordGameRsp> getGameRecords(String beginDate, String endDate, int pageNum, ArrayList<String> platformCodes) {
        Map<String, Object> params = createBaseParams();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("pageNo", pageNum);
        params.put("pageSize", 20);
        params.put("platformCodes", platformCodes);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryBetListUrl, params, RecordGameRsp.class);
    }

    /**
     * Uses the same paging as getGameRecords, with pageSize fixed at 20. codeType is sent under
     * the key status.
     */
    public static Single<DepositRecordRsp> getDepositRecords(String beginDate, String endDate, int pageNum, String codeType) {
        Map<String, Object> params = createBaseParams();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("status", codeType);
        params.put("pageNo", pageNum);
        params.put("pageSize", 20);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryCustBillUrl, params, DepositRecordRsp.class);
    }

    /**
     * Always sends bqpaytype "2" along with the login name. The reply is decoded as an array, so
     * each element is one DepositBankListRsp.
     */
    public static Single<DepositBankListRsp[]> getBankList() {
        Map<String, Object> params = createBaseParams();
        params.put("bqpaytype", "2");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryDepositBankInfosUrl, params, DepositBankListRsp[].class);
    }

    public static Single<DepositTypeSwitch> getTypeSwitch() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.depositSwitchUrl, params, DepositTypeSwitch.class);
    }

    /**
     * getNewWays and getPayWays send identical parameters. They differ only in URL
     * (queryPayWaysUrl versus queryPayWaysV6Url) and in the response class.
     */
    public static Single<DepositNewWayRsp> getNewWays() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryPayWaysUrl, params, DepositNewWayRsp.class);
    }

    public static Single<DepositPayWayRsp> getPayWays() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryPayWaysV6Url, params, DepositPayWayRsp.class);
    }

    /**
     * recordType goes out as billType and taskid as businessId, so the caller must state which
     * kind of bill the id belongs to.
     */
    public static Single<RecordDetailRsp> getRecordDetail(String taskid, int recordType) {
        Map<String, Object> params = createBaseParams();
        params.put("billType", recordType);
        params.put("businessId", taskid);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.billDetailUrl, params, RecordDetailRsp.class);
    }

    /**
     * Posts to uploadDepositReceiptUrl, the same URL confirmReceipt uses. Unlike checkDeposit, the keys
     * are depositReceiptPic and depositRequestId instead of requestId.
     */
    public static Single<Boolean> uploadReceipt(String encodeUrl, String depositTaskId) {
        Map<String, Object> params = createBaseParams();
        // encodeUrl is sent exactly as given, because nothing in this method encodes or checks it.
        // The caller must supply the picture value in the form the server expects.
        params.put("depositReceiptPic", encodeUrl);
        params.put("depositRequestId", depositTaskId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.uploadDepositReceiptUrl, params, Boolean.class);
    }

    /**
     * Like uploadReceipt, this call goes to uploadDepositReceiptUrl. It also carries a reference
     * number.
     */
    public static Single<Boolean> confirmReceipt(String lastDepositTaskId, String imgUrl, String refNo) {
        Map<String, Object> params = createBaseParams();
        params.put("depositRequestId", lastDepositTaskId);
        params.put("depositReceiptPic", imgUrl);
        // The reference number is sent under the key depositReceiptNo, and the server receives
        // that exact name.
        params.put("depositReceiptNo", refNo);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.uploadDepositReceiptUrl, params, Boolean.class);
    }

    /**
     * Sends the id under requestId, the same key checkDeposit uses, to cancelDepositUrl. The reply
     * is decoded as a Boolean.
     */
    public static Single<Boolean> cancelDeposit(String depositTaskId) {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("requestId", depositTaskId);
        return requestApi(HttpApi.cancelDepositUrl, params, Boolean.class);
    }

    /**
     * Sends depositId under requestId to checkDepositRequestUrl and decodes the reply as
     * DepositCheckRsp.
     */
    public static Single<DepositCheckRsp> checkDeposit(String depositId) {
        Map<String, Object> params = createBaseParams();
        params.put("requestId", depositId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.checkDepositRequestUrl, params, DepositCheckRsp.class);
    }

    /**
     * Copies eight model fields into the request for createDepositUrl: userBankAccount, amount,
     * depositorType, bankName, bankAccountName, depositType, depositLocation and
     * bankAccountNumber.
     */
    public static Single<DepositCreateRsp> createBankDeposit(DepositBankCreateModel mode) {
        Map<String, Object> params = createBaseParams();
        params.put("userBankAccount", mode.getUserBankAccount());
        params.put("amount", mode.getAmount());
        params.put("depositorType", mode.getDepositorType());
        params.put("bankName", mode.getBankName());
        params.put("bankAccountName", mode.getBankAccountName());
        params.put("depositType", mode.getDepositType());
        params.put("depositLocation", mode.getDepositLocation());
        params.put("bankAccountNumber", mode.getBankAccountNumber());
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createDepositUrl, params, DepositCreateRsp.class);
    }
}
