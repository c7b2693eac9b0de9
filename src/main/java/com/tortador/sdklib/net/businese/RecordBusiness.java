/*
 * Builds the request maps for three paged history queries (bets, deposits and withdrawals) and
 * hands each to the inherited requestApi, which returns a Single typed to the given response
 * class. Each method starts from the map createBaseParams returns and adds the caller's date range
 * and page values. It identifies the player by the customer id from UserManage, sent under the key
 * loginNames.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.UserManage;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.BetRecord;
import com.tortador.sdklib.net.response.DepositRecordRsp;
import com.tortador.sdklib.net.response.WithDrawRecord;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Map;

public class RecordBusiness extends BaseBusiness {


    public static Single<BetRecord> queryBetRecord(String startTime, String endTime, ArrayList<String> products, ArrayList<String> kinds, int pageIndex, int pageSize) {
        Map<String, Object> params = createBaseParams();
        // Concatenating with an empty string turns the id into text whatever its type, so a null
        // id would be sent as the four characters null.
        params.put("loginNames", "" + UserManage.INSTANCE.getCustomerId());
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        // The map holds the caller's list objects themselves, not copies.
        params.put("platformCodes", products);
        params.put("gameKind", kinds);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return requestApi(HttpApi.queryBetListAltUrl, params, BetRecord.class);
    }

    public static Single<DepositRecordRsp> queryDepositRecord(String startTime, String endTime, int pageIndex, int pageSize) {
        Map<String, Object> params = createBaseParams();
        params.put("loginNames", "" + UserManage.INSTANCE.getCustomerId());
        params.put("createdDateBegin", startTime);
        params.put("createdDateEnd", endTime);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return requestApi(HttpApi.queryDepositRequestUrl, params, DepositRecordRsp.class);
    }

    public static Single<WithDrawRecord> queryWithDrawRecord(String startTime, String endTime, int pageIndex, int pageSize) {
        Map<String, Object> params = createBaseParams();
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        params.put("loginNames", "" + UserManage.INSTANCE.getCustomerId());
        // The currency is fixed to PHP here, and callers cannot choose another.
        params.put("targetCurrency", "PHP");
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return requestApi(HttpApi.queryWithdrawRequestAltUrl, params, WithDrawRecord.class);
    }
}
