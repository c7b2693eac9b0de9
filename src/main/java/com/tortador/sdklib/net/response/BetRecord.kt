/*
 * Models one page of bet history: Transaction rows plus page number, page size and total page and
 * row counts.
 */
package com.tortador.sdklib.net.response

data class BetRecord(
    val data: List<Transaction>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
) {
    /**
     * Every property has a default, so Transaction() yields zeros and empty strings.
     */
    data class Transaction(
        var betAmount: Double = 0.0,
        var billNo: String = "",
        var billTime: String = "",
        var cusAccount: Double = 0.0,
        var gameKind: String = "",
        var gameType: String = "",
        var payoutAmount: Double = 0.0,
        var platformId: String = "",
        var remainAmount: Double = 0.0,
        // 遊戲廠商名稱
        var branchName: String = "",
        var validAccount: Double = 0.0
    ) {}
}
