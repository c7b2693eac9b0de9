/*
 * Sends Facebook app events through AppEventsLogger: a completed-registration event (with or
 * without currency), a custom event carrying one key/value pair, and an ad-click event. Each call
 * builds a new Bundle and a new logger. All but the ad-click method take their context from
 * LibGlobals, and the ad-click method uses the context passed to it. The companion holds a shared
 * instance, created on first use, plus strings naming registration types.
 */
package com.dorteren.sport.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import org.hl.libary.LibGlobals
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FacebookAppEventManager {

    fun trackRegistration(account: String, type: String) {
        val params = Bundle()
        val logger = AppEventsLogger.newLogger(LibGlobals.getContext())
        params.putString("fb_registration_method", type)
        params.putString("fb_account", account)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    fun logCustomEvent(param: String, value: String) {
        val bundle = Bundle()
        val logger = AppEventsLogger.newLogger(LibGlobals.getContext())
        bundle.putString(param, value)
        logger.logEvent("CustomEVENT", bundle)
        Log.d("androidruntime", "clicked")
    }

    fun trackRegistrationWithCurrency(
        account: String,
        type: String,
        currency: String
    ) {
        val params = Bundle()
        val logger = AppEventsLogger.newLogger(LibGlobals.getContext())
        params.putString("fb_registration_method", type)
        // This event stores the account under "account", while trackRegistration uses
        // "fb_account".
        params.putString("account", account)
        params.putString("fb_currency", currency)
        params.putString("fb_max_rating_value", "5")
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    fun logRewardedVideoClick(isRewarded: Boolean, context: Context) {
        val params = Bundle()
        val logger = AppEventsLogger.newLogger(context)
        // The ad type is always "rewarded_video", whatever isRewarded holds.
        params.putString("ad_type", "rewarded_video")
        logger.logEvent(AppEventsConstants.EVENT_NAME_AD_CLICK, params)
        Log.d("androidruntime", "clicked")
    }

    companion object {
        var instance: FacebookAppEventManager? = null
        var phoneNumber: String = "phone_number"
        var facebookName: String = "facebook"
        var googleName: String = "google"

        /**
         * Creates the instance on the first call and returns it after that. Because instance is a
         * public var, callers can replace it.
         */
        fun getOrCreateInstance(): FacebookAppEventManager {
            if (FacebookAppEventManager.instance == null) {
                FacebookAppEventManager.instance = FacebookAppEventManager()
            }
            return FacebookAppEventManager.instance!!
        }
    }
}
