/*
 * Mutable holder for registration fields; each starts as an empty string, except firstIdType at 0,
 * so an unset field is never null.
 */
package com.tortador.sdklib.net.bgresponse

class CompleteRegisterParam{
    var firstIdType:Int = 0
    var phone = ""
    var firstName = ""
    var middleName = ""
    var lastName = ""
    var birthday = ""
    var gender = ""
    var customerName = ""
    var password = ""
    var email = ""
    var firstIdNo = ""
    var firstIdScan = ""
    /**
     * Unlike firstIdType, secondIdType is held as a String.
     */
    var secondIdType = ""
    var secondIdNo = ""
    var secondIdScan = ""
    var occupation = ""
    var sourceOfIncome = ""
    var Viber = ""
    var Messenger = ""
    var nationality = ""
    var province = ""
    var branchCode = ""
    var postalCode = ""
    var city = ""
    var address = ""
    var faceId = ""
    var reference = ""
    var smsCode = ""
}
