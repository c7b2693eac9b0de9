package com.dorteren.sport.widget

import android.content.Context
import com.zoho.livechat.android.ZohoLiveChat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Counts the chat windows opened (ZohoManager.openChat); the stand-in itself only logs, as it does for endChat. */
@Implements(ZohoLiveChat::class, isInAndroidSdk = false)
class OpenedChats {
    companion object {
        @JvmField
        var count = 0

        @JvmStatic
        @Implementation
        fun n(context: Context) {
            count++
        }
    }
}
