/*
 * Drives the all-sports matches view by observing streams of BgoHomeViewModel and turning their
 * results into navigation or a game launch. The constructor stores the lifecycle owner, and
 * bindViewModel needs it for every observer. createView sets the context and inflates the lateinit
 * binding, and the toasts use that context. The match-type stream opens a match list for the
 * current sportType. The home-games stream caches games per sport type for getGameCount. The
 * params stream parses JSON and hands the result to launchGame.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.AllSportMatchesBinding
import com.dorteren.sport.main.home.adapter.HomeSportCategoryAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.blankj.utilcode.util.GsonUtils
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SabaParamsBean
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.SportHomeGamesRsp
import com.jeremyliao.liveeventbus.LiveEventBus

class AllSportMatchesController(currentLifecycleOwner: LifecycleOwner?) : BaseController() {

    private lateinit var binding: AllSportMatchesBinding
    private var viewModel: BgoHomeViewModel? = null

    private val categoryAdapter: HomeSportCategoryAdapter = HomeSportCategoryAdapter()
    private var categories: MutableList<SportCategoriesRsp> = mutableListOf()
    private var allSports = ""
    /**
     * Keyed by sportTypeId and rebuilt from scratch on every non-empty SUCCESS, so sport types
     * missing from the newest payload disappear.
     */
    private val gamesBySportType: MutableMap<String, SportHomeGamesRsp> = mutableMapOf()
    /**
     * Read in launchGame: only the two category codes tested there leave notEnterGame false.
     */
    var selectedTabId: String = ""
    /**
     * Must be set before the match-type result arrives, because only the payload entry whose
     * sportTypeId equals it opens a list.
     */
    var sportType: String = ""
    var loaded: Boolean = false

    init {
        lifecycleOwner = currentLifecycleOwner
    }

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        val model = baseViewModel as BgoHomeViewModel
        viewModel = model

        LiveEventBus.get(Constant.sportPageUpdateDataKey, SportsNewThemeRsp::class.java)
            .observe(this.lifecycleOwner) {
                // A null allSports keeps the previous value.
                if (it.allSports != null){
                    allSports = it.allSports
                }
            }

        model.mathType.observe(lifecycleOwner){ data ->
            when(data.statusType){
                Status.SUCCESS -> {
                    LoadingManage.dismissLoading()
                    data.payload?.forEach {
                        // The first matching entry picks the list code. A nonzero inPayGames gives
                        // "1"; otherwise a nonzero todayAndTomorrow gives "11"; otherwise "12".
                        // For example, inPayGames 0 and todayAndTomorrow 3 opens "11". If no entry
                        // matches, no list opens, but loading is still dismissed.
                        if (it.sportTypeId == sportType ){
                            if (it.inPayGames != 0 ){
                                EntryUtil.openMatchList(sportType, "1")
                            }else if (it.todayAndTomorrow != 0){
                                EntryUtil.openMatchList(sportType, "11")
                            }else {
                                EntryUtil.openMatchList(sportType, "12")
                            }
                            return@observe
                        }

                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismissLoading()
                    // On error the list opens anyway, with code "1".
                    EntryUtil.openMatchList(sportType, "1")
                }
                else -> {}
            }
        }

        model.sportHomeGames.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    try {
                        val games = it.payload
                        // A null or empty payload returns before the clear, so the previous counts
                        // are kept.
                        if (games.isNullOrEmpty()) return@observe

                        gamesBySportType.clear()
                        it.payload?.forEach { sportHomeGames ->
                            if (sportHomeGames.sportTypeId.isNullOrEmpty()) return@forEach
                            // A later entry with the same sportTypeId overwrites an earlier one.
                            gamesBySportType[sportHomeGames.sportTypeId] = sportHomeGames
                        }
                        refresh()
                    } catch (e: Exception) {

                    }
                }
                else -> {}
            }
        }
        model.sabaParams.observe(lifecycleOwner) {
            // Loading is dismissed before the status is checked, whatever the status is.
            LoadingManage.dismissLoading()
            when (it.statusType) {
                Status.SUCCESS -> {
                    try {
                        // The payload is a JSON string. A parse failure lands in the catch and
                        // shows "data error!". A parsed result is stored in Constant.sabaParams
                        // before the launch.
                        val params = GsonUtils.getGson().fromJson(it.payload, SabaParamsBean::class.java)
                        params?.let { sabaParams ->
                            Constant.sabaParams = sabaParams
                            launchGame(sabaParams)
                        }
                    } catch (e: Exception) {
                        TopToast(context).showMessage("data error!")
                    }
                }
                Status.ERROR -> {
                    TopToast(context).showMessage("${it.errorMessage}")
                }
                else -> {}
            }
        }
    }

    override fun createView(context: Context?): View {
        this.context = context
        // binding is lateinit, so any use before this line throws.
        binding = AllSportMatchesBinding.inflate(LayoutInflater.from(context))
        categoryAdapter.setNewData(categories)
        refresh()

        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    override fun release() {

    }

    fun refresh(){
    }

    fun launchGame(params: SabaParamsBean) {
        try{
            // When the user is not logged in, it returns silently without a message.
            if (!(CustomManager.isLoggedIn())) return
            val item = GameDataItem()
            item.apply {
                gameId = params.gameId
                gameType = params.gameType
                gameName = params.gameName
                gameCode = params.gameCode
                platformCode = params.platformCode
                platformCurrency = params.platformCurrency
                // notEnterGame is true unless the selected tab equals categoryCodeZero or
                // categoryCodeDoubleZero.
                notEnterGame =  selectedTabId != Constant.categoryCodeZero
                        && selectedTabId != Constant.categoryCodeDoubleZero
            }
            item.launchGameItem()
        }catch (e:Exception){
            TopToast(context).showMessage("data error!")
        }
    }

    fun getGameCount(key:String):String{
        // Returns the cached games count as text, or "0" for an uncached key. For example, a
        // cached entry with games 12 gives "12".
        return if (gamesBySportType[key] == null) "0" else gamesBySportType[key]!!.games.toString()
    }

}
