/*
 * Launches a game for the current user. It checks login and KYC state, shows a loading indicator,
 * requests the game URL on an IO thread, and back on the main thread either opens the URL or
 * reports the error. enterGame must run first, because it sets the context and the shared
 * mGameDataItem that every later step reads. When the request fails with one particular gateway
 * code, a popup with a countdown and blinking icons appears, and each countdown end repeats the
 * request up to maxRetryCount times. The request callbacks, the countdown listener and the close
 * button share retryCount and popupWindow.
 */
package com.dorteren.sport.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.dorteren.sport.R
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.IngameLoadingCountdownView
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.exception.C66BizException
import com.tortador.sdklib.net.bgresponse.InGameRsponse
import com.tortador.sdklib.net.businese.ErrorNoticeToast
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.utils.ActivityStackManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.hl.libary.utils.UrlUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class GameEnterManager {
    /**
     * For this platform code, validateUser skips both the background queryInGameByPlatform call
     * and the empty-code check.
     */
    private val ignoredPlatformCode: String = "079"
    /**
     * Counts countdown-driven retries. enterGame resets it to 0, and dismissLoading sets it to
     * maxRetryCount.
     */
    private var retryCount: Int = 0
    private val maxRetryCount: Int = 2;

    private val errorMessage: String = "Oops！ Try again later! "

    /**
     * Assigned in enterGame before validateUser runs, because the toasts built from it throw if it
     * is still unset.
     */
    private lateinit var mContext : Context

    var popupWindow: PopupWindow? = null
    /**
     * Acts only when the popup is showing. Setting retryCount to maxRetryCount makes the countdown
     * listener take its give-up branch instead of requesting again.
     */
    private fun dismissLoading(){
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            retryCount = maxRetryCount;
        }
    }

    /**
     * Builds the retry popup on the top activity. If there is no top activity, no popup is shown
     * and no retry happens.
     */
    private fun showIngameLoading(gameData: GameDataItem) {
        val activity = ActivityStackManager.getInstance().currentActivity()
        if (activity != null) {
            // Cleared first so that a popup shown again does not keep views from the previous one.
            animatedViews.clear()
            val inflate: View =
                LayoutInflater.from(activity).inflate(R.layout.dialog_ingame_loading, null)
            val tvCount: IngameLoadingCountdownView = inflate.findViewById(R.id.tv_count)!!
            val ivClose: ImageView = inflate.findViewById(R.id.iv_close)!!
            inflate.let {
                // The order added here is the blink order: blue, red, yellow, green, orange, then
                // back to blue.
                animatedViews.add(it.findViewById(R.id.icon_blue)!!)
                animatedViews.add(it.findViewById(R.id.icon_red)!!)
                animatedViews.add(it.findViewById(R.id.icon_yellow)!!)
                animatedViews.add(it.findViewById(R.id.icon_green)!!)
                animatedViews.add(it.findViewById(R.id.icon_orange)!!)
            }
            // Must be true before the first blink, because each blink's end handler checks it
            // before starting the next one.
            isAnimating = true
            startBlinkAnimation(animatedViews[0])

            tvCount.start()
            // When the countdown ends, retry the request until the retry limit is reached
            tvCount.stopListener = {
                if (retryCount < maxRetryCount) {
                    tvCount.start()
                    retryCount++
                    requestGameUrl()
                } else {
                    popupWindow!!.dismiss()
                    ErrorNoticeToast(mContext).displayNormal(errorMessage)
                }
            }
            popupWindow = PopuWindowUtils.showInCenter(inflate, ivClose)
            // Dismissing by any route stops the blink chain once the current blink ends.
            popupWindow!!.setOnDismissListener {
                isAnimating = false
            }

            ivClose.setOnClickListener {
                dismissLoading()
            }
        }
    }

    private var animatedViews: MutableList<ImageView> = mutableListOf()
    private var isAnimating = false
    private var currentIndex = 0

    // Function to start the blink animation and link them sequentially
    fun startBlinkAnimation(view: View) {
        // Each blink takes alpha from opaque down to 0.1 and back over 180 ms. The end listener
        // then starts the next view, so five icons complete one round every 900 ms.
        val blinkAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f, 1f)
        blinkAnimator.duration = 180L // Duration for each blink
        blinkAnimator.startDelay = 0L // No delay between the blinks
        blinkAnimator.repeatCount = 0 // Do not repeat

        blinkAnimator.start()

        blinkAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                if (isAnimating) { // 仅当 isAnimating 为 true 时才继续动画
                    if (currentIndex != animatedViews.size - 1) {
                        startBlinkAnimation(animatedViews[currentIndex + 1])
                        currentIndex++
                    } else {
                        // After the last index the chain wraps to 0: with five views, index 4 ends
                        // and index 0 blinks next.
                        currentIndex = 0
                        startBlinkAnimation(animatedViews[currentIndex])
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    /**
     * Reads the user and token query parameters from url. Only when both are non-empty does it
     * return the fixed lobby address carrying them as login and token; otherwise url comes back
     * unchanged.
     */
    fun buildLobbyUrl(url: String): String {
        val map = UrlUtils.getParamsMap(url)
        val user=map["user"]
        val token=map["token"]
        if (user.isNotNullOrEmpty()&&token.isNotNullOrEmpty()) {
            return "https://cdk.game8zone.net:2072/lobby/tournaments?skinId=1&redirect=0&login=$user&token=$token"
        }
        return url
    }

    fun enterGame(context: Context, gameItem: GameDataItem) {
        // Both the context and the game item are stored before validateUser, which reads them.
        this.mContext=context
        retryCount = 0
        mGameDataItem = gameItem
        if (!validateUser()) return
        ActivityStackManager.getInstance().apply {
            val topActivity = this.currentActivity()
            if (topActivity != null) {
                topActivity.let { LoadingManage.show(it) }
            }
        }

        val platformCode: String = mGameDataItem.platformCode

        // Every branch ends in requestGameUrl. The platform code matters again in onGameResponse,
        // where specialPlatformCode opens the video web view.
        if (!mGameDataItem.enterRTGTopic) {
            if (platformCode == ignoredPlatformCode) {
                loadIgnoredPlatformGame()
            } else if (platformCode == specialPlatformCode) {
                loadSpecialPlatformGame()
            } else {
                loadStandardGame()
            }
        } else {
            loadRtgGame()
        }
    }

    /**
     * Returns false when entry must stop, after opening login, KYC settings or a notice. When
     * isGameKycPassed is true, entry is always refused: firstIdStatus "0" shows an under-review
     * notice, and any other value opens KYC settings.
     */
    private fun validateUser(): Boolean {
        if (!CustomManager.isLoggedIn() || CustomManager.userInfo == null) {
            EntryUtil.openLoginOrJoin()
            return false
        }
        if(CustomManager.isGameKycPassed){
            if (CustomManager.userInfo!!.firstIdStatus.equals("-1")) {
                EntryUtil.openKycSetting()
            } else if (CustomManager.userInfo!!.firstIdStatus.equals("0")) {
                TopToast(mContext).showNotice("your account is under review.Thank for your patience")
            } else {
                //默认  根据业务
                EntryUtil.openKycSetting()
            }
            return false
        }
        if (mGameDataItem.platformCode != ignoredPlatformCode) {
            if (mGameDataItem.platformCode.isNotNullOrEmpty()) {
                // Runs on an IO thread with both result and error ignored, so it never delays or
                // blocks entry.
                GameBussiness.queryInGameByPlatform(mGameDataItem.platformCode)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            } else {
                TopToast(mContext).showError("Parameter Error")
                return false
            }
        }
        return true
    }

    private fun loadIgnoredPlatformGame() {
        requestGameUrl()
    }

    private fun loadStandardGame() {
        requestGameUrl()
    }

    /**
     * The result is delivered on the main thread because both callbacks touch views and toasts.
     */
    private fun requestGameUrl() {
        GameBussiness.queryInGameUrl(mGameDataItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onGameResponse(response)
            }, { error ->
                onGameError(error)
            })
    }

    /**
     * A non-empty URL gets linkUrlParams appended and, for RTG entries, is rewritten by
     * buildLobbyUrl; it is then opened unless notEnterGame is set. An empty URL is decoded as a
     * business error, and its head message and code are toasted.
     */
    private fun onGameResponse(response: InGameRsponse) {
        LoadingManage.dismiss()
        var dealUrl: String?
        if (response.url.isNotNullOrEmpty()) {
            dealUrl = response.url
            if (dealUrl.isNotNullOrEmpty()) {
                if (mGameDataItem.linkUrlParams.isNotNullOrEmpty()) {
                    dealUrl += mGameDataItem.linkUrlParams
                }
            }
            if (mGameDataItem.enterRTGTopic) {
                dealUrl = buildLobbyUrl(dealUrl)
            }
            val forwardModel =  ForwardModel()
            forwardModel.url = dealUrl
            forwardModel.title = mGameDataItem.gameName
            forwardModel.gameCode = mGameDataItem.platformCode
            forwardModel.gameId = mGameDataItem.gameId
            if (!mGameDataItem.notEnterGame){
                if (mGameDataItem.platformCode == specialPlatformCode){
                    EntryUtil.openVideoWebView(forwardModel)
                }else{
                    EntryUtil.openForwardModel(forwardModel)
                }
            }
        } else {
            val decode = ResponseData.success(response)
            if (decode != null) {
                TopToast(mContext)
                    .showError(decode.head.errMsg + " (" + decode.head.errCode + ")")
            }
        }
        // Runs on both paths, so an open retry popup closes as soon as any response arrives.
        dismissLoading();
    }

    private fun onGameError(error: Throwable?) {
        LoadingManage.dismiss()
        try {
            // Any error that is not a C66BizException fails this cast and ends in the catch with
            // the generic message.
            val platformRtg: C66BizException = error as C66BizException
            if (platformRtg.rspHead != null && platformRtg.rspHead!!.errCode.equals("GW_510520")) {
                // A retry that fails with the same code while the popup is up leaves the popup
                // alone, so popups never stack and the countdown drives the next retry.
                if (popupWindow != null && popupWindow!!.isShowing) return
                showIngameLoading(mGameDataItem)
            } else {
                val rspHead = platformRtg.rspHead
                if (rspHead != null && rspHead.errCode.isNotNullOrEmpty()) {
                    if (rspHead.errCode == "GW_800605") {
                        // For this code, an item with isSabaBigKindsClick set drops the error
                        // silently and leaves the popup as it is.
                        if (mGameDataItem.isSabaBigKindsClick) return
                    }
                    TopToast(mContext).showError(" " + error.message + " (" + rspHead.errCode + ")")
                    dismissLoading();
                } else {
                    TopToast(mContext).showError(" " + error.message + " (" + platformRtg.rspHead!!.errCode + ")")
                    dismissLoading();
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TopToast(mContext).showError(errorMessage)
        }
    }

    private fun loadRtgGame() {
        requestGameUrl()
    }

    private fun loadSpecialPlatformGame() {
        requestGameUrl()
    }


    companion object {
        lateinit var gameEnterManager: GameEnterManager
        val fromActivityKey = "fromActivity"
        val specialPlatformCode = "031"
        /**
         * Creates the shared instance on first call and returns the same one afterwards.
         */
        fun getOrCreateInstance(): GameEnterManager {
            if (!::gameEnterManager.isInitialized) {
                gameEnterManager =  GameEnterManager()
            }
            return gameEnterManager
        }

        /**
         * Kept in the companion, so the item being entered is shared by every instance. Reading it
         * before enterGame throws.
         */
        lateinit var mGameDataItem: GameDataItem
        lateinit var mUrl: String
    }
}
