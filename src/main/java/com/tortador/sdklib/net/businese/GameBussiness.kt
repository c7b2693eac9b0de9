/*
 * Builds request parameters and URLs for the SDK's game, bingo and sports endpoints and hands them
 * to the request helpers inherited from BaseBusiness, returning RxJava Singles typed to each
 * response class. Most methods start from createBaseParams(), add their own keys (often the
 * current CustomManager.loginName), then pick an HttpApi endpoint and a helper. Because the map is
 * filled inside the method body, values such as loginName and BizConstant.Domain are read when the
 * method is called. Methods taking an env argument instead join that base domain with a fixed path
 * and fetch static JSON or post a list body. The object keeps no state of its own, so calls may be
 * made in any order.
 */
package com.tortador.sdklib.net.businese

import android.util.Log

import com.google.gson.JsonObject
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.BingoHomeInfoRsp
import com.tortador.sdklib.net.bgresponse.CrossMarketingMatchRsp
import com.tortador.sdklib.net.bgresponse.GetStreamRsp
import com.tortador.sdklib.net.bgresponse.HotMatchParams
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
import com.tortador.sdklib.net.response.EbingoOnlineDataRsp
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameDataRsp
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.SportHomeGamesRsp
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.tortador.sdklib.net.response.UserGameInfoRsp

import io.reactivex.rxjava3.core.Single

import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

/**
 * Stateless singleton whose methods only assemble inputs; all transport and parsing go through the
 * inherited helpers.
 */
object GameBussiness : BaseBusiness() {
    fun fetchFilters(): Single<Array<FilterRsp>> {
        val baseParams = createBaseParams()
        // Only the base parameters are sent; the Array class token makes the Single emit a
        // FilterRsp array.
        return requestApi(HttpApi.queryPlatformsUrl, baseParams, Array<FilterRsp>::class.java)
    }

    /**
     * Stream URL Api
     */
    fun fetchStream(streamId: String): Single<GetStreamRsp> {
        val baseParams = createBaseParams()
        // loginName is read from CustomManager at call time and sent whatever its value is;
        // compare queryInGameByPlatform, which omits it when empty.
        baseParams["loginName"] = CustomManager.loginName
        baseParams["streamId"] = streamId

        return requestApi(HttpApi.betradarStreamUrl, baseParams, GetStreamRsp::class.java)
    }

    /**
     * Bingo home info
     *
     * @param env base domain of the environment
     */
    fun queryBingoHomeInfo(env: String, game: GameDataItem): Single<BingoHomeInfoRsp> {
        val baseParams = createBaseParams()
        baseParams["domainName"] = env
        // A gameCode of exactly "0" is replaced by a fixed code; any other value, including an
        // empty one, is sent unchanged.
        baseParams["gameCode"] = if (game.gameCode == "0") "C66172" else game.gameCode
        baseParams["gameId"] = game.gameId
        baseParams["gameName"] = game.gameName
        baseParams["gameType"] = game.gameType.toInt()
        baseParams["lang"] = "EN"
        baseParams["platformCode"] = game.platformCode
        // A null or empty platform currency falls back to "PHP", so the key is always present.
        baseParams["platformCurrency"] = if (game.platformCurrency.isNullOrEmpty()) "PHP" else game.platformCurrency

        return requestApi(HttpApi.colorGameStatisticsUrl, baseParams, BingoHomeInfoRsp::class.java)
    }

    /**
     * Online Datas
     */
    fun queryEbingoOnlineData(): Single<EbingoOnlineDataRsp> = requestApi(
            HttpApi.ebingoOnlineDataUrl, mutableMapOf<String, Any>(
            "platformCurrency" to "PHP",
            "gameKind" to "079",
            "platformId" to "C68079"
    ), EbingoOnlineDataRsp::class.java
    )

