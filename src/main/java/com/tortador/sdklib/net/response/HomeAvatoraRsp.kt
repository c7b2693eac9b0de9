/*
 * Serializable pair of avatar and login name, both required at construction.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class HomeAvatoraRsp(
    val avatar: String,
    val loginName: String
) : Serializable
