/*
 * Wraps the site-level endpoints. Each getter sends BaseBusiness's base params to one HttpApi
 * address through requestApi and returns the Single typed to its response class for the caller to
 * subscribe to. reportApiPath is the only method that subscribes itself.
 */
package com.tortador.sdklib.net.businese

import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.ChannelUserInfoRspone
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.net.bgresponse.SiteInfoRsp
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 站点信息、维护状态、渠道版本等杂项接口
 */
object OthersBussiness : BaseBusiness() {

    //站点信息
    fun getSiteInfo(): Single<SiteInfoRsp> {
        return requestApi(HttpApi.siteInfoUrl, createBaseParams(), SiteInfoRsp::class.java)
    }

    //站点信息V2
    fun getSiteInfoV2(): Single<SiteInfoV2Rsp> {
        return requestApi(HttpApi.frontSiteInfoUrl, createBaseParams(), SiteInfoV2Rsp::class.java)
    }

    //网站维护状态
    fun getMaintenanceStatus(): Single<MaintenanceStatus> {
        return requestApi(HttpApi.siteMaintenanceUrl, createBaseParams(), MaintenanceStatus::class.java)
    }

    //审核开关：当前审核中的版本号
    fun getChannelUserInfo(): Single<ChannelUserInfoRspone> {
        return requestApi(HttpApi.androidSwitchForApproveUrl, createBaseParams(), ChannelUserInfoRspone::class.java)
    }

    /**
     * 上报当前使用的网关，结果与错误都不处理
     */
    fun reportApiPath(apiPath: String) {
        // Fire-and-forget: it runs on the io scheduler, and the empty error consumer keeps a
        // failed report away from RxJava's global error handler.
        val params = createBaseParams()
        params["apiPath"] = apiPath
        // javaObjectType gives java.lang.Boolean; Boolean::class.java would be the primitive
        // boolean class.
        requestApi(HttpApi.customerBehaviorCallbackUrl, params, Boolean::class.javaObjectType)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
