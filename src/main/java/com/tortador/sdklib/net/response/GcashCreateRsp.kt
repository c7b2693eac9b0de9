/*
 * Carries one required, non-null String flag, with no default value.
 */
package com.tortador.sdklib.net.response

data class GcashCreateRsp(
    val flag: String
)
