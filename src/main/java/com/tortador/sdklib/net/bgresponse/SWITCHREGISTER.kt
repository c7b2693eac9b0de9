/*
 * Pairs an id with a switch value, both required non-null strings.
 */
package com.tortador.sdklib.net.bgresponse

data class SWITCHREGISTER(
    val id: String,
    val switch: String
)
