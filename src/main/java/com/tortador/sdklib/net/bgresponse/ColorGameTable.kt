/*
 * Plain data class holding one table's values; only isMaintain and maintenancePeriod are var, so
 * they can change after construction, and maintenancePeriod is the only parameter with a default.
 */
package com.tortador.sdklib.net.bgresponse

data class ColorGameTable(
    val addr: List<ColorGameAddr>,
    val flag: Int,
    val jackpool: String,
    val players: String,
    val totalPlaers: String,
    val totalpool: String,
    val vid: String,
    val bingopool: String,
    val gmtype: String,
    val jackPotShow: String,
    val gameRoom:String,
    var isMaintain:Boolean,
    var maintenancePeriod: String = "",
    val wtapool: Int,
)
