/*
 * Serializable market entry: the score array and each of its elements may be null, and the other
 * fields default to zero or empty; the array fields make the generated equals compare arrays by
 * reference.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportMatchDataItem(
    val score: Array<Int?>? = arrayOf(),
    val update_time: Int = 0,
    val company_id: Int = 0,
    val market_status: Int = 0,
    val point: String = "",
    val option: Array<SportOptionDataItem> = arrayOf()
    ) : Serializable
