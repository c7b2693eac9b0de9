/*
 * Cool-down flag with an optional days value held as nullable text.
 */
package com.tortador.sdklib.net.bgresponse

data class CoolDownPeriodRsp(
    val coolDownPeriod: Boolean,
    val days:String?
)
