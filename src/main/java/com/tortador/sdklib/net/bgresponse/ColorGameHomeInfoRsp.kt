/*
 * Bundles four lists in one response: bet ranks, tables, win ranks and winner ranks, each typed by
 * its own class.
 */
package com.tortador.sdklib.net.bgresponse

data class ColorGameHomeInfoRsp(
    /**
     * betRank: 投注排名
     */
    val betRank: kotlin.collections.List<ColorGameBetRank>,
    val tableList: kotlin.collections.List<ColorGameTable>,
    /**
     * winRank: 盈利排名
     */
    val winRank: kotlin.collections.List<ColorGameWinRank>,
    val winnerRank: kotlin.collections.List<ColorGameWinnerRank>
)
