/*
 * Mutable record whose fields all default to zero or an empty url.
 */
package com.tortador.sdklib.net.bgresponse

data class DawnSource(
    var format: Int = 0,
    var source: Int = 0,
    var type: Int = 0,
    var url: String = "",
    var status: Int = 0,
)
