/*
 * Pairs an id with a switch string, and equality compares both.
 */
package com.tortador.sdklib.net.bgresponse

data class LoginSwitch(
        val id: String,
        val switch: String
)
