/*
 * A mutable, serializable record of a user's account details, where every property except
 * customerType has a default.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable
import java.math.BigDecimal

data class CustomUserInfo(
    var avatar: String = "",
    var currency: String = "",
    var customerId: String = "",
    var customerType: Int,
    var face: Boolean = false,
    var loginName: String = "",
    var mobileNo: String = "",
    var onlineBet: BigDecimal = BigDecimal.ZERO,
    var onlineCount: Int = 0,
    var token: String = "",
    var verifyLoginIp: Boolean = false,
    var beforeLoginDate:String = ""
):Serializable {
    /**
     * Builds an instance from an avatar alone, with customerType set to 0 and all other properties
     * at their defaults.
     */
    constructor(avatar:String) :this(avatar,"","",0,false,"","",
        BigDecimal.ZERO,0,"",false,"")
}
