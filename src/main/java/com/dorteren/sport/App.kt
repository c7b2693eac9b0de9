/*
 * Sets up the process in two phases. onCreate first fills the static accessors. It then sets up,
 * in a fixed order, crash handling, both caches, the restored user, the HTTP client, the font, the
 * channel code, the customer id, chat and push. initFramework is the later phase. It sets the
 * RxJava error handler, starts ServiceSDK, sets the SmartRefreshLayout defaults, requests a token
 * unless one is already stored and registers the floating-window callbacks. Only then does it load
 * site and welcome data. The token request's subscription goes into disposables, which onTerminate
 * disposes.
 */
package com.dorteren.sport

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.dorteren.sport.common.RequestHeader
import com.dorteren.sport.common.ServerAddress
import com.dorteren.sport.config.INetConfig
import com.dorteren.sport.utils.ChannelUtils
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.LogHelper
import com.dorteren.sport.widget.MClassicsHeader
import com.dorteren.sport.widget.floating.FloatWindowActivityLifecycleCallbacks
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.hl.UIApp
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.UserManage
import com.tortador.sdklib.net.businese.HomeBusiness
import com.tortador.sdklib.net.businese.TokenBusiness
import com.tortador.sdklib.net.response.TokenModel
import com.tortador.sdklib.net.response.WelcomeInfo
import com.valvonex.cache.CacheManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.appflyer.AppsFlyerManager
import com.lib.jiguang.JiGuangManager
import com.lib.zoho.ZohoManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * Process-wide setup. onCreate runs the init steps in order; initFramework is called from
 * SplashActivity and ends with loadSiteInfo and loadWelcomeInfo once the SDK is set up.
 */
class App : Application() {
    /**
     * Holds the token subscription so onTerminate can dispose it.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Set in onCreate; until then context's getter throws a NullPointerException because of
        // the !! on a null value.
        var application:Application? = null
        val context: Context
            get() = application!!

        // Assigned in onCreate, so getInstance throws UninitializedPropertyAccessException if
        // called before the application is created.
        private lateinit var instance: App

        fun getInstance(): App = instance

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return MClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }

        private fun initEntry() {
            EntryUtil.doNothing()
        }

        private fun saveToken(model: TokenModel) {
            // The same parsed token goes to both managers; loadToken returns early without
            // fetching while CustomManager.initialToken is non-empty.
            UserManage.setToken(model.parse32ByteToken())
            CustomManager.saveInitialToken(model.parse32ByteToken())
        }

        private fun onTokenError(e: Throwable) {
        }

        private fun handleWelcome(info: WelcomeInfo) {
            if (info.mWebUrl.isNotBlank()) {
            }
        }

        private fun onWelcomeError(e: Throwable) {
        }

        private fun ignoreError(e: Throwable?) {}
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    fun getDisposables(): CompositeDisposable = disposables

    fun initChannel(){
        // AppsFlyer is initialised whatever the channel; only the stored channel code below
        // depends on it.
        AppsFlyerManager.getInstance().init(this)
        val util  = ChannelUtils()
        val channel = util.getChannel(this)
        // A null or empty channel and "google_play" leave the "channel" preference untouched; any
        // other channel writes a value. For example, "huawei" stores its code, while an unlisted
        // channel such as "other" stores an empty string because channelCode keeps its initial
        // value.
        if(channel.isNotNullOrEmpty()){
            if (channel != "google_play"){
                var channelCode = ""
                when(channel){
                    "huawei"->{
                        channelCode = "1007260442"
                    }
                    "xiaomi"->{
                        channelCode = "1007260438"
                    }
                    "oppo"->{
                        channelCode = "1007260443"
                    }
                    "vivo"->{
                        channelCode = "1007260441"
                    }
                    "sanxing"->{
                        channelCode = "1007260440"
                    }
                }
                SPUtils.putString("channel", channelCode, this)
            }
        }
    }

    fun initCrashHandler() {
        val config = CaocConfig.Builder.create()
            .backgroundMode(1)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(true)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(1500)
            .errorDrawable(R.mipmap.icon_load_fail)
            .eventListener(object : CustomActivityOnCrash.EventListener {
                override fun onLaunchErrorActivity() {}
                override fun onRestartAppFromErrorActivity() {}
                override fun onCloseAppFromErrorActivity() {}
            })
        // Runs second in onCreate, right after the static fields are set, so these settings apply
        // before the remaining startup steps run.
        config.apply()
    }

    fun initEasyHttp() {
        EasyConfig.E(OkHttpClient.Builder().build())
            .C(ServerAddress())
            .s(RequestHeader())
            .v(object : IRequestInterceptor {
                // Called with the headers of each outgoing request; it stamps a "timestamp" header
                // with the current time in milliseconds as a decimal string.
                override fun a(request: HttpRequest<*>?, params: HttpParams?, headers: HttpHeaders) {
                    headers.f("timestamp", System.currentTimeMillis().toString())
                }
            })
            .A(1)
            .B(2000L)
            .b("token", "6666666")
            .n()
    }


    /**
     * Runs last in initFramework, after ServiceSDK has been initialised and the token request has
     * been started; it does not wait for the token to arrive.
     */
    private fun onSetupComplete() {
        loadSiteInfo()
        loadWelcomeInfo()
    }

