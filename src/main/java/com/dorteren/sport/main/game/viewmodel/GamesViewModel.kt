/*
 * Backs the game and sports screens by turning each repository request into a value on one of its
 * LiveData fields. A screen observes a field and calls the matching method; some methods first
 * post a loading state, then subscribe to a repository stream and post either a success wrapping
 * the result or the error converted by toResponseData(). Each subscription is handed to the
 * disposables owned by BaseViewModel, so its lifetime follows this view model. Entering a game
 * chains a second report call on success, and game searches are routed to one of two fields by
 * page number so a first page and appended pages stay apart.
 */
package com.dorteren.sport.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.repository.GamesRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.utils.LogHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.DawnSource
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
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameDataRsp
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

/**
 * The repository defaults to a fresh GamesRepository, so callers may pass another repository
 * instance in its place.
 */
class GamesViewModel(
    private val repository: GamesRepository = GamesRepository()
) : BaseViewModel() {

    val bannerLiveData = MutableLiveData<ResponseData<Array<GameBannerData>>>()

    /**
     * Receives results only for first-page searches from queryGameList.
     */
    val gameListLiveData = MutableLiveData<ResponseData<GameDataRsp>>()

    /**
     * Receives results only for searches with pageNo above 1, so observers can append instead of
     * replacing the list.
     */
    val moreGameListLiveData = MutableLiveData<ResponseData<GameDataRsp>>()

    val inGameLiveData = MutableLiveData<ResponseData<InGameRsponse>>()

    val mathTypeLiveData = MutableLiveData<ResponseData<Array<SportMathTypeRsp>>>()

    val mathListLiveData = MutableLiveData<ResponseData<Array<SportMathListRsp>>>()

    val sabaBalanceLiveData = MutableLiveData<ResponseData<SportSaBaBalanceRsp>>()

    val singleMathLiveData = MutableLiveData<ResponseData<SportSingleMathListRsp>>()

    val placeBetLiveData = MutableLiveData<ResponseData<SportPlaceBetRsp>>()

    /**
     * Holds the string returned by getGameUrl for the params passed to querySabaParams.
     */
    val sabaParamsLiveData = MutableLiveData<ResponseData<String>>()

    val booleanLiveData = MutableLiveData<ResponseData<Boolean>>()

    val balanceLiveData = MutableLiveData<ResponseData<BalanceInfoRsp>>()

    val detailMathLiveData = MutableLiveData<ResponseData<SportDetailMathRsp>>()

    val chatInfoLiveData = MutableLiveData<ResponseData<SportsChatInfoRsp>>()

    val betRecordLiveData = MutableLiveData<ResponseData<SabaBetRecordRsp>>()

    val betRecordItemsLiveData =
        MutableLiveData<ResponseData<Array<SabaBetRecordItem>>>()
    val liveMatchLiveData =
        MutableLiveData<ResponseData<Array<SportLiveMatchInfo>>>()

    val streamLiveData = MutableLiveData<ResponseData<GetStreamRsp>>()

    /**
     * Posts loading, asks the repository to enter the game, and on success reports the entry
     * before posting the response.
     */
    fun loadInGame(gameItem: GameDataItem) {
        inGameLiveData.postValue(ResponseData.loading())
        repository
            .enterGame(gameItem)
            .applyOn()
            .subscribe({
                // Platform code "079" skips the entry report; every other code triggers
                // inGameReport, whose outcome is only logged and never reaches inGameLiveData.
                if(gameItem.platformCode != "079") {
                    inGameReport(gameItem.platformCode)
                }
                // Posted after inGameReport is started, not after it finishes, so observers may
                // see success while the report is still in flight.
                inGameLiveData.postValue(ResponseData.success(it))
            }, {
                inGameLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun queryMathList(type: String, matchDateType: String) {
        repository
            .getSportMathList(type, matchDateType)
            .applyOn()
            .subscribe({
                mathListLiveData.postValue(ResponseData.success(it))
            }, {
                mathListLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * Callers get no LiveData update from this method; success and failure are only logged, so a
     * failed report is silent to the UI.
     */
    fun inGameReport(platformCode: String) {
        repository
            .enterGameByCode(platformCode)
            .applyOn()
            .subscribe({
                LogUtils.d("success")
            }, {
                LogUtils.d("error")
            })
            .disposedBy(disposables)
    }

    /**
     * Unlike loadInGame, no loading state is posted first, so observers of this field see only the
     * final success or error.
     */
    fun queryMathType(type: String) {
        repository
            .getSportMathTypes(type)
            .applyOn()
            .subscribe({
                LogUtils.d("success")
                mathTypeLiveData.postValue(ResponseData.success(it))
            }, {
                LogUtils.d("error")
                mathTypeLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun querySabaBalance() {
        repository
            .getSportBalance()
            .applyOn()
            .subscribe({
                LogUtils.d("success")
                sabaBalanceLiveData.postValue(ResponseData.success(it))
            }, {
                LogUtils.d("error")
                sabaBalanceLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * Posts loading before the request, so observers can show progress until the item array or an
     * error arrives.
     */
    fun querySabaBetList(env: String, betList: List<SabaBetListParam>) {
        betRecordItemsLiveData.postValue(ResponseData.loading())
        repository
            .getSabaBetRecordItems(env, betList)
            .applyOn()
            .subscribe({
                betRecordItemsLiveData.postValue(ResponseData.success(it))
            }, {
                betRecordItemsLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * The start and end strings go to the repository unchanged; no parsing or range check happens
     * here.
     */
    fun querySabaBetRecord(startTime: String, endTime: String) {
        betRecordLiveData.postValue(ResponseData.loading())
        repository
            .getSabaBetRecord(startTime, endTime)
            .applyOn()
            .subscribe({
                betRecordLiveData.postValue(ResponseData.success(it))
            }, {
                betRecordLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * Fetches the game key but posts nothing; only a log line marks the outcome.
     */
    fun querySabaMain() {
        repository
            .getGameKey()
            .applyOn()
            .subscribe({
                LogUtils.d("success")
            }, {
                LogUtils.d("error")
            })
            .disposedBy(disposables)
    }

    /**
     * All five identifiers go to the repository unchanged, and the result or error goes to
     * singleMathLiveData without a loading state.
     */
    fun querySingleMath(
        marketId: String,
        mathId: String,
        sportTypeId: String,
        key: String,
        oddsType: String
    ) {
        repository
            .getSingleMath(marketId, mathId, sportTypeId, key, oddsType)
            .applyOn()
            .subscribe({
                LogUtils.d("success")
                singleMathLiveData.postValue(ResponseData.success(it))
            }, {
                LogUtils.d("error")
                singleMathLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun querySportDetailMathList(
        leagueId: String,
        matchId: String,
        selectCount: Int,
        sportTypeId: String
    ) {
        // The map step runs before applyOn, on the same response object that is later posted, so
        // observers receive it with localDawnUrlList already filled.
        repository
            .getDetailMath(leagueId, matchId, selectCount, sportTypeId)
            .map { rsp ->
                rsp.also {
                    // Gson parses dawnbyteVideoUrlList as a JSON array of DawnSource; a null
                    // string yields null, while malformed JSON throws inside map and turns the
                    // whole request into an error posted to detailMathLiveData.
                    it.localDawnUrlList =
                        GsonUtils.fromJson(it.dawnbyteVideoUrlList, Array<DawnSource>::class.java)
                    
                }
            }
            .applyOn()
            .subscribe({
                detailMathLiveData.postValue(ResponseData.success(it))
            }, {
                detailMathLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun querySabaParams(params: String) {
        repository
            .getGameUrl(params)
            .applyOn()
            .subscribe({
                sabaParamsLiveData.postValue(ResponseData.success(it))
            }, {
                sabaParamsLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * Posts loading, then the stream response or error for the given stream id.
     */
    fun queryBetRadarStream(streamId: String) {
        streamLiveData.postValue(ResponseData.loading())
        repository
            .getStream(streamId)
            .applyOn()
            .subscribe({
                streamLiveData.postValue(ResponseData.success(it))
            }, {
                streamLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * No loading state is posted, so repeated calls before a response each post their own result
     * to the same field; LiveData.postValue keeps only the latest value if several land before the
     * main thread dispatches.
     */
    fun sportPlaceBet(sportBetBean: SportPlaceBet) {
        repository
            .placeSportBet(sportBetBean)
            .applyOn()
            .subscribe({
                LogUtils.d("success")
                placeBetLiveData.postValue(ResponseData.success(it))
            }, {
                LogUtils.d("error")
                placeBetLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun queryChatInfo(matchId: String, sportTypeId: String) {
        repository
            .getSportsChatInfo(matchId, sportTypeId)
            .applyOn()
            .subscribe({
                chatInfoLiveData.postValue(ResponseData.success(it))
            }, {
                chatInfoLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun queryGameList(gameCondition: GameCondition) {
        // Routing example: pageNo 2 posts loading and results to moreGameListLiveData, while
        // pageNo 1, 0 or any negative value uses gameListLiveData; both branches call the same
        // searchGames with the unchanged condition.
        if (gameCondition.pageNo > 1) {
            moreGameListLiveData.postValue(ResponseData.loading())
            repository
                .searchGames(gameCondition)
                .applyOn()
                .subscribe({
                    moreGameListLiveData.postValue(ResponseData.success(it))
                }, {
                    moreGameListLiveData.postValue(it.toResponseData())
                })
                .disposedBy(disposables)
        } else {
            // The first-page branch resets its field to loading, leaving moreGameListLiveData
            // holding whatever it last received.
            gameListLiveData.postValue(ResponseData.loading())
            repository
                .searchGames(gameCondition)
                .applyOn()
                .subscribe({
                    gameListLiveData.postValue(ResponseData.success(it))
                }, {
                    gameListLiveData.postValue(it.toResponseData())
                })
                .disposedBy(disposables)
        }
    }

    /**
     * 已抽取到CustomManager.refreshBanner()
     */
    @Deprecated("已抽取到CustomManager.refreshBanner()")
    fun refreshBanner() {
    }

    /**
     * Logs the whole response through LogHelper before posting it, then posts success or the
     * converted error like the other queries.
     */
    fun queryBalanceInfo() {
        repository
            .getBalance()
            .applyOn()
            .subscribe({
                LogHelper.logDebug("Response $it")
                balanceLiveData.postValue(ResponseData.success(it))
            }, {
                balanceLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    /**
     * Posts loading, then the array of live matches or the converted error.
     */
    fun queryMatchesList() {
        liveMatchLiveData.postValue(ResponseData.loading())
        repository
            .getLiveMatches()
            .applyOn()
            .subscribe({
                liveMatchLiveData.postValue(ResponseData.success(it))
            }, {
                liveMatchLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

}
