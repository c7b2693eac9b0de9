/*
 * Shows one web page in a WebView, taking the address and title from the fragment arguments and
 * resolving a relative address against the first base URL. A ten-second Timer posts to a
 * main-thread Handler, which shows either the retry view or the content from the page's progress
 * and title; the WebChromeClient progress and title callbacks can make the same choice sooner.
 * Links the page opens pass through overrideUrlLoading, which acts on password-change signals and
 * otherwise defers to the route manager. File requests from the page open an image chooser or the
 * camera, and the WebView's pending callback waits in a field until onActivityResult or the camera
 * result answers it. LiveData and event-bus observers reload deposit and withdraw pages with a
 * fresh ticket, strip login parameters when the login state changes, and decide on the deposit
 * bonus popup after back is pressed.
 */
package com.dorteren.sport.common

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.common.model.LogOutEvent
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentCommonBroBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.deposit.controller.DepositBonusPopupController
import com.dorteren.sport.main.game.model.VideoSizeEvent
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.manager.WebViewRouteManager
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.WebViewUtil
import com.dorteren.sport.widget.floating.ZohoFloatingViewManager
import com.blankj.utilcode.util.LogUtils
import com.github.nukc.stateview.StateView
import com.hl.ui.dialog.TopToast
import com.hl.utils.GlideEngine
import com.hl.utils.ScreenUtil
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.response.PromoBean
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.getResColor
import com.valvonex.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.zoho.ZohoManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Timer
import java.util.TimerTask
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.FileStorageUtil
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.UrlUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * The refresh, load-more and click interface methods are not registered as listeners anywhere in
 * this class; initView gives smartRefresh its own lambda as the refresh listener and turns off
 * both pull gestures.
 */
