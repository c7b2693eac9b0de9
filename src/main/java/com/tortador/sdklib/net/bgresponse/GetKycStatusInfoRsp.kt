/*
 * Holds three KYC status strings, one each for game, login and withdraw.
 */
package com.tortador.sdklib.net.bgresponse

data class GetKycStatusInfoRsp(
    val KYC_GAME: String,
    val KYC_LOGIN: String,
    val KYC_WITHDRAW: String
)
