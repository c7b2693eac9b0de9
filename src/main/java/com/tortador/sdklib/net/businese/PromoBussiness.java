/*
 * Fetches one page of promotions, taking the page number from the caller and fixing the page size
 * at 40. It also sends the login name read from CustomManager.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.PromoRsp;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public class PromoBussiness extends BaseBusiness {

    public static Single<PromoRsp> getPromoList(int pageNo) {
        Map<String, Object> params = createBaseParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", 40);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.promosListUrl, params, PromoRsp.class);
    }
}
