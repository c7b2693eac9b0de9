/*
 * Holds one table's data: an addr list plus flags, pool values and display strings, and a
 * GameDataItem.
 */
package com.tortador.sdklib.net.bgresponse

import com.tortador.sdklib.net.response.GameDataItem

/**
 * Only addr has no default; isMaintain, maintenancePeriod and gameItem are var, so they can change
 * after construction.
 */
data class Table(
    val addr: List<Addr>,
    val flag: Int = 0,
    val jackpool: String = "",
    val players: String = "",
    val totalPlaers: String = "",
    val totalpool: String = "",
    val vid: String = "",
    val bingopool: String = "",
    val gmtype: String = "",
    val jackPotShow: String = "",
    val gameRoom: String = "",
    var isMaintain: Boolean = false,
    var maintenancePeriod: String = "",
    val wtapool: Int = 0,
    var gameItem: GameDataItem = GameDataItem()
)
