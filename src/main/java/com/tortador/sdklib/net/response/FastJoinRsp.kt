/*
 * Immutable result holding two branch strings and a boolean register flag.
 */
package com.tortador.sdklib.net.response

data class FastJoinRsp(
    val brachcode: String,
    val branch: String,
    val register: Boolean
)
