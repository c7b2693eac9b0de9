/*
 * Describes one sports chat message as a serializable value. Every parameter has a default, so an
 * empty instance can be built, and only message can be reassigned afterwards.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SportsChatData(
    val chatRoomId: String = "",
    val customerId: String = "",
    val leagueId: String = "",
    val loginName: String = "",
    var message: String = "",
    val profile: String = "",
    val sendTime: String = "",
    val sportTypeId: String = "",
    val state: Int = 0,
    val type: String = "",
    val username: String = "",
    val error: String? = "",
    val transId: String = ""
) : Serializable
