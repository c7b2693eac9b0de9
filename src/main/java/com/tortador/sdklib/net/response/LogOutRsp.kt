package com.tortador.sdklib.net.response

/**
 * info defaults to "", so requestApi can build the answer of a logout without a body.
 */
data class LogOutRsp(
    val info: String = ""
)
