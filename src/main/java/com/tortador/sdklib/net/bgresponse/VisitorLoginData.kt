/*
 * Four Boolean flags, each false unless a value is passed in.
 */
package com.tortador.sdklib.net.bgresponse

data class VisitorLoginData (
    val PC: Boolean = false,
    val H5: Boolean = false,
    val ANDROID: Boolean = false,
    val IOS: Boolean = false,
){

}
