/*
 * Keeps app-wide cache keys, category codes, colour lists and shared in-memory state in one
 * singleton, and saves a few values through CacheManager in the app's cache directory. Site info
 * has two forms that must be loaded the way they were saved: SiteInfoRsp is stored as an object
 * under siteInfoKey, while SiteInfoV2Rsp is turned into JSON with GsonUtil and stored as a string
 * under siteInfoV2Key. Saving either form also hands it to ChatUtil. The V2 save also sets
 * BizConstant's cached flag to whether the whole save worked. Any caller can read or change the
 * mutable fields, with no locking.
 */
package com.dorteren.sport.utils

import com.dorteren.sport.R
import com.`in`.cache.CacheManager
import com.`in`.utils.LogUtil
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.net.bgresponse.SabaParamsBean
import com.tortador.sdklib.net.bgresponse.SiteInfoRsp
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.gartero.sdklib.util.GsonUtil

object Constant {
    fun loadSiteInfo(): SiteInfoRsp? {
        // Each method gets the CacheManager for cacheDir again on every call, so no handle is kept
        // between calls.
        val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
        val data= cacheManager .getObject(siteInfoKey)
        // A missing entry, or one of another type, gives null instead of a cast error.
        val siteInfoRsp=if (data is SiteInfoRsp) data else null
        LogUtil.error("load cached siteInfoRsp $siteInfoRsp")
        return siteInfoRsp
    }
    fun loadSiteInfoV2(): SiteInfoV2Rsp? {
        val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
        val jsonData= cacheManager .getString(siteInfoV2Key)
        // Gson returns null for null or empty text, so with nothing saved this gives null.
        val data= GsonUtil.getGson().fromJson(jsonData,SiteInfoV2Rsp::class.java)
        LogUtil.error("load cached siteInfoRsp $data")
        return data
    }

    fun loadEnv(): Int{
        val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
        // Returns 1 when no env has been saved yet.
        val data= cacheManager .getInt(envKey,1)
        LogUtil.error("load cached getEnv $data")
        return data
    }

    fun saveEnv(env: Int) {
        val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
        cacheManager.putInt(envKey,env)
        LogUtil.error("load cached saveEnv $env")
    }


    fun saveSiteInfo(siteInfoRsp: SiteInfoRsp) {
        // Errors from the cache write or ChatUtil are logged and swallowed, so callers never see a
        // failure. If the write fails, ChatUtil is not called.
        try {
            LogUtil.error("save siteInfoRsp $siteInfoRsp")
            val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
            cacheManager.putObject(siteInfoKey,siteInfoRsp)
            ChatUtil.saveCsDomain(siteInfoRsp)
        }catch (e: Exception){
            LogUtil.info(e.message.toString())
        }
    }
    fun saveSiteInfoV2(siteInfoRsp: SiteInfoV2Rsp) {
        try {
            LogUtil.error("save siteInfoRsp $siteInfoRsp")
            val cacheManager=CacheManager.get(CacheManager.getContext().cacheDir)
            val siteInfoRspJson=GsonUtil.toJson(siteInfoRsp)
            cacheManager.putString(siteInfoV2Key,siteInfoRspJson)
            ChatUtil.saveCsDomainV2(siteInfoRsp)
            // Reached only after the JSON write and ChatUtil both succeed. The catch sets the flag
            // back to false, so it reflects the most recent save attempt.
            BizConstant.setSiteInfoV2Cached(true)
        }catch (e: Exception){
            LogUtil.info(e.message.toString())
            BizConstant.setSiteInfoV2Cached(false)
        }
    }

    val initialCount=0
    /**
     * These fields live only in memory and are not saved. They start as null or false each time
     * the process starts.
     */
    var sportHomeTop5Rsp: SportHomeTop5Rsp?=null
    var sabaParams: SabaParamsBean?=null

    var gameBanners: Array<GameBannerData>?=null
    var isLoaded: Boolean=false
    val initialOffset=0
    var maintenanceStatus: MaintenanceStatus?= null
    // No setting in the code switches the new bet platform on, so bets open their page directly.
    fun isNewPlatform() = false
    // The bet screens need the saba settings (querySabaText) before a bet; they stay until the process ends.
    fun needLoadSportConfig() = sabaParams == null
    private val constantKey="key_constant"


    private val siteInfoKey="key_site_info"
    private val promoKey="key_promo"
    private val newsKey="key_news"
    val siteInfoV2Key="key_site_info_v2"

