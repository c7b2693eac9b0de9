/*
 * Process-wide values held in a companion object: two flags that other code writes and two fixed
 * key strings, so every reader shares a single copy.
 */
package com.lib

/**
 * Keys and flags shared between the push receiver and the app. The flags keep the last state the
 * push SDK reported.
 */
class BizComGlobals {
    companion object {
        // Set from UserReceiver.onNotificationStatus
        var pushEnabled = false
        // Set from UserReceiver.onConnectStatus
        var notifyEnabled = false

        // LiveEventBus key of an arrived or clicked notification (PushNoticeInfoBean)
        fun getNoticeKey() = "push_notice"

        // LiveEventBus and SPUtils key of the push registration id
        fun registrationIdKey() = "push_registration_id"
    }
}
