/*
 * Wraps the home-screen network calls in one class that holds no state. Apart from getBanners,
 * every method forwards its arguments, or fields read from them, to a business object
 * (GameBussiness, HomeBusiness, CustomBussiness, OthersBussiness or a fresh NewsBusiness). Most
 * methods hand back the Single they get, but reportApiPath returns nothing. getBanners builds its
 * own URL from the switch value and fetches it through BaseBusiness. No method here depends on
 * another having run first.
 */
package com.dorteren.sport.repository

import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.google.gson.JsonObject
import com.tortador.sdklib.net.bgresponse.AdvPopuDataRsponse
import com.tortador.sdklib.net.bgresponse.BingoHomeInfoRsp
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse
import com.tortador.sdklib.net.bgresponse.CrossMarketingMatchRsp
import com.tortador.sdklib.net.bgresponse.GetLoginSwitchRsp
import com.tortador.sdklib.net.bgresponse.HomeGameKindRsp
import com.tortador.sdklib.net.bgresponse.HomeNewsRsp
import com.tortador.sdklib.net.bgresponse.HomeRunLightRsp
import com.tortador.sdklib.net.bgresponse.HomeRunLightV2Rsp
import com.tortador.sdklib.net.bgresponse.HotMatchParams
import com.tortador.sdklib.net.bgresponse.InitSportRsp
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.bgresponse.SportMathTypeRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.bgresponse.SportsThemeRsp
import com.tortador.sdklib.net.businese.BaseBusiness
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.businese.HomeBusiness
import com.tortador.sdklib.net.businese.NewsBusiness
import com.tortador.sdklib.net.businese.OthersBussiness
import com.tortador.sdklib.net.response.EbingoOnlineDataRsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameDataRsp
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.HomeAvatoraRsp
import com.tortador.sdklib.net.response.HomeGameRankDataRsp
import com.tortador.sdklib.net.response.Need20PSplitFlagData
import com.tortador.sdklib.net.response.PromoBean
import com.tortador.sdklib.net.response.PromoRsp
import com.tortador.sdklib.net.response.SportHomeGamesRsp
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.tortador.sdklib.net.response.UserGameInfoRsp
import com.tortador.sdklib.net.response.WinnerDetailInfoRsp
import io.reactivex.rxjava3.core.Single
import org.hl.libary.utils.StringUtils

class HomeRepository {

    /**
     * Unpacks the GameCondition with run, so its fields pass by position as pageNo, pageSize,
     * gameType, searchKey, platformCodes. Reordering them would send the wrong values without an
     * error wherever the types happen to match.
     */
    fun queryGameData(gameCondition: GameCondition): Single<GameDataRsp> {
        return gameCondition.run {
            GameBussiness.queryGameData(pageNo, pageSize, gameType, searchKey, platformCodes)
        }
    }

    /**
     * Forwards env, JSON and switch in that order to queryGameListV2. The third argument fills the
     * same slot that getCephGameItems and getHomePromoV2 name cephSwitch.
     */
    fun queryGameItems(
        env: String, json: String, cheapSwitcher: String
    ): Single<Array<GameDataItem>> =
        GameBussiness.queryGameListV2(env, json, cheapSwitcher)

    fun queryJsonConfig(env: String): Single<JsonObject> {
        return GameBussiness.queryRemoteJson(env)
    }


    /**
     * An empty cephSwitch or "0" selects the externals path, and any other value selects the
     * staticJs path. bannerHashcode is appended directly after banner_s_app_2, so for cephSwitch
     * "1" and hash "abc" the URL is env + "staticJs/banner/banner_s_app_2abc". No separator is
     * inserted after env, so any separator must come from env itself.
     */
    fun getBanners(env: String, bannerHashcode: String, cephSwitch: String): Single<Array<GameBannerData>> {
        val bannerDetailUrl =
            if (StringUtils.isEmpty(cephSwitch) || cephSwitch == "0") "${env}externals/C66FM/img/_wms/_l/banner/banner_s_app_2$bannerHashcode"
            else "${env}staticJs/banner/banner_s_app_2$bannerHashcode"

        // Fetches the built URL and parses the body as an array of banner entries.
        return BaseBusiness.requestGetObject(bannerDetailUrl, Array<GameBannerData>::class.java)
    }

    fun getSportHomeGames(): Single<Array<SportHomeGamesRsp>> = GameBussiness.querySabaHomeGames()


    fun getSportHomeTop5(): Single<Array<SportHomeTop5Rsp>> = GameBussiness.querySabaHomeTop5()


    fun getCephGameItems(
        env: String, json: String, cephSwitch: String
    ): Single<Array<GameDataItem>> =
        GameBussiness.queryHotGameList(env, json, cephSwitch)


    fun getHotSportContent(): Single<SportsThemeRsp> = HomeBusiness.getSportsTheme()


    fun getInitSport(): Single<Array<InitSportRsp>> = HomeBusiness.getInitSports()


    fun getSportMathTypes(type: String): Single<Array<SportMathTypeRsp>> =
        GameBussiness.querySportMathTypes(type)


