/*
 * Holds a login's chat ban state, ban times and room status; every field is required, non-null and
 * serializable.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SportsChatInfoRsp(
    val loginName: String,
    val banStatus: String,
    val banTime: String,
    val banStartTime: String,
    val banEndTime: String,
    val chatRoomStatus: String
) : Serializable
