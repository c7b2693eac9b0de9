/*
 * Holds three string fields: id, oline_num_multiple and view_switch.
 */
package com.tortador.sdklib.net.bgresponse

data class GLIFEVIEWSWITCH(
    val id: String,
    val oline_num_multiple: String,
    val view_switch: String
)
