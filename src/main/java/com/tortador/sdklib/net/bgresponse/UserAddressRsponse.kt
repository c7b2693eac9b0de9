/*
 * Holds one user address as read-only String fields, except defaultAddress, which is an Int.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * As a data class, equals, hashCode and copy all cover every one of these nine properties.
 */
data class UserAddressRsponse(val createTime : String,
                              val defaultAddress : Int,
                              val id : String,
                              val loginName : String,
                              val recipientName : String,
                              val recipientPhone : String,
                              val region : String,
                              val street : String,
                              val unit : String)
