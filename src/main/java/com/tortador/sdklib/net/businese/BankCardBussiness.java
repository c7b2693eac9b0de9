/*
 * Builds the request parameters for bank-card operations and passes them to requestApi, which
 * returns a Single that only performs the POST when subscribed. Each method starts from
 * createBaseParams, adds its own fields, and then puts loginName again from CustomManager,
 * replacing the base entry. In addBankCard the card number and withdraw password go through
 * RSATool.encrypt, and the other card fields are sent as given. The add and delete calls decode
 * the response body as Boolean, and the queries decode it into their response classes.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.BankCardListRsp;
import com.tortador.sdklib.net.response.CreateBankCard;
import com.tortador.sdklib.net.response.SelBankListRsp;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.Map;

public class BankCardBussiness extends BaseBusiness {

    /**
     * 查询银行卡列表
     *
     * @param accountType 账户类型
     * @return 银行卡列表
     */
    public static Single<BankCardListRsp> queryBankCards(int accountType) {

        Map<String, Object> params = createBaseParams();
        // accountType is sent here as an int, while queryAllBankCards sends the String "0".
        params.put("accountType", accountType);
        // createBaseParams adds loginName only when it is non-empty, but this puts whatever
        // getLoginName returns and overwrites the base entry.
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryAccountUrl, params, BankCardListRsp.class);
    }

    /**
     * 查询银行列表
     *
     * @return 银行列表
     */
    public static Single<SelBankListRsp> querySelBankList() {
        Map<String, Object> params = createBaseParams();
        // The fixed type value 99 is sent on every call; the caller cannot change it.
        params.put("type", 99);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.withdrawBankUrl, params, SelBankListRsp.class);
    }

    /**
     * 添加银行卡
     *
     * @param card 银行卡信息
     * @return 是否添加成功
     */
    public static Single<Boolean> addBankCard(CreateBankCard card) {
        Map<String, Object> params = createBaseParams();
        params.put("bankName", card.getBankName());
        params.put("bankAccountName", card.getAccountUserName());
        // Only the card number and the withdraw password go through RSATool.encrypt; the bank name
        // and account holder name go as plain strings.
        params.put("accountNo", RSATool.encrypt(card.getAccountNo()));
        params.put("withdrawPassword", RSATool.encrypt(card.getWithdrawPassword()));
        params.put("defaultCard", card.getDefaultCard());
        params.put("accountType", card.getAccountType());
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.createBankAccountUrl, params, Boolean.class);
    }

    /**
     * 删除银行卡
     *
     * @param bankAccountId 银行卡账号
     * @return 是否删除成功
     */
    public static Single<Boolean> deleteBankCard(String bankAccountId) {
        Map<String, Object> params = createBaseParams();
        params.put("bankAccountId", bankAccountId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.deleteBankAccountUrl, params, Boolean.class);
    }

    /**
     * 按账户类型 "0" 查询银行卡列表
     *
     * @return 银行卡列表
     */
    public static Single<BankCardListRsp> queryAllBankCards() {
        Map<String, Object> params = createBaseParams();
        // The String "0" is used here, unlike the int accountType in queryBankCards, so the two
        // queries can serialize the value differently.
        params.put("accountType", "0");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryAccountUrl, params, BankCardListRsp.class);
    }

}
