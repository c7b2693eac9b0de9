/*
 * A marker annotation kept at runtime, put on the bank-list type code constants.
 */
package com.tortador.sdklib.net.enumtype

@Retention(AnnotationRetention.RUNTIME)
annotation class BankListType
