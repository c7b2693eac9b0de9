package com.dorteren.sport.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.hl.libary.utils.ToastUtils

class GooglePlayUtils {
    var packageName: String = "com.dorteren.sport"

    /**
     * open google play
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun openGooglePlay(context: Context?) {
        if (context != null) {
            try {
                val uri =
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + context.packageName))
                // resolveActivity returns null when no installed app handles market links.
                if (context.packageManager?.let { uri.resolveActivity(it) } != null) {
                    context.startActivity(uri)
                } else {
                    ToastUtils.showToast(context, "please go google play store update")
                    // The same intent is reused with only its data changed. If this start also
                    // fails, the catch shows the toast again.
                    uri.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                    context.startActivity(uri)
                }
            } catch (e: Exception) {
                ToastUtils.showToast(context, "please go google play store update")
            }
        }
    }
}
