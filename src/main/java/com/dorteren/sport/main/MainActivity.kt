/*
 * Hosts the app's bottom-tab shell: it builds four tab fragments on a navigation bar, sends
 * logged-out users on the last tab to login, and bolds the selected tab's label. It listens on
 * LiveEventBus channels for site info, tab-selection requests, push notices and maintenance
 * status, and observes view model LiveData for the unread-message badge. onCreate must run
 * initView before observeViewModels, because the latter uses the popup controller and the
 * navigation bar that initView builds. It then starts a five-minute maintenance poll on the
 * handler, which onDestroy cancels, while onResume runs the upgrade check and shows the chat
 * floating view.
 */
package com.dorteren.sport.main

import com.dorteren.sport.repository.PushNoticeRepository
import com.lib.jiguang.PushNoticeInfoBean
import com.lib.BizComGlobals
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.common.CommonFragment
import com.dorteren.sport.common.UpdateDialog
import com.dorteren.sport.databinding.ActivityMainBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.home.controller.HomeBonusPopupDialogController
import com.dorteren.sport.main.home.view.BgoHomeFragmentV3
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.newnews.v2.view.NewsFragmentv2
import com.dorteren.sport.main.others.view.MaintenanceActivity
import com.dorteren.sport.main.promo.v3.view.PromoFragmentV3
import com.dorteren.sport.main.user.view.UserFragment
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ChannelUtils
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.CustomSalesIQChatListener
import com.dorteren.sport.widget.floating.ZohoFloatingViewManager
import com.blankj.utilcode.util.KeyboardUtils
import com.fm.openinstall.OpenInstall
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.adjustBadge
import com.hl.utils.TypefaceUtil
import com.`in`.livechat.socket.util.LogUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.businese.HomeBusiness
import com.tortador.sdklib.net.response.UpgradeBeanRsp
import com.tortador.sdklib.utils.ActivityStackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.zoho.ZohoManager
import com.next.easynavigation.view.EasyNavigationBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zoho.livechat.android.ZohoLiveChat

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.hl.libary.manager.ActivityManager
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.show

