package com.tortador.sdklib.net.bgresponse

/**
 * Two instances with the same addr and name compare equal, as data classes do.
 */
data class ColorGameAddr(
    /**
     * addr: game account addr
     */
    val addr: kotlin.String,
    /**
     * name: game account name
     */
    val name: kotlin.String
)