    /**
     * @return InGame Url
     */
    fun queryInGameUrl(gameDataItem: GameDataItem): Single<InGameRsponse> {
        val params = createBaseParams()
        params["gameId"] = gameDataItem.gameId

        // Special handling for game id 2
        if (gameDataItem.gameId == "2") {
            // The gameInOth flag is added only for gameId "2"; for every other id the key is left
            // out entirely, not sent as 0.
            params["gameInOth"] = 1
        }

        params["gameType"] = gameDataItem.gameType
        params["gameName"] = gameDataItem.gameName
        params["loginName"] = CustomManager.loginName

        // Format: C66{platformCode}
        params["gameCode"] = "C66${gameDataItem.platformCode}"

        // Transfer flag, language and currency are fixed here whatever the item holds, unlike
        // queryBingoHomeInfo, which forwards the item's own currency.
        params["isWithTransfer"] = "1"
        params["lang"] = "EN"
        params["platformCurrency"] = "PHP"
        params["platformCode"] = gameDataItem.platformCode
        params["videoId"] = gameDataItem.videoId
        params["callbackPath"] = "bingo://back"

        // BizConstant.Domain is read on each call; when it is null or empty a fixed default domain
        // is sent, so domainName is never missing.
        val domain = BizConstant.Domain
        if (domain.isNotNullOrEmpty()) {
            params["domainName"] = domain
        } else {
            params["domainName"] = "https://games.example/"
        }

        // Handle room type
        if (gameDataItem.roomType.isNotNullOrEmpty()) {
            params["roomType"] = gameDataItem.roomType
        } else if (gameDataItem.gameId == "1" || gameDataItem.gameId == "2") {
            params["roomType"] = gameDataItem.roomType
        }

        // If isSabaBigKindsClick is true, use sabaInBalanceUrl
        if (gameDataItem.isSabaBigKindsClick) {
            // The same parameter map goes to either endpoint; only isSabaBigKindsClick decides
            // which one, so any key added above reaches both.
            return requestApi(HttpApi.sabaInBalanceUrl, params, InGameRsponse::class.java)
        } else {
            return requestApi(HttpApi.inGameV2Url, params, InGameRsponse::class.java)
        }
    }


    /**
     * 通过platformId 进入游戏界面
     *
     * @param platformId 游戏平台唯一id
     *
     */
    fun queryInGameByPlatform(platformId: String): Single<InGameRsponse> {
        val params = createBaseParams()
        params["platformId"] = platformId
        val custom = CustomManager
        // loginName is added only when non-empty, so an anonymous call sends the platformId and
        // base parameters alone.
        if (custom.loginName.isNotNullOrEmpty()) {
            params["loginName"] = custom.loginName
        }
        return requestApi(
                HttpApi.inGameReportUrl, params, InGameRsponse::class.java
        )
    }

    /**
     * 游戏喜欢
     */
    fun queryGameListed(gameId: String? = null, gameKind: String? = null, platformId: String? = null): Single<Boolean> {
        // 构建基础参数
        val params = createBaseParams()

        // 添加可选参数
        gameId?.let { params["gameId"] = it }
        // Each optional id is added only when non-null; calling with no arguments sends just the
        // base parameters.
        gameKind?.let { params["gameKind"] = it }
        platformId?.let { params["platformId"] = it }

        // javaObjectType gives the boxed java.lang.Boolean class, which matches Single<Boolean>;
        // Boolean::class.java would be the primitive boolean class.
        return requestApi(HttpApi.likeGameUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * 体育余额
     */
    fun querySabaBalance(): Single<SportSaBaBalanceRsp> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        // Same inputs as the other Saba queries that carry loginName, but sent through
        // requestApiSimple instead of requestApi.
        return requestApiSimple(HttpApi.sabaBalanceUrl, params, SportSaBaBalanceRsp::class.java)
    }

    /**
     * 体育赛事聊天信息
     */
    fun querySportsChatInfo(matchId: String, sportTypeId: String): Single<SportsChatInfoRsp> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        // The match id travels under the chatRoomId key, the same key placeSportBet uses for its
        // chat room.
        params["chatRoomId"] = matchId.or("")
        params["sportTypeId"] = sportTypeId.or("")

        return requestApi(HttpApi.chatInfoUrl, params, SportsChatInfoRsp::class.java)
    }

    /**
     * 跨营销处理
     */
    fun queryCrossMarketingMatches(env: String, hotMatches: List<HotMatchParams>): Single<Array<CrossMarketingMatchRsp>> {
        val params = mutableMapOf<String, Any>()
        params[""] = hotMatches  // 使用空key存储整个列表
        // The URL is env followed directly by the endpoint path, so env must carry its own
        // trailing separator; the hot-match list itself is passed as the request body under the
        // name "body".
        return postCrossMarketList(
                "$env${HttpApi.sabaCrossMarketingMatchAltUrl}",
                hotMatches,  // 直接传入参数列表
                "body",
                Array<CrossMarketingMatchRsp>::class.java
        )
    }

    /**
     * 游戏轮播图
     */
    fun queryGameBanners(): Single<Array<GameBannerData>> {
        val params = createBaseParams()
        // A fixed flag of 1 is sent with the base parameters.
        params["flag"] = 1

        return requestApi(
                HttpApi.rotatingBannerListUrl, params, Array<GameBannerData>::class.java
        )
    }

