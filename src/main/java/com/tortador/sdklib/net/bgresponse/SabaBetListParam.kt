/*
 * Java-serializable pair of a transaction id and a user name, both required strings.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SabaBetListParam(
    val transId: String,
    val userName: String
) : Serializable
