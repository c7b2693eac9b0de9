/*
 * Data class for a response that holds only a collectionStatus string.
 */
package com.tortador.sdklib.net.bgresponse

data class ActiveBzjRsponse(
    val collectionStatus: String
)
