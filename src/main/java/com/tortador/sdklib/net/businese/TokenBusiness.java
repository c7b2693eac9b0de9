/*
 * Fetches a web token by sending only the base parameters from createBaseParams to webTokenUrl and
 * parsing the reply as TokenModel.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.TokenModel;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

public class TokenBusiness extends BaseBusiness {
    public static Single<TokenModel> fetchToken() {
        HashMap<String, Object> params = createBaseParams();
        return requestApi(HttpApi.webTokenUrl, params, TokenModel.class);
    }
}
