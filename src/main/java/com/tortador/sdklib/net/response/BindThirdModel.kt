/*
 * Holds one binding record of account, token and audit values as strings; each defaults to empty,
 * so Kotlin also generates a no-argument constructor, and Serializable permits Java serialization.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class BindThirdModel(
    var accessToken: String = "",
    var bindStatus: String = "",
    var bindType : String = "",
    var createdBy: String = "",
    var createdDate: String = "",
    var id: String = "",
    var infoPhone: String = "",
    var lastUpdate: String = "",
    var lastUpdatedBy: String = "",
    var loginName: String = "",
    var nickName: String = "",
    var productId: String = "",
    var unionId: String = ""
): Serializable