    /**
     * Fetches game banners from the configured domain
     * @param env The base domain URL
     * @param bannerHashcode The banner hashcode
     * @return Single emitting array of GameBannerData
     */
    fun fetchAppBanner(env: String, bannerHashcode: String): Single<Array<GameBannerData>> {
        // Path and hashcode are concatenated with no separator: bannerHashcode "abc" yields a URL
        // ending in "banner_app_1abc", and env must end with a slash.
        val url = buildString {
            append(env)
            append("externals/C66FM/img/_wms/_l/banner/banner_app_1")
            append(bannerHashcode)
        }

        // 记录请求URL
        Log.d("androidruntime", url)

        // Plain GET with no parameter map; the whole response body is parsed as a GameBannerData
        // array.
        return requestGetObject(url, Array<GameBannerData>::class.java)
    }

    /**
     * Fetches small game banners from the configured domain
     * @param env The base domain URL
     * @param bannerHashcode The banner hashcode
     * @return Single emitting array of GameBannerData
     */
    fun fetchSmallAppBanner(env: String, bannerHashcode: String): Single<Array<GameBannerData>> {
        // Same construction as fetchAppBanner, differing only in the fixed file prefix
        // "banner_s_app_2".
        val url = buildString {
            append(env)
            append("externals/C66FM/img/_wms/_l/banner/banner_s_app_2")
            append(bannerHashcode)
        }

        // 记录请求URL
        Log.d("androidruntime", url)

        return requestGetObject(url, Array<GameBannerData>::class.java)
    }

    /**
     * 用户游戏信息
     */
    fun queryUserGameInfo(gameKind: String? = null): Single<UserGameInfoRsp> {
        val params = createBaseParams()
        // Without a gameKind only the base parameters go out.
        gameKind?.let { params["gameKind"] = it }

        return requestApi(
                HttpApi.queryUserGameInfoUrl, params, UserGameInfoRsp::class.java
        )
    }

    /**
     * 游戏列表
     */
    fun queryGameData(
            pageNo: Int = 1,
            pageSize: Int = 30,
            ppcGameKind: Int? = null,
            gameName: String? = null,
            platformCodes: List<String>? = null
    ): Single<GameDataRsp> {
        // 构建基础参数
        val params = createBaseParams()

        // 添加必选参数
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // fullUrl is always sent as 0 alongside the paging values, which default to page 1 with 30
        // items.
        params["fullUrl"] = 0

        // 添加可选参数
        ppcGameKind?.let { params["ppcGameKind"] = it }
        // Null and empty names are both skipped, so the key appears only for a real search term.
        if (gameName.isNotNullOrEmpty()) {
            params["gameName"] = gameName ?: ""
        }
        // An empty list is treated like null and the platformCodes key is omitted.
        platformCodes?.takeIf { it.isNotEmpty() }?.let { params["platformCodes"] = it }

        return requestApi(
                HttpApi.h5GameListUrl, params, GameDataRsp::class.java
        )
    }


    /**
     * Queries the game list
     *
     * @param env        base domain URL
     * @param json       json path
     * @param cephSwitch empty or 0 for local statics, others for ceph
     * @return Single emitting array of GameDataItem
     */
    fun queryGameListV2(env: String, json: String, cephSwitch: String): Single<Array<GameDataItem>> {
        // Any cephSwitch that is non-empty and not "0" selects the staticJs path: cephSwitch "1"
        // with json "a.json" gives env + "staticJs/game/a.json", while "" or "0" gives env +
        // "externals/C66FM/img/_wms/_l/game/a.json".
        val url = if (!StringUtils.isEmpty(cephSwitch) && cephSwitch != "0") {
            "$env${"staticJs/game/"}$json"
        } else {
            "$env${"externals/C66FM/img/_wms/_l/game/"}$json"
        }
        // The list is taken from the response's "data" field, whereas queryHotGameList builds its
        // URL the same way but parses the body directly as the array.
        android.util.Log.d("queryGameListv2", url)
        // 使用 requestGetJsonArray 方法来处理 {"data": [...]} 格式的响应
        return requestGetJsonArray(
                url, "data", Array<GameDataItem>::class.java
        )
    }

    /**
     * 远程Json请求
     */
    fun queryRemoteJson(env: String): Single<JsonObject> {
        // Raw GET of env plus the endpoint path, returning the body as an untyped JsonObject.
        val url = "$env${HttpApi.gameOnlineStatQueryUrl}"
        return requestGetBody(url)
    }

