/*
 * Keeps the current user's session in one process-wide object: the user record, the login flag,
 * the balance, the margin flag and the tokens, plus MutableLiveData fields that screens observe.
 * Requests go out through the business classes on RxJava io threads, and results come back on the
 * main thread. There the handlers update fields, post to LiveData and write to CacheManager or
 * SPUtils. restoreFromCache rebuilds the user and the initial token from the cache, onLoginSuccess
 * and clearSession switch the session on and off, and loggedIn decides whether balance, user info
 * and pay-way requests run at all. Balance queries run one at a time through a state kept in
 * BizConstant, and callers that arrive during a query share a chained callback.
 */
package com.tortador.sdklib

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.tortador.sdklib.exception.ExceptionConstants
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BalanceRefreshEvent
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse
import com.tortador.sdklib.net.bgresponse.ChannelUserInfoRspone
import com.tortador.sdklib.net.bgresponse.ConstantRsp
import com.tortador.sdklib.net.bgresponse.DepositPayWayRsp
import com.tortador.sdklib.net.bgresponse.GetKycStatusInfoRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.PayKindRsp
import com.tortador.sdklib.net.bgresponse.SiteInfoRsp
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.DepositBussiness
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.businese.OthersBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.CommonGridObj
import com.tortador.sdklib.net.response.DateFilterModel
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.net.response.UserProxyInfo
import com.valvonex.cache.CacheManager
import com.valvonex.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.hl.libary.LibGlobals
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

/**
 *  负责管理用户信息
 */
object CustomManager {

    /**
     * Current user record. restoreFromCache sets it from the cache, onLoginSuccess creates or
     * patches it, onUserInfoLoaded replaces it and clearSession sets it to null. Several readers
     * below use !! on it and throw when there is no user.
     */
    var userInfo: GetUserInfoByLoginNameRsp? = null

    /**
     * Set only by onLoginSuccess. restoreFromCache does not fill it, so a session restored from
     * the cache has loggedIn true while this stays null.
     */
    var loginInfo: LoginByPhoneRsp? = null
        private set

    /**
     * Gate for requests that need a session: true after onLoginSuccess or when restoreFromCache
     * finds a cached user, false after clearSession.
     */
    private var loggedIn: Boolean = false

    //用户是否开启保证金
    private var marginAllowed: Boolean = true

    //登录状态
    val loginStateLive = MutableLiveData<Boolean>()

    //是否已经设定提现密码
    val withdrewPwdLive = MutableLiveData<Boolean>()

    //邮箱地址
    val emailLive = MutableLiveData<String>()

    //手机号码
    val phoneLive = MutableLiveData<String>()

    //日期筛选
    val dateFilterLive = MutableLiveData<DateFilterModel>()

    //加载动作
    val loadingLive = MutableLiveData<Boolean>()

    //刷新用户信息
    val refreshLive = MutableLiveData<Boolean>()

    //开启快捷充值
    val enabledLive = MutableLiveData<Boolean>()

    //点击背景预览网格图片
    var gridLive = MutableLiveData<CommonGridObj>()

    //默认支付方式
    val payKindLive = MutableLiveData<PayKindRsp>()

    //默认展示的头像
    var avatarLive = MutableLiveData<String>()

    //系统变量
    var constantLive = MutableLiveData<ConstantRsp>(null)

    //站点信息
    var siteInfoLive = MutableLiveData<SiteInfoRsp>(null)

    //站点信息V2
    var siteInfoV2Live = MutableLiveData<SiteInfoV2Rsp>(null)

    //bannerList
    var bannerLive = MutableLiveData<Array<GameBannerData>>(null)

    //批量存入，取款使用banner
    var promoBannerLive = MutableLiveData<Array<GameBannerData>>(null)

    //平台展示内容
    var filterLive = MutableLiveData<Array<FilterRsp>>(null)

    //彩种展示内容
    var countLive = MutableLiveData<Int>(null)

