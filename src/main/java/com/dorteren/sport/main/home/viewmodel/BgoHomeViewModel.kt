/*
 * Backs the home screen's data by turning repository requests into observable state. Each load
 * method wraps a repository call with applyOn and subscribes with a success and an error callback.
 * It posts the outcome as a ResponseData into one MutableLiveData field per feature, and many
 * methods post a loading state first. The subscription is then handed to the inherited disposables
 * holder. A few results leave the ViewModel another way: the game rank goes out only on
 * LiveEventBus, bingo info goes to both LiveEventBus and a field, and a failed site-info load
 * clears the global BizConstant.SITE_INFO_SUCCESS flag. Calls can come in any order, but screens
 * must observe a field to see the result of the method that fills it.
 */
package com.dorteren.sport.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.repository.HomeRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.LogHelper
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.tortador.sdklib.BizConstant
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
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

/**
 * Takes its HomeRepository through the constructor, and every request below reaches the network or
 * config through that one instance. The class keeps no request state of its own beyond the
 * LiveData fields.
 */
@Suppress("MemberVisibilityCanBePrivate")
class BgoHomeViewModel(private val repository: HomeRepository) : BaseViewModel() {

    val ebingoOnline: MutableLiveData<ResponseData<EbingoOnlineDataRsp>> = MutableLiveData()

    val avatoraData: MutableLiveData<ResponseData<Array<HomeAvatoraRsp>>> = MutableLiveData()

    /**
     * 获取[BzjStatusRsponse]状态
     */
    val bzjStatus = MutableLiveData<ResponseData<BzjStatusRsponse>>()

    /**
     * [PromoRsp] 获取
     */
    val promo = MutableLiveData<ResponseData<PromoRsp>>()

    /**
     * [PromoBean] 获取
     */
    val promoBeans = MutableLiveData<ResponseData<Array<PromoBean>>>()


    /**
     * 获取首页弹窗数据
     */
    val advPopu = MutableLiveData<ResponseData<AdvPopuDataRsponse>>()

    /**
     * Filled only by loadHomeNews, which posts no loading state first, so observers see only
     * success or error values here.
     */
    val homeNews = MutableLiveData<ResponseData<HomeNewsRsp>>()

    /**
     * HomePage gameKindsInfoList
     */
    val homeGameKinds = MutableLiveData<ResponseData<Array<HomeGameKindRsp>>>()

    /**
     * home run lights
     */
    val homeRunLight = MutableLiveData<ResponseData<HomeRunLightRsp>>()

    val messageText = MutableLiveData<String>()

    /**
     * Written by loadBingoInfo; it shows a loading state only when that call forces a refresh, so
     * a plain reload keeps the previous value visible until new data arrives.
     */
    val bingoHomeInfo = MutableLiveData<ResponseData<BingoHomeInfoRsp>>()

    val loginSwitch = MutableLiveData<ResponseData<GetLoginSwitchRsp>>()

    /**
     * Never holds an error state from loadWinnerInfo: a failed request is turned into a success
     * carrying a WinnerDetailInfoRsp whose auditStatus is "-1".
     */
    val winnerDetail = MutableLiveData<ResponseData<WinnerDetailInfoRsp>>()

    /**
     * [GameKinds] live data
     */
    val gameKinds = MutableLiveData<ResponseData<Array<GameKinds>>>()

    /**
     * [GameDataRsp] live data
     */
    val gameList = MutableLiveData<ResponseData<GameDataRsp>>()

    /**
     * [GameDataItem] live data
     */
    val gameItems = MutableLiveData<ResponseData<Array<GameDataItem>>>()

    /**
     * [GameDataItem] live data
     */
    val hotGames = MutableLiveData<ResponseData<Array<GameDataItem>>>()

    /**
     * [GameDataRsp] live data
     */
    val gameListPage = MutableLiveData<ResponseData<GameDataRsp>>()

    /**
     * [UserGameInfoRsp] live data
     */
    val userGameInfo = MutableLiveData<ResponseData<UserGameInfoRsp>>()
    /**
     * Filled by likeGame with loading, then the repository's Boolean or the converted error;
     * cancelLikeResult on the next line works the same way for cancelLikeGame.
     */
    val likeResult = MutableLiveData<ResponseData<Boolean>>()
    val cancelLikeResult = MutableLiveData<ResponseData<Boolean>>()

    /**
     * [JsonObject] live data
     */
    val gameOnline = MutableLiveData<ResponseData<JsonObject>>()

