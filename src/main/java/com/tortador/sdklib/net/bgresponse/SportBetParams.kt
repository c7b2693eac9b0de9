/*
 * Groups the identifiers and display names for one sport bet in mutable properties; only the last
 * two default to empty strings.
 */
package com.tortador.sdklib.net.bgresponse

class SportBetParams (
    var marketId: String,
    var leageId: String,
    var mathId: String,
    var sportTypeId: String,
    var betType: String,
    var key: String,
    var leageName: String,
    var hostName: String,
    var awayName: String,
    var betTypeName: String,
    var oddTypeCount: String = "",
    var chatRoomId: String = ""
) {
    /**
     * Not a constructor parameter, so every instance starts false until it is assigned.
     */
    var isAlredyUseIngame: Boolean = false
}
