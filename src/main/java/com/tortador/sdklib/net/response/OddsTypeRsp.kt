/*
 * Serializable pair of an integer flag and a name, both mutable and both with defaults.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class OddsTypeRsp(
    var flag : Int = 0,
    var oddsName : String = ""
) : Serializable
