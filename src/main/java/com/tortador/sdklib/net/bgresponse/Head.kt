/*
 * Holds an integer cost with an error code and error message.
 */
package com.tortador.sdklib.net.bgresponse

data class Head(
    val cost: Int,
    val errCode: String,
    val errMsg: String
)
