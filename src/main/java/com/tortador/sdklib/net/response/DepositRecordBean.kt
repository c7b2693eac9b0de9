/*
 * A serializable billing record whose status alone can change after construction; its amount and
 * date are Strings.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class DepositRecordBean(
    val amount: String,
    val billDate: String,
    val billType: Int,
    val businessId: String,
    var status: Int,
    val lang:String
):Serializable
