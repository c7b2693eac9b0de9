/*
 * Immutable holder of two Base64 images, a result flag, a key and a token, all defaulting to empty
 * or false.
 */
package com.tortador.sdklib.net.bgresponse

data class RepData(
    val jigsawImageBase64: String = "",
    val originalImageBase64: String = "",
    val result: Boolean = false,
    val secretKey: String = "",
    val token: String = ""
)
