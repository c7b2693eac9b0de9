/*
 * Holds the fields of a login answer, each mutable and defaulting to an empty string, zero or
 * false.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class LoginModel(
    var avatar: String = "",
    var beforeLoginDate: String = "",
    var currency: String = "",
    var customerId: String = "",
    var customerType: Int = 0,
    var face: Boolean = false,
    var loginName: String = "",
    var mobileNo: String = "",
    var newAccountFlag: Int = 0,
    var newWalletFlag: Int = 0,
    var noLoginDays: Int = 0,
    var onlineCount: Int = 0,
    var productId: String = "",
    var starLevel: Int = 0,
    var token: String = "",
    var verifyLoginIp: Boolean = false
) : Serializable
