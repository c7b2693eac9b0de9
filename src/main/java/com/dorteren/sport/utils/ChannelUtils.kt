/*
 * Finds the install channel from the CHANNEL app metadata, falling back to the AppsFlyer
 * out-of-store value when that is empty; an exception in either step counts as empty, so the
 * result may be empty.
 */
package com.dorteren.sport.utils

import android.content.Context

import com.appsflyer.AppsFlyerLib

import org.hl.libary.utils.CommonUtils

class ChannelUtils {
    fun getChannel(context: Context): String {
        var channel: String
        channel = try {
            CommonUtils.getAppMetaData(context, "CHANNEL")
        } catch (e: Exception) {
            ""
        }
        if (channel.isEmpty()) {
            channel = try {
                AppsFlyerLib.getInstance().getOutOfStore(context)
            } catch (e: Exception) {
                ""
            }
        }
        return channel
    }
}
