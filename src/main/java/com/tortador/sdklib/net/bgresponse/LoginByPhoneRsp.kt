/*
 * Holds a phone login result in one Serializable object, so it can go whole through Java
 * serialization. Every field starts as an empty string, false or 0, so a new instance has no
 * nulls. Val fields keep those values for Kotlin callers, while var fields such as token, mobileNo
 * and login can be reassigned later.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

class LoginByPhoneRsp: Serializable {
    val avatar: String = ""
    val beforeLoginDate: String = ""
    var bindFlag: Boolean = false
    var branch: String = ""
    var branchcode: String = ""
    val createdDate: String = ""
    val credit: String = ""
    val currency: String = ""
    val customerId: String = ""
    val customerType: Int =0
    val face: Boolean = false
    val fromType: String = ""
    val gameCredit: String = ""
    val gameKey: String = ""
    val gameLimit: Boolean = false
    var login: Boolean = false
    val loginName: String = ""
    var mobileNo: String = ""
    val newAccountFlag: Int = 0
    val newWalletFlag: Int = 0
    val noLoginDays: Int = 0
    val onlineBet: Boolean = false
    val onlineCount: Int = 0
    val productId: String = ""
    var register: Boolean = false
    val starLevel: Int = 0
    val toType: String = ""
    val verifyLoginIp: Boolean = false
    /**
     * localType has no declared type, so it is an Int because its initializer is 0.
     */
    var localType = 0
    var token: String = ""
    var needP20SplitFlag = false
    var password: String = ""
    var hasAgentParent = false
    var localUnionId: String = ""
    var loginType: String = ""
    var parentLoginName: String = ""
}