class CommonFragment : BaseVisibilityFragment(R.layout.fragment_common_bro), View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener, OnFragmentVisibilityChangedListener {
    private val logTag = "CommonWebviewActivity"
    private var title: String? = null
    private var url: String? = null
    /**
     * Created in onViewCreated only when a URL is present. It is cancelled by its own task after
     * firing, by onPageFinished, or by onDestroyView, whichever comes first.
     */
    private var timeoutTimer: Timer? = null
    /**
     * 10,000 ms. This is the delay before the first load is judged, and also the delay before a
     * retry is judged in showError.
     */
    private var timeoutMillis: Int = 1000 * 10
    private var timeoutTask: TimerTask? = null
    /**
     * Lets a back press on the deposit page start only one user-info refresh. The userInfoLive
     * observer sets it to true again when the user still has no first deposit.
     */
    private var depositPopupAllowed = true
    /**
     * Holds only the camera permission. It is checked before a KYC page loads and before the
     * WebView is granted video capture.
     */
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Both event names are posted on the event bus when the title-bar back button leaves a page in
     * the general branch; LOGOUT_EVENT is also posted after a password change.
     */
    companion object {
        const val SET_PHONE_AND_SECURITY_CENTER_EVENT = "AKONNE_NOTIFY_SET_PHONE_AND_SECURITY_CENTER"
        const val LOGOUT_EVENT = "AKONNE_NOTIFY_LOGOUT"

        @JvmStatic
        fun newInstance(param1: String, param2: String): CommonFragment {
            return CommonFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }

    /**
     * Nothing in this class adds to this list; onRefresh only clears it.
     */
    private var promoList: MutableList<PromoBean> = mutableListOf()
    private val binding by fragmentViewBinding(FragmentCommonBroBinding::bind)

    /**
     * Built lazily and scoped to this fragment. observeLiveData triggers its creation when it
     * binds it to the popup controller.
     */
    private val customViewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                Injection.provideCustomerViewModel()
            }
        ).get(CutomerViewModel::class.java)
    }
    /**
     * Assigned in initView. observeLiveData uses it, so initView has to run first or the lateinit
     * access throws.
     */
    private lateinit var depositBonusPopupController: DepositBonusPopupController
    /**
     * Set by overrideUrlLoading when the page reports a password change. The general back branch
     * then posts LOGOUT_EVENT as well.
     */
    private var loginPwdChanged = false
    /**
     * Set by the deposit back branch. After that, every userInfoLive emission either shows the
     * bonus dialog or closes the activity.
     */
    private var waitingForDeposit = false
    /**
     * Observers that use viewLifecycleOwner stop when the view is destroyed; the LiveEventBus
     * observers use the fragment itself, so their lifetime is the fragment's. onViewCreated calls
     * this after initView.
     */
    fun observeLiveData() {
        depositBonusPopupController.bindViewModel(customViewModel)
        CustomManager.enabledLive.observe(viewLifecycleOwner) {
            // Each CustomManager signal reloads the current page with its own typePosition.
            // enabledLive sends 0 for deposit or withdraw pages, and loadingLive and refreshLive
            // send 1 and 2 for withdraw pages only.
            if (url.isNotNullOrEmpty() && (url!!.contains("deposit?os=0&isShowAppTitle=true") || url!!.contains("withdraw?os=0&isShowAppTitle=true"))) {
                loadUrlWithTypePosition(url!!, "0")
            }
        }
        CustomManager.loadingLive.observe(viewLifecycleOwner) {
            if (url.isNotNullOrEmpty() && url!!.contains("withdraw?os=0&isShowAppTitle=true")) {
                loadUrlWithTypePosition(url!!, "1")
            }
        }
        CustomManager.refreshLive.observe(viewLifecycleOwner) {
            if (url.isNotNullOrEmpty() && url!!.contains("withdraw?os=0&isShowAppTitle=true")) {
                loadUrlWithTypePosition(url!!, "2")
            }
        }
        LiveEventBus
            .get("LOGOUT", LogOutEvent::class.java)
            .observe(this) { onLogout(it) }
        // When the login state changes, the WebView's cache, history and form data are cleared,
        // and all web storage is wiped if the URL carries a ticket. The ticket and loginName
        // parameters are then removed from url, so later reloads use the bare address. A null url
        // throws inside the try and is only printed.
        CustomManager.loginStateLive.observe(viewLifecycleOwner) {
            try {
                binding.webview.clearCache(true)
                binding.webview.clearHistory()
                binding.webview.clearFormData()
                if (url!!.contains("ticket=")) {
                    WebStorage.getInstance().deleteAllData()
                }
                if (url!!.contains("ticket")) {
                    url = UrlUtils.removeParams(UrlUtils.removeParams(url, "ticket"), "loginName")
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
        // Hides the title bar while a video is full size and shows it again otherwise.
        LiveEventBus.get("VIDEO_SIZE", VideoSizeEvent::class.java).observe(this) {
            if (it.fullSize) {
                binding.titleBar.visibility = View.GONE
            } else {
                binding.titleBar.visibility = View.VISIBLE
            }
        }
        // Answers the refresh that the deposit back branch starts: the loading view is hidden
        // first. If the user still has no first deposit date, the popup gate opens again and the
        // bonus dialog is shown; otherwise the host activity closes.
        CustomManager.userInfoLive.observe(viewLifecycleOwner) { rsp ->
            showLoading(false)
            if (waitingForDeposit) {
                if (rsp != null && rsp.firstDepositDate.isNullOrEmpty()) {
                    depositPopupAllowed = true
                    depositBonusPopupController.showBonusDialog(requireActivity() as AppCompatActivity)
                } else {
                    requireActivity().finish()
                }
            }
        }
        LiveEventBus
            .get("depositGoBack", Boolean::class.java)
            .observe(this) {
                if (it) {
                    // 从存款页返回
                    requireActivity().finish()
                }
            }
    }

    private fun onLogout(event: LogOutEvent) {
    }

    /**
     * A game or information page loads only when the fragment becomes visible, and
     * loadGamePageFirstTime limits this further. A null url throws here and the exception is
     * ignored.
     */
    override fun onFragmentVisibilityChanged(isVisibleToUser: Boolean) {
        try {
            if ((isVisibleToUser && url!!.contains("games?os=0&isShowAppTitle=true")) || (isVisibleToUser && url!!.contains(
                    "information?os=0&isShowAppTitle=true"
                )
                        )
            ) {
                loadGamePageFirstTime()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The result comes back in onActivityResult under fileChooserRequestCode, which is 10010.
     */
    fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Browser"), fileChooserRequestCode)
    }

    /**
     * A stored "0", which is also the default, means the page has not loaded yet. After the first
     * load the flag is stored as "1", and from then on this method loads nothing.
     */
    fun loadGamePageFirstTime() {
        if (SPUtils.getString("gamePageIsFirstLoad", "0", requireActivity()).equals("0")) {
            binding.webview.loadUrl(url!!)
            SPUtils.putString("gamePageIsFirstLoad", "1", requireContext())
        }
    }

    /**
     * Without a ticket parameter the URL loads as it is. With one, a new ticket is fetched on the
     * IO scheduler and the result is handled on the main thread: the old ticket is removed,
     * typePosition is added if not empty, and the new ticket is added. For example, a withdraw URL
     * with ticket=old and typePosition "1" loads with typePosition=1 and the fetched ticket. A
     * null response does nothing; a failure shows an error toast and closes the activity.
     */
    fun loadUrlWithTypePosition(mUrl: String, typePosition: String) {
        if (mUrl.contains("ticket=")) {
            CustomBussiness.getTicket().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    if (rsp != null) {
                        var newUrl = UrlUtils.removeParams(mUrl, "ticket")
                        if (typePosition.isNotNullOrEmpty()) {
                            newUrl = UrlUtils.addParam(newUrl, "typePosition", typePosition)
                        }
                        newUrl = UrlUtils.addParam(newUrl, "ticket", rsp.ticket)
                        binding.webview.loadUrl(newUrl!!)
                        LogUtils.d(logTag,mUrl)
                    }
                }, { _ ->
                    TopToast(activity).showError("net error,try later! \n GW_03")
                    requireActivity().finish()
                })
        } else {
            binding.webview.loadUrl(mUrl)
            LogUtils.d(logTag,mUrl)
        }
    }

    /**
     * Pending answer for the WebView's multi-file chooser. Each path that answers it sets it back
     * to null, so the same callback is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri counterpart. onActivityResult and the camera result answer it only when no array
     * callback is pending.
     */
    private var fileCallback: ValueCallback<Uri>? = null
    private var retryTimer: Timer? = null

    fun setFilePathCallback(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback;
    }

    fun setFileCallback(callback: ValueCallback<Uri>?) {
        fileCallback = callback;
    }

    /**
     * Replaces the reference without cancelling the timer it held; onDestroyView cancels whichever
     * timer is held at that point.
     */
    fun setRetryTimer(timer: Timer?) {
        retryTimer = timer;
    }

    /**
     * Returns false if the title contains any of four marker strings; for example, "404 Not Found"
     * gives false. A null title throws, so callers either check for null first or catch the
     * exception.
     */
    fun isPageTitleValid(title: String?): Boolean {
        return !title!!.contains("404") && !title!!.contains("500") && !title!!.contains("Error") && !title!!.contains(
            "无法打开"
        )
    }

    fun getFilePathCallback(): ValueCallback<Array<Uri>>? {
        return filePathCallback
    }

    fun getFileCallback(): ValueCallback<Uri>? {
        return fileCallback
    }

    fun getLogTag(): String {
        return logTag
    }


    fun getRetryTimer(): Timer? {
        return retryTimer;
    }

    /**
     * In landscape the title bar and the floating chat view are hidden. In portrait the floating
     * view is shown, and the bar is shown except on reset-password and bet-record pages. The
     * floating view is changed only while chat is online. Any exception, such as one from a null
     * url, is ignored.
     */
    fun updateTitleBar() {
        try {
            if (ScreenUtil.isLandscape()) {
                binding.titleBar.visibility = View.GONE
                if (ZohoManager.getInstance().isChatOnline) {
                    ZohoFloatingViewManager.getInstance().setFloatingVisible(false)
                }
            } else {
                if (ZohoManager.getInstance().isChatOnline) {
                    ZohoFloatingViewManager.getInstance().setFloatingVisible(true)
                }
                binding.titleBar.visibility = if (url!!.contains("resetPassword?os=0&isShowAppTitle=true&loginName=") || url!!.contains("betRecord?os=0&isShowAppTitle=true")) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }
            // When title is null or empty it cannot equal "27", so the bar is hidden whenever
            // there is no title, whatever was decided above.
            if (title.isNullOrEmpty() && !title.equals("27")) {
                binding.titleBar.visibility = View.GONE
            }
        } catch (exception: Exception) {
        }
    }
    /**
     * The same code is sent by openImageChooser and checked in onActivityResult.
     */
    private var fileChooserRequestCode: Int = 10010
    /**
     * Results under other request codes are ignored. A pending array callback is answered through
     * handleFileChooserResult. A single-Uri callback receives data.data on RESULT_OK and null on
     * cancel or missing data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("onActivityResult", requestCode.toString())
        var result: Uri? = null
        if (requestCode == fileChooserRequestCode) {
            if (fileCallback == null && filePathCallback == null) {
                return
            }
            if (null != data && resultCode == AppCompatActivity.RESULT_OK) {
                result = data.data
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data)
            } else if (fileCallback != null) {
                fileCallback?.onReceiveValue(result)
                fileCallback = null
            }
        }
    }

    /**
     * Applies the same visibility rules as updateTitleBar, but reads the orientation through
     * isLandscape. After every change it also sets the title size to 19, the bar height to 50 dp
     * and the back icon.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isLandscape) {
            if (ZohoManager.getInstance().isChatOnline) {
                ZohoFloatingViewManager.getInstance().setFloatingVisible(false)
            }
            binding.titleBar.visibility = View.GONE
        } else {
            if (ZohoManager.getInstance().isChatOnline) {
                ZohoFloatingViewManager.getInstance().setFloatingVisible(true)
            }
            binding.titleBar.visibility = if (url!!.contains("resetPassword?os=0&isShowAppTitle=true&loginName=") || url!!.contains("betRecord?os=0&isShowAppTitle=true")) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        binding.titleBar.getTitleView().setTextSize(19f)
        val layoutParams = binding.titleBar.layoutParams
        layoutParams.height = Dip2PixleUtil.dp2px(requireContext(), 50f)
        binding.titleBar.layoutParams = layoutParams
        binding.titleBar.setLeftIcon(requireActivity().getDrawable(R.mipmap.common_back))
        // Hides the bar when there is no title, so the bar stays hidden whatever the orientation.
        if (title.isNullOrEmpty() && !title.equals("27")) {
            binding.titleBar.visibility = View.GONE
        }
    }

    /**
     * The timers are cancelled before the view goes away so that no timer task posts to the
     * handler, which reads binding, after this point. A KYC page is replaced by a blank page
     * first.
     */
    override fun onDestroyView() {
        try {
            timeoutTimer?.purge()
            timeoutTimer?.cancel()
            retryTimer?.purge()
            retryTimer?.cancel()
            if (url!!.contains("KYCAutomation?os=0&isShowAppTitle=true")) {
                binding.webview.loadUrl("about:blank")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }
    /**
     * The arguments have to be read before initView, and initView has to run before
     * observeLiveData, because observeLiveData uses the controller that initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "param1" holds the page URL and "param2" the title; both are read before initView,
        // which depends on them.
        arguments?.let {
            url = it.getString("param1")
            title = it.getString("param2")
        }
        initView()
        initData()
        if (!StringUtils.isEmpty(url)) {
            // Any address that contains "http", including https, is used as it is. Otherwise it is
            // joined to the first base URL without a doubled slash: both "/promo" and "promo"
            // become the base followed by "promo".
            if (!url!!.contains("http")) {
                url = if (url!!.startsWith("/")) {
                    BaseEnv.getBaseUrls()[0] + url!!.subSequence(1, url!!.length)
                } else {
                    BaseEnv.getBaseUrls()[0] + url
                }
            }
            binding.stateView.showLoading()
            // The camera permission request does not block the load; the page loads while the
            // system dialog is shown.
            if (url!!.contains("KYCAutomation") && !hasRequiredPermissions()) {
                requestCameraPermission()
            }
            binding.webview.loadUrl(url!!)
            org.hl.libary.utils.LogUtil.d("WEB_URL", url)
            // After timeoutMillis the task sends message 1 to the handler, which shows the error
            // or the content, and then cancels its own timer so it runs only once.
            timeoutTimer = Timer()
            timeoutTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(1)
                    timeoutTimer!!.cancel()
                    timeoutTimer!!.purge()
                }
            }
            timeoutTimer!!.schedule(timeoutTask, timeoutMillis.toLong())
        } else {
            // With an empty link only a toast is shown: nothing loads, no timer is set and the
            // loading state is never shown.
            TopToast(requireContext()).showError("link is empty")
        }
        observeLiveData()
    }

    fun initData() {
    }

    /**
     * Builds the popup controller, the title bar, the refresh layout, the WebView settings and
     * clients, and the back-key handling, and ends with updateTitleBar. It reads url, so the
     * arguments must already be read.
     */
    private fun initView() {
        depositBonusPopupController = DepositBonusPopupController(viewLifecycleOwner)
        if (!title.isNullOrEmpty()) {
            binding.titleBar.visibility = if (url!!.contains("resetPassword?os=0&isShowAppTitle=true&loginName=") || url!!.contains("betRecord?os=0&isShowAppTitle=true")) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.titleBar.setTitle(title)
            // On password-setup pages back is hidden, and a green Skip button closes the activity
            // and opens the home screen.
            if (url!!.contains("setLoginPwd")) {
                binding.titleBar.leftView.hide()
                binding.titleBar.setBackgroundColor(getResColor(R.color.white))
                binding.titleBar.rightView.text = "Skip"
                binding.titleBar.rightView.setTextColor(getResColor(R.color.green_3f9e43))
                binding.titleBar.rightView.textSize = 16f
                TypefaceUtil.applyTypeface(context, binding.titleBar.rightView)

                binding.titleBar.rightView.onSafeClick {
                    requireActivity().finish()
                    EntryUtil.openHome()
                }
            } else {
                if (url!!.contains("resetPassword?os=0&isShowAppTitle=true&loginName=")) {
                    binding.titleBar.setBackgroundColor(getResColor(R.color.white))
                }
            }
            // Does nothing only on a setPhone page whose stored previous page is "login".
            // Bank-order pages step back inside the WebView. KYC pages step back unless the
            // current URL is a security or KYC page or there is no history, in which case the
            // activity closes. Deposit pages go through the first-deposit check. All other pages
            // force portrait, close the activity and post the event-bus events.
            binding.titleBar.leftView.setOnClickListener {
                if ((!url!!.contains("setPhone") || !SPUtils.getString(
                        "setPhonePreviousPage",
                        "",
                        requireContext()
                    ).equals("login"))
                ) {
                    if (binding.webview.url!!.contains("bankorder?")) {
                        binding.webview.goBack()
                    } else if (url!!.contains("KYCAutomation?os=0&isShowAppTitle=true")) {
                        if (!binding.webview.url!!.contains("security") && !binding.webview.url!!.contains("KYCAutomation")) {
                            if (binding.webview.canGoBack()) {
                                binding.webview.goBack()
                            } else {
                                requireActivity().finish()
                            }
                        } else {
                            requireActivity().finish()
                        }
                    } else if (url!!.contains("deposit?os=0&isShowAppTitle=true")) {
                        // For a user with no first deposit, only the first press takes effect;
                        // later presses do nothing until userInfoLive opens the gate again.
                        if (CustomManager.userInfo!!.firstDepositDate.isNullOrEmpty()) {
                            if (depositPopupAllowed) {
                                depositPopupAllowed = false
                                waitingForDeposit = true
                                showLoading(true)
                                // Refreshes the user info 500 ms later; the userInfoLive observer
                                // then shows the popup or closes the activity.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    CustomManager.refreshUserInfo()
                                }, 500)
                            }
                        } else {
                            requireActivity().finish()
                        }
                    } else {
                        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        requireActivity().finish()
                        LiveEventBus.get<Any>(SET_PHONE_AND_SECURITY_CENTER_EVENT)
                            .post(SET_PHONE_AND_SECURITY_CENTER_EVENT)
                        if (loginPwdChanged) {
                            LiveEventBus.get<Any>(LOGOUT_EVENT).post(LOGOUT_EVENT)
                        }
                    }
                }
            }
        } else {
            binding.titleBar.visibility = View.GONE
        }
        // Seven taps on the title show the current url in a hidden text view.
        CommonUtils.multiClickCallback(
            binding.titleBar.titleView,
            7
        ) { isClick ->
            binding.url.text = url
            binding.url.visibility = View.VISIBLE
        }
        // Both gestures are turned off, so the refresh listener below runs only if a refresh is
        // started some other way.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)
        initStateView()
        WebViewUtil.initSettings(binding.webview.settings)
        // Remote debugging of web contents is on only when the app is built as debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        }
        // Back key-up is consumed whenever the WebView has history. Only KYC pages act on it, by
        // stepping back or closing the activity; on other pages the event is consumed without any
        // navigation. With no history, false lets the activity handle back.
        binding.webview.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && binding.webview.canGoBack()) {
                    if (url!!.contains("KYCAutomation?os=0&isShowAppTitle=true")) {
                        if (!binding.webview.url!!.contains("security") && !binding.webview.url!!.contains(
                                "KYCAutomation"
                            )
                        ) {
                            binding.webview.goBack()
                        } else {
                            requireActivity().finish()
                        }
                    }
                    return true
                }
                return false
            }
        })
        binding.smartRefresh.setOnRefreshListener {
            if (!(url.isNullOrEmpty())) {
                binding.webview.loadUrl(url!!)
                LogUtils.d(logTag,url!!)
            }
        }
        // Both shouldOverrideUrlLoading overloads lead to overrideUrlLoading. The request overload
        // uses the default handling when the request or its URL is null.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(
                    view,
                    url
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                var ret = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null && request.url != null) {
                    ret = overrideUrlLoading(
                        view,
                        request.url.toString()
                    )
                } else {
                    ret = super.shouldOverrideUrlLoading(view, request)
                }
                return ret
            }

            // Cancelling the timeout here means a page that finishes in time is never judged by
            // the handler; the progress callback has already decided what to show.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                try {
                    LogUtil.debug("webUrl:URL-" + binding.webview.url + "    title:" + binding.webview.title)
                    if (null != timeoutTimer) {
                        timeoutTimer!!.cancel()
                        timeoutTimer!!.purge()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only logs the error code; the error view depends on the title and progress checks.
            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                LogUtil.debug(
                    "webUrl:errorCode:" + error.errorCode
                )
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            // Grants only the video-capture resources, and only while the app holds the camera
            // permission; anything else is denied. For example, a request for video and audio gets
            // video only.
            @RequiresApi(api = Build.VERSION_CODES.P)
            override fun onPermissionRequest(request: PermissionRequest) {
                try {
                    val cameraResources = request.getResources()
                        .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                        .toTypedArray()
                    if (hasRequiredPermissions() && cameraResources.isNotEmpty()) {
                        request.grant(cameraResources)
                    } else {
                        request.deny()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A progress of 0 or at least 70 counts as loaded. For example, 45 shows the bar at
            // 45, while 80 hides it and chooses between the error view and the content from the
            // title. A null title leaves the state as it is.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    if (null != binding) {
                        if (newProgress == 0 || newProgress >= 70) {
                            binding.progress.visibility = View.GONE
                            val title = binding.webview.title
                            if (null != title) {
                                if (!isPageTitleValid(title)) {
                                    showError()
                                } else {
                                    binding.smartRefresh.finishRefresh()
                                    binding.stateView.showContent()
                                }
                            }
                        } else {
                            binding.progress.visibility = View.VISIBLE
                            binding.progress.progress = newProgress
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                try {
                    // Checks three of the four markers used by isPageTitleValid. A valid title on
                    // a bank-order or deposit URL replaces the title-bar text.
                    if (!title.contains("404") && !title.contains("500") && !title.contains("Error")) {
                        if (binding.webview.url != null && binding.webview.url!!.contains("bankorder?")) {
                            binding.titleBar.getTitleView().setText("Bank Account Deposit")
                        }
                        if (binding.webview.url != null && binding.webview.url!!.contains("deposit?os=0&isShowAppTitle=true")) {
                            binding.titleBar.getTitleView().setText("Deposit")
                        }
                        LogUtil.debug(
                            "webUrl:currency:" + binding.webview.url + "   " + binding.webview.title
                        )
                    } else {
                        showError()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A request still pending is answered with null before the new callback is stored, so
            // the earlier request is closed. Returning true means this fragment now owns the
            // callback; if the chooser or camera cannot start, the callback is dropped and false
            // is returned.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (getFilePathCallback() != null) {
                        getFilePathCallback()!!.onReceiveValue(null)
                        setFilePathCallback(null)
                    }
                    setFilePathCallback(filePathCallback)
                    fileChooserParams.createIntent()
                    try {
                        if (fileChooserParams.isCaptureEnabled) {
                            openPictureCamera()
                        } else {
                            openImageChooser()
                        }
                    } catch (e: ActivityNotFoundException) {
                        setFilePathCallback(null)
                        TopToast(activity).showWarning("Cannot Open File Chooser")
                        return false
                    }
                    return true
                } else {
                    TopToast(activity).showWarning("Cannot Open File Chooser")
                    return false
                }
            }
        }
        updateTitleBar()
    }

    private var capturedImagePath: String = ""
    /**
     * Read when the fragment is constructed. Compressed camera photos are saved here, and a null
     * path throws during construction.
     */
    private val picturePath: String = FileStorageUtil.getPictureDirPath()!!
    /**
     * Loads the loading animation into the loading layout whenever the state view inflates it.
     */
    fun initStateView() {
        binding.stateView.setOnInflateListener(object : StateView.OnInflateListener {
            override fun onInflate(layoutId: Int, inflatedView: View) {
                if (layoutId == binding.stateView.loadingResource) {
                    val loadingImageView: ImageView =
                        inflatedView.findViewById<ImageView>(R.id.loading)!!
                    ImgLoadUtil.loadImage(
                        requireContext(),
                        loadingImageView,
                        R.mipmap.loading_circle_ing
                    )
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        promoList.clear()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Any orientation other than portrait, including undefined, counts as landscape. If the
     * resources cannot be read, the result is true.
     */
    val isLandscape: Boolean
        get() {
            try {
                val configuration = resources.configuration
                return configuration.orientation != Configuration.ORIENTATION_PORTRAIT
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return true
        }

    /**
     * Casts context to Activity, so the fragment must be attached to an Activity.
     */
    private fun hasRequiredPermissions(): Boolean {
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context as Activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    /**
     * Sent with request code 1; no permission result is handled in this class.
     */
    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(context as Activity, requiredPermissions, 1)
    }
    /**
     * Returning true stops the WebView from loading the URL. The first scheme signal hides Skip
     * and records the password change while the page stays. The second records it, posts logout,
     * opens home when the stored setLoginPwdPage is "login", and closes the top activity. Other
     * URLs go to the route manager; false, including after an exception, lets the WebView load
     * normally.
     */
    private fun overrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            LogUtil.debug("webUrl:$url")
            if (url.contains("bingo://update_loginpwd_2_success")) {
                binding.titleBar.rightView.hide()
                loginPwdChanged = true
                return true
            } else if (url.contains("bingo://update_loginpwd_success")) {
                loginPwdChanged = true
                LiveEventBus.get<Any>(LOGOUT_EVENT).post(LOGOUT_EVENT)
                val topActivity =
                    ActivityStackManager.getInstance().currentActivity()
                if (topActivity != null) {
                    if (SPUtils.getString("setLoginPwdPage", "security", requireContext()).equals("login")) {
                        EntryUtil.openHome()
                    }
                    topActivity.finish()
                }
                return true
            } else if (WebViewRouteManager.getInstance().interceptUrl(
                    binding.webview,
                    url,
                    this@CommonFragment.requireContext()
                )
            ) {
                return true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * Shows the retry view. A retry click replaces retryTimer, reloads url with the loading view,
     * and after timeoutMillis sends message 2, which the handler treats the same way as the first
     * timeout.
     */
    private fun showError() {
        try {
            binding.smartRefresh.finishRefresh()
            binding.progress.visibility = View.GONE
            binding.stateView.showRetry()
            binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    retryTimer?.cancel()
                    retryTimer = Timer()
                    val retryTask: TimerTask = object : TimerTask() {
                        override fun run() {
                            handler.sendEmptyMessage(2)
                            retryTimer!!.cancel()
                            retryTimer!!.purge()
                        }
                    }
                    // The task cancels its timer on its first run, so the repeating period never
                    // produces a second run.
                    retryTimer!!.schedule(retryTask, timeoutMillis.toLong(), 2L)
                    binding.progress.visibility = View.VISIBLE
                    binding.stateView.showLoading()
                    binding.webview.loadUrl(url!!)
                    LogUtils.d(logTag,url)
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Shows the error view when a page is still loading after the timeout or its title reports an error
    private val handler = object : Handler(
        Looper.getMainLooper()
    ) {
        // Ignores the message code. A progress from 1 to 70 shows the error view; otherwise the
        // title decides. For example, progress 100 with the title "Home" shows the content. A null
        // title throws, and the exception is caught, so the state stays as it is.
        override fun handleMessage(msg: Message) {
            try {
                if (binding.webview != null) {
                    if (binding.webview.progress <= 70
                        && binding.webview.progress != 0
                    ) {
                        showError()
                    } else {
                        if (!isPageTitleValid(binding.webview.title)) {
                            showError()
                        } else {
                            binding.smartRefresh.finishRefresh()
                            binding.stateView.showContent()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the camera through PictureSelector with English labels, compresses the photo to
     * picturePath, and passes the compressed file's Uri to whichever WebView callback is pending.
     */
    private fun openPictureCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setLanguage(LanguageConfig.ENGLISH)
            .compress(true)
            .minimumCompressSize(1024)
            .compressSavePath(picturePath)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // An empty result is only logged and leaves the callbacks pending.
                    if (!result.isEmpty()) {
                        Log.d(logTag, result[0].toString())
                        capturedImagePath = result[0]!!.compressPath

                        val photoURI = Uri.fromFile(File(capturedImagePath))

                        if (filePathCallback != null) {
                            if (capturedImagePath != null) {
                                val results = arrayOf(photoURI)
                                for (uri in results) {
                                    Log.e(logTag, "系统返回URI：$uri")
                                }
                                filePathCallback!!.onReceiveValue(results)
                            } else {
                                filePathCallback!!.onReceiveValue(null)
                            }
                            filePathCallback = null
                        } else if (fileCallback != null) {
                            fileCallback!!.onReceiveValue(photoURI)
                            setFileCallback(null)
                        }
                    } else {
                        Log.d(logTag, "failed")
                    }
                }

                override fun onCancel() {
                    Log.d(logTag, "cancelled")
                    // A cancel answers only the array callback; a pending single-Uri callback
                    // stays unanswered.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }

            })
    }

    /**
     * Answers the array callback: on RESULT_OK a non-null data Uri is sent as a one-element array
     * and a null Uri is sent as null. The callback is cleared at the end in every case.
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            val results = arrayOf(uri)
                            for (uri1 in results) {
                                Log.e(logTag, "系统返回URI：$uri1")
                            }
                            filePathCallback!!.onReceiveValue(results)
                        } else {
                            filePathCallback!!.onReceiveValue(null)
                        }
                    }
                }

                // A cancelled chooser sends null, which closes the page's file request.
                AppCompatActivity.RESULT_CANCELED -> filePathCallback!!.onReceiveValue(null)
                else -> {}
            }
            filePathCallback = null
        }
    }
}