    /**
     * 体育首页游戏
     */
    fun querySabaHomeGames(): Single<Array<SportHomeGamesRsp>> {
        val params = createBaseParams()
        // Only base parameters and loginName are sent; the response is an array of sport home
        // entries.
        params["loginName"] = CustomManager.loginName

        return requestApiSimple(
                HttpApi.sabaSportTypeInfoUrl, params, Array<SportHomeGamesRsp>::class.java
        )
    }

    /**
     * 体育首页Top5
     */
    fun querySabaHomeTop5(): Single<Array<SportHomeTop5Rsp>> {
        val params = createBaseParams()
        // Same inputs as querySabaHomeGames, aimed at the top-five endpoint.
        params["loginName"] = CustomManager.loginName

        return requestApiSimple(
                HttpApi.sabaTop5MatchUrl, params, Array<SportHomeTop5Rsp>::class.java
        )
    }

    /**
     * Fetches hot game list
     * @param env 环境配置(domain)
     * @param json json路径
     * @param cephSwitch empty or 0 for local statics, others for ceph
     * @return Single emitting array of GameDataItem
     */
    fun queryHotGameList(
            env: String, json: String, cephSwitch: String
    ): Single<Array<GameDataItem>> {
        // Same URL rule as queryGameListV2: a non-empty cephSwitch other than "0" picks the
        // staticJs path.
        val url = if (!StringUtils.isEmpty(cephSwitch) && cephSwitch != "0") {
            "$env${"staticJs/game/"}$json"
        } else {
            "$env${"externals/C66FM/img/_wms/_l/game/"}$json"
        }
        android.util.Log.d("queryHotGameList", url)
        // Unlike queryGameListV2, there is no "data" unwrapping; the body must itself be a JSON
        // array.
        return requestGetObject(
                url, Array<GameDataItem>::class.java
        )
    }

    /**
     * Fetches live matches
     * @return Single emitting array of SportLiveMatchInfo
     */
    fun queryLiveMatches(): Single<Array<SportLiveMatchInfo>> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName

