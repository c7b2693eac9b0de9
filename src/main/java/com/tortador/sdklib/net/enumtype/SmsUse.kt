/*
 * A source-only marker for SMS use codes, so it is dropped at compile time.
 */
package com.tortador.sdklib.net.enumtype

@Retention(AnnotationRetention.SOURCE)
annotation class SmsUse
