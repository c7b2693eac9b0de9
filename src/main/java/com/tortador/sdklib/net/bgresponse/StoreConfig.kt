/*
 * Per-store boolean flags, each nullable and left null when unset.
 */
package com.tortador.sdklib.net.bgresponse

data class StoreConfig(
    var huawei: Boolean?=null,
    var sanxing: Boolean?=null,
    var oppo: Boolean?=null,
    var google: Boolean?=null,
    var vivo: Boolean?=null,
    var xiaomi: Boolean?=null
)
