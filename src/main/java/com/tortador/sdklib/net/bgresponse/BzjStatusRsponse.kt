/*
 * Status response holder whose deposit and reward amounts stay strings, not numbers.
 */
package com.tortador.sdklib.net.bgresponse

data class BzjStatusRsponse(
    val collectionInfo: CollectionInfo,
    val collectionStatus: Int,
    val depositReward: String,
    val initialDeposit: String,
    val turnoverReward: String
)
