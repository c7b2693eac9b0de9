/*
 * Pairs an id with a text string, both required and read-only.
 */
package com.tortador.sdklib.net.bgresponse

data class HOMEMARQUEE(
    val id: String,
    val text: String
)