        // Goes through requestApi, unlike most Saba queries here, which use requestApiSimple.
        return requestApi(
                HttpApi.sabaMatchesLiveUrl, params, Array<SportLiveMatchInfo>::class.java
        )
    }

    /**
     * 体育赛事列表
     */
    fun querySportMathList(
            type: String,
            matchDateType: String
    ): Single<Array<SportMathListRsp>> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        // The type argument is sent as sportTypeId and matchDateType is passed through unchanged.
        params["sportTypeId"] = type
        params["matchDateType"] = matchDateType

        return requestApiSimple(
                HttpApi.sabaMatchesBySportTypeUrl, params, Array<SportMathListRsp>::class.java
        )
    }

    /**
     * 체육 경기 종류 조회
     *
     * @return 스포츠 경기 종류 목록
     */
    fun querySportMathTypes(type: String): Single<Array<SportMathTypeRsp>> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName

        // Only the base parameters and loginName reach the server.
        return requestApiSimple(
                HttpApi.sabaSportGamesUrl, params, Array<SportMathTypeRsp>::class.java
        )
    }


    /**
     * Sport Bet Record List API
     *
     * @param env Saba environment base URL
     * @param betList The list of bet record items
     * @return Single emitting array of SabaBetRecordItem
     */
    fun queryBetRecordItems(env: String, betList: List<SabaBetListParam>): Single<Array<SabaBetRecordItem>> {
        val params = createBaseParams()
        params[""] = betList  // 使用空key存储整个列表

        // Posted the same way as queryCrossMarketingMatches: env joined directly with the path,
        // and the list sent as the body.
        return postCrossMarketList(
                "$env${HttpApi.sabaBetListUrl}",
                betList,  // 直接传入参数列表
                "body",
                Array<SabaBetRecordItem>::class.java
        )
    }


    /**
     * 체육 주문 내역 조회
     *
     * @param startTime 정산 시작 시간 선택
     * @param endTime 정산 마감 시간
     * @return 스포츠 주문 목록
     */
    fun querySabaBetRecord(startTime: String, endTime: String): Single<SabaBetRecordRsp> {
        val params = createBaseParams()

        // 정산 마감 시간
        params["endBetTime"] = endTime
        params["loginName"] = CustomManager.loginName
        // Count-only mode with a fixed first page of 20 records; callers cannot request other
        // pages through this method.
        params["onlyCount"] = 1
        params["pageNo"] = 1     // 현재 페이지
        params["pageSize"] = 20   // 페이지 크기
        // 정산 시작 시간 선택
        params["startBetTime"] = startTime

        // Only the bet-time window and loginName vary between calls.
        return requestApi(
                HttpApi.sabaBetRecordUrl, params, SabaBetRecordRsp::class.java
        )
    }

    /**
     * querying Saba text
     *
     * 체육 텍스트
     */
    fun querySabaText(): Single<String> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        // The response is parsed as a plain String rather than a typed object.
        return requestApiSimple(
                HttpApi.sabaMaintainUrl, params, String::class.java
        )
    }

    fun querySabaTextWithParams(params: String): Single<String> {
        val baseParams = createBaseParams()
        baseParams["loginName"] = CustomManager.loginName
        // Sends base parameters and loginName to the sport-params endpoint and returns the
        // response as a String.
        return requestApiSimple(
                HttpApi.sabaSportParamsUrl, baseParams, String::class.java
        )
    }

    /**
     * 체육 상품 디텔일 조회
     *
     * @param marketId 市场id
     * @param matchId 赛事id
     * @param sportTypeId 体育项目类型
     * @param key 下注详情投注Key
     * @param oddsType 下注详情投注类型
     * @return 상품
     */
    fun querySportSingleMath(marketId: String, matchId: String, sportTypeId: String, key: String, oddsType: String): Single<SportSingleMathListRsp> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        params["marketId"] = marketId
        params["matchId"] = matchId
        params["key"] = key
        params["sportTypeId"] = sportTypeId
        params["oddsType"] = oddsType

        // All five arguments are sent unchanged under same-named keys, with marketId and key
        // identifying the selection.
        return requestApiSimple(
                HttpApi.sabaSelectionDetailV2Url, params, SportSingleMathListRsp::class.java
        )
    }

    /**
     * 체육 경기 상세 리스트
     *
     * @param leagueId 联赛ID
     * @param matchId 比赛ID
     * @param matchCategory 比赛类别
     * @param sportTypeId 体育项目
     * @return 상품
     */
    fun querySportDetailMath(leagueId: String, matchId: String, matchCategory: Int, sportTypeId: String): Single<SportDetailMathRsp> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        params["sportTypeId"] = sportTypeId
        params["matchId"] = matchId
        params["leagueId"] = leagueId
        // matchCategory is the only numeric field; the other identifiers are sent as strings.
        params["matchCategory"] = matchCategory

        return requestApiSimple(
                HttpApi.sabaSingleMatchMarketListUrl, params, SportDetailMathRsp::class.java
        )
    }

    /**
     * 프로덕트 스포츠 베팅
     */
    fun placeSportBet(sportBetBean: SportPlaceBet): Single<SportPlaceBetRsp> {
        val params = createBaseParams()
        params["loginName"] = CustomManager.loginName
        // Every bet field is copied one-to-one into its own key, so the request mirrors
        // SportPlaceBet field for field.
        params["betType"] = sportBetBean.betType
        params["key"] = sportBetBean.key
        params["leagueId"] = sportBetBean.leagueId
        params["leagueName"] = sportBetBean.leagueName
        params["marketId"] = sportBetBean.marketId
        params["matchId"] = sportBetBean.matchId
        params["oddsOption"] = sportBetBean.oddsOption
        params["oddsType"] = sportBetBean.oddsType
        params["point"] = sportBetBean.point
        params["price"] = sportBetBean.price
        params["sportTypeId"] = sportBetBean.sportTypeId
        params["stake"] = sportBetBean.stake
        // A null or empty chatRoomId is sent as the literal string "null", so the key is always
        // present.
        params["chatRoomId"] = if (sportBetBean.chatRoomId.isNullOrEmpty()) "null" else sportBetBean.chatRoomId!!

        return requestApiSimple(
                HttpApi.sabaPlaceBetUrl, params, SportPlaceBetRsp::class.java
        )
    }

    /**
     * 取消喜欢
     */
    fun unlistGame(gameId: String? = null, platformId: String? = null): Single<Boolean> {
        // 构建基础参数
        val params = createBaseParams()

        // 添加可选参数
        gameId?.let { params["gameId"] = it }
        // Same optional-key pattern as queryGameListed but without gameKind; the Boolean result is
        // again the boxed class.
        platformId?.let { params["platformId"] = it }

        return requestApi(HttpApi.cancelLikeGameUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * 游戏类型
     */
    fun queryGameKinds(): Single<Array<GameKinds>> {
        val params = createBaseParams()

        // Only base parameters are sent; the response is an array of GameKinds.
        return requestApi(HttpApi.queryGameKindsUrl, params, Array<GameKinds>::class.java)
    }
}