    /**
     *  HomeRunLightV2Rsp live data
     */
    val homeRunLightV2 = MutableLiveData<ResponseData<HomeRunLightV2Rsp>>()

    /**
     *  newsModels live data
     */
    val newsModels = MutableLiveData<ResponseData<Array<NewsDataModel>>>()

    /**
     *  siteInfo live data
     */
    val siteInfo = MutableLiveData<ResponseData<SiteInfoV2Rsp>>()

    /**
     *  bannerData live data
     */
    var bannerData: MutableLiveData<Array<GameBannerData>?> = MutableLiveData(null)

    /**
     *  [sportsTheme] 获取
     */
    val sportsTheme: MutableLiveData<ResponseData<SportsThemeRsp>> = MutableLiveData()

    /**
     * [sportsNewTheme] 获取
     */
    val sportsNewTheme: MutableLiveData<ResponseData<SportsNewThemeRsp>> = MutableLiveData()

    /**
     * [InitSportRsp] live data
     */
    val initSports = MutableLiveData<ResponseData<Array<InitSportRsp>>>()

    /**
     * [Boolean] live data
     */
    val subscribeResult: MutableLiveData<ResponseData<Boolean>> = MutableLiveData()

    /**
     * [Boolean] live data
     */
    val unsubscribeResult = MutableLiveData<ResponseData<Boolean>>()

    /**
     * [SportHomeGamesRsp] live data
     */
    val sportHomeGames = MutableLiveData<ResponseData<Array<SportHomeGamesRsp>>>()

    /**
     * [SportHomeTop5Rsp] live data
     */
    val sportHomeTop5 = MutableLiveData<ResponseData<Array<SportHomeTop5Rsp>>>()
    /**
     * Holds the raw String that fetchRawParams returns for loadSabaParams, with no loading state
     * before it.
     */
    val sabaParams = MutableLiveData<ResponseData<String>>()
    /**
     * Filled by loadMathType, which logs a debug line on each outcome before posting.
     */
    val mathType = MutableLiveData<ResponseData<Array<SportMathTypeRsp>>>()

    /**
     * [CrossMarketingMatchRsp] live data
     */
    val crossMarketing = MutableLiveData<ResponseData<Array<CrossMarketingMatchRsp>>>()

    /**
     * [BingoHomeInfoRsp] live data
     */
    val colorGameBingo = MutableLiveData<ResponseData<BingoHomeInfoRsp>>()

    /**
     * [HomeGameRankDataRsp] live data
     */
    val homeGameRank: MutableLiveData<ResponseData<HomeGameRankDataRsp>> = MutableLiveData()

    /**
     * [Need20PSplitFlagData] live data
     */
    val splitFlag = MutableLiveData<ResponseData<Need20PSplitFlagData>>()

    /**
     * user message init result live data
     */
    val userMessageResult = MutableLiveData<ResponseData<Boolean>>()

    /**
     * Push订阅情况
     */
    val pushSubscribeResult: MutableLiveData<ResponseData<Boolean>> = MutableLiveData()


    /**
     * Posts no loading state, so observers of crossMarketing only ever receive a final success or
     * error. The env and hot-match list go to the repository unchanged.
     */
    fun loadCrossMarketing(env: String, hotMatches: List<HotMatchParams>) {
        val disposable = applyOn(repository.getCrossMarketingMatches(env, hotMatches))
            .subscribe(
                {
                    crossMarketing.postValue(ResponseData.success(it))
                },
                {
                    // The Throwable is converted through toResponseData, so observers read
                    // failures from the same ResponseData type as successes.
                    crossMarketing.postValue(it.toResponseData())
                }
            )
        // Registers the subscription with the disposables inherited from BaseViewModel, so that
        // container is what controls the request's lifetime. Each load method below ends with this
        // same step.
        disposable disposedBy disposables
    }


