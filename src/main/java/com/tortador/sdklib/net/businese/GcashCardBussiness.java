/*
 * Lists and adds e-wallet accounts of two kinds through shared account endpoints. The only thing
 * that tells the kinds apart is the accountType value each method puts in the request. The list
 * calls send numeric-string codes, while the add calls send named codes for the same key. Every
 * call adds the login name from CustomManager.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.BankCardListRsp;
import com.tortador.sdklib.net.response.CreateBankCard;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.Map;

public class GcashCardBussiness extends BaseBusiness {

    public static Single<BankCardListRsp> getGcashCards() {
        Map<String, Object> params = createBaseParams();
        // The code "11" here and "12" in getPayMayaCards are the only difference between the two
        // list calls.
        params.put("accountType", "11");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryAccountUrl, params, BankCardListRsp.class);
    }

    public static Single<BankCardListRsp> getPayMayaCards() {
        Map<String, Object> params = createBaseParams();
        params.put("accountType", "12");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryAccountUrl, params, BankCardListRsp.class);
    }

    public static Single<Boolean> addGcashCard(CreateBankCard model) {
        Map<String, Object> params = createBaseParams();
        params.put("bankName", model.getBankName());
        // The account number and withdraw password pass through RSATool.encrypt before they enter
        // the map. bankName and defaultCard go in exactly as read from the model.
        params.put("accountNo", RSATool.encrypt(model.getAccountNo()));
        params.put("withdrawPassword", RSATool.encrypt(model.getWithdrawPassword()));
        params.put("defaultCard", model.getDefaultCard());
        params.put("accountType", "GCASH_A");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createBankAccountAltUrl, params, Boolean.class);
    }

    public static Single<Boolean> addPayMayaCard(CreateBankCard model) {
        Map<String, Object> params = createBaseParams();
        params.put("bankName", model.getBankName());
        params.put("accountNo", RSATool.encrypt(model.getAccountNo()));
        params.put("withdrawPassword", RSATool.encrypt(model.getWithdrawPassword()));
        params.put("defaultCard", model.getDefaultCard());
        params.put("accountType", "PAYMAYA_A");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createBankAccountAltUrl, params, Boolean.class);
    }

    /**
     * Sends only the account id and login name to deleteAccountUrl and decodes the reply as an
     * Integer.
     */
    public static Single<Integer> getCardState(String id) {
        Map<String, Object> params = createBaseParams();
        params.put("accountId", id);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.deleteAccountUrl, params, Integer.class);
    }

}
