/*
 * Carries the home screen's ranking data: latest and top winner lists for the two bingo variants,
 * single latest-winner records for poker, slot and sports, and player totals for each.
 */
package com.tortador.sdklib.net.response

/**
 * No field has a default, so every list, record and count must be supplied when an instance is
 * built.
 */
data class HomeGameRankDataRsp(
    val bingoMegaLatestWinnerRank: List<BingoLatestWinnerRank>,
    val bingoMegaTopWinnerRank: List<BingoTopWinnerRank>,
    val bingoRushLatestWinnerRank: List<BingoLatestWinnerRank>,
    val bingoRushTopWinnerRank: List<BingoTopWinnerRank>,
    val bingoTotalPlayers: Int,
    val pokerLatestWinnerRank: PokerLatestWinnerRank,
    val pokerTotalPlayers: Int,
    val slotLatestWinnerRank: SlotLatestWinnerRank,
    val slotTotalPlayers: Int,
    val sportsLatestWinnerRank: SportsLatestWinnerRank,
    val sportsTotalPlayers: Int,
)
