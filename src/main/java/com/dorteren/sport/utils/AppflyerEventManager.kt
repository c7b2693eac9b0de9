/*
 * Builds login and registration events, each a map holding the user id and account, logs the user
 * id at debug level and hands the event to trackEvent, which discards it. One shared instance
 * lives in the companion and is created lazily by getOrCreateInstance.
 */
package com.dorteren.sport.utils

import java.util.HashMap

import org.hl.libary.utils.LogUtil

class AppflyerEventManager {

    private val logTag = "AppfleryEvent"

    private val loginEventName = "DORTEREN_EVENT_LOGIN"
    private val registEventName = "DORTEREN_EVENT_REGIST"

    fun trackLogin(userId: String, account: String) {
        LogUtil.d(logTag, "loginEvent-> userId:$userId")
        val eventValues = HashMap<String, Any>()
        eventValues["user_id"] = userId
        eventValues["account"] = account

        trackEvent(loginEventName, eventValues)
    }

    fun trackRegist(userId: String, account: String) {
        LogUtil.d(logTag, "registEvent-> userId:$userId")
        val eventValues = HashMap<String, Any>()
        eventValues["user_id"] = userId
        eventValues["account"] = account

        trackEvent(registEventName, eventValues)
    }

    /**
     * The body is empty, so neither the event name nor the map leaves this method.
     */
    private fun trackEvent(eventName: String, map: HashMap<String, Any>) {
        // No-op: events are not forwarded anywhere.
    }

    companion object {

        private var instance: AppflyerEventManager? = null

        /**
         * Returns null until getOrCreateInstance or setInstance has stored an instance.
         */
        fun getInstance(): AppflyerEventManager? {
            return instance
        }

        fun getOrCreateInstance(): AppflyerEventManager {
            if (getInstance() == null)
                setInstance(AppflyerEventManager())
            return getInstance()!!
        }

        fun setInstance(instance: AppflyerEventManager?) {
            this.instance = instance
        }
    }

}
