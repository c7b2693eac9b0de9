/*
 * Groups a list of payment channels under one kind, with its display name, icon, tip and sort
 * order.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * payTypeList is a single String, not a typed list like payChannelDataList.
 */
data class PayKindRsp(
    val id             : Int,
    val kindCode             : String,
    val kindIcon             : String,
    val kindName             : String,
    val payChannelDataList             : List<PayChannelData>,
    val payKindTip             : String,
    val payTypeList             : String,
    val productId             : String,
    val sortNo             : Int,
)
