package com.tortador.sdklib.net.bgresponse

/**
 * <p>描述：用户信息
 */
data class UserInfoModel(
    val phone:String,
    val firstName:String,
    val middleName:String,
    val lastName:String,
    val birthday:String,
    val gender:String,
    val customerName:String,
    val password:String,
    val email:String,
    val firstIdType:Int,
    val firstIdNo:String,
    val firstIdScan:String,
    val secondIdType:String,
    val secondIdNo:String,
    val secondIdScan:String,
    val occupation:String,
    val sourceOfIncome:String,
    val Viber:String,
    val Messenger:String,
    val nationality:String,
    val province:String,
    val branchCode:String,
    val postalCode:String,
    val city:String,
    val address:String,
    val faceId:Boolean,
    val reference:String,
)
