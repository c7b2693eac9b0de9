/*
 * OkHttp interceptor that copies each outgoing request and adds the container and platform headers
 * plus the AppsFlyer dev key. It adds a package header only when the app's channel maps to a known
 * store name, and an appsFlyerId header only when that id is non-empty. It then passes the rebuilt
 * request on down the chain.
 */
package com.dorteren.sport.http

import com.dorteren.sport.App
import com.dorteren.sport.utils.ChannelUtils
import com.lib.appflyer.AppsFlyerManager
import okhttp3.Interceptor
import okhttp3.Response
import org.hl.libary.utils.ext.isNotNullOrEmpty

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain?): Response? {
        val request = chain?.request()
        val builder = request?.newBuilder()
        builder?.addHeader("container", "APP")
        builder?.addHeader("afAppId", AppsFlyerManager.getInstance().devKey)
        builder?.addHeader("platform", "ANDROID")
        var packageName = ""
        App.application?.let {
            val channel = ChannelUtils().getChannel(it)
            if(!channel.isNullOrEmpty()){
                // Maps known channel strings to upper-case store names, for example "sanxing"
                // gives "SAMSUNG"; an unknown channel gives "", so no package header is sent.
                packageName = when(channel){
                    "xiaomi" -> "XIAOMI"
                    "huawei" -> "HUAWEI"
                    "oppo" -> "OPPO"
                    "vivo" -> "VIVO"
                    "google_play" -> "GOOGLE"
                    "sanxing" -> "SAMSUNG"
                    else -> ""
                }
            }
        }
        if(packageName.isNotNullOrEmpty()){
            builder?.addHeader("package", packageName)
        }
        val appsFlyerId = AppsFlyerManager.getInstance().appsFlyerId
        if(appsFlyerId.isNotNullOrEmpty()){
            builder?.addHeader("appsFlyerId", appsFlyerId)
        }
        val build = builder?.build()
        // If chain is null, every step above is skipped and null is returned instead of a
        // response.
        return chain?.proceed(build)
    }
}
