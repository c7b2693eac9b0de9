/*
 * Builds and runs a home screen: setupViews creates controllers and adds their views to the
 * header, content and deposit-bonus layouts, then observeLiveData binds those controllers to the
 * view models and subscribes to LiveData and LiveEventBus channels, and loadData starts the
 * site-info and game-kinds requests. A successful site-info response is stored in shared state,
 * posted on the bus and starts a repeating daemon Timer whose tasks send numbered messages to a
 * main-looper Handler, which then calls the view model on the main thread. Login events drive push
 * setup, a notification-subscription flow with bounded retries, and a split-flag check polled at
 * growing delays. Visibility changes are broadcast on the bus, and hiding the page switches off
 * the floating view and cancels the timer.
 */
package com.dorteren.sport.main.home.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentBgoHomeV3Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.home.controller.HomeAdvPopuDialogController
import com.dorteren.sport.main.home.controller.HomeBrandStoriesViewController
import com.dorteren.sport.main.home.controller.HomeDepositBonusController
import com.dorteren.sport.main.home.controller.HomeGameCategoriesController
import com.dorteren.sport.main.home.controller.HomeGameCategoriesControllerV3
import com.dorteren.sport.main.home.controller.HomeHeadViewController
import com.dorteren.sport.main.home.controller.HomeMilestoneController
import com.dorteren.sport.main.home.controller.HomeTopBannerController
import com.dorteren.sport.main.home.controller.HomeVideoViewControllerV4
import com.dorteren.sport.main.home.event.HomePageVisiableChangeEvent
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.user.view.BindPhoneFragment
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.floating.SportsFloatingViewManager
import com.aries.ui.view.radius.RadiusTextView
import com.github.nukc.stateview.StateView
import com.github.xubo.statusbarutils.StatusBarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.PhoneBindData
import com.tortador.sdklib.net.bgresponse.PhoneBindSwitch
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.BizComGlobals
import com.lib.jiguang.JiGuangManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic
import org.hl.libary.LibGlobals
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

/**
 * Registers itself as its own visibility listener in onViewCreated, so each show or hide reaches
 * onVisibilityChanged, which forwards it through the event bus back to an observer in this class.
 */
