/*
 * Fetches the rotating game banner list, sending the base parameters plus the login name read from
 * CustomManager when the call is built.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.GameBannerData;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public class GameTotalBussiness extends BaseBusiness {

    public static Single<GameBannerData> getGameBanner() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.rotatingBannerListUrl, params, GameBannerData.class);
    }
}
