/*
 * Wraps a list of account entries; reqType is the only mutable field and defaults to 0.
 */
package com.tortador.sdklib.net.bgresponse

data class BankCardListRsp(
    val accounts: List<GcashAndBankAccount>,
    var reqType: Int = 0
)