class BgoHomeFragmentV3:
    BaseVisibilityFragment(R.layout.fragment_bgo_home_v3),
    OnFragmentVisibilityChangedListener
{
    // Bound to customerViewModel rather than the home view model, and asked to update its bonus
    // visibility 200 ms after each page-visibility event.
    lateinit var homeDepositBonusController: HomeDepositBonusController

    // The current repeating task and its Timer, shared by startPolling and startFastDomainPolling;
    // the cancel calls elsewhere act only on the pair stored at that moment.
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // retry counters for querying subscribe categories and changing their status
    private var subscribeQueryRetryCount = 0
    // Set to 1 by the first subscribe request after a category query; SUCCESS with false data or
    // ERROR resends while it is below 3, so one query leads to at most three subscribe requests,
    // and a true result resets it to 0.
    private var notificationRetryCount = 0

    // Each controller that setupViews assigns must be assigned there before observeLiveData reads
    // it, since reading an unassigned lateinit field throws.
    lateinit var homeHeadViewController: HomeHeadViewController
    lateinit var homeGameCategoriesController: HomeGameCategoriesController
    lateinit var homeGameCategoriesControllerV2: HomeGameCategoriesControllerV3
    lateinit var homeBrandNewsController: HomeBrandStoriesViewController
    lateinit var homeMilestoneController: HomeMilestoneController
    lateinit var homeAdvPopuDialogController: HomeAdvPopuDialogController
    lateinit var homeTopBannerController: HomeTopBannerController
    lateinit var homeGameCategoriesControllerV3: HomeGameCategoriesControllerV3
    lateinit var homeVideoViewControllerV4: HomeVideoViewControllerV4

    private val binding: FragmentBgoHomeV3Binding by viewBinding(FragmentBgoHomeV3Binding::bind)
    // Scoped to this fragment through ViewModelProvider, so the factory lambda runs only when no
    // BgoHomeViewModel is stored for it yet and later reads return the same instance.
    private val viewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { Injection.provideBgoHomeViewModel() }
        ViewModelProvider(this, viewModelFactory)
            .get(BgoHomeViewModel::class.java)
    }

    // Also fragment-scoped; it feeds the deposit-bonus controller and the notification query and
    // subscribe requests.
    private val customerViewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { Injection.provideCustomerViewModel() }
        ViewModelProvider(this, viewModelFactory)
            .get(CutomerViewModel::class.java)
    }

    // Set from the visibility events; the set-phone screen is opened only while this is true.
    private var pageVisible: Boolean? = true

    // delay before the next split-flag check: 2s, 5s, 10s, 30s, then stop
    private var pollInterval: Int = 2000

    // Rebuilt from scratch on each successful category query and reused unchanged by every
    // subscribe retry.
    private var subscribeItems: MutableList<SubscribeNotificationCategoryItem> = ArrayList()

    // Built on the main looper, so messages sent from Timer threads are handled on the main
    // thread: 1 reloads bingo info, 2 ends the pull-to-refresh animation, 3 selects the first
    // gateway. Any exception during handling is printed instead of being propagated.
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    1 -> {
                        viewModel.loadBingoInfo(false)
                    }
                    2 -> {
                        binding.refreshLayout.finishRefresh()
                    }
                    3 -> {
                        viewModel.selectFirstGateway()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Shows the loading overlay, which the siteInfo observer hides on SUCCESS or ERROR, and starts
    // the site-info and game-kinds requests.
    fun loadData(integer: Int? = 0) {

        LoadingManage.show(requireActivity())

        viewModel.loadSiteInfo()
        viewModel.loadGameKinds()
    }

    // setupViews has to run before observeLiveData because it assigns the lateinit controllers
    // that observeLiveData binds, and loadData runs last so that every observer is registered
    // before results arrive.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnVisibilityChangedListener(this)
        setupViews()
        observeLiveData()
        loadData()
    }


    // The post is observed later in this class, so pageVisible, the floating view and the timer
    // react to visibility through the bus, just as other listeners on that channel do.
    override fun onVisibilityChanged(visiable: Boolean) {
        LiveEventBus.get<HomePageVisiableChangeEvent>("HomePageVisiableChangeEvent")
            .post(HomePageVisiableChangeEvent(visiable))
        super.onVisibilityChanged(visiable)
    }


    // Reloads everything and ends the refresh animation after a fixed 3000 ms through message 2,
    // whether or not the requests have finished by then.
    private fun onRefreshLayout(it: RefreshLayout) {
        loadData(1)
        handler?.postDelayed({
            sendFinishRefresh()
        }, 3000)
        if (handler == null) binding.refreshLayout.finishRefresh()
    }

    private fun sendFinishRefresh() {

        handler.sendEmptyMessage(2)

    }


    // Every LiveData and bus observer here except the logout one is tied to viewLifecycleOwner, so
    // they stop when the view is destroyed and are registered again with the next view.
    fun observeLiveData() {

        homeHeadViewController.bindViewModel(viewModel)

        homeAdvPopuDialogController.bindViewModel(viewModel)

        homeTopBannerController.bindViewModel(viewModel)

        homeGameCategoriesControllerV3.bindViewModel(viewModel)

        homeVideoViewControllerV4.bindViewModel(viewModel)

        homeDepositBonusController.bindViewModel(customerViewModel)

        viewModel.siteInfo
            .observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Cleared on every success, so a later site-info error shows the code toast
                    // only if an area-limit event sets the flag again in between.
                    LibGlobals.AREA_LIMIT = false
                    showPagoOrAdvDialog()
                    showLoading(false)
                    val rsp = it.data
                    if (rsp != null) {
                        binding.stateView.showContent()
                        Constant.siteInfo = rsp
                        LiveEventBus.get<SiteInfoV2Rsp>(Constant.siteInfoV2Key).post(rsp)
                        // startPolling cancels the timer the fields hold before starting a new
                        // 5-minute poll, so each non-null site-info success restarts the poll.
                        startPolling()
                        // Online game stats are requested only after site info succeeds, using the
                        // fast domain from BaseEnv, and they come back through the gameOnline
                        // observer.
                        viewModel.loadGameOnline(BaseEnv.getFastDomain())
                        CustomManager.refreshUserInfo()
                        CustomManager.siteInfoV2Live.value = rsp
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    if (LibGlobals.AREA_LIMIT) {
                        TopToast(requireContext()).show(it.message + " code:1020")
                    }
                    binding.stateView.showRetry()
                    // The retry listener is set again on each error; a tap shows loading and
                    // repeats only the site-info request, not game kinds.
                    binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {

                        override fun onRetryClick() {
                            showLoading(true)
                            viewModel.loadSiteInfo()
                        }

                    })
                }
                else -> {

                }
            }
        }


        // Runs on each user-info update and decides whether to force the set-phone screen.
        val customManager = CustomManager
        customManager.userInfoLive.observe(viewLifecycleOwner) {
            if (it != null) {
                val siteInfo = CustomManager.siteInfoV2Live.value
                // Saves the login-password flag from each non-null user info under "loginPwdFlag".
                SPUtils.putBoolean("loginPwdFlag", it.loginPwdFlag, requireContext())
                var phoneBindSwitch = PhoneBindSwitch(PhoneBindData(APP = false), PhoneBindData(APP = false))
                // A user-info update that comes before the site info keeps the default.
                if (siteInfo?.PHONE_BIND_SWITCH.isNotNullOrEmpty()) {
                    try {
                        // If parsing throws, the default with both APP flags false stays in place,
                        // so no prompt is opened.
                        phoneBindSwitch = Gson().fromJson(siteInfo!!.PHONE_BIND_SWITCH, PhoneBindSwitch::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The set-phone screen opens only when the user has no mobile number, the AP
                // entry's APP flag is true and the home page is visible; the previous-page key set
                // to "login" here is cleared again when home becomes visible.
                if (CustomManager.userInfo!!.mobileNo.isNullOrEmpty()) {
                    if (phoneBindSwitch.AP?.APP == true && pageVisible == true) {
                        SPUtils.putString("setPhonePreviousPage", "login", requireContext())
                        EntryUtil.openSetPhone("Set Phone Number")
                    }
                }
            }
        }

        // Every event resets the ladder to 2000 ms before the value is checked, so even a true
        // value cuts short any ladder that is still running.
        LiveEventBus.get("isLogin", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                pollInterval = 2000
                if (!it) {
                    // The first split-flag check is only scheduled when the event value is false
                    // (an account was just made) and it is logged in; a true value only resets
                    // the ladder.
                    if (CustomManager.isLoggedIn()) {
                        // LiveData callbacks run on the main thread, so myLooper here is the main
                        // looper and the delayed check runs there.
                        Handler(Looper.myLooper()!!).postDelayed({
                            viewModel.loadSplitFlag()
                        }, 2000)
                    }
                }
            }

        // A success with null data or an ERROR posts no further check, which ends the polling.
        viewModel.splitFlag.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    showLoading(false)
                    val target = it.data
                    if (target != null) {
                        // Steps the delay after each successful check: the first check at 2000 ms
                        // moves it to 5000, then 10000, then 30000, and the fourth success moves
                        // it to 31000, so at most five checks run before the ladder stops.
                        when (pollInterval) {
                            2000 -> pollInterval = 5000
                            5000 -> pollInterval = 10000
                            10000 -> pollInterval = 30000
                            30000 -> pollInterval = 31000
                        }
                        // Polling continues only while the flag is not yet needed and the user is
                        // still logged in; only the run that reaches 31000 posts false on
                        // "isBindPhone", and stopping early because of the flag or a logout posts
                        // nothing.
                        if (pollInterval != 31000 && !target.needP20SplitFlag && CustomManager.isLoggedIn()) {
                            Handler(Looper.myLooper()!!).postDelayed({
                                viewModel.loadSplitFlag()
                            }, pollInterval.toLong())
                        } else if (pollInterval == 31000) {
                            LiveEventBus.get<Boolean>("isBindPhone").post(false)
                        }
                        // Checked on every successful poll apart from the delay logic, so the
                        // bind-phone screen opens as soon as a response needs it and carries a
                        // non-empty status.
                        if (target.needP20SplitFlag && target.registerP20Status.isNotNullOrEmpty()) {
                            BindPhoneFragment.start(requireContext(), target.registerP20Status)
                        }
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                }
                else -> {

                }
            }
        }

        // Sorts error text: empty or null shows the retry view; text with "1020" but not
        // "systeminfo", or with "GW_0005", sets the area-limit flag and opens the area-limit
        // screen; any other text clears the flag and either shows a toast with the retry view or,
        // if it contains "systeminfo", requests site info again. For example, text holding both
        // "1020" and "systeminfo" without "GW_0005" just reloads site info.
        LiveEventBus.get("AREALIMIT", String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if(s == null || s.length == 0){
                    showLoading(false)
                    showRetryState()
                }else
                if (s.contains("1020") && !s.contains("systeminfo")) {
                    showLoading(false)
                    LibGlobals.AREA_LIMIT = true

                    EntryUtil.openAreaLimit()
                } else {
                    if (s.contains("GW_0005")) {//AREA_LIMIT
                        showLoading(false)
                        LibGlobals.AREA_LIMIT = true

                        EntryUtil.openAreaLimit()
                    } else {
                        LibGlobals.AREA_LIMIT = false
                        if (!s.contains("systeminfo")) {
                            showLoading(false)
                            TopToast(context).show("$s ")
                            showRetryState()
                        } else {
                            viewModel.loadSiteInfo()
                        }
                    }
                }
            }
        })

        // Only a non-empty JsonObject is sent on the game-online-stat key; empty results and
        // errors are dropped.
        viewModel.gameOnline.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    val onlineStats = data.data
                    if (onlineStats != null && onlineStats.size() > 0) {
                        LiveEventBus.get<JsonObject>(Constant.gameOnlineStatKey).post(onlineStats)
                    }
                }
                else -> {

                }
            }
        }


        // On each login-state true, push is started with JiGuangManager the first time, while
        // later times post "init" on "init_message" so that the user-message request runs again.
        customManager.loginStateLive.observe(viewLifecycleOwner) {
            if (it) {
                if (JiGuangManager.initialized) {
                    LiveEventBus.get<String>("init_message").post("init")
                } else {
                    JiGuangManager.withContext(requireContext()).initPush(CustomManager.isLoggedIn())
                }
                if (CustomManager.isLoggedIn()) {
                    // Both counters restart for each login; the count is raised after the first
                    // query, so with ERROR retries allowed while it is 1 and 2, one login sends at
                    // most three category queries.
                    subscribeQueryRetryCount = 0
                    notificationRetryCount = 0
                    customerViewModel.loadQueryNotification()
                    subscribeQueryRetryCount++
                }
            }
        }

        // Collects only the categories whose subscribeFlag is -1, each as a new item built from -1
        // and its type code; clearing the list first keeps items from earlier queries from being
        // sent again.
        customerViewModel.querySubMsgResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val rsps = it.data
                    if (rsps != null && rsps.isNotEmpty()) {
                        subscribeItems.clear()
                        for (rsp in rsps) {
                            if (rsp.subscribeFlag == -1) {
                                subscribeItems.add(SubscribeNotificationCategoryItem(-1, rsp.typeCode))
                            }
                        }
                        // When no category matches, no subscribe request is sent and the retry
                        // count stays unchanged.
                        if (subscribeItems.isNotEmpty()) {
                            customerViewModel.subscribeNotification(subscribeItems)
                            notificationRetryCount++
                        }
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    if (subscribeQueryRetryCount < 3) {
                        subscribeQueryRetryCount++
                        customerViewModel.loadQueryNotification()
                    }
                    Log.d("Notification Categories", it.message.or("Failed to get notification categories"))
                }
                else -> {

                }
            }
        }

        // Data of false and ERROR are handled the same way: resend the same items while the count
        // allows; only a true result resets the count.
        customerViewModel.subscribeResult.observe(viewLifecycleOwner) {

            when (it.status) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val result = it.data
                    if (result != null) {
                        if (!result) {
                            if (notificationRetryCount < 3 && subscribeItems.isNotEmpty()) {
                                customerViewModel.subscribeNotification(subscribeItems)
                                notificationRetryCount++
                            }
                            Log.d("Change Status", "Failed to change notification status")
                        } else {
                            notificationRetryCount = 0
                        }
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    if (notificationRetryCount < 3 && subscribeItems.isNotEmpty()) {
                        customerViewModel.subscribeNotification(subscribeItems)
                        notificationRetryCount++
                    }
                    Log.d("Change Status", it.message.or("Failed to change notification status"))
                }
                else -> {

                }
            }
        }

        // Uses the registration id saved under the registration-id key and sends no request while
        // none has been saved.
        LiveEventBus.get("init_message", String::class.java).observe(viewLifecycleOwner) {
            val id = SPUtils.getString(BizComGlobals.registrationIdKey(), "", context)
            if (id != "") {
                viewModel.loadUserMessage(id)
            }
        }

        // A newly posted registration id starts the user-message request at once, without reading
        // preferences.
        LiveEventBus.get(BizComGlobals.registrationIdKey(), String::class.java).observe(viewLifecycleOwner) { id ->
            viewModel.loadUserMessage(id)
        }

        // A successful user-message result that is true goes on to the push-subscribe request,
        // whose result the next observer logs.
        viewModel.userMessageResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val result = it.data
                    if (result!!) {
                        viewModel.pushSubscribe()
                        Log.d("initUserMessage", "successful")
                    }
                }
                Status.ERROR -> {
                    Log.d("initUserMessage1", it.message)
                }
                else -> {

                }
            }
        }

        viewModel.pushSubscribeResult.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    val result = data.data
                    if (result!!) {
                        Log.d("pushSubscriberEvent","successful")
                    }
                }
                Status.ERROR -> {
                    Log.d("pushSubscriberEvent", data.message)
                }
                else -> {

                }
            }
        }

        // Hiding cancels and purges the timer, which stops the site-info poll; showing the page
        // again does not restart it, which happens only on the next successful site-info response,
        // for example after a pull to refresh.
        LiveEventBus.get("HomePageVisiableChangeEvent", HomePageVisiableChangeEvent::class.java)
            .observe(viewLifecycleOwner) {
                pageVisible = it.visible
                if (homeDepositBonusController != null) {
                    handler.postDelayed({
                        homeDepositBonusController.updateBonusVisibility()
                    }, 200)
                }
                if (it.visible) {
                    pageVisible = true
                    SportsFloatingViewManager.getInstance().setFloatingVisible(true)
                    SportsFloatingViewManager.getInstance().setFloatingEnabled(true)
                    SPUtils.putString("setPhonePreviousPage", "", requireContext())
                } else {
                    pageVisible = false
                    SportsFloatingViewManager.getInstance().setFloatingVisible(false)
                    SportsFloatingViewManager.getInstance().setFloatingEnabled(false)
                    timerTask?.cancel()
                    timer?.cancel()
                    timer?.purge()
                }
            }

        // Observed with the fragment's own lifecycle rather than the view's, so this observer is
        // not re-registered with each new view.
        LiveEventBus.get("AKONNE_NOTIFY_LOGOUT", String::class.java).observe(this){
            CustomManager.refreshUserInfo()
        }
    }

    // Cancels the pending task and the timer before the view and its binding go away, so no more
    // numbered messages are scheduled.
    override fun onDestroyView() {
        timerTask?.cancel()
        timer?.cancel()
        super.onDestroyView()
    }

    // Cancels the previous pair first, so at most one such poll runs; the daemon Timer fires after
    // 100 ms and then every 300000 ms, five minutes, and each run sends message 1, so bingo info
    // reloads on the main thread.
    fun startPolling() {
        timerTask?.cancel()
        timer?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                handler?.sendEmptyMessage(1)
            }
        }
        timer = Timer(true).apply {
            schedule(timerTask, 100, 300000)
        }
    }

    // Sends message 3 every 5000 ms after a 100 ms start and saves its task and timer in the same
    // fields, so the cancel calls elsewhere stop whichever of the two polls was started last.
    fun startFastDomainPolling() {
        timerTask = object : TimerTask() {
            override fun run() {
                handler?.sendEmptyMessage(3)
            }
        }
        timer = Timer(true).apply {
            schedule(timerTask, 100, 5000)
        }
    }

    // Only pull-down refresh is enabled, and it goes through onRefreshLayout.
    fun initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {

            onRefreshLayout(it)
        }
    }

    // Both containers are emptied before views are added, so a new view does not stack old
    // controller views; the order of addView fixes the vertical order: banner, video, game
    // categories. The ad controller adds no view and only shows a dialog later.
    fun setupViews() {
        StatusBarUtils.d(activity, Color.WHITE)
        initRefreshLayout()
        binding.headerLayout.removeAllViews()
        binding.contentLayout.removeAllViews()

        homeAdvPopuDialogController = HomeAdvPopuDialogController(viewLifecycleOwner)

        homeHeadViewController = HomeHeadViewController(viewLifecycleOwner)
        binding.headerLayout.addView(homeHeadViewController.createView(requireContext()))

        homeTopBannerController = HomeTopBannerController(viewLifecycleOwner)
        binding.contentLayout.addView(homeTopBannerController.createView(requireContext()))

        homeVideoViewControllerV4 = HomeVideoViewControllerV4(viewLifecycleOwner)
        binding.contentLayout.addView(homeVideoViewControllerV4.createView(requireContext()))

        homeGameCategoriesControllerV3 =
            HomeGameCategoriesControllerV3(childFragmentManager, viewLifecycleOwner, requireActivity())
        binding.contentLayout.addView(homeGameCategoriesControllerV3.createView(requireContext()))

        homeDepositBonusController = HomeDepositBonusController(viewLifecycleOwner)
        binding.depositBonusLayout.addView(homeDepositBonusController.createView(requireContext()))
    }

    // Turns the int delay into a long for Handler.postDelayed and creates a main-looper handler if
    // the field holds none.
    fun postDelayed(run: Runnable, millSeconds: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(run, millSeconds * 1L)
    }

    // A stored value other than "0" means the notice has been shown, so the ad dialog opens
    // directly; on a first run the preference is absent, reads as "0", and showPagoNotice runs,
    // whose buttons then open the ad dialog.
    fun showPagoOrAdvDialog() {
        if (!SPUtils.getString("alreadyShowPago", "0", requireActivity()).equals("0")) {
            if (homeAdvPopuDialogController != null) {
                homeAdvPopuDialogController.showAdvertisingDialog(requireActivity() as AppCompatActivity)
            }
        } else {
            showPagoNotice()
        }
    }


    // Both the agree button and the close icon only dismiss the popup, and nothing is saved.
    fun showAreaNotice() {
        val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_area_notice, null)
        val rv_agree: TextView = inflate.findViewById<RadiusTextView>(R.id.rv_agree)!!
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)!!
        val tv_notice = inflate.findViewById<TextView>(R.id.tv_notice)!!

        TypefaceUtil.setHelveticaNeue(requireActivity(), rv_agree)
        TypefaceUtil.setHelveticaNeue(requireActivity(), tv_notice)

        val pw: PopupWindow = PopuWindowUtils.showPopupWindow(requireActivity(), inflate, binding.contentLayout)
        rv_agree.setOnClickListener { pw.dismiss() }
        iv_close.setOnClickListener { pw.dismiss() }


    }


    // The shown flag is written right after the popup opens, not on a button tap, so the notice
    // appears once even if it is closed some other way.
    fun showPagoNotice() {

        val fist = SPUtils.getString("alreadyShowPago", "0", requireActivity())
        if (fist == "0") {


            val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_pago_notice, null)
            val rv_agree: TextView = inflate.findViewById<RadiusTextView>(R.id.rv_agree)!!
            val rv_exit: TextView = inflate.findViewById<RadiusTextView>(R.id.rv_exit)!!

            TypefaceUtil.setHelveticaNeue(requireActivity(), rv_agree)
            TypefaceUtil.setHelveticaNeue(requireActivity(), rv_exit)
            val pw: PopupWindow = PopuWindowUtils.showPopupWindow(requireActivity(), inflate, binding.contentLayout)
            rv_agree.setOnClickListener {
                pw.dismiss()
                showLoading(false)
                homeAdvPopuDialogController.showAdvertisingDialog(requireActivity() as AppCompatActivity)
            }
            rv_exit.setOnClickListener {
                pw.dismiss()
                showLoading(false)
                homeAdvPopuDialogController.showAdvertisingDialog(requireActivity() as AppCompatActivity)
            }

            SPUtils.putString("alreadyShowPago", "1", requireActivity())
        }

    }

    // Matches the site-info ERROR path: a retry tap shows loading and repeats only the site-info
    // request.
    fun showRetryState() {
        binding.stateView.showRetry()
        binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener{

            override fun onRetryClick() {
                showLoading(true)
                viewModel.loadSiteInfo()
            }

        })
    }

    // Creates the fragment with no arguments; all setup happens in onViewCreated.
    companion object {
        @JvmStatic
        fun newInstance() = BgoHomeFragmentV3()
    }

}
