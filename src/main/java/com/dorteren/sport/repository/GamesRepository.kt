/*
 * Forwards game listing, banners, balances, live streams and sports betting calls to
 * GameBussiness, plus one balance query to CustomBussiness, and returns each RxJava Single
 * unchanged. The class holds no state and needs no call order. Its only logic is the default
 * paging values in getGameList and the unpacking of a GameCondition in searchGames. Both of these
 * end in the same GameBussiness.queryGameData call.
 */
package com.dorteren.sport.repository

import com.dorteren.sport.main.game.model.GameCondition
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.GetStreamRsp
import com.tortador.sdklib.net.bgresponse.InGameRsponse
import com.tortador.sdklib.net.bgresponse.SabaBetListParam
import com.tortador.sdklib.net.bgresponse.SabaBetRecordItem
import com.tortador.sdklib.net.bgresponse.SabaBetRecordRsp
import com.tortador.sdklib.net.bgresponse.SportDetailMathRsp
import com.tortador.sdklib.net.bgresponse.SportLiveMatchInfo
import com.tortador.sdklib.net.bgresponse.SportMathListRsp
import com.tortador.sdklib.net.bgresponse.SportMathTypeRsp
import com.tortador.sdklib.net.bgresponse.SportPlaceBet
import com.tortador.sdklib.net.bgresponse.SportPlaceBetRsp
import com.tortador.sdklib.net.bgresponse.SportSaBaBalanceRsp
import com.tortador.sdklib.net.bgresponse.SportSingleMathListRsp
import com.tortador.sdklib.net.bgresponse.SportsChatInfoRsp
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameDataRsp

import io.reactivex.rxjava3.core.Single

class GamesRepository {
    /**
     * 获取余额
     */
    fun getBalance(): Single<BalanceInfoRsp> = CustomBussiness.getBalance()

    /**
     * 查询进入指定第三方游戏的链接
     */
    fun enterGame(gameDataItem: GameDataItem): Single<InGameRsponse> =
        GameBussiness.queryInGameUrl(gameDataItem)

    /**
     * An alternative to enterGame that identifies the game by a code string instead of a full
     * GameDataItem; both yield InGameRsponse.
     */
    fun enterGameByCode(gameCode: String): Single<InGameRsponse> =
        GameBussiness.queryInGameByPlatform(gameCode)

    /**
     * 获取体育余额
     */
    fun getSportBalance(): Single<SportSaBaBalanceRsp> = GameBussiness.querySabaBalance()

    /**
     * 获取体育房间信息
     */
    fun getSportsChatInfo(matchId: String, sportTypeId: String)
    : Single<SportsChatInfoRsp> {
        // matchId comes before sportTypeId, the same order the SDK call uses, so swapping them
        // here would silently query the wrong room.
        return GameBussiness.querySportsChatInfo(matchId, sportTypeId)
    }

    /**
     * 获取首页Banner图
     */
    fun getGameBanners(): Single<Array<GameBannerData>> =
        GameBussiness.queryGameBanners()

    /**
     * The defaults give page 1, size 30 and a null gameType, so getGameList() asks for the first
     * page of 30 with no type. getGameList(pageNo = 2) sends page 2, size 30 and a null type.
     */
    fun getGameList(
        pageNo: Int = 1,
        pageSize: Int = 30,
        gameType: Int? = null
    ): Single<GameDataRsp> {
        return GameBussiness.queryGameData(pageNo, pageSize, gameType)
    }

    /**
     * Unlike getGameList, this also sends searchKey and platformCodes, and every paging value
     * comes from gameCondition, so any defaults are GameCondition's rather than this class's.
     */
    fun searchGames(gameCondition: GameCondition): Single<GameDataRsp> {
        return GameBussiness.queryGameData(gameCondition.pageNo,
            gameCondition.pageSize,
            gameCondition.gameType,
            gameCondition.searchKey,
            gameCondition.platformCodes
        )
    }

    fun getStream(streamId: String): Single<GetStreamRsp> = GameBussiness.fetchStream(streamId)

    fun getLiveMatches(): Single<Array<SportLiveMatchInfo>> {
        return GameBussiness.queryLiveMatches()
    }

    /**
     * type and matchDateType are both strings here, while getDetailMath takes matchDateType as an
     * Int, so a value shared between the two calls needs converting.
     */
    fun getSportMathList(type: String, matchDateType: String): Single<Array<SportMathListRsp>> {
        return GameBussiness.querySportMathList(type, matchDateType)
    }

    fun getSportMathTypes(type: String): Single<Array<SportMathTypeRsp>> {
        return GameBussiness.querySportMathTypes(type)
    }

    /**
     * env is sent together with the whole betList in one request, and an empty list is forwarded
     * as is.
     */
    fun getSabaBetRecordItems(env: String, betList: List<SabaBetListParam>):
            Single<Array<SabaBetRecordItem>> =
        GameBussiness.queryBetRecordItems(env, betList)

    /**
     * Both times are strings forwarded unchanged; no range or order check happens here.
     */
    fun getSabaBetRecord(startTime: String, endTime: String):
            Single<SabaBetRecordRsp> =
        GameBussiness.querySabaBetRecord(startTime, endTime)

    /**
     * Takes no parameters and returns the raw String from querySabaText; getGameUrl is the variant
     * that sends params.
     */
    fun getGameKey(): Single<String> {
        return GameBussiness.querySabaText()
    }

    fun getGameUrl(params: String): Single<String> {
        return GameBussiness.querySabaTextWithParams(params)
    }

    /**
     * All five identifiers, including key and oddsType, are strings passed to querySportSingleMath
     * in the same order as declared here.
     */
    fun getSingleMath(
        marketId: String,
        matchId: String,
        sportTypeId: String,
        key: String,
        oddsType: String
    )
            : Single<SportSingleMathListRsp> {
        return GameBussiness.querySportSingleMath(marketId, matchId, sportTypeId, key, oddsType)
    }

    /**
     * Arguments go to querySportDetailMath in declared order: leagueId, matchId, matchDateType,
     * sportTypeId.
     */
    fun getDetailMath(
        leagueId: String,
        matchId: String,
        matchDateType: Int,
        sportTypeId: String
    )
            : Single<SportDetailMathRsp> {
        return GameBussiness.querySportDetailMath(leagueId, matchId, matchDateType, sportTypeId)
    }

    /**
     * The prepared SportPlaceBet is sent as one object, and nothing in it is built or checked
     * here.
     */
    fun placeSportBet(sportBetBean: SportPlaceBet):
            Single<SportPlaceBetRsp> = GameBussiness.placeSportBet(sportBetBean)
}
