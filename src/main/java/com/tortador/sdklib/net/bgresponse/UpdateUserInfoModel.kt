/*
 * Mutable set of optional user profile fields, each a nullable String that starts as null.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * A plain class, so equality is by identity and callers set only the fields they need after
 * no-argument construction.
 */
class UpdateUserInfoModel {
    var productId: String? = null
    var address: String? = null
    var birthDay: String? = null
    var city: String? = null
    var email: String? = null
    var faceId: String? = null
    /**
     * First and second identity documents each get a number, scan and type field.
     */
    var firstIdNo: String? = null
    var firstIdScan: String? = null
    var firstIdType: String? = null
    var firstName: String? = null
    var gender: String? = null
    var lastName: String? = null
    var loginName: String? = null
    var middleName: String? = null
    var occupation: String? = null
    var postalCode: String? = null
    var province: String? = null
    var secondIdNo: String? = null
    var secondIdScan: String? = null
    var secondIdType: String? = null
    var sourceOfIncome: String? = null
}