class MainActivity : BaseActivity() {
    /**
     * Inflated lazily without locking; it is first touched by setContentView in onCreate, on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * The factory lambda runs only when the provider holds no CutomerViewModel for this activity
     * yet, so the instance outlives configuration changes.
     */
    private val customerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }
        )[CutomerViewModel::class.java]
    }

    /**
     * Created the same way as customerViewModel; its only use here is being handed to the bonus
     * popup controller.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                Injection.provideHomeViewModel()
            }
        )[BgoHomeViewModel::class.java]
    }
    /**
     * Assigned in initView and bound in observeViewModels, so any call to observeViewModels before
     * initView throws an uninitialized-property error.
     */
    private lateinit var homeBonusPopupDialogController: HomeBonusPopupDialogController

    /**
     * initView replaces these three titles with four. selectTab's bounds check, resetTabFonts and
     * the last-tab login checks all read the current array, so they match the four fragments only
     * after initView has run.
     */
    private var tabTitles = arrayOf("Home", "Promo", "Account")

    private lateinit var pagerAdapter: Pager2Adapter
    private lateinit var homeFragment: Fragment
    private lateinit var commonFragment: CommonFragment
    private lateinit var accountFragment: UserFragment
    private lateinit var promoFragment: PromoFragmentV3
    private lateinit var newsFragment: NewsFragmentv2
    private val zohoManager = ZohoManager.instance
    /**
     * Created while onCreate runs on the main thread, so posted runnables such as the maintenance
     * refresh run on the main looper.
     */
    val handler = Handler()
    /**
     * Written only by tab clicks that pass the login check; onResume compares it with the last
     * index to move logged-out users off Account.
     */
    var selectedTabIndex = 0
        private set
    var refreshRunnable: Runnable? = null
    var updateDialogBuilder: UpdateDialog.Builder? = null
    /**
     * The runnable runs once at once, then reposts itself every 300000 ms (5 * 60 * 1000), until
     * onDestroy removes it.
     */
    private fun startPeriodicRefresh() {
        refreshRunnable = object : Runnable {
            override fun run() {
                customerViewModel.loadMaintenanceStatus()
                handler.postDelayed(this, 5 * 60 * 1000L)
            }
        }

        handler.post(refreshRunnable!!)
    }

    var lastTab = 0

    private fun initView() {
        // The fragment list order must match the title and icon arrays: 0 Home, 1 Promo, 2 News, 3
        // Account.
        homeFragment = BgoHomeFragmentV3()
        promoFragment = PromoFragmentV3()
        accountFragment = UserFragment()
        newsFragment = NewsFragmentv2()
        homeBonusPopupDialogController = HomeBonusPopupDialogController(this@MainActivity)

        val fragments: MutableList<androidx.fragment.app.Fragment> = ArrayList()
        fragments.add(homeFragment)
        fragments.add(promoFragment)
        fragments.add(newsFragment)
        fragments.add(accountFragment)

        // Four titles, so the last index checked for login is 3, the Account tab.
        tabTitles = arrayOf("Home", "Promo", "News", "Account")
        binding.navigationBar.titleItems(tabTitles)
            .normalIconItems(
                intArrayOf(
                    R.mipmap.icon_tabbar_home_default,
                    R.mipmap.icon_tabbar_promos_default,
                    R.mipmap.icon_tabbar_news_default,
                    R.mipmap.icon_tabbar_me_default
                )
            )
            .selectIconItems(
                intArrayOf(
                    R.mipmap.icon_tabbar_home_select,
                    R.mipmap.icon_tabbar_promos_select,
                    R.mipmap.icon_news_sel,
                    R.mipmap.icon_tab_me_select
                )
            )
            .selectTextColor(resources.getColor(R.color.theme_color))
            .fragmentList(fragments)
            .iconSize(20f)
            .tabTextTop(2)
            .tabTextSize(13)
            .navigationHeight(50)
            .lineHeight(0)
            .U(true)
            .z(false)
            .fragmentManager(supportFragmentManager)
            .setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
                // Reselecting a tab triggers no work here.
                override fun onTabReSelectEvent(view: View?, position: Int): Boolean {
                    return false
                }

                override fun onTabSelectEvent(view: View?, position: Int): Boolean {
                    // Any open soft keyboard is hidden before switching tabs.
                    if (KeyboardUtils.isSoftInputVisible(this@MainActivity)) {
                        KeyboardUtils.hideSoftInput(this@MainActivity)
                    }
                    // With four titles this is index 3; a logged-out user gets the login/join
                    // screen, selectedTabIndex keeps its old value, and this is the only path
                    // returning true.
                    if (position == binding.navigationBar.titleItems.size - 1 && !CustomManager.isLoggedIn()) {
                        EntryUtil.openLoginOrJoin()
                        return true
                    }
                    selectedTabIndex = position
                    // Index 2 is News; selecting it posts "Bet Analysis" on newCategoryKey for
                    // whatever observes that key.
                    if (position == 2) {
                        LiveEventBus.get<String>(Constant.newCategoryKey).post("Bet Analysis")
                    }
                    // All labels return to the default font before the chosen one is bolded, so
                    // only one tab looks bold.
                    resetTabFonts()
                    boldTabFont(position)
                    return false
                }
            })
            .setOnTabLoadListener {
                // The body repeats once per title, each pass resetting every label and bolding tab
                // 0, so after loading only Home is bold.
                for (title in tabTitles) {
                    resetTabFonts()
                    boldTabFont(0)
                }
            }
            .build()

        // Each new user-info value re-runs refreshUserInfo.
        CustomManager.userInfoLive.observe(this) {
            refreshUserInfo()
        }
        ActivityManager.getInstance().finishAllActivities()
        // Requests user info, whose result reaches the userInfoLive observer registered just
        // above.
        CustomManager.fetchUserInfo()
    }

    /**
     * 选中指定tab
     *
     * @param position
     */
    private fun selectTab(position: Int = 0, isSmooth: Boolean = true) {
        // An out-of-range index falls back to 0; for example 7 with four tabs selects Home.
        var position = position
        if (position < 0 || position >= tabTitles.size) {
            position = 0
        }
        // Any exception from the bar or the font steps is logged and dropped.
        try {
            binding.navigationBar.selectTab(position, isSmooth)
            resetTabFonts()
            boldTabFont(position)
        } catch (e: Exception) {
            LogUtil.error(e.message)
        }
    }

    /**
     * 选中的tab字体要加重
     *
     * @param position
     */
    fun boldTabFont(position: Int) {
        // The typeface is set first, then the bold style is applied on top of it.
        val textView = binding.navigationBar.tabList[position]!!.findViewById<TextView>(R.id.tab_text_tv)
        TypefaceUtil.setTypeface(this@MainActivity, textView)
        FontUtil.boldFont(textView)
    }

    fun observeViewModels() {
        homeBonusPopupDialogController.bindViewModel(homeViewModel)
        // Only SUCCESS acts: it hides the loading view and updates the badge; other statuses are
        // ignored.
        customerViewModel.messageCountLiveData.observe(this) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    showLoading(false)
                    // A null payload ends the observer early, so the badge is left as it was.
                    val count = it.payload ?: return@observe
                    updateMessageCount(count)
                }
                else -> {}
            }
        }

        // The bar stays hidden until the first SiteInfoV2Rsp arrives on siteInfoV2Key, then it is
        // shown.
        binding.navigationBar.navigationLayout.visibility = View.GONE
        LiveEventBus.get(Constant.siteInfoV2Key, SiteInfoV2Rsp::class.java).observe(this) {
            binding.navigationBar.navigationLayout.visibility = View.VISIBLE
        }

        LiveEventBus.get(
            "selectedHomepageTab",
            Int::class.java
        ).observe(this) { selectedTab ->
            try {
                // A null index selects tab 0, and the switch is made without smooth scrolling.
                selectTab(selectedTab ?: 0, false)
            } catch (e: Exception) {
                LogUtil.error(e.message)
            }
        }

        // Push notices posted by UserReceiver are stored for the notice screens, under the current
        // customer: the dao binds the CUSTERM_ID column from linkUrl.
        LiveEventBus.get(BizComGlobals.getNoticeKey(), PushNoticeInfoBean::class.java).observe(this) { notice ->
            notice.linkUrl = CustomManager.getCustomerId()
            PushNoticeRepository().saveNotice(notice)
        }

        // The status is stored in Constant.maintenanceStatus before the screen opens. The
        // current-activity check keeps repeated five-minute polls from opening a second
        // maintenance screen.
        LiveEventBus.get(Constant.statusMaintenanceKey, MaintenanceStatus::class.java).observe(this) { status ->
            if (status.isSiteMaintenance && ActivityStackManager.getInstance().currentActivity() !is MaintenanceActivity) {
                Constant.maintenanceStatus = status
                EntryUtil.openMaintenance()
            }
        }
    }

    fun initZohoChat() {
        // The chat listener is registered only when the manager instance exists.
        if (zohoManager != null) {
            ZohoLiveChat.Chat.setListener(CustomSalesIQChatListener(applicationContext))
        }
    }

    fun checkForUpgrade() {
        // A stored "NOT_UPGRADE" of true skips the whole check; the default is false.
        if (!SPUtils.getBoolean("NOT_UPGRADE", false, this)) {
            // onResume calls this on each resume, so no new request is made while a dialog from an
            // earlier check is still showing.
            if (updateDialogBuilder != null && updateDialogBuilder!!.isShowing) {
                return
            }
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // where the dialog is built.
            HomeBusiness.getUpgradeInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ upgradeBeanRsp: UpgradeBeanRsp? ->
                    if (upgradeBeanRsp != null) {
                        // flag 0 means no dialog; flag 1 makes the dialog a forced update; any
                        // other non-zero value shows it without forcing.
                        if (upgradeBeanRsp.flag != 0) {
                            var channel = ""
                            try {
                                // If the channel lookup throws, channel stays empty and falls to
                                // the else branch below, which shows the dialog.
                                channel = ChannelUtils().getChannel(this)
                            } catch (e: Exception) {
                            }
                            // The dialog content stays empty when there is no description text.
                            var info = ""
                            if (upgradeBeanRsp.upgradeDesc != null) {
                                if (!StringUtils.isEmpty(upgradeBeanRsp.upgradeDesc.des)) {
                                    info = upgradeBeanRsp.upgradeDesc.des
                                }
                            }
                            var isShow = true
                            // upgradeDesc may be null here as well, which leaves the dialog shown.
                            if (upgradeBeanRsp.upgradeDesc?.storeConfig != null) {
                                val config = upgradeBeanRsp.upgradeDesc.storeConfig
                                // A channel's store flag hides the dialog only when it is explicitly false
                                isShow = when(channel){
                                    "official" -> {
                                        (config.vivo==true ||config.vivo == null)
                                    }
                                    "google_play" -> {
                                        (config.google == true||config.google==null)
                                    }
                                    "huawei" -> {
                                        (config.huawei == true||config.huawei==null)
                                    }
                                    "vivo" -> {
                                        (config.vivo== true||config.vivo==null)
                                    }
                                    "xiaomi" -> {
                                        (config.xiaomi == true||config.xiaomi==null)
                                    }
                                    "oppo" -> {
                                        (config.oppo == true ||config.oppo==null)
                                    }
                                    "sanxing" -> {
                                        (config.sanxing == true ||config.sanxing==null)
                                    }
                                    else -> {
                                        true
                                    }
                                }
                            }
                            // For example, channel "huawei" with config.huawei = false hides the
                            // dialog, while true or null shows it.
                            if (isShow) {
                                // The builder is kept so the next checkForUpgrade call can see
                                // whether it is still showing.
                                updateDialogBuilder = UpdateDialog.Builder(this)
                                    .setDownloadUrl(upgradeBeanRsp.appDownUrl)
                                    .setVersion(upgradeBeanRsp.versionCode)
                                    .setForceUpdate(upgradeBeanRsp.flag == 1)
                                    .setContent(info)
                                updateDialogBuilder?.show()
                            }
                        }
                    }
                }, { throwable -> ToastUtils.showToast(this, throwable.message) })
        }
    }

    fun resetTabFonts() {
        // Tabs whose label view cannot be found are skipped.
        for (index in tabTitles.indices) {
            val textView =
                binding.navigationBar.tabList[index]!!.findViewById<TextView>(R.id.tab_text_tv)
            if (textView != null) {
                TypefaceUtil.setTypeface(this@MainActivity, textView)
                FontUtil.defaultFont(textView)
            }
        }
    }

    var activityRequestCode = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The last request code is recorded; onResume returns at once while it is 102, skipping
        // the tab reset, the upgrade check and the chat view.
        activityRequestCode = requestCode
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun warnIfMuted() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode = audioManager.ringerMode
        // Silent and vibrate modes both count as muted.
        if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            TopToast(this).show("Your phone is muted")

        }
    }

    override fun onBackPressed() {
        // When the video player leaves full-window mode, "full" is posted on the bus and the back
        // press goes no further.
        if (GSYVideoManager.backFromWindowFull(this)) {
            LiveEventBus.get<Any>("full").post("full")
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        OpenInstall.n(this)
        initView()
        observeViewModels()
        initZohoChat()
        startPeriodicRefresh()
        // Game data is requested in the background; its result and errors are both ignored.
        GameBussiness.queryGameData().subscribeOn(Schedulers.io()).subscribe({}, {})
        val guid = intent.getStringExtra("guid")
        if (!guid.isNullOrEmpty() && !isDestroyed && !isFinishing) {
            binding.navigationBar
        }
        // The ID lookup blocks, so it runs on Dispatchers.IO once the activity is resumed; a
        // non-empty ID is saved as "advertisingId", and failures are only printed.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                try {
                    val info: AdvertisingIdClient.Info =
                        AdvertisingIdClient.getAdvertisingIdInfo(baseContext)
                    if (info.id.isNotNullOrEmpty()) {
                        SPUtils.putString("advertisingId", info.id, baseContext)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the five-minute maintenance poll; refreshRunnable is set in onCreate by
        // startPeriodicRefresh.
        handler.removeCallbacks(refreshRunnable!!)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.info("MainActivity-onNewIntent")
        // The tab index comes as a string extra; when the extra or intent is missing, "0" is used
        // and Home is selected.
        val selectTab = Integer.parseInt(intent?.getStringExtra("KEY_INTENT_JUMP_DATA").or("0"))
        //选中tab切换
        selectTab(selectTab)
    }

    override fun onResume() {
        super.onResume()
        if (activityRequestCode == 102) {
            return
        }
        // A logged-out user left on the last tab is moved back to Home.
        if (!CustomManager.isLoggedIn() && (selectedTabIndex == tabTitles.size - 1)) {
            binding.navigationBar.selectTab(0, true)
        }
        if (!isFinishing && binding.navigationBar != null) {
            try {
                checkForUpgrade()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The chat floating view is enabled and shown on each resume, but only once the chat
        // manager is initialized.
        if (zohoManager != null && zohoManager.isInitialized()) {
            ZohoFloatingViewManager.getInstance().setEnabled(true)
            ZohoFloatingViewManager.getInstance().setVisible(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (zohoManager != null && zohoManager.isInitialized()) {
            // On each stop the chat visitor is identified by login name and email when a login
            // name exists, otherwise by empty strings.
            if (CustomManager.loginName.isNotNullOrEmpty()) {
                if (zohoManager != null) {
                    zohoManager.identifyVisitor(
                        CustomManager.loginName,
                        CustomManager.userInfo?.email
                    )
                }
            } else {
                if (zohoManager != null) {
                    zohoManager.identifyVisitor("", "")
                }
            }
        }
    }

    fun updateMessageCount(messageCount: Int) {
        showMessageCount(messageCount)
    }

    fun showMessageCount(messageCount: Int? = null) {
        // Null or 0 hides the badge; for example 5 shows "5" and 150 shows "99+".
        if (messageCount != null && messageCount > 0) {
            var newCount = messageCount.toString()
            if (messageCount > 99) {
                newCount = "99+"
            }
            binding.tvMsgCount.show()
            binding.tvMsgCount.text = newCount
            binding.tvMsgCount.adjustBadge()

            return
        }
        binding.tvMsgCount.gone()
    }
    /**
     * The only effect of a user-info change is this margin switch check.
     */
    private fun refreshUserInfo() {
        CustomManager.checkMarginSwitch()
    }
}
