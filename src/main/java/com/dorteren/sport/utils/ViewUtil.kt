/*
 * Sets a view's layout height to the status bar height reported by ImmersionBar, and reassigns the
 * params so the view lays out again.
 */
package com.dorteren.sport.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar

class ViewUtil {

    companion object{
        fun adjustStatusViewHeight(context: Context, statusView: View) {
            val layoutParams = statusView.layoutParams
            layoutParams.height = ImmersionBar.getStatusBarHeight(context)
            statusView.layoutParams = layoutParams
        }

    }

}
