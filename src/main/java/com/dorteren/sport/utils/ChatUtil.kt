/*
 * Keeps the customer-service chat base URL in CacheManager under one key. The save methods derive
 * the URL from a site-info response, store it and pass it to Chat. getCsDomain reads it back,
 * falling back to a fixed default, and startChat opens chat on the current activity.
 */
package com.dorteren.sport.utils

import com.`in`.cache.CacheManager
import com.`in`.livechat.ui.common.Chat
import com.`in`.utils.LogUtil
import com.tortador.sdklib.net.bgresponse.SiteInfoRsp
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.utils.ActivityStackManager

import java.net.URL

import org.hl.libary.utils.ext.isNotNullOrEmpty

class ChatUtil {
    companion object {

        private val defaultDomain = "https://www.chat-service.example"
        private val domainCacheKey = "key_cs_domain"

        fun getCsDomain(): String {
            val cacheManager = CacheManager.get(CacheManager.getContext().cacheDir)
            val csDomain = cacheManager.getAsString(domainCacheKey)
            // A null or empty stored value, such as before any save, falls back to the default
            // domain.
            if (csDomain.isNullOrEmpty())
                return getDefaultDomain()
            return csDomain
        }

        fun getDefaultDomain(): String = defaultDomain

        fun saveCsDomain(siteInfoRsp: SiteInfoRsp) {
            try {
                if (siteInfoRsp.onlineCsUrl.isNotNullOrEmpty()) {
                    val url = URL(siteInfoRsp.onlineCsUrl)
                    val csBaseUrl = siteInfoRsp.onlineCsUrl.substring(
                        0, siteInfoRsp.onlineCsUrl.lastIndexOf(url.path)
                    )
                    LogUtil.error("save cs url $csBaseUrl")
                    CacheManager.get(CacheManager.getContext().cacheDir).put(domainCacheKey, csBaseUrl)
                    Chat.setDynamicOCSS(csBaseUrl)
                }
            } catch (e: Exception) {
                LogUtil.info(e.message.toString())
            }
        }

        /**
         * Uses the same derivation as saveCsDomain, for the V2 response type.
         */
        fun saveCsDomainV2(siteInfoRsp: com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp) {
            try {
                if (siteInfoRsp.onlineCsUrl.isNotNullOrEmpty()) {
                    val url = URL(siteInfoRsp.onlineCsUrl)
                    val csBaseUrl = siteInfoRsp.onlineCsUrl.substring(
                        0, siteInfoRsp.onlineCsUrl.lastIndexOf(url.path)
                    )
                    LogUtil.error("save cs url $csBaseUrl")
                    CacheManager.get(CacheManager.getContext().cacheDir).put(domainCacheKey, csBaseUrl)
                    Chat.setDynamicOCSS(csBaseUrl)
                }
            } catch (e: Exception) {
                LogUtil.info(e.message.toString())
            }
        }

        fun startChat() {
            Chat.startChat(com.tortador.sdklib.utils.ActivityStackManager.getInstance().currentActivity())
        }
    }
}
