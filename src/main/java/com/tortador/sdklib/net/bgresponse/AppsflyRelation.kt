/*
 * Holds Android and iOS link names and short links, plus enable, id, palcode and parent strings.
 */
package com.tortador.sdklib.net.bgresponse

data class AppsflyRelation(
    val Android_link_name: String,
    val Android_short_link: String,
    val IOS_link_name: String,
    val IOS_short_link: String,
    val enable: String,
    val id: String,
    val palcode: String,
    val parent: String
)
