/*
 * Serializable record with a mutable loginName and three read-only flag and status values.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class Need20PSplitFlagData(
    var loginName: String = "",
    val needP20SplitFlag: Boolean = false,
    val firstDepositStatus: String = "",
    val registerP20Status: String = ""
) : Serializable
