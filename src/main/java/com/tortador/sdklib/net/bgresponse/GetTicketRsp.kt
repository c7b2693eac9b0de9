/*
 * Pairs a login name with a ticket string; both required and read-only.
 */
package com.tortador.sdklib.net.bgresponse

data class GetTicketRsp(
    val loginName: String,
    val ticket: String
)