    //游戏种类
    var gameKindsLive = MutableLiveData<Array<GameKinds>>(null)

    //游戏大厅banner
    var gameBannerLive = MutableLiveData<Array<GameBannerData>>(null)

    //存入默认方式
    var payKind: PayKindRsp? = null

    //用户信息
    var userInfoLive = MutableLiveData<GetUserInfoByLoginNameRsp>(null)

    //余额
    var balanceInfo: BalanceInfoRsp? = null

    /**
     * The apply block posts balanceInfo, which is still null here because it is initialized just
     * above, so observers first see null until setBalance runs.
     */
    var balanceLive = MutableLiveData<BalanceInfoRsp>().apply {
        postValue(balanceInfo)
    }

    //管理网络请求列表
    private var disposables = CompositeDisposable()

    /**
     * Fallback token that getToken returns when there is no user. It is set only through
     * saveInitialToken, which also persists it, and clearSession keeps it.
     */
    var initialToken = ""
        private set

    val tag = javaClass.simpleName

    /**
     * Callbacks from queryBalance callers that arrived while a request was already running,
     * chained into one lambda. onBalanceLoaded and onBalanceError take it, reset it to null and
     * invoke it once.
     */
    private var pendingCallback: ((String) -> Unit)? = null

    //获取余额信息
    var userInfoBalance: BalanceInfoRsp?
        get() = balanceInfo
        set(value) {
            // Writes balanceInfo only. Unlike setBalance, it posts nothing to balanceLive, so
            // observers are not told.
            balanceInfo = value
        }

    val observeBalance: LiveData<BalanceInfoRsp>
        get() = balanceLive

    /**
     * isMarginAllowed and isAccountRestrictedFlag both read marginAllowed, so they always return
     * the same value.
     */
    val isMarginAllowed: Boolean
        get() = marginAllowed

    val isAccountRestrictedFlag: Boolean
        get() = marginAllowed

    fun isLoggedIn(): Boolean = loggedIn

    //提现密码已经修改
    fun markWithdrewPwd() {
        // With no user the record stays null, yet saveUserInfo still writes and withdrewPwdLive
        // still gets true.
        userInfo?.withdrewPwd = true
        saveUserInfo()
        withdrewPwdLive.postValue(true)
    }

