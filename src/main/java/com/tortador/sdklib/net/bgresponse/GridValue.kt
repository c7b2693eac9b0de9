/*
 * Describes one grid cell: left, center and right values plus market identifiers.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * oddRange defaults to 0 and oddTypeCount to empty; equality compares references.
 */
class GridValue(
    var leftValue: String,
    var rightValue: String,
    var centerValue: String,
    var key: String,
    var marketId: String,
    var marketStatus: String,//马会盘口状态：-1-提前结算，0-未开售，1-已开售，2-交易终止，3–已结算(正常结算)
    var oddRange: Int = 0,//盘口 字间隔
    var oddTypeCount: String = ""
)
