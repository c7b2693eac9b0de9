/*
 * Asks the server for the live chat address using only the base parameters and decodes the reply
 * as a plain String.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.net.HttpApi;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public class LiveChatBusiness extends BaseBusiness {

    public static Single<String> getChatUrl() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.liveChatAddressUrl, params, String.class);
    }
}