    fun getNewSportTheme(type: String): Single<SportsNewThemeRsp> =
        HomeBusiness.getSportsNewTheme(type)


    /**
     * The result is a plain String rather than a model, so callers parse it themselves if they
     * need structure.
     */
    fun fetchRawParams(params: String): Single<String> = GameBussiness.querySabaTextWithParams(params)


    /**
     * Passes the four match values in the order date, id, host, visitor, while unsubscribeGame
     * needs only the match id.
     */
    fun subscribeGame(matchDate: String, matchId: String, host: String, visitor: String): Single<Boolean> =
        HomeBusiness.submitMatch(matchDate, matchId, host, visitor)


    fun unsubscribeGame(matchId: String): Single<Boolean> = HomeBusiness.cancelMatch(matchId)

    /**
     * Calls unlistGame with only the game and platform ids; gameKind is not sent here.
     */
    fun cancelLikeGame(gameLike: GameLike): Single<Boolean> = gameLike.run {
        GameBussiness.unlistGame(gameId, platformId)
    }

    fun getLoginSwitch(): Single<GetLoginSwitchRsp> = CustomBussiness.getRegisterSwitch()

    /**
     * Returns nothing, so callers get no result or error back from this report.
     */
    fun reportApiPath(apiPath: String) {
        OthersBussiness.reportApiPath(apiPath)
    }

    /**
     * Requires a java.util.ArrayList, so a caller holding another List type must copy it into one
     * first.
     */
    fun getAvatars(names: java.util.ArrayList<String>): Single<Array<HomeAvatoraRsp>> {
        return HomeBusiness.getAvatars(names)
    }

    /**
     * Sends the whole GameDataItem with env, unlike getHomeBingoInfo, which takes no arguments but
     * returns the same response type.
     */
    fun fetchBingoInfo(env: String, game: GameDataItem): Single<BingoHomeInfoRsp> {
        return GameBussiness.queryBingoHomeInfo(env, game)
    }

    fun getGameKinds(): Single<Array<GameKinds>> = HomeBusiness.getGameKinds()
    fun getEbingoOnlineData(): Single<EbingoOnlineDataRsp> {
        return GameBussiness.queryEbingoOnlineData()
    }

    fun getAdvPopuData(): Single<AdvPopuDataRsponse> = HomeBusiness.getPopupAdv()

    fun getHomeBingoInfo(): Single<BingoHomeInfoRsp> = HomeBusiness.getBingoHomeInfo()

    fun getHomeGameRankDatas(): Single<HomeGameRankDataRsp> = HomeBusiness.getHomeGameRank()

    fun getHomeGameKinds(): Single<Array<HomeGameKindRsp>> = HomeBusiness.getHomeGameKinds()

    fun getHomeNews(): Single<HomeNewsRsp> = HomeBusiness.getHomeNews()

    fun getHomePromo(): Single<PromoRsp> = HomeBusiness.getHomePromo()
    /**
     * Returns an array of PromoBean built from env, JSON and switch, whereas getHomePromo takes no
     * arguments and returns a PromoRsp.
     */
    fun getHomePromoV2(
        env: String, json: String, cephSwitch: String
    ): Single<Array<PromoBean>> =
        HomeBusiness.getPromoPage(env, json, cephSwitch)

    fun getRunLightsData(): Single<HomeRunLightRsp> = HomeBusiness.getRunLight()

    fun getRunLightsDataV2(): Single<HomeRunLightV2Rsp> = HomeBusiness.getRunLightV2()

    fun getSiteInfoV2(): Single<SiteInfoV2Rsp> = OthersBussiness.getSiteInfoV2()

    fun getSplitFlag(): Single<Need20PSplitFlagData> = CustomBussiness.getNeed20PSplitFlag()


    fun getWinnerInfoDetail(winnerName: String): Single<WinnerDetailInfoRsp> =
        HomeBusiness.getWinnerDetail(winnerName)

    fun initUserMessage(id: String): Single<Boolean> = HomeBusiness.registerPush(id)

    /**
     * Unlike cancelLikeGame, this also passes gameKind along with the game and platform ids.
     */
    fun likeGame(gameLike: GameLike): Single<Boolean> = gameLike.run {
        GameBussiness.queryGameListed(gameId, gameKind, platformId)
    }

    fun newsRecord(
        env: String,
        newsJson: String,
        cephSwitch: String
    ): Single<Array<NewsDataModel>> = NewsBusiness().getNewsList(env, newsJson, cephSwitch)


    fun pushSubscriberEvent(): Single<Boolean> = HomeBusiness.resetPushFlag()

    fun getBzjStatus(): Single<BzjStatusRsponse> = CustomBussiness.getBzjStatus()

    fun getCrossMarketingMatches(
        env: String, hotMatches: List<HotMatchParams>
    ): Single<Array<CrossMarketingMatchRsp>> = GameBussiness.queryCrossMarketingMatches(env, hotMatches)

    /**
     * Sends only gameKind from the GameInfo, so its other fields never reach the request.
     */
    fun getUserGameInfo(gameInfo: GameInfo): Single<UserGameInfoRsp> = GameBussiness.queryUserGameInfo(gameInfo.gameKind)
}
