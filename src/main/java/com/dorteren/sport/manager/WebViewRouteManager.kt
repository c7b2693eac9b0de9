package com.dorteren.sport.manager

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.common.GameEnterManager
import com.dorteren.sport.config.EnvConfigModel
import com.dorteren.sport.main.deposit.view.DepositAndWithDrawWebViewActivity
import com.dorteren.sport.main.game.model.VideoSizeEvent
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.blankj.utilcode.util.LogUtils
import com.hl.ui.dialog.TopToast
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.utils.ActivityStackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.zoho.ZohoManager
import com.gartero.sdklib.util.GsonUtil
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.UrlUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class WebViewRouteManager {

    /**
     * Overwritten on every non-empty interceptUrl call; handlers act on the URL most recently
     * routed, so they are only valid after that call has set it.
     */
    private lateinit var url: String
    /**
     * Used only by the card-binding handlers and goBack; when the call came through routeUrl this
     * is a freshly created WebView, not one the user sees.
     */
    private lateinit var webView: WebView
    /**
     * Any member that reads this, including the public refreshAndFinish, throws if interceptUrl
     * has not yet run once with a non-empty URL.
     */
    private lateinit var context: Context

    companion object {
        private var instance: WebViewRouteManager? = null

        /**
         * Lazily creates one shared instance on the first call and returns that same object
         * afterwards, so the lateinit fields are shared by every caller.
         */
        fun getInstance(): WebViewRouteManager {
            if (instance == null) {
                instance = WebViewRouteManager()
            }
            return instance!!
        }
    }

    /**
     * Lets code that has no WebView reuse the routing chain by passing a new WebView built from
     * the given context.
     */
    fun routeUrl(url:String, context: Context){
        interceptUrl(WebView(context), url, context)
    }


    /**
     * 拦截URL跳转
     * */
    fun interceptUrl(webView: WebView, url: String, context: Context): Boolean {
        // An empty URL skips all routing, leaves the fields from the previous call unchanged, and
        // returns false.
        if (url.isNotEmpty()) {
            this.webView = webView
            this.url = url
            this.context = context
            LogUtils.d("WEB_URL", "路由拦截:${url}")
            // Branch order matters because most tests use contains, so the first substring match
            // wins even if a later pattern would also match.
            if (url.contains("bingo://login")) {//登录
                return openLogin()
            } else if (url.contains("bingo://regist")) {//注册
                return handleRegister()
            } else if (url.contains("bingo://deposit") || url.contains("method=dp")) {//存款
                return openDeposit()
            } else if (url.contains("bingo://withDrawal") || url.contains("method=wd")) {//提现
                return openWithdrawal()
            } else if (url.contains("bingo://customer")) {//客服
                return openCustomerService()
            } else if (url == "bingo://game") {//游戏列表
                return openGameList()
            } else if (url.contains("bingo://bindGcash")) {//绑定GCash
                return bindGcash()
            } else if (url.contains("bingo://bindBank")) {//绑定bank
                return bindBank()
            } else if (url.contains("bingo://bindPayMaya")) {//绑定payMaya
                return bindPayMaya()
            } else if (url.contains("bingo://safeCenter")) {//安全中心
                return openSafeCenter()
            } else if (url.contains("bingo://home")) {//返回首页
                return openHome(fromWhere = 0)
            } else if (url.contains("bingo://errorBack")) {//错误返回
                return handleErrorBack()
            } else if (url.startsWith("bingo://back") || url.contains("method=et") || isBackUrl(
                    url
                )
            ) {//返回
                // A back-style URL that also carries method=cs opens the chat instead of closing
                // the page.
                if (url.contains("method=cs")) {
                    return openZohoChat()
                } else if (url.startsWith("bingo://back") || url.contains("method=et") || isBackUrl(
                        url
                    )
                ) {
                    return handleBack()
                }
                return false
            } else if (url.contains("bingo://refreshAndFinish")) {//刷新并关闭
                // refreshAndFinish returns Unit, so after refreshing, this branch reaches the
                // final return false.
                refreshAndFinish()
            } else if (url.contains("bingo://kyc")) {//kyc
                return openKyc()
            } else if (url.contains("bingo://gothirdDeposit?url")) {
                return openThirdPartyDeposit()
            } else if (url.contains("bingo://gothirdDepositV2?url")) {
                return openThirdPartyDepositV2()
            } else if (url.contains("bingo://back_prevous")) {//直接返回
                return goBack()
            } else if (url.contains("bingo://view_all_record")) {
                return openViewAllRecord()
            } else if (url.contains("bingo://promo")) {
                return handlePromo()
            } else if (url.contains("tel:")) {
                return dialPhone()
            } else if (url.startsWith("https://m.me")) {
                return openMessenger()
            } else if (url.startsWith("https://m.facebook.com") || url.contains("fb://profile?id=")) {
                return openFacebook()
            } else if (url.startsWith("bingo://games?")) {
                return openGames()
            } else if (url == "dorteren://sportDetailFullVideoClose") {
                return postVideoSize(false)
            } else if (url == "dorteren://sportDetailFullVideoOpen") {
                return postVideoSize(true)
            }else if (url.contains("bingo://bind_phone")){
                return openBindPhone()
            }else if (url == "https://www.google.com/") {
                EntryUtil.finishTopActivity()
                return  true
            } else if(url.contains("dorteren://sabagame?")){
                val params = UrlUtils.getParamsMap(url)
                if (params != null && params.containsKey("sportTypeId")) {
                    val id = params["sportTypeId"]
                    EntryUtil.openMatchList(id!!, "1")
                } else {
                    TopToast(context).show("params error")
                }
                return true
            } else if (isAccountUrl(url)){
                EntryUtil.openHomeWithLiveTab()
                return  true
            } else if (isAppDomain(url)) {
                EntryUtil.openHome()
                return true
            }
        } else {
            LogUtils.i("webview or url or context is null")
        }
        return false
    }

    fun openBindPhone(): Boolean {
        EntryUtil.openSetPhone("Set PhoneNumber")
        return true
    }

    /**
     * Broadcasts the full-screen video state on the "VIDEO_SIZE" channel of LiveEventBus;
     * observers elsewhere resize the player.
     */
    fun postVideoSize(show: Boolean): Boolean {
        LiveEventBus.get<Any>("VIDEO_SIZE").post(VideoSizeEvent(show))
        return true
    }


    fun isBackUrl(url: String): Boolean {
        for (gw in com.dorteren.sport.config.BaseEnv.getGateways()) {
            if (!gw.isNullOrEmpty()) {
                return url.contains(gw) && url.contains("bingo://back") && !url.contains("returnurl")
            }
        }
        return false
    }


    private fun openMessenger(): Boolean {
        openInBrowser(url)
        return true
    }

    private fun openFacebook(): Boolean {
        openInBrowser(url)
        return true
    }

    private fun openGames(): Boolean {
        val gameParamsString: String = url.replace("bingo://", "https://")
        val params = UrlUtils.getParamsMap(gameParamsString)
        val item = GameDataItem()
        // A hard cast, so a missing platformCode throws here before any branch is chosen.
        val platformCode = params["platformCode"] as String
        val videoId = params["videoId"] as String? ?: ""

        // Marks the item when the URL carries the key defined by GameEnterManager.fromActivityKey.
        item.enterRTGTopic = url.contains(GameEnterManager.fromActivityKey)
        var linkUrlParams =
            if (url.contains("click=true")) {
                // 10 is the length of "click=true", so the tail after it is kept. For
                // "...&click=true&a=1" the tail is "&a=1"; for "...click=truea=1" the next lines
                // prefix it to "&a=1".
                val startIndex = url.indexOf("click=true") + 10
                "${url.subSequence(startIndex, url.length)}"
            } else {
                ""
            }

        if (url.contains("click=true") && !linkUrlParams.startsWith("&"))
            linkUrlParams = "&$linkUrlParams"
        item.linkUrlParams = linkUrlParams
        // The codes "079" and "172" enter a video room with only the videoId; any other code with
        // a videoId also passes gameType.
        if (platformCode.isNotEmpty() && platformCode == "079") {
            val vid: String = params["videoId"] as String? ?: ""
            EntryUtil.enterVideoRoom("079", vid)
        } else if (platformCode.isNotEmpty() && platformCode == "172") {
            val vid: String = params["videoId"] as String? ?: ""
            EntryUtil.enterVideoRoom("172", vid)
        } else if (videoId.isNotNullOrEmpty()) {
            // The catch covers a missing gameType, which makes the hard cast fail; in that case
            // nothing is opened and the method still returns true.
            try {
                val gameType = params["gameType"] as String
                EntryUtil.enterVideoRoom(platformCode, videoId, gameType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // The incoming code "031" is remapped to platform "131" with the fixed gameCode
            // "C66131"; every other code is copied from the query unchanged.
            if (platformCode == "031") {
                item.platformCode = "131"
                item.gameCode = "C66131"
            } else {
                item.platformCode = params["platformCode"] as String
            }
            item.gameId = params["gameId"] as String
            var gameName = params["gameName"] as String
            // Only the %20 and %26 sequences are replaced by hand; any other percent-encoded text
            // stays in the game name as written.
            if (gameName.contains("%20")) {
                gameName = gameName.replace("%20", "  ")
            }
            if (gameName.contains("%26")) {
                gameName = gameName.replace("%26", "&")
            }
            item.gameName = gameName
            item.gameType = params["gameType"] as String
            launchGameItem(item)
        }
        return true
    }

    private fun openGameList(): Boolean {
        EntryUtil.openHomeTabOne()
        return true
    }

    private fun openCustomerService(): Boolean {
        // Uses the shared ZohoManager without identifying the visitor, unlike openZohoChat.
        ZohoManager.getInstance().openChat(context)
        return true
    }

    private fun openDeposit(): Boolean {
        EntryUtil.openDeposit()
        return true
    }

    private fun init() {

    }


    /**
     * 打开登录
     */
    private fun openLogin(): Boolean {
        // The login screen is opened before the top activity is finished, so the web page closes
        // behind it unless it is MainActivity.
        EntryUtil.openLoginOrJoin()
        finishTopActivity()
        return true
    }

    /**
     * 打开银行卡
     */
    private fun bindBank(): Boolean {
        EntryUtil.addBankCard(webView)
        return true
    }

    /**
     * 拨打电话
     */
    private fun dialPhone(): Boolean {
        // The number keeps its "tel:" prefix, for example "x/tel:123" yields "tel:123", and the
        // whole string is passed to UIUtils.callPhone.
        val startIndex = url.indexOf("tel:")
        val telNumber = url.substring(startIndex, url.length)
        UIUtils.callPhone(context, telNumber)
        return true
    }

    /**
     * 绑定gCash
     */
    private fun bindGcash(): Boolean {
        //绑定gcash
        EntryUtil.addGcashCard(webView)
        return true
    }

    /**
     * 绑定PayMaya
     */
    private fun bindPayMaya(): Boolean {
        EntryUtil.addPayMayaCard(webView)
        return true
    }


    /**
     * 提现
     */
    private fun openWithdrawal(): Boolean {
        EntryUtil.openWithdraw()
        return true
    }


    /**
     * 安全中心
     */
    private fun openSafeCenter(): Boolean {
        EntryUtil.openSecurityCenter()
        return true
    }


    /**
     * 打开首页
     */
    private fun openHome(fromWhere: Int): Boolean {

        // The "setPhonePreviousPage" flag equal to "login" is consumed once: it is cleared and
        // "isBindPhone" true is posted before home opens, so a second visit posts nothing.
        val previousPage = SPUtils.getString("setPhonePreviousPage", "", context)
        if (previousPage == "login") {
            SPUtils.putString("setPhonePreviousPage", "", context)
            LiveEventBus.get<Any>("isBindPhone").post(true)
        }

        EntryUtil.openHome()
        return true
    }


    /**
     * 处理返回
     */
    private fun handleBack(): Boolean {
        finishTopActivity()
        return true
    }

    /**
     * 处理错误返回
     */
    private fun handleErrorBack(): Boolean {
        // The error message has %20 turned into spaces. KYC_REVIEWING and KYC_APPROVED show an
        // info toast, any other code shows an error toast suffixed with the code and "(02)", and a
        // missing errorCode shows a generic network error.
        val params = UrlUtils.getParamsMap(url)
        if (params != null && !(params["errorCode"] as String?).isNullOrEmpty()) {
            var errorMsg = params["errorMsg"] as String? ?: ""
            errorMsg = errorMsg.replace("%20", " ")
            if (params["errorCode"] == "KYC_REVIEWING" || params["errorCode"] == "KYC_APPROVED") {
                TopToast(context).showInfo(errorMsg)
            } else {
                // URLs containing GW_910301 show no toast here.
                if (!url.contains("GW_910301"))
                    TopToast(context).show(errorMsg + "  ${params["errorCode"]}" + "(02)")
            }

        } else {
            TopToast(context).show("net error,try later! \n GW_02")
        }

        // The page stays open when the URL mentions phone, OTP, code or GW_910301, so the user can
        // retry on the same page; otherwise the top activity is closed.
        if (!(url.contains("phone") || url.contains("OTP") || url.contains("code") || url.contains("GW_910301")))
            finishTopActivity()
        return true
    }

    /**
     * 刷新并返回
     */
    fun refreshAndFinish() {
        // Any existing session is cleared before deciding whether to return home via the
        // bind-phone flag or just close the page.
        val hasSession = CustomManager.isLoggedIn()
        if (hasSession) {
            CustomManager.clearSession()
        }
        val previousPage = SPUtils.getString("setPhonePreviousPage", "", context)
        if (previousPage == "login") {
            SPUtils.putString("setPhonePreviousPage", "", context)
            LiveEventBus.get<Any>("isBindPhone").post(true)
            EntryUtil.openHome()
        } else {
            finishTopActivity()
        }
    }

    /**
     * 结束当前Activity（MainActivity除外）
     */
    private fun finishTopActivity() {
        // Takes the top of ActivityStackManager's stack; nothing happens when the stack is empty
        // or when the top's class name contains "MainActivity", so the root screen is never
        // finished here.
        val activity: Activity? = ActivityStackManager.getInstance().currentActivity()
        activity?.let {
            if (!it.localClassName.contains("MainActivity")) {
                it.finish()
            }
        }
    }

    private fun goBack(): Boolean {
        // Any exception from goBack is printed and swallowed, and the URL still counts as handled.
        try {
            webView.goBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }


    /**
     * 打开注册
     */
    private fun handleRegister(): Boolean {
        //打开注册页面
        EntryUtil.openLoginOrJoinNoFlag()
        // Like openLogin, it opens the screen first and then closes the current page.
        finishTopActivity()
        return true
    }

    private fun openZohoChat():Boolean {
        // Builds its own ZohoManager rather than using getInstance, and identifies the visitor by
        // login name and email only when a login name is set.
        val tracker = ZohoManager()
        if (CustomManager.loginName != "") {
            val loginId = CustomManager.loginName
            val userInfoRsp = CustomManager.userInfo
            tracker.identifyVisitor(loginId, userInfoRsp?.email)
        }
        tracker.openChat(context)
        return true
    }


    /**
     * 在浏览器中打开链接
     */
    private fun openInBrowser(url: String): Boolean {
        // With no current activity, nothing is opened, yet true is still returned, so the URL is
        // treated as handled.
        if (ActivityStackManager.getInstance() != null && ActivityStackManager.getInstance()
                .currentActivity() != null
        ) {
            val activity: Activity = ActivityStackManager.getInstance().currentActivity()!!
            UIUtils.openBrowser(activity, url)
        }
        return true
    }


    /**
     * 打开thirdPartyDeposit
     *
     * */
    private fun openThirdPartyDeposit(): Boolean {
        val startIndex = url.indexOf("http")
        val payUrl = url.substring(startIndex, url.length)
        return openInBrowser(payUrl)
    }

    /**
     * 打开thirdPartyDeposit
     *
     * */
    private fun openThirdPartyDepositV2(): Boolean {
        val startIndex = url.indexOf("http")
        val payUrl = url.substring(startIndex, url.length)
        // Unlike openThirdPartyDeposit, the payment page stays in the app. The settings are
        // serialized to JSON with GsonUtil and passed as the single string parameter to
        // DepositAndWithDrawWebViewActivity.
        val forwardModel = ForwardModel()
        forwardModel.setTitle("Pay")
        forwardModel.setUrl(payUrl)
        forwardModel.setBackType(1)
        forwardModel.setShowRightClose(true)
        val strForward = GsonUtil.toJson(forwardModel)
        IntentLauncher.with(EntryUtil.topActivity())
            .launchWithOneStrParam(strForward, DepositAndWithDrawWebViewActivity::class.java)
        return true
    }

    /**
     * 打开KYC
     *
     * */
    private fun openKyc(): Boolean {
        EntryUtil.openKycSetting()
        return true
    }


    private fun openViewAllRecord(): Boolean {
        // The current page is finished before the record screen opens.
        finishTopActivity()
        EntryUtil.openRecord()
        return true
    }

    private fun handlePromo(): Boolean {
        val startIndex = url.indexOf("targetUrl=") + 10
        if (!url.contains("targetUrl")) {
            EntryUtil.openHomeTabOneVariant()
            return true
        } else {
            val targetUrl = url.subSequence(startIndex, url.length).toString()
            val topPage = ActivityStackManager.getInstance().currentActivity()
            if (targetUrl.isNotEmpty()) {
                LogUtils.d(targetUrl)
                // With no current activity, the elvis operator returns true and the URL is not
                // opened.
                EntryUtil.openUrl(topPage ?: return true, CustomManager.isLoggedIn(), targetUrl, "Details")
            }
            return true
        }
    }

    private fun isAppDomain(url: String):Boolean{
        if (url.startsWith("http")){
            // Fallback URLs from EnvConfigModel(3) are checked first, then those from
            // EnvConfigModel(2).
            val domains = EnvConfigModel(3).fallbackUrls+ EnvConfigModel(2).fallbackUrls
            for (domain in domains){
                if (url == domain){
                    return true
                }
                if (url == domain.substring(0, domain.length-1)){
                    return true
                }
            }
        }
        return false
    }

    private fun isAccountUrl(url:String):Boolean{
        if (url.startsWith("http") && url.contains("/account")){
            for (host in EnvConfigModel(3).fallbackUrls){
                val accountUrl = host + "account"
                if (url == accountUrl || url == accountUrl+"/"){
                    return true
                }
            }
            for (host in EnvConfigModel(2).fallbackUrls){
                val accountUrl = host + "account"
                if (url == accountUrl || url == accountUrl+"/"){
                    return true
                }
            }
        }
        return false
    }

}
