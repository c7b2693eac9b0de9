package com.tortador.sdklib.net.response

/**
 * info has no default, so every instance must be built with a non-null String.
 */
data class LogOutRsp(
    val info: String
)