    private fun loadToken() {
        if (CustomManager.initialToken.isNotEmpty()) return
        TokenBusiness.fetchToken()
            .applyOn()
            .subscribe({ model: TokenModel ->
                saveToken(model)
            }, {
                error ->
                onTokenError(error)
            })
            .disposedBy(disposables)
    }

    private fun loadWelcomeInfo() {
        HomeBusiness.getWelcomeInfo()
            .retry(1)
            .applyOn()
            .subscribe(
                { handleWelcome(it) },
                { onWelcomeError(it) }
            )
    }

    fun syncCustomerInfo(){
        // Copies the customer id to BizConstant only when user info exists and its id is
        // non-empty; onCreate calls this after CustomManager.restoreFromCache, so it sees the
        // cached user.
        if (CustomManager.userInfo != null) {
            if (CustomManager.userInfo!!.customerId.isNotNullOrEmpty()) {
                BizConstant.saveCustomerId(CustomManager.userInfo!!.customerId)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Both static accessors are filled before any other step, so code run by the later init
        // calls can already use App.context and getInstance.
        instance = this
        application = this
        initCrashHandler()
        UIApp().init()
        // The SDK's cache (the user restored next) and the app's (the site info) need the
        // application before anything reads them.
        CacheManager.init(this)
        com.`in`.cache.CacheManager.init(this)
        CustomManager.restoreFromCache()
        initEasyHttp()
        // A font that fails to load is only logged; startup continues with the default typeface.
        try {
            TypefaceUtil.setMonospaceTypeface(this, "fonts/HelveticaNeue.ttf")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initChannel()
        syncCustomerInfo()
        initZoho()
        // Push is started with the login state restored from cache above.
        JiGuangManager.withContext(this).initPush(CustomManager.isLoggedIn())

        LiveEventBus.config().enableLogger(false)
    }

    override fun onTerminate() {
        super.onTerminate()
        UserManage.clear()
        disposables.dispose()
    }

    fun initZoho() {
        ZohoManager.getInstance()?.initChat(this)
    }

    fun initFramework() {
        // Errors RxJava cannot deliver to a subscriber go to ignoreError and are dropped, instead
        // of reaching the default handler, which rethrows them on the current thread.
        RxJavaPlugins.setErrorHandler { ignoreError(it) }
        ServiceSDK.getInstance().init(this, INetConfig())
        // Every SmartRefreshLayout that does not set its own header or footer gets MClassicsHeader
        // and ClassicsFooter from these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
        LogHelper.logDebug("User data ${UserManage.getUserData()}")
        loadToken()
        // Lifecycle callbacks only see events after registration, so the activity running
        // initFramework has already passed its own onCreate unseen.
        registerActivityLifecycleCallbacks(FloatWindowActivityLifecycleCallbacks())

        onSetupComplete()
    }

    private fun loadSiteInfo() {
        // The site info is saved only when the response is non-null; loadConstants is called
        // straight after and does not wait for this callback.
        CustomManager.loadSiteInfo { rsp ->
            rsp?.let { Constant.saveSiteInfo(it) }
        }
        CustomManager.loadConstants()
    }
}
