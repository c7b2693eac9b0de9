/*
 * Data class that pairs an addr string with a name string.
 */
package com.tortador.sdklib.net.bgresponse

data class Addr(
    val addr: String,
    val name: String
)
