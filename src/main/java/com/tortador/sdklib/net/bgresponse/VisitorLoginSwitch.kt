/*
 * Holds two VisitorLoginData values, BP and AP, either of which may be null.
 */
package com.tortador.sdklib.net.bgresponse

data class VisitorLoginSwitch (

    val BP: VisitorLoginData?,
    val AP: VisitorLoginData?,

){


}
