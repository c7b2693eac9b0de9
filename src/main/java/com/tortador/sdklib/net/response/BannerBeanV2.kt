/*
 * Describes a banner carousel response: an optional image prefix plus slides, each carrying an
 * action, display texts, image URLs and an optional begin and end time used for display and
 * validity checks.
 */
package com.tortador.sdklib.net.response

import org.hl.libary.utils.ext.toDateDMY
import java.text.SimpleDateFormat
import java.util.Calendar

data class BannerBeanV2(val img_pre: String?, val list: List<SliderData>) : java.io.Serializable {
    data class SliderData(
            val action: Action,
            val begin_time: String,
            val bgcolor: String,
            val end_time: String,
            val imgurl: String,
            val intro: String,
            val t_imgurl: String,
            val title: String,
            val useimg: String
    ): java.io.Serializable{

        /**
         * Both times blank gives fixed text; otherwise each time is formatted and blank results
         * dropped, so a single usable date shows alone without a dash.
         */
        val timeRange: CharSequence get() = (if (begin_time.isBlank() && end_time.isBlank()) {
            "Long term effective"
        } else {
            listOf(begin_time.toDateDMY(), end_time.toDateDMY()).filterNot { it.isBlank() } .joinToString(separator = "-")
        })

        /**
         * A blank begin or end time leaves that side of the window open.
         */
        fun isValid(): Boolean {
            val now = Calendar.getInstance().timeInMillis
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                if (!begin_time.isBlank() && dateFormat.parse(begin_time).time > now) {
                    return false
                }
                if (!end_time.isBlank() && dateFormat.parse(end_time).time < now) {
                    return false
                }
            } catch (e:Exception) {}
            return true
        }
    }

    data class Action(
            val detail: String,
            val type: String
    ): java.io.Serializable
}
