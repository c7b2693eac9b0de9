/*
 * Holds the SMS use codes as string constants tagged with SmsUse, which Java sees on SmsUseKt.
 * They run from "1" to "13" but skip "10".
 */
@file:JvmName("SmsUseKt")

package com.tortador.sdklib.net.enumtype

@SmsUse
const val smsCodeOne = "1"

@SmsUse
const val smsCodeTwo = "2"

@SmsUse
const val smsCodeThree = "3"

@SmsUse
const val smsCodeFour = "4"

@SmsUse
const val smsCodeFive = "5"

@SmsUse
const val smsCodeSix = "6"

@SmsUse
const val smsCodeSeven = "7"

@SmsUse
const val smsCodeEight = "8"

@SmsUse
const val smsCodeNine = "9"

@SmsUse
const val smsCodeEleven = "11"

@SmsUse
const val smsCodeTwelve = "12"

@SmsUse
const val smsCodeThirteen = "13"