    private val envKey="key_env"
    val newCategoryKey="key_new_category"
    /**
     * The count of game categories (Int); newCategoryKey carries the news tab name (String).
     */
    val newCategoryAltKey="key_new_category_count"
    var facebookIdKey ="KEY_FACEBOOK_ID"
    var depositCompleteKey="KEY_DEPOSIT_COMPLETE"
    var loginTermAgreeKey ="KEY_LOGIN_TERM_AGREE"
    /**
     * Reads the var at call time, so giving loginTermAgreeKey a new value changes the key this
     * returns.
     */
    fun agreeTermsKey() = loginTermAgreeKey
    var siteInfo: SiteInfoV2Rsp? = null

    /**
     * Holds eight colour resource ids, and the last three are the same colour. An index of 8 or
     * more throws.
     */
    val themeColors= listOf(
        R.color.theme_color,
        R.color.home_tab_mega,
        R.color.home_tab_rush,
        R.color.home_tab_bingo_boom,
        R.color.home_tab_slot,
        R.color.home_tab_porker,
        R.color.home_tab_porker,
        R.color.home_tab_porker,
    )
    val sportTabColors= listOf(
        R.color.sport_page_tab
    )
    val sportTabIndicatorColors= listOf(
        R.color.sport_page_tab_indicator
    )

    /**
     * Both maps start empty and are read by getGameVisibilityState and getVidValue below.
     */
    var gameVisibility = mutableMapOf<String, Boolean>()
    var vidValues = mutableMapOf<String, String>()
    var gameDataItems: MutableList<GameDataItem> = mutableListOf()
    val categoryCodeTwo = "2"
    val categoryCodeOne = "1"
    val categoryCodeFive = "5"
    val categoryCodeFour = "4"
    val categoryCodeSix = "6"
    val categoryCodeEight = "8"
    val categoryCodeSixteen = "16"
    val categoryCodeFortyThree = "43"
    val categoryCodeZero = "0"
    val categoryCodeDoubleZero = "00"
    /**
     * This is the same string as categoryCodeFour, "4", so a check against either one matches the
     * same category.
     */
    val categoryCodeOthers = categoryCodeFour
    var streamUrl = "https://stream.example/live/nba.m3u8"

    var gameKinds: MutableList<GameKinds> = mutableListOf()

    val homeVisibleCategoryKey="key_home_page_visible_game_category"
    val homeCategoryEventKey="key_home_category_event"
    val homeSubCategoryEventKey="key_home_sub_category_event"
    val defaultMode=1
    private var environmentIndex=defaultMode

    var currentLanguage: String= ""

    /**
     * Starts as an empty string rather than null, so a check that only tests for null sees a
     * value.
     */
    var pendingDeepLink: String? = ""
    var logTag: String="GLOBAL_LOG_TAG"
    val bingoName="Bingo"
    val bingoMegaName="BingoMega"
    val bingoRushName="BingoRush"

    val prefixCode="079"

    var pendingToken: String= ""
    val initialTab=1

    val cardWidth=240f
    val cardHeight=240f
    val thumbHeight=154f
    val matchInfoKey="MATCH_INFO"
    val homeGameRankKey="HomeGameRankDataRsp"
    val sportPageUpdateKey="key_sport_page_update"
    val sportPageUpdateDataKey="key_sport_page_update_data"
    val sportPageUpdateVisibilityKey="key_sport_page_update_visibility"
    val showSwipeKey="KEY_SHOW_SWIPE"
    val slotPokerPageUpdateKey="key_slot_poker_page_update"
    val gameOnlineStatKey="key_game_online_stat"
    val selectedSportCategoryKey="key_selected_sport_category"
    var statusMaintenanceKey="key_status_maintenance"


    // 1 = visible, 0 = hidden, -1 = vid not known
    fun getGameVisibilityState(vid: String): Int {
        // containsKey is checked first so that a vid mapped to false gives 0, not -1. For example,
        // {"a" to false} gives 0 for "a" and -1 for "b".
        return if (gameVisibility.containsKey(vid)) {
            if (gameVisibility[vid] == true) 1 else 0
        } else {
            -1
        }
    }
    fun getVidValue(vid: String): String {
        // getValue cannot throw here because the key was checked just above. An unknown vid gives
        // "0".
        return if (vidValues.containsKey(vid)) {
            vidValues.getValue(vid)
        } else {
            "0"
        }
    }


}
