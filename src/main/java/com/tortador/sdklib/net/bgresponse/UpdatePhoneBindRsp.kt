/*
 * Holds a single messageId string, compared by value as data class.
 */
package com.tortador.sdklib.net.bgresponse

data class UpdatePhoneBindRsp(val messageId: String)
