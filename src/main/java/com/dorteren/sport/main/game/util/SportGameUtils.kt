/*
 * Launches a sports game from cached or freshly fetched config parameters, and holds shared lookup
 * lists and formatting helpers for match listings. loadSportConfig runs a request on the IO
 * scheduler and passes its result to openGameFromConfig on the main thread. That method either
 * launches from Constant.sabaParams or fetches, parses and caches them, then calls itself again to
 * take the launch path. The loading view, Constant.isLoaded and Constant.sabaParams are global
 * state shared with the rest of the app. The companion object maps ids to categories through
 * ordered tier lists, resolves the odds type from the logged-in user, formats match time labels
 * and looks up selections in market lists.
 */
package com.dorteren.sport.main.game.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.launchGameItem
import com.blankj.utilcode.util.GsonUtils
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.CommonEmptyCallBack
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.Market
import com.tortador.sdklib.net.bgresponse.SabaParamsBean
import com.tortador.sdklib.net.bgresponse.Selection
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.response.GameDataItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.or

class SportGameUtils {
    /**
     * Upper bound used by pickRandomGames; it is mutable per instance, so a caller can change how
     * many games are picked.
     */
    var pageSize: Int = 3

    /**
     * Entry point: the request's result and errors are both delivered on the main thread. A
     * success continues in openGameFromConfig, and an error dismisses the loading view through
     * showConfigError.
     */
    fun loadSportConfig(context: Activity, callBack: CommonEmptyCallBack) {
        GameBussiness.querySabaText().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openGameFromConfig(context, callBack, it)
            }, {
                showConfigError(context, it)
            })
    }

    /**
     * body is only passed along to the recursive call and is not read otherwise. The result comes
     * entirely from Constant.sabaParams and the login state. If params are cached but the user is
     * logged out, nothing is launched, the loading view is not touched and the callback is never
     * invoked.
     */
    private fun openGameFromConfig(
        context: Activity,
        callBack: CommonEmptyCallBack,
        body: String?,
    ) {
        // isLoaded is reset to false on every attempt and is set to true only in showConfigError.
        Constant.isLoaded = false
        // When cached params exist the game is launched from them. Otherwise the params are
        // fetched and cached, and the game is then launched from them.
        if (Constant.sabaParams != null) {
            if (CustomManager.isLoggedIn()) {
                try {
                    Constant.isLoaded = false
                    val params = Constant.sabaParams
                    // Builds a fresh GameDataItem from the cached params. The two flags set at the
                    // end are passed to launchGameItem along with the copied ids, names and codes.
                    val data = GameDataItem()
                    if (params != null) {
                        data.apply {
                            gameId = params.gameId
                            gameType = params.gameType
                            gameName = params.gameName
                            gameCode = params.gameCode
                            platformCode = params.platformCode
                            platformCurrency = params.platformCurrency
                            notEnterGame = true
                            isSabaBigKindsClick = true
                        }
                        data.launchGameItem()
                        // The subscribe callback runs on the main thread because of observeOn, so
                        // myLooper() is the main looper here. The loading view is dismissed and
                        // the callback fires 2000 ms after the launch call, not when the launch
                        // completes.
                        Handler(Looper.myLooper()!!)
                            .postDelayed({
                                finishLoadingAndCallback(callBack)
                            }, 2000)
                    }
                } catch (ex: Exception) {
                    LoadingManage.dismiss()
                    TopToast(context).showMessage("data error!")
                }
            }
        } else {
            // The loading view shown here is dismissed when the request fails, yields no params
            // or the user is logged out; otherwise the launch path dismisses it.
            LoadingManage.show(context)
            GameBussiness.querySabaTextWithParams("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Parsing happens before the check below, so the check sees the freshly cached
                    // params. On a parse failure the cache stays null, and the loading view is
                    // dismissed in the else branch.
                    parseSabaConfig(context, it)
                    if (Constant.sabaParams != null && CustomManager.isLoggedIn()) {
                        // The recursion ends after one level: the params are non-null now, so the
                        // call takes the cached branch and never reaches this request again.
                        openGameFromConfig(context, callBack, it)
                    } else {
                        LoadingManage.dismiss()
                    }
                }, {
                    showConfigError(context, it)
                })
        }
    }

    /**
     * Dismisses the loading view first, so whatever the callback does runs after the loading view
     * is dismissed.
     */
    private fun finishLoadingAndCallback(callBack: CommonEmptyCallBack) {
        LoadingManage.dismiss()
        callBack.onCallBack()
    }

    private fun parseSabaConfig(context: Activity, it: String) {
        try {
            // Any exception thrown by Gson is caught here and leaves Constant.sabaParams as it
            // was; on this path that is null.
            val params = GsonUtils.getGson().fromJson(it, SabaParamsBean::class.java)
            Constant.sabaParams = params
        } catch (ex: Exception) {
            TopToast(context).showMessage("data error!")
        }
    }

    private fun ignoreLoadError(it: Throwable) {
        // Errors from this request are ignored.
    }

    /**
     * Shared error path for both requests. It dismisses the loading view, marks isLoaded true and
     * shows the throwable's message. A null message is shown as the text "null", because toString
     * is called on the nullable value.
     */
    private fun showConfigError(context: Activity, it: Throwable) {
        LoadingManage.dismiss()
        Constant.isLoaded = true
        TopToast(context).showError(it.message.toString())
    }

    // Adds up to pageSize games whose ids are not yet in gameIds, picked at random.
    fun pickRandomGames(
        gameIds: MutableList<String>,
        totalGames: List<GameDataItem>,
    ): List<GameDataItem> {
        val results = mutableListOf<GameDataItem>()
        if (totalGames.isEmpty()) return results

        // When the whole list fits in one page, every id is appended to gameIds without a
        // duplicate check, and the same list instance is returned rather than a copy.
        if (totalGames.size <= pageSize) {
            for (game in totalGames) {
                gameIds.add(game.gameId)
            }
            return totalGames
        }

        // The loop ends once gameIds reaches pageSize, so ids already present reduce how many
        // games are added. For example, with pageSize 3, two ids already present and ten games,
        // exactly one new game is returned.
        while (gameIds.size < pageSize) {
            // Picks a uniformly random index. A repeated pick is simply skipped, so the number of
            // iterations is not fixed.
            val randomGame = totalGames[(totalGames.indices).random(Random)]
            val gameId = randomGame.gameId
            if (!gameIds.contains(gameId)) {
                results.add(randomGame)
                gameIds.add(gameId)
            }
        }
        return results
    }

    companion object {
        val zeroValue = 0
        val initialValue = 0
        /**
         * Mutable, and mapToCategory reads it at call time for ids in tier1Ids, so changing it
         * changes the result for all of them.
         */
        var currentCategory = 0
        var codeThirteen = "13"
        var codeOneC = "1"
        var codeEleven = "11"
        var codeTwelve = "12"

        /**
         * Declared var, unlike the other tier lists, so the whole list can be replaced;
         * mapToCategory always checks the current instance.
         */
        var tier1Ids = arrayListOf(
            6, 126, 1317, 165, 166, 192, 193, 195, 196, 199,
            200, 201, 202, 1302, 391, 392, 399, 3900, 3910, 3917,
            405, 406, 159, 407, 161, 409, 162, 412, 413, 414,
            416, 152, 429, 455, 467, 473, 474, 493, 494, 495,
            618, 619, 620, 621, 622, 623, 624, 625, 626, 627,
            628, 629,
            643, 644, 646,
            703, 714, 9073,
            9087, 9088, 9113, 9114, 9124, 9130, 9132, 9133, 9135,
            9138, 9141, 9142,
            9490, 9491
        )

        val tier2Ids = arrayListOf(
            1, 7, 13, 14, 16, 17, 20, 21, 23, 25, 27, 121, 122,
            127, 143, 144, 163, 153, 154, 155, 1301, 1303, 1308,
            1311, 1316, 1324, 168, 170, 175, 219, 376, 383,
            3901, 3903, 3904, 3909, 3912, 3913, 3916, 3918,
            411, 191, 415, 172, 425, 432, 185, 449, 451, 460,
            468, 3911, 488, 489, 490, 491, 492,
            501,
            601, 602, 603, 604, 605, 606, 607, 609, 612,
            613, 617, 633, 634, 635, 636, 637, 642,
            701, 704, 707, 708, 711, 712,
            713, 9001, 9002, 9004, 9006, 9007, 9008, 9010,
            9011, 9012, 9014, 9015, 9016, 9030, 9031, 9032,
            9033, 9034, 9036, 9037, 9038, 9039, 9040, 9042, 9043,
            9044, 9045, 9046, 9048, 9049, 9050, 9051, 9052, 9054, 9055,
            9056, 9057, 9059, 9062, 9063, 9064, 9065, 9066, 9067, 9068,
            9069, 9072, 9077,
            9091, 9093, 9101, 9102, 9103, 9104, 9105, 9106, 9107, 9108,
            9109, 9110, 9111, 9112, 9115, 9116, 9122, 9125, 9400, 9401,
            9539, 9540
        )

        val tier3Ids = arrayListOf(
            5, 15, 22, 160, 24, 28, 124, 125, 164, 167,
            176, 180, 206, 207, 208, 209, 385, 396, 397,
            3915, 410, 151, 417, 422, 423, 426, 430,
            177, 431, 186, 448, 453, 458, 459, 477, 478,
            486, 487, 608, 630, 631, 645,
            9538, 408, 171, 614
        )

        val tier4Ids = arrayListOf(
            2, 12, 128, 157, 1305, 1318, 194, 203,
            393, 394, 3906, 400, 428, 184, 450, 470,
            471, 472, 611, 632,
            706, 710,
            9005, 9061, 9071, 9078, 9079, 9080, 9081, 9082, 9083,
            9084, 9085, 9086, 9120, 9496, 9497, 9498, 9499,
            9450, 9501, 9502, 9503, 9504, 9505, 9506, 9507,
            9508, 9509, 9510, 9511, 9512, 9513, 9514,
            9515, 9516, 9517, 9518, 9519
        )

        val tier5Ids = arrayListOf(
            3, 8, 18, 156, 1306, 1312, 178, 197, 198, 204,
            205, 220, 386, 387, 388, 389, 398, 3902,
            3905, 3907, 3908, 401, 402, 403, 404, 461,
            462, 463, 464, 469, 482, 483, 484, 485, 610,
            615, 616, 638, 639, 641,
            702, 705, 709,
            9003, 9009, 9013, 9019, 9025, 9029,
            9035, 9041, 9047, 9053, 9058, 9060, 9070, 9089,
            9090, 9092, 9094, 9095, 9096, 9097, 9098, 9099,
            9100, 9117, 9118, 9119, 9121, 9123, 9126, 9127,
            9128,
            9129, 9131, 9134, 9136, 9139, 9140, 9404, 9405,
            9406, 9407, 9408, 9409, 9410, 9411, 9412, 9413,
            9414, 9415, 9416, 9417, 9418, 9419, 9420, 9421,
            9422, 9423, 9428, 9429, 9430, 9431, 9432, 9433
        )

        val tier6Ids = arrayListOf(
            123, 135, 145, 169, 173, 174, 179, 181, 182, 187,
            210, 211, 212, 213, 214, 215, 221, 222, 223, 224, 225,
            226, 227, 381, 382, 390, 395, 3914, 418,
            424, 427,
            188, 433, 146, 434, 189, 435, 190, 436,
            437, 148, 438, 133, 439, 134, 440, 149, 441, 150,
            445, 446, 447, 452, 456, 457, 479, 481, 497, 640
        )

        val tier7Ids = arrayListOf(
            26, 384, 419, 421, 442, 140, 443, 141, 444, 142, 475, 476, 496
        )

        /**
         * Not consulted by mapToCategory; several of its ids also appear in tier3Ids, so
         * mapToCategory maps those ids to categoryTwo.
         */
        val highlightIds = arrayListOf(397, 408, 171, 426, 608, 614)

        val codeTwenty = "20"
        val codeFive = "5"
        val codeOne = "1"
        val codeThreeA = "3"
        /**
         * The category values are mutable and read by mapToCategory on each call, so reassigning
         * one changes the mapping for its whole tier.
         */
        var categoryOne = 1
        var categoryTwo = 2
        var categoryThree = 3
        var categoryFour = 4
        var categoryFive = 5
        var categorySix = 6
        var categorySeven = 7

        val codeH = "h"
        val codeA = "a"
        val codeOneB = "1"
        val codeX = "x"
        val codeTwoA = "2"
        val closeKey = "close"
        val closePriceKey = "closeprice"
        val runningKey = "running"
        val suspendKey = "suspend"

        val typeOne = 1
        val typeTwo = 2
        val typeEight = 8

        val codeNinety = 90
        val codeNinetyOne = 91
        val codeNinetyFour = 94
        val codeNinetyNine = 99
        // tab of the popular markets (e-sports)
        val popularTypeId = 98

        val panCode = "pan"
        val codeThreeB = "3"
        val codeTwoB = "2"

        // Returns the category of the tier list that contains the id, or -1.
        fun mapToCategory(tierId: Int): Int {
            // Lists are checked in order, so an id present in more than one list gets the first
            // match. For example, 397 is found in tier3Ids and yields categoryTwo, which is 2 by
            // default. Each contains call is a linear scan.
            return when {
                tier1Ids.contains(tierId) -> currentCategory
                tier2Ids.contains(tierId) -> categoryOne
                tier3Ids.contains(tierId) -> categoryTwo
                tier4Ids.contains(tierId) -> categoryThree
                tier5Ids.contains(tierId) -> categoryFour
                tier6Ids.contains(tierId) -> categoryFive
                tier7Ids.contains(tierId) -> categorySix
                else -> -1
            }
        }

        val oddsType: String @JvmName("oddsTypeValue") get() = getOddsType()

        /**
         * Returns the logged-in user's odds type when it is non-empty; otherwise it falls back to
         * codeThreeB.
         */
        fun getOddsType(): String {
            if (CustomManager.isLoggedIn() && CustomManager.userInfo != null) {
                val oddsType = CustomManager.userInfo!!.oddsType
                if (oddsType.isNullOrEmpty().not()) {
                    return CustomManager.userInfo!!.oddsType
                }
            }
            return codeThreeB
        }

        /**
         * Two modes are used. A running match with matchStatus "0" is shown as a period label plus
         * a clock, and any other match is shown as a date label. Every parameter except
         * isCategoryDetailPage has a default, so callers can pass only the fields they have.
         */
        fun formatMatchTime(
            showStatus: String? = "",
            matchStatus: String? = "",
            homeScore: String? = "",
            awayScore: String? = "",
            fallbackTime: String? = "",
            liveTime: String? = "",
            isCategoryDetailPage: Boolean,
        ): String {
            var formattedTime = ""
            try {
                // In this branch homeScore acts as a period number: null or empty gives "1st", "1"
                // to "5" give ordinals, and any other value gives an empty label.
                if (showStatus == runningKey && matchStatus == "0") {
                    formattedTime = when {
                        homeScore.isNullOrEmpty() -> {
                            "1st"
                        }

                        else -> {
                            when (homeScore) {
                                "1" -> {
                                    "1st"
                                }

                                "2" -> {
                                    "2nd"
                                }

                                "3" -> {
                                    "3rd"
                                }

                                "4" -> {
                                    "4th"
                                }

                                "5" -> {
                                    "5th"
                                }

                                else -> {
                                    ""
                                }
                            }
                        }
                    }

                    // awayScore is appended as the clock, or "00:00" when it is missing. For
                    // example, homeScore "2" and awayScore "35:10" give "2nd 35:10", while
                    // homeScore "7" gives " 00:00" with a leading space.
                    formattedTime = when {
                        awayScore.isNullOrEmpty() -> {
                            "$formattedTime 00:00"
                        }

                        else -> {
                            "$formattedTime $awayScore"
                        }
                    }
                } else {
                    // fallbackTime is parsed as yyyy-MM-dd. isToday receives the parsed value, but
                    // isTomorrow is given the raw string.
                    val dateValue = DateTimeUtil.dataStrToLong(fallbackTime, "yyyy-MM-dd")

                    formattedTime = when {
                        // On the category detail page, liveTime is appended after the day label.
                        // The month-and-day case puts two spaces before liveTime.
                        isCategoryDetailPage -> {
                            when {
                                DateTimeUtil.isToday(dateValue) -> {
                                    "TODAY $liveTime"
                                }

                                DateTimeUtil.isTomorrow(fallbackTime) -> {
                                    "TOMORROW $liveTime"
                                }

                                else -> {
                                    // Uses the numeric month from the parsed date. A non-numeric
                                    // result makes toInt throw, which the catch below turns into
                                    // an empty result.
                                    val monthNumber = DateTimeUtil.formatDateTime(dateValue, "MM")
                                    val dayNumber = DateTimeUtil.formatDateTime(dateValue, "dd")
                                    "${DateTimeUtil.converMonth(
                                        monthNumber.toInt()
                                    )} $dayNumber  $liveTime"
                                }
                            }
                        }

                        else -> {
                            when {
                                DateTimeUtil.isToday(dateValue) -> {
                                    "TODAY"
                                }

                                DateTimeUtil.isTomorrow(fallbackTime) -> {
                                    "TOMORROW"
                                }

                                else -> {
                                    val monthNumber = DateTimeUtil.formatDateTime(dateValue, "MM")
                                    val dayNumber = DateTimeUtil.formatDateTime(dateValue, "dd")
                                    "${DateTimeUtil.converMonth(
                                        monthNumber.toInt()
                                    )} $dayNumber"
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // 解析异常时返回安全默认值
            }
            // After an exception, the value built so far is returned; in the date branch the
            // assignment comes last, so that value is empty.
            return formattedTime
        }

        /**
         * Scans the markets in order and returns the first selection whose key equals team in a
         * market whose betType equals type. If the first matching market has null selections, the
         * scan stops there and returns null, even if later markets also match.
         */
        fun findSelection(
            type: String,
            team: String,
            list: List<Market>?,
        ): Selection? {
            if (list == null) return null

            for (market in list) {
                if (market.betType == type) {
                    val selections = market.selections ?: return null
                    for (selection in selections) {
                        if (team == selection.key) {
                            // The found selection is modified in place with its market's bet type,
                            // status and id, so the caller receives the list's own object with
                            // these fields overwritten. A null or empty marketId leaves the
                            // selection's existing id unchanged.
                            selection.betType = type
                            selection.marketStatus = market.marketStatus
                            if (!market.marketId.isNullOrEmpty()) {
                                selection.marketId = market.marketId
                            }
                            return selection
                        }
                    }
                }
            }

            return null
        }

        /**
         * Returns null both for a null list and when no market's betType matches. Only the first
         * matching market is read, and its oddTypeCount is passed through or("").
         */
        fun getOddTypeCount(
            type: String,
            list: List<Market>?,
        ): String? {
            if (list == null) return null

            for (market in list) {
                if (market.betType == type) {
                    return market.oddTypeCount.or("")
                }
            }

            return null
        }
    }

    /**
     * Open parameter holder whose fields are all nullable and defaulted, so instances can be built
     * with named arguments only.
     */
    open class MathDetailIncatorParams(
        val typeName: String? = "",
        val typeId: Int? = 0,
    )

    /**
     * Open holder of ids and names with nullable fields; every string defaults to "" and
     * showCategory defaults to 0.
     */
    open class MathDetailParams(
        val leagueId: String? = "",
        val matchId: String? = "",
        val showCategory: Int? = 0,
        val sportTypeId: String? = "",
        val marketId: String? = "",
        val betType: String? = "",
        val key: String? = "",
        val leagueName: String? = "",
        val hostName: String? = "",
        val awayName: String? = "",
    )
}
