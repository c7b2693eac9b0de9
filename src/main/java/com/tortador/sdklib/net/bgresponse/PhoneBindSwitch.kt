/*
 * Holds two nullable PhoneBindData entries, BP and AP, so readers must handle null for either.
 */
package com.tortador.sdklib.net.bgresponse

data class  PhoneBindSwitch(
    val BP             : PhoneBindData?,
    val AP             : PhoneBindData?
)
