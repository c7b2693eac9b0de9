/*
 * Holds the bank-list type codes "1" and "2" as string constants, which Java sees on
 * BankListTypeKt.
 */
@file:JvmName("BankListTypeKt")

package com.tortador.sdklib.net.enumtype

@BankListType
const val typeCodeOne = "1"

@BankListType
const val typeCodeTwo = "2"
