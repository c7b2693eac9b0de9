/*
 * Wraps a single required collection status string, which has no default value.
 */
package com.tortador.sdklib.net.bgresponse

data class RewardBzjRsponse(
    val collectionStatus: String
)
