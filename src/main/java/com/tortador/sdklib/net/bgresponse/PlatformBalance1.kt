/*
 * Immutable record pairing a platform's code and name with its String balance.
 */
package com.tortador.sdklib.net.bgresponse

data class PlatformBalance1(
    val balance: String,
    val gameKind: String,
    val platformCode: String,
    val platformName: String,
    val sortNo: Int
)