    /**
     * Forwards env, the news JSON name and the ceph switch straight to repository.newsRecord and
     * publishes the array into newsModels.
     */
    fun loadNewsRecord(env: String, newsJson: String, cephSwitch: String) {
        // postValue hands the value to the main thread. If the request finishes before that
        // happens, LiveData delivers only the latest value, so an observer may never see this
        // loading state.
        newsModels.postValue(ResponseData.loading())
        val disposable = applyOn(repository.newsRecord(env, newsJson, cephSwitch))
            .subscribe(
                {
                    newsModels.postValue(ResponseData.success(it))
                },
                {
                    newsModels.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Posts to userGameInfo. reloadGameInfo runs the same request and posts to the same field, so
     * an observer cannot tell which call produced a value.
     */
    fun loadGameInfo(gameInfo: GameInfo) {
        userGameInfo.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getUserGameInfo(gameInfo))
            .subscribe(
                {
                    userGameInfo.postValue(ResponseData.success(it))
                },
                { e ->
                    userGameInfo.postValue(e.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Splits first and later pages into different fields so the screen can replace or append. For
     * example, pageNo 2 goes to gameListPage, while pageNo 1, or 0 or less, goes to gameList. Both
     * branches send the same condition to queryGameData.
     */
    fun loadGameList(gameCondition: GameCondition) {
        if (gameCondition.pageNo > 1) {
            gameListPage.postValue(ResponseData.loading())
            val disposable = applyOn(repository.queryGameData(gameCondition))
                .subscribe(
                    {
                        gameListPage.postValue(ResponseData.success(it))
                    },
                    { e ->
                        gameListPage.postValue(e.toResponseData())
                    }
                )
            disposable disposedBy disposables
        } else {
            gameList.postValue(ResponseData.loading())
            val disposable = applyOn(repository.queryGameData(gameCondition))
                .subscribe(
                    {
                        gameList.postValue(ResponseData.success(it))
                    },
                    { e ->
                        gameList.postValue(e.toResponseData())
                    }
                )
            disposable disposedBy disposables
        }
    }


    /**
     * Publishes the site info with a loading state first. Only the error path touches the global
     * success flag.
     */
    fun loadSiteInfo() {
        siteInfo.postValue(ResponseData.loading())

        val disposable = applyOn(repository.getSiteInfoV2())
            .subscribe(
                {
                    siteInfo.postValue(ResponseData.success(it))
                },
                { e ->
                    siteInfo.postValue(e.toResponseData())
                    // Clears the process-wide BizConstant.SITE_INFO_SUCCESS flag that other code
                    // can read. Nothing here sets it back to true, so a later successful load
                    // leaves it false.
                    BizConstant.SITE_INFO_SUCCESS = false
                }
            )

        disposable disposedBy disposables
    }

    /**
     * Sends the popup data straight to advPopu without a loading state, so a failure is seen only
     * as the converted error value.
     */
    fun loadAdvPopu() {
        val disposable = applyOn(repository.getAdvPopuData())
            .subscribe(
                { advPopu.postValue(ResponseData.success(it)) },
                { advPopu.postValue(it.toResponseData()) }
            )
        disposable disposedBy disposables
    }

    /**
     * Follows the common order of loading, then success or converted error, for the split-flag
     * data.
     */
    fun loadSplitFlag() {
        splitFlag.postValue(ResponseData.loading())

        val disposable = applyOn(repository.getSplitFlag())
            .subscribe(
                {
                    splitFlag.postValue(ResponseData.success(it))
                },
                { e ->
                    splitFlag.postValue(e.toResponseData())
                }
            )

        disposable disposedBy disposables
    }

    /**
     * [GameDataItem] from env
     */
    fun loadGameItems(env: String, json: String, cephSwitch: String? = "") {
        // A loading state goes out before the request, so a list screen can show progress even
        // when the repository answers from the same call.
        gameItems.postValue(ResponseData.loading())
        // cephSwitch is nullable with a default of "", and a null is mapped to "" here so the
        // repository always receives a non-null switch. Passing null and omitting the argument
        // therefore behave the same.
        val tempSwitch = cephSwitch ?: ""
        val disposable = applyOn(repository.queryGameItems(env, json, tempSwitch))
            .subscribe(
                { items: Array<GameDataItem>? ->
                    gameItems.postValue(ResponseData.success(items))
                },
                { e: Throwable ->
                    gameItems.postValue(e.toResponseData())
                }
            )
        disposable disposedBy disposables
    }


    /**
     * 首页Banner
     */
    fun loadHomeBanner(hashCode: String, cephSwitch: String) {
        // Builds the banner file name from the hash and asks the domain that BaseEnv.getFastDomain
        // returns; for hashCode "abc" the name is "_abc.js". bannerData starts as null, gets no
        // loading state, and is set back to null on error. Observers therefore cannot tell a
        // failure from a missing banner list.
        val disposable = applyOn(
            repository.getBanners(
                BaseEnv.getFastDomain(),
                "_${hashCode}.js",
                cephSwitch
            )
        ).subscribe(
            { datas: Array<GameBannerData>? ->
                bannerData.postValue(datas)
            },
            { e: Throwable ->
                bannerData.postValue(null)
            }
        )
        disposable disposedBy disposables
    }


    /**
     * The config comes back as a Gson JsonObject rather than a typed response, so readers of
     * gameOnline must pull fields by name themselves.
     */
    fun loadGameOnline(env: String) {
        gameOnline.postValue(ResponseData.loading())

        val disposable = applyOn(repository.queryJsonConfig(env))
            .subscribe(
                {
                    gameOnline.postValue(ResponseData.success(it))
                },
                {
                    gameOnline.postValue(it.toResponseData())
                }
            )

        disposable disposedBy disposables
    }

    /**
     * 获取体育赛事列表信息，失败时不处理
     */

    fun loadSportHomeGames() {
        // A failure leaves sportHomeGames at its last value. Passing an empty error consumer,
        // rather than none, stops RxJava from routing the error to its global handler.
        val disposable = applyOn(repository.getSportHomeGames())
            .subscribe(
                { sportHomeGames.postValue(ResponseData.success(it)) },
                { },
            )
        disposable disposedBy disposables
    }


    /**
     * 检查创建大赢家是否需要审核
     */
    fun loadWinnerInfo(winnerName: String) {
        // loadWinnerInfo posts loading, then always a success: either the real detail, or the
        // placeholder with auditStatus "-1" built on failure.
        winnerDetail.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getWinnerInfoDetail(winnerName))
            .subscribe(
                {
                    // Logs the whole response through its string form before publishing it.
                    LogHelper.logDebug("Response $it")
                    winnerDetail.postValue(ResponseData.success(it))
                },
                {
                    winnerDetail.postValue(
                        ResponseData.success(
                            WinnerDetailInfoRsp()
                                .apply {
                                    // "-1" is the only value set on the placeholder, and it is
                                    // what marks a failed lookup to observers, since no error
                                    // state is posted.
                                    this.auditStatus = "-1"
                                }
                        )
                    )
                }
            )
        disposable disposedBy disposables
    }

    /**
     * [GameDataItem] from env
     */
    fun loadHotGames(env: String, json: String, cheapSwitcher: String) {
        // Unlike loadGameItems, this calls getCephGameItems and writes to hotGames. The two item
        // lists are kept apart so a hot-games load never overwrites the general item list.
        hotGames.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getCephGameItems(env, json, cheapSwitcher))
            .subscribe(
                { items: Array<GameDataItem>? ->
                    hotGames.postValue(ResponseData.success(items))
                },
                { e: Throwable ->
                    hotGames.postValue(e.toResponseData())
                }
            )
        disposable disposedBy disposables
    }


    /**
     * Posts no loading state; homeGameKinds receives only success or converted error values.
     */
    fun loadHomeGameKinds() {

        val disposable = applyOn(repository.getHomeGameKinds())
            .subscribe(
                {
                    homeGameKinds.postValue(ResponseData.success(it))
                },
                {
                    homeGameKinds.postValue(it.toResponseData())
                }
            )



        disposable disposedBy disposables

    }

    /**
     * Sends the id to initUserMessage and publishes the Boolean result, with no loading state
     * before it.
     */
    fun loadUserMessage(id: String) {

        val disposable = applyOn(repository.initUserMessage(id))
            .subscribe(
                {
                    userMessageResult.postValue(ResponseData.success(it))
                },
                {
                    userMessageResult.postValue(it.toResponseData())
                }
            )

        disposable disposedBy disposables

    }

    /**
     * Fills sportsTheme, while loadNewSports fills sportsNewTheme, so the two sport theme variants
     * can be observed separately.
     */
    fun loadHotSports() {
        sportsTheme.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getHotSportContent())
            .subscribe(
                {
                    sportsTheme.postValue(ResponseData.success(it))
                },
                {
                    sportsTheme.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * This result is not stored in any field: it is broadcast on LiveEventBus under
     * Constant.homeGameRankKey, so receivers must subscribe to that key.
     */
    fun loadHomeGameRank() {
        val disposable = applyOn(repository.getHomeGameRankDatas())
            .subscribe(
                {
                    LiveEventBus.get<Any?>(Constant.homeGameRankKey).post(it)
                },
                {
                    // A failure is broadcast as null, so subscribers on the key must treat null as
                    // no rank data.
                    LiveEventBus.get<Any?>(Constant.homeGameRankKey).post(null)
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Follows the common order of loading, then the array or the converted error, for the initial
     * sport list.
     */
    fun loadInitSports() {
        initSports.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getInitSport())
            .subscribe(
                {
                    initSports.postValue(ResponseData.success(it))
                },
                {
                    initSports.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Mirrors likeGame but writes to cancelLikeResult, so a like and a cancel can be in flight at
     * once without their states mixing.
     */
    fun cancelLikeGame(gameLike: GameLike) {
        cancelLikeResult.postValue(ResponseData.loading())
        val disposable = applyOn(repository.cancelLikeGame(gameLike))
            .subscribe(
                {
                    cancelLikeResult.postValue(ResponseData.success(it))
                },
                {
                    cancelLikeResult.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Publishes home news with no loading state, so a slow response shows nothing until it
     * completes.
     */
    fun loadHomeNews() {

        val disposable = applyOn(repository.getHomeNews())
            .subscribe(
                {
                    homeNews.postValue(ResponseData.success(it))
                },
                {
                    homeNews.postValue(it.toResponseData())
                }
            )

        disposable disposedBy disposables

    }

    /**
     * The type string is passed to getSportMathTypes unchanged; each outcome is logged before it
     * is posted.
     */
    fun loadMathType(type: String) {
        val disposable = applyOn(repository.getSportMathTypes(type))
            .subscribe(
                {
                    LogUtils.d("success");
                    mathType.postValue(ResponseData.success(it))
                },
                {
                    LogUtils.d("error");
                    mathType.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Posts loading, logs the response on success, and publishes the switch data for login screens
     * to read.
     */
    fun checkLoginSwitch() {
        loginSwitch.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getLoginSwitch())
            .subscribe(
                {
                    LogHelper.logDebug("Response $it")
                    loginSwitch.postValue(ResponseData.success(it))
                },
                {
                    loginSwitch.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Sends the type to getNewSportTheme and publishes into sportsNewTheme with a loading state
     * first.
     */
    fun loadNewSports(type: String) {
        sportsNewTheme.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getNewSportTheme(type))
            .subscribe(
                {
                    sportsNewTheme.postValue(ResponseData.success(it))
                },
                {
                    sportsNewTheme.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Follows the common order of loading, then the GameKinds array or the converted error.
     */
    fun loadGameKinds() {
        gameKinds.postValue(ResponseData.loading())

        val disposable = applyOn(repository.getGameKinds())
            .subscribe(
                {
                    gameKinds.postValue(ResponseData.success(it))
                },
                {
                    gameKinds.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }


    /**
     * Publishes the home promo into promo; loadPromoBeans fills the separate promoBeans field from
     * a different repository call.
     */
    fun loadHomePromo() {
        promo.postValue(ResponseData.loading())

        val disposable = applyOn(repository.getHomePromo())
            .subscribe(
                { promo.postValue(ResponseData.success(it)) },
                { promo.postValue(it.toResponseData()) }
            )

        disposable disposedBy disposables

    }

    /**
     * Repeats loadGameInfo step for step, including the shared userGameInfo field.
     */
    fun reloadGameInfo(gameInfo: GameInfo) {
        userGameInfo.postValue(ResponseData.loading())
        val disposable = applyOn(repository.getUserGameInfo(gameInfo))
            .subscribe(
                {
                    userGameInfo.postValue(ResponseData.success(it))
                },
                {
                    userGameInfo.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }


    /**
     * Runs synchronously, with no Rx stream, reporting the first entry of BaseEnv.getGateways() to
     * the repository. An empty gateway collection makes the index access throw on the caller's
     * thread.
     */
    fun selectFirstGateway() {
        repository.reportApiPath(BaseEnv.getGateways()[0])
    }


    /**
     * Promo: 优惠活动
     */
    fun loadPromoBeans(env: String, json: String, cephSwitch: String) {
        // Passes env, the JSON name and the ceph switch to getHomePromoV2 and publishes the
        // PromoBean array with a loading state first.
        promoBeans.postValue(ResponseData.loading())

        val disposable = applyOn(repository.getHomePromoV2(env, json, cephSwitch))
            .subscribe(
                { promoBeans.postValue(ResponseData.success(it)) },
                { promoBeans.postValue(it.toResponseData()) }
            )

        disposable disposedBy disposables
    }


    /**
     * The params string goes to fetchRawParams unchanged, and the reply is kept as a raw String.
     */
    fun loadSabaParams(params: String) {
        val disposable = applyOn(repository.fetchRawParams(params))
            .subscribe(
                { sabaParams.postValue(ResponseData.success(it)) },
                { sabaParams.postValue(it.toResponseData()) }
            )
        disposable disposedBy disposables
    }


    /**
     * disableCache only decides whether a loading state is shown; it is not passed to
     * getHomeBingoInfo, so both kinds of call make the same request.
     */
    fun loadBingoInfo(disableCache: Boolean) {
        if (disableCache) {  // 强制刷新 => 显示loading
            bingoHomeInfo.postValue(ResponseData.loading())
        }
        LogHelper.logDebug("--------------> bingoInfo 开始取数据")
        val disposable = applyOn(repository.getHomeBingoInfo())
            .subscribe(
                {
                    bingoHomeInfo.postValue(ResponseData.success(it))
                    LogHelper.logDebug("--------------> bingoInfo 拿到数据")
                    // A success is also broadcast on the "BingoHomeInfoRsp" bus key so receivers
                    // without this ViewModel get the data. Errors are not broadcast there.
                    LiveEventBus.get<Any>("BingoHomeInfoRsp").post(it)
                },
                {
                    LogHelper.logDebug("--------------> bingoInfo 拿数据出错了")
                    bingoHomeInfo.postValue(it.toResponseData())
                }
            )

        disposable disposedBy disposables

    }


    /**
     * Passes the date, match id and both team names to the repository and publishes the Boolean
     * result into subscribeResult.
     */
    fun subscribeGame(
        matchDate: String,
        matchId: String,
        homeTeam: String,
        visitorTeam: String
    ) {
        subscribeResult.postValue(ResponseData.loading())
        val disposable = applyOn(repository.subscribeGame(matchDate, matchId, homeTeam, visitorTeam))
            .subscribe(
                { subscribeResult.postValue(ResponseData.success(it)) },
                { subscribeResult.postValue(it.toResponseData()) }
            )
        disposable disposedBy disposables
    }

    /**
     * Publishes the run-light data into homeRunLight with no loading state first.
     */
    fun loadRunLights() {

        val disposable = applyOn(repository.getRunLightsData())
            .subscribe(
                {
                    homeRunLight.postValue(ResponseData.success(it))
                },
                {
                    homeRunLight.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables

    }

    /**
     * Needs only the match id, unlike subscribeGame. Its result goes to the separate
     * unsubscribeResult field.
     */
    fun unsubscribeGame(matchId: String) {
        unsubscribeResult.postValue(ResponseData.loading())
        val disposable = applyOn(repository.unsubscribeGame(matchId))
            .subscribe(
                {
                    unsubscribeResult.postValue(ResponseData.success(it))
                },
                {
                    unsubscribeResult.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }


    /**
     * Bingo data for a given game lands in colorGameBingo, not bingoHomeInfo, and is not broadcast
     * on LiveEventBus.
     */
    fun loadColorGameBingo(env: String, game: GameDataItem) {

        colorGameBingo.postValue(ResponseData.loading())

        val disposable = applyOn(repository.fetchBingoInfo(env, game))
            .subscribe(
                {
                    colorGameBingo.postValue(ResponseData.success(it))
                },
                {
                    colorGameBingo.postValue(it.toResponseData())
                }
            )

        disposable disposedBy disposables
    }

    /**
     * Like loadSportHomeGames: no loading state, and an empty error consumer leaves sportHomeTop5
     * unchanged on failure.
     */
    fun loadTop5Sports() {
        val disposable = applyOn(repository.getSportHomeTop5())
            .subscribe(
                { sportHomeTop5.postValue(ResponseData.success(it)) },
                { },
            )
        disposable disposedBy disposables
    }

    /**
     * Posts loading, then the repository's Boolean or the converted error, into likeResult.
     */
    fun likeGame(gameLike: GameLike) {
        likeResult.postValue(ResponseData.loading())
        val disposable = applyOn(repository.likeGame(gameLike))
            .subscribe(
                {
                    likeResult.postValue(ResponseData.success(it))
                },
                {
                    likeResult.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables
    }

    /**
     * Takes no arguments; the repository decides what to subscribe. The outcome goes to
     * pushSubscribeResult without a loading state.
     */
    fun pushSubscribe() {
        val disposable = applyOn(repository.pushSubscriberEvent())
            .subscribe(
                {
                    pushSubscribeResult.postValue(ResponseData.success(it))
                },
                {
                    pushSubscribeResult.postValue(it.toResponseData())
                }
            )
        disposable disposedBy disposables

    }

}