    //查询KYC状态
    fun loadKycStatus() {
        // Not added to disposables, so disposeRequests leaves it running. On success,
        // onKycStatusLoaded stores the switch info that checkKycStatus reads.
        CustomBussiness.getKycStatusInfo()//查询KYC状态
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp -> onKycStatusLoaded(rsp) }, { e -> onKycStatusError(e) })
    }

    fun loadDepositPayWays() {

        // Without a session the request is skipped and payKind keeps its previous value.
        if (!loggedIn) return

        DepositBussiness.getPayWays()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp -> onDepositPayWaysLoaded(rsp) }, { e -> onDepositPayWaysError(e) })

    }

    //查询游戏平台
    fun loadGamePlatforms() {

        // The empty error handler means a failed request leaves filterLive at its last value. The
        // subscription is tracked so that disposeRequests can cancel it.
        val disposable = GameBussiness.fetchFilters().applyOn()
            .subscribe({ rsps -> onGamePlatformsLoaded(rsps) }, { })

        disposable.disposedBy(disposables)

    }

    //查询游戏Banner
    fun loadDefaultBanners() {

        val disposable = GameBussiness.queryGameBanners().applyOn()
            .subscribe({ datas -> onBannersLoaded(datas) }, { })
        disposable.disposedBy(disposables)

    }

    //加载Banner
    fun loadBannersByEnv(env: String, hash: String) {
        // onBannersLoaded and onEnvBannersLoaded both post to bannerLive, so when this call and
        // loadDefaultBanners overlap, the response handled last decides what observers see.
        val disposable = GameBussiness.fetchAppBanner(env, hash).applyOn()
            .subscribe({ datas -> onEnvBannersLoaded(datas) }, { })

        disposable.disposedBy(disposables)

    }

    //加载提现弹框Banner
    fun loadPromoBannersByEnv(env: String, hash: String) {

        val disposable = GameBussiness.fetchSmallAppBanner(env, hash).applyOn()
            .subscribe({ datas -> onPromoBannersLoaded(datas) }, { })

        disposable.disposedBy(disposables)


    }

    /**
     * Calls the same endpoint as loadPromoBannersByEnv but posts the result to gameBannerLive
     * instead of promoBannerLive.
     */
    fun loadGameBannersByEnv(env: String, hash: String) {

        val disposable = GameBussiness.fetchSmallAppBanner(env, hash).applyOn()
            .subscribe({ datas -> onGameBannersLoaded(datas) }, { })

        disposable.disposedBy(disposables)

    }

    fun loadConstants() {

        val disposable = UserAuthBusiness.fetchConstants()
            .applyOn()
            .subscribe({ rsp -> onConstantsLoaded(rsp) }, { })

        disposable.disposedBy(disposables)

    }

    /**
     * The optional callback receives the response after siteInfoLive is posted, or null on
     * failure, so a caller can wait for one load without observing LiveData.
     */
    fun loadSiteInfo(function: ((SiteInfoRsp?) -> Unit)? = null) {

        val disposable = OthersBussiness.getSiteInfo().applyOn().subscribe({ rsp -> onSiteInfoLoaded(function, rsp) },
            { e -> onSiteInfoError(function, e) })
        disposable.disposedBy(disposables)

    }

    /**
     * The callback gets the response, or null on failure after any error message has been shown as
     * a toast.
     */
    fun loadSiteInfoV2(function: ((SiteInfoV2Rsp?) -> Unit)? = null) {

        val disposable = OthersBussiness.getSiteInfoV2().applyOn().subscribe({ rsp -> onSiteInfoV2Loaded(function, rsp) },
            { e -> onSiteInfoV2Error(function, e) })
        disposable.disposedBy(disposables)

    }

    //查询是否允许开启保证金
    fun checkMarginSwitch() {
        // Nothing is requested when there is no user or its margin switch is off; in the second
        // case marginAllowed keeps whatever value it had.
        userInfo?.let {
            if (it.isMarginSwitch) {
                CustomBussiness.getBzjStatus()//获取保证金状态
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ rsponse -> onMarginSwitchResult(rsponse) }, { e -> onMarginSwitchError(e) })
            }
        }
    }

    fun updateAvatar(avatarStr: String) {
        userInfo?.headShot = avatarStr
        saveUserInfo()
    }

    fun updateEmail(email: String) {
        userInfo?.email = email
        emailLive.postValue(email)
        saveUserInfo()
    }

    fun updateMobileNo(phoneNum: String) {
        LogUtil.debug("存入新的手机号 $phoneNum")
        userInfo?.mobileNo = phoneNum
        phoneLive.postValue(phoneNum)
    }

    //设置保证金
    fun updateMarginAllowed(flag: Boolean) {
        marginAllowed = flag
    }

    fun setBalance(balance: BalanceInfoRsp) {
        balanceInfo = balance
        // setValue notifies observers synchronously and must run on the main thread, which holds
        // for the call from onBalanceLoaded because of observeOn. The postValue after it delivers
        // the same object again later.
        balanceLive.value = balance
        balanceLive.postValue(balance)
    }

    fun refreshUserInfo(function: ((String) -> Unit)? = null) {
        fetchUserInfo(function)
    }

    //关闭登录页：登录状态不变，通知观察者恢复原来的页面
    fun cancelLogin() {
        // Posts the unchanged login state so observers can react to a closed login page without a
        // login.
        loginStateLive.postValue(loggedIn)
    }

    //退出游戏后余额可能变化
    fun exitGame() {
        queryBalance()
    }

    //查询余额
    fun queryBalance(success: ((String) -> Unit)? = null) {
        // Callers without a session are answered at once with an empty message, the same value a
        // successful query passes.
        if (!loggedIn) {
            success?.invoke("")
            return
        }
        // 仅在没有进行中的余额查询时发起请求
        if (BizConstant.getBalanceState() == BizConstant.getBalanceStateIdle()) {
            // Marking the state as loading before subscribing sends every later call to the else
            // branch until onBalanceLoaded or onBalanceError sets it back to idle.
            BizConstant.refreshBalance(BizConstant.getBalanceStateLoading())
            val event = BalanceRefreshEvent(BizConstant.getBalanceStateLoading())
            LiveEventBus.get<BalanceRefreshEvent>("balance").post(event)
            // If the subscription is disposed, for example by disposeRequests, doOnDispose goes
            // through onBalanceError. The state then returns to idle and waiting callers are
            // answered, instead of the state staying at loading.
            val disposable: Disposable = CustomBussiness.getBalanceByFlag(9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { onBalanceError(success, null) }
                .subscribe({ rsp -> onBalanceLoaded(success, rsp) }, { e -> onBalanceError(success, e) })
            disposables.add(disposable)
        } else if (success != null) {
            // Chains the new callback after any that are already waiting. Example: A is waiting
            // and B arrives; pendingCallback becomes a lambda that calls A, then B, with the same
            // message. A caller with no callback adds nothing.
            val waiting = pendingCallback
            pendingCallback = { msg -> waiting?.invoke(msg); success(msg) }
        }
    }

    //登录成功
    fun onLoginSuccess(loginRsp: LoginByPhoneRsp?) {
        // The second key is built by appending loginName, so each login name has its own flag
        // entry.
        CacheManager.get(CacheManager.getApplication().cacheDir).put("cache_key_login_before", true)
        loginRsp?.let {
            CacheManager.get(CacheManager.getApplication().cacheDir).put("cache_show_user_last_login_" + it.loginName, false)
        }
        this.loginInfo = loginRsp
        loggedIn = true
        // A user restored from cache is kept as is, and only its customerId, loginName and token are
        // overwritten. When there is no user, loginRsp must not be null, because its fields are
        // read with !!.
        if (userInfo == null) {
            userInfo = GetUserInfoByLoginNameRsp(
                loginRsp!!.avatar, loginInfo!!.customerId,
                loginInfo!!.customerType, loginInfo!!.loginName,
                loginInfo!!.mobileNo, loginInfo!!.token,
                loginInfo!!.avatar, loginInfo!!.hasAgentParent,
                loginInfo!!.parentLoginName
            )
            userInfo?.loginDate = loginInfo!!.beforeLoginDate
            saveUserInfo()
            // Proxy info is written only for a newly built user whose login reports an agent
            // parent. The patch branch below leaves the cached proxy entry as it is.
            if (loginInfo!!.hasAgentParent) {
                saveProxyInfo(loginInfo!!.parentLoginName)
            }
        } else {
            // With a null loginRsp nothing is patched, although loginInfo was already set to null
            // and loggedIn to true above.
            loginRsp?.let {
                userInfo?.customerId = it.customerId
                userInfo?.loginName = it.loginName
                userInfo?.token = it.token
            }
        }
        // loggedIn is true at this point, so observers always receive true here.
        loginStateLive.postValue(loggedIn)
    }

    //清楚缓存
    fun clearSession() {
        // This clears the cached user, the proxy info and the balance, and puts the margin flag
        // back to its start value for the next user. initialToken is kept, so getToken falls back
        // to it after logout.
        CacheManager.get(CacheManager.getApplication().cacheDir).remove("cache_key_user")
        CacheManager.get(CacheManager.getApplication().cacheDir).remove("cache_proxy_info_")
        loggedIn = false
        userInfo = null
        userInfoLive.postValue(null)
        balanceInfo = null
        balanceLive.postValue(null)
        marginAllowed = true
        loginStateLive.postValue(false)
        BizConstant.sid = ""
    }


    /**
     * 获取代理信息
     * @return UserProxyInfo
     */
    fun getProxyInfo(): UserProxyInfo? {
        // Returns the cached entry only when it comes back as a UserProxyInfo; a missing entry or
        // one of another type gives null.
        val obj = CacheManager.get(CacheManager.getApplication().cacheDir).getAsObject("cache_proxy_info_")
        CacheManager.get(CacheManager.getApplication().cacheDir).getAsObject("cache_proxy_info_")
        if (null != obj && obj is UserProxyInfo) {
            return obj
        }
        return null
    }

    //检查达到什么程度
    fun getProduct(): Int {

        // Falls back through the or() extension when either the user or its product is missing.
        return userInfo?.product.or()

    }

    fun getCustomerId(): String {
        return userInfo?.customerId.or()
    }

    val loginName: String
        get() = userInfo?.loginName.or()

    fun getMobileNo(): String {
        return userInfo?.mobileNo.or()
    }

    fun hasFirstNoType(): Boolean {
        return userInfo?.firstNoType.isNotNullOrEmpty()
    }

    //检查用户信息是否完善
    fun isProfileComplete(): Boolean {
        // A missing user gives false. Otherwise the mobile number, email and firstNoType must all
        // be non-empty and the withdraw password flag must be set.
        return userInfo?.let {
            it.mobileNo.isNotNullOrEmpty() && it.email.isNotNullOrEmpty() && it.isWithdrewPwd && it.firstNoType.isNotNullOrEmpty()
        }.or(false)
    }

    fun getToken(): String {
        // Example: with no user and initialToken "abc", the result is "abc". With a user that has
        // a token, that token wins even when initialToken is set.
        return userInfo?.token.or(initialToken)
    }

    fun getFullName(): String {
        // Needs a user, since userInfo!! throws otherwise. Non-empty parts are joined with spaces.
        // Example: firstName "A", an empty middleName and lastName "C" give "A C"; with an empty
        // lastName the result is "A " with a trailing space.
        val builder = StringBuilder()
        if (userInfo!!.firstName.isNotNullOrEmpty()) {
            builder.append(userInfo!!.firstName)
            builder.append(" ")
        }
        if (userInfo!!.middleName.isNotNullOrEmpty()) {
            builder.append(userInfo!!.middleName)
            builder.append(" ")
        }
        if (userInfo!!.lastName.isNotNullOrEmpty()) {
            builder.append(userInfo!!.lastName)
        }
        return builder.toString()
    }

    //检查存，提币kyc认证情况
    fun checkKycStatus(key: String): Boolean {

        // Without a user or a registration date the answer is false. The switch info comes from
        // SPUtils, written by onKycStatusLoaded. When none is stored yet, this call starts
        // loadKycStatus and still returns false, so a later call may answer differently.
        if (userInfo?.registDate != null) {
            val date = DateTimeUtil.parseDate(userInfo!!.registDate, "yyyy-MM-dd HH:mm:ss")
            val spUtils = SPUtils.getInstance()
            val string = spUtils.getString("KEY_KYC_SWITCH_INFO")
            if (string.isNotNullOrEmpty()) {
                val rsp = GsonUtils.fromJson(string, GetKycStatusInfoRsp::class.java)
                if (rsp != null) {
                    when (key) {
                        "KYC_LOGIN" -> {
                            return if (rsp.KYC_LOGIN.isNotNullOrEmpty()) {
                                // The result is the negation of DateTimeUtil.compareDate applied
                                // to the registration date and the switch date; an empty switch
                                // date gives false.
                                var result = DateTimeUtil.compareDate(date, DateTimeUtil.parseDate(rsp.KYC_LOGIN, "yyyy-MM-dd HH:mm:ss"))
                                result = !result
                                result
                            } else {
                                false
                            }
                        }
                        "KYC_WITHDRAW" -> {
                            // For withdrawals only the presence of a switch value counts; no date
                            // is compared.
                            return rsp.KYC_WITHDRAW.isNotNullOrEmpty()
                        }
                        "KYC_GAME" -> {
                            // Same rule as KYC_LOGIN, using the KYC_GAME date.
                            return if (rsp.KYC_GAME.isNotNullOrEmpty()) {
                                var result = DateTimeUtil.compareDate(date, DateTimeUtil.parseDate(rsp.KYC_GAME, "yyyy-MM-dd HH:mm:ss"))
                                result = !result
                                result
                            } else {
                                false
                            }
                        }
                    }

                }
            } else {
                loadKycStatus()
            }
        }
        // Reached for unknown keys, a null parse result, a missing switch string or a missing
        // registration date.
        return false
    }

    val isWithdrawKycPassed: Boolean
        get() {
            // isFirstIdPending uses userInfo!!, but && runs it only when checkKycStatus returned
            // true, which needs a user with a registration date.
            return checkKycStatus("KYC_WITHDRAW") && isFirstIdPending()
        }

    val isIdVerified: Boolean
        get() {
            // Throws when there is no user. A set firstIdStatus decides alone, with "1" meaning
            // verified; only an empty firstIdStatus lets a non-empty firstNoType count.
            if (userInfo!!.firstIdStatus.isNotNullOrEmpty()) {
                return userInfo!!.firstIdStatus == "1"
            }
            return userInfo?.firstNoType.isNotNullOrEmpty()
        }


    //是否通过游戏KYC
    val isGameKycPassed: Boolean
        get() {
            return checkKycStatus("KYC_GAME") && isFirstIdPending()
        }


    val isLoginKycPassed: Boolean
        get() {
            return checkKycStatus("KYC_LOGIN") && isFirstIdPending()
        }


    fun checkAppVersion(context: Context, channel: String) {
        // Runs only when the channel matches BizConstant.sid. The request is not tracked in
        // disposables.
        if (channel != BizConstant.sid) {
            return
        }
        OthersBussiness.getChannelUserInfo() //获取APP版本
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rspone -> onAppVersionChecked(context, rspone) }, { e -> onAppVersionError(e) })
    }

    private fun onAppVersionChecked(context: Context, rspone: ChannelUserInfoRspone?) {
        var flag = false
        // A null response sets the flag to false, while an empty server version leaves the earlier
        // BizConstant value untouched.
        if (rspone == null) {
            BizConstant.setUpVer(flag)
            return
        }
        if (rspone.version.isNotNullOrEmpty()) {
            val version = CommonUtils.getVersionName(context)
            // Example: local version "1.2.0", server version " 1.2.0 " and value true give true.
            // The server version is trimmed but the local one is not, and any mismatch or a false
            // value gives false.
            flag = version.or("") == rspone.version.trim() && rspone.value
            BizConstant.setUpVer(flag)
        }

    }

    private fun isFirstIdPending(): Boolean {
        return userInfo!!.firstIdStatus != "1"
    }


    private fun onAppVersionError(e: Throwable?) {
        BizConstant.setUpVer(false)
    }

    //保存用户信息
    fun saveUserInfo() {
        LogUtils.d("$userInfo")
        // A null user is written as it is; restoreFromCache then skips it because it is not a
        // GetUserInfoByLoginNameRsp.
        CacheManager.get(CacheManager.getApplication().cacheDir).put("cache_key_user", userInfo)
    }

    /**
     * 保存代理信息
     * @param parentLoginName String?
     */
    private fun saveProxyInfo(parentLoginName: String?) {
        // Always stores true together with the parent name. getProxyInfo reads it back and
        // clearSession removes it.
        CacheManager.get(CacheManager.getApplication().cacheDir).put("cache_proxy_info_", UserProxyInfo(true, parentLoginName.or()))
    }

    //保存默认token
    fun saveInitialToken(value: String) {
        this.initialToken = value
        LogUtils.d("默认token设置 $value")
        // Persisted so that restoreFromCache can load it again on the next start.
        CacheManager.get(CacheManager.getApplication().cacheDir).putString("cache_key_initial_token", value)
    }

    fun restoreFromCache() {
        // Without an Application nothing is restored. A cached user marks the session as logged in
        // without a login call, and loginInfo stays null.
        val app: Application? = CacheManager.getApplication()
        app?.let { aplication ->
            val obj = CacheManager.get(aplication.cacheDir).getAsObject("cache_key_user")
            if (null != obj && obj is GetUserInfoByLoginNameRsp) {
                userInfo = obj
                loggedIn = true
                LogUtil.debug("$loginInfo")
            }
            val value = CacheManager.get(aplication.cacheDir).getAsString("cache_key_initial_token")
            value?.let {
                // Goes through saveInitialToken, which also writes the same value back to the
                // cache.
                saveInitialToken(value)
            }
        }

    }

    fun disposeRequests() {
        // A disposed CompositeDisposable disposes anything added to it afterwards at once, so a
        // new one replaces it and later loads can still run.
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    //获取保证金状态
    private fun onMarginSwitchResult(rsponse: BzjStatusRsponse?) {
        // Margin is allowed only when the response carries collectionInfo; a null response or an
        // error disallows it.
        if (rsponse != null && rsponse.collectionInfo != null) {
            setMarginAllowedFlag(true)
        } else {
            setMarginAllowedFlag(false)
        }
    }

    //获取保证金接口失败
    private fun onMarginSwitchError(e: Throwable?) {
        setMarginAllowedFlag(false)
    }

    //设置是否开启保证金
    fun setMarginAllowedFlag(flag: Boolean) {
        // Without a user the flag is left unchanged. When the user's margin switch is off, the
        // flag is set to true whatever value is passed.
        val info = userInfo ?: return
        // 查询账户保证金开关状态
        if (info.isMarginSwitch) {
            marginAllowed = flag
        } else {
            marginAllowed = true
        }
    }

    //加载系统变量
    private fun onConstantsLoaded(rsp: ConstantRsp?) {
        constantLive.postValue(rsp)
    }

    //加载站点信息
    private fun onSiteInfoLoaded(function: ((SiteInfoRsp?) -> Unit)?, rsp: SiteInfoRsp) {
        siteInfoLive.postValue(rsp)
        function?.invoke(rsp)
    }

    private fun onSiteInfoError(function: ((SiteInfoRsp?) -> Unit)?, e: Throwable?) {
        function?.invoke(null)
    }

    //加载站点信息V2
    private fun onSiteInfoV2Loaded(function: ((SiteInfoV2Rsp?) -> Unit)?, rsp: SiteInfoV2Rsp) {
        function?.invoke(rsp)
    }

    private fun onSiteInfoV2Error(function: ((SiteInfoV2Rsp?) -> Unit)?, e: Throwable) {
        // Shows the error text only when there is one; the callback still receives null.
        if (e.message.isNotNullOrEmpty()) {
            ToastUtils.showToast(LibGlobals.context, e.message)
        }
        function?.invoke(null)
    }

    //查询游戏平台
    private fun onGamePlatformsLoaded(rsps: Array<FilterRsp>) {
        filterLive.postValue(rsps)
    }

    //查询Banner
    private fun onBannersLoaded(datas: Array<GameBannerData>) {
        bannerLive.postValue(datas)
    }

    //查询环境Banner
    private fun onEnvBannersLoaded(datas: Array<GameBannerData>) {
        bannerLive.postValue(datas)
    }

    //查询提现弹框Banner
    private fun onPromoBannersLoaded(datas: Array<GameBannerData>) {
        promoBannerLive.postValue(datas)
    }

    private fun onGameBannersLoaded(datas: Array<GameBannerData>) {
        gameBannerLive.postValue(datas)
    }

    private fun onBalanceError(function: ((String) -> Unit)?, e: Throwable?) {
        // The direct caller is answered first, with the error text or the fallback message. Then
        // the state returns to idle and the chained waiters get the same text.
        function?.invoke(e?.message.or(ExceptionConstants.unexpectedErrorMessage))

        val event = BalanceRefreshEvent(BizConstant.getBalanceStateIdle())
        LiveEventBus.get<BalanceRefreshEvent>("balance").post(event)
        BizConstant.refreshBalance(BizConstant.getBalanceStateIdle())
        val waiting = pendingCallback
        pendingCallback = null
        waiting?.invoke(e?.message.or(ExceptionConstants.unexpectedErrorMessage))

    }

    //查询用户信息
    fun fetchUserInfo(success: ((String) -> Unit)? = null) {
        // Callers without a session get an empty message at once. The request itself is not
        // tracked in disposables.
        if (!loggedIn) {
            success?.invoke("")
            return
        }
        CustomBussiness.getUserInfoFull()//用户信息
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp -> onUserInfoLoaded(success, rsp) }, { e -> onUserInfoError(success, e) })
    }

    private fun onUserInfoLoaded(function: ((String) -> Unit)?, rsp: GetUserInfoByLoginNameRsp) {
        // Checked again because clearSession may run while the request is in flight; without this
        // check a logged-out session would get its user record and cache entry back.
        if (!loggedIn) {
            function?.invoke("")
            return
        }
        userInfo = rsp
        saveUserInfo()
        function?.invoke("")
        // The callback runs before userInfoLive is posted and receives an empty message for
        // success, matching queryBalance.
        userInfoLive.postValue(userInfo)
    }

    private fun onUserInfoError(function: ((String) -> Unit)?, e: Throwable?) {
        // Only the callback is told; userInfo and the cache keep their previous state.
        function?.invoke(e?.message.or(ExceptionConstants.unexpectedErrorMessage))
    }

    //查Kyc状态
    private fun onKycStatusLoaded(rsp: GetKycStatusInfoRsp?) {
        rsp?.let {
            // Stored as JSON under the key that checkKycStatus reads; a null response keeps the
            // stored value.
            SPUtils.getInstance().put("KEY_KYC_SWITCH_INFO", GsonUtils.toJson(it))
        }
    }

    private fun onKycStatusError(e: Throwable?) {
    }

    //查询存款方式
    private fun onDepositPayWaysLoaded(rsp: DepositPayWayRsp?) {
        rsp?.let {
            // The last kind whose code equals "OLPAY" wins; if none matches, payKind keeps its
            // previous value.
            it.payKindRspList.forEach { kind ->
                if (kind.kindCode.equals("OLPAY")) {
                    payKind = kind
                }
            }
        }
    }

    private fun onDepositPayWaysError(e: Throwable?) {
    }

    //查询余额
    private fun onBalanceLoaded(function: ((String) -> Unit)?, rsp: BalanceInfoRsp) {
        // A balance that arrives after logout is dropped, but the callback and waiting callers are
        // still answered.
        if (loggedIn) {
            setBalance(rsp)
        }
        function?.invoke("")

        // The state is reset to idle, and pendingCallback is cleared, before the waiting callers
        // run. So a callback that calls queryBalance again starts a new request instead of joining
        // the finished one.
        val event = BalanceRefreshEvent(BizConstant.getBalanceStateIdle())
        LiveEventBus.get<BalanceRefreshEvent>("balance").post(event)
        BizConstant.refreshBalance(BizConstant.getBalanceStateIdle())
        val waiting = pendingCallback
        pendingCallback = null
        waiting?.invoke("")

    }


}
