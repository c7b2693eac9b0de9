/*
 * Pairs a description string with a StoreConfig; both are reassignable and required.
 */
package com.tortador.sdklib.net.bgresponse

data class UpgradeDes2(
    var des: String,
    var storeConfig: StoreConfig
)
