/*
 * Holds one mutable url string, empty until something assigns it.
 */
package com.tortador.sdklib.net.bgresponse

data class GetStreamRsp(
    var url :String = ""
)
