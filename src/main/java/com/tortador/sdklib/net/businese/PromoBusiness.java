/*
 * Sends the customer name from UserManage to queryBalanceUrl or getByLoginNameAltUrl and reads
 * each reply as a raw String.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.UserManage;
import com.tortador.sdklib.net.HttpApi;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public class PromoBusiness extends BaseBusiness {

    public static Single<String> getPromoBanner() {
        Map<String, Object> params = createBaseParams();
        // Concatenating with "" always yields a String, so a null name is sent as the text "null".
        params.put("customerName", "" + UserManage.INSTANCE.getCustomerName());
        return requestApi(HttpApi.queryBalanceUrl, params, String.class);
    }

    public static Single<String> getPromoPopup() {
        Map<String, Object> params = createBaseParams();
        params.put("customerName", "" + UserManage.INSTANCE.getCustomerName());
        return requestApi(HttpApi.getByLoginNameAltUrl, params, String.class);
    }
}
