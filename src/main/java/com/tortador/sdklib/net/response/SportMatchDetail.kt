/*
 * Serializable match detail bundling the odds text, video URL, video info and team rows; only the
 * team rows have a default.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportMatchDetail(
    var matchOdds: String,
    var videoUrl: String,
    var videoInfoRsp: SportVideoInfoItem,
    var basketTeamRsps: Array<SportTeamDataItem> = arrayOf()
) : Serializable
