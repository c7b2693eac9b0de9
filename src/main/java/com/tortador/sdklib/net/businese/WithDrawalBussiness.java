/*
 * Sends withdrawal requests for the logged-in user: paged withdrawal history, the withdrawal
 * switch list, the bank list, and two ways to create a withdrawal. Each method starts from
 * createBaseParams, adds the login name read from CustomManager at call time, and passes the map
 * with a response class to requestApi. Amounts travel as the caller's strings with no parsing or
 * range check here. Only the withdrawal password is passed through RSATool.encrypt.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.WithDrawalBankListRsp;
import com.tortador.sdklib.net.bgresponse.WithDrawalGcashRsp;
import com.tortador.sdklib.net.response.WithDrawRecordRsp;
import com.tortador.sdklib.net.response.WithDrawalSwitchRsp;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.Map;

public class WithDrawalBussiness extends BaseBusiness {
    /**
     * @param pageNo    查询页码数
     */
    public static Single<WithDrawRecordRsp> queryWithDrawRecords(String beginDate, String endDate, int pageNo) {
        Map<String, Object> params = createBaseParams();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("pageNo", pageNo);
        // Page size is fixed at 20, so callers page only by pageNo.
        params.put("pageSize", 20);
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());
        return requestApi(HttpApi.queryWithdrawRequestUrl, params, WithDrawRecordRsp.class);
    }

    public static Single<WithDrawalSwitchRsp[]> queryWithdrawalSwitches() {
        Map<String, Object> params = createBaseParams();
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());
        // Passing the array class makes the returned Single emit a WithDrawalSwitchRsp array
        // rather than a single object.
        return requestApi(HttpApi.withdrawSwitchUrl, params, WithDrawalSwitchRsp[].class);
    }

    public static Single<WithDrawalGcashRsp> requestGcashWithdrawal(String gcashNumber, String amount) {
        Map<String, Object> params = createBaseParams();
        // payType is fixed at 1, and the G-cash number goes under accountId.
        params.put("payType", 1);
        params.put("accountId", gcashNumber);
        params.put("amount", amount);
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());
        return requestApi(HttpApi.createWithdrawRequestUrl, params, WithDrawalGcashRsp.class);
    }

    public static Single<Boolean> submitWithdrawal(String bankAccountId, String amount, String withdrewPwd) {
        Map<String, Object> params = createBaseParams();
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());
        params.put("bankAccountId", bankAccountId);
        params.put("amount", amount);
        // The withdrawal password is encrypted before it enters the map, while bankAccountId and
        // amount are sent as given.
        params.put("withdrawalPassword", RSATool.encrypt(withdrewPwd));
        params.put("loginName", customManager.getLoginName());
        return requestApi(HttpApi.createWithdrawalRequestUrl, params, Boolean.class);
    }

    public static Single<WithDrawalBankListRsp> queryBankList() {
        Map<String, Object> params = createBaseParams();
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());
        return requestApi(HttpApi.withdrawBankUrl, params, WithDrawalBankListRsp.class);
    }


}
