/*
 * Holds one game banner record as a plain mutable class whose fields default to empty strings or
 * zero.
 */
package com.tortador.sdklib.net.response

/**
 * This is not a data class, so two instances are equal only if they are the same object.
 */
class GameBannerData {
    var category: String = ""
    var createdBy: String = ""
    var createdDate: String  = ""
    var desc: String = ""
    var featured: Int = 0
    var gameCode: String = ""
    var gameId: String = ""
    var gameName: String = ""
    var gameType: String = ""
    var id: Int = 0
    var imgUrl: String = ""
    var isNew: Int = 0
    var platformCode: String = ""
    var promotion: Int = 0
    var sort: Int = 0
    var status: Int = 0
    var targetUrl: String = ""
    var title: String = ""
    var subCategory: String = ""
    var redirectLink: String = ""
    /**
     * Unlike the other fields, jsonParam is read-only from Kotlin code and keeps its empty-string
     * default.
     */
    val jsonParam: String = ""
}
