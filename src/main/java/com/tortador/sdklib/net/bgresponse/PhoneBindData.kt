/*
 * Three flags, PC, H5 and APP, each defaulting to false when not passed to the constructor.
 */
package com.tortador.sdklib.net.bgresponse

data class PhoneBindData(
    val PC             : Boolean = false,
    val H5             : Boolean = false,
    val APP             : Boolean = false,
    )
