/*
 * Bundles four lists: bet ranks, tables, win ranks and winner ranks.
 */
package com.tortador.sdklib.net.bgresponse

data class BingoHomeInfoRsp(
    val betRank: List<BetRank>,
    val tableList: List<Table>,
    val winRank: List<WinRank>,
    val winnerRank: List<WinnerRank>
)
