/*
 * Drives the user profile screen, which shows the cached user's name, bio, ID and avatar, a
 * balance panel and a menu of entry points. Data mostly arrives through LiveData observers
 * registered in onViewCreated, before initView, which fill the views from CustomManager's cached
 * user and from the view model's balance and avatar results. The balance load follows a flag
 * protocol: isBalanceLoading, isBalanceLoaded and retryCount live in the companion object, and
 * refreshBalance, the view model response and updateBalanceView set and clear them. An avatar
 * change runs in a fixed order: picker, compressed file, image upload, modifyUserAvatar, then a
 * review-status request whose answer decides whether user info is fetched again.
 */
package com.dorteren.sport.main.user.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentUserBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.user.controller.UserSecurityDepositController
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ChannelUtils
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.OkHttpUploadImgHelper
import com.dorteren.sport.utils.compressImageToBase64
import com.dorteren.sport.utils.loadAvatar
import com.aries.ui.view.radius.RadiusTextView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.GlideEngine
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.`in`.utils.LogUtil
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.AvatarRequestRsp
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.utils.getResColor
import com.valvonex.cache.CacheManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import io.reactivex.rxjava3.core.Observable
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.FileStorageUtil
import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * 个人信息
 */
class UserFragment : BaseVisibilityFragment(R.layout.fragment_user), View.OnClickListener,
    OnFragmentVisibilityChangedListener {


    private val binding by fragmentViewBinding(FragmentUserBinding::bind)
    /**
     * Created on first access through the factory and scoped to this fragment, so the deposit
     * controller and this fragment share one CutomerViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                Injection.provideCustomerViewModel()
            }
        )[CutomerViewModel::class.java]
    }
    /**
     * Reset to null in onViewCreated, so each new view builds its own controller instead of
     * reusing one tied to an old view.
     */
    private var securityDepositController: UserSecurityDepositController? = null
    /**
     * Evaluated when the fragment is constructed; the `!!` throws there if the picture directory
     * path is null.
     */
    private val compressSavePath: String = FileStorageUtil.getPictureDirPath()!!

    /**
     * Written by the camera and gallery callbacks just before requestAvatarUpload, and read by
     * uploadImg when its callables run.
     */
    private var avatarFilePath = ""
    /**
     * Image key taken from the upload response and passed to modifyUserAvatar.
     */
    private var uploadedImageKey = ""

    /**
     * Starts empty, becomes "0" after a successful upload, then holds the last review status.
     * handleAvatarStatusResponse fetches user info only when this moves from a non-empty, non-"1"
     * value to "1".
     */
    private var avatarStatus = ""

    /**
     * Last non-empty avatar URL shown; updateUserProfile reloads the image only when the cached
     * headShot differs from this.
     */
    var headShotUrl: String = ""

    /**
     * 页面一次性数据加载多个接口，加此标志位，全部加载完成后，释放刷新状态
     */
    private var sourceFlags: MutableList<Boolean> = mutableListOf(false, false)


    /**
     * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with each new view.
     */
    private fun observeViewModels() {
        CustomManager.apply {

            // This first userInfoLive observer refreshes the whole profile and records the avatar
            // URL; a second observer below reloads the avatar image from the same data.
            userInfoLive.observe(viewLifecycleOwner) { r ->
                updateHeadShotUrl(r)
            }
            // Balance pushed by CustomManager, for example after queryBalance, is written straight
            // to the panel and ends the loading state.
            observeBalance.observe(viewLifecycleOwner) {
                updateBalanceView(it)
            }
            // Balances requested through the view model go through the retry logic in
            // handleBalanceResponse instead.
            viewModel.balanceInfoResult.observe(viewLifecycleOwner, Observer {
                handleBalanceResponse(it)
            })
            // Any value posted to customerFlag triggers refreshBalance; the Boolean itself is not
            // read.
            viewModel.customerFlag.observe(viewLifecycleOwner, Observer {
                onBalanceRefreshRequested(it)
            })
            userInfoLive.observe(viewLifecycleOwner) { r ->
                refreshHeadImage(r)
            }
            // Event-bus messages under the "H5URL" key cause a fresh user-info fetch when the URL
            // is non-empty.
            LiveEventBus.get("H5URL", String::class.java)
                .observe(viewLifecycleOwner) { url ->
                    onH5UrlChanged(url)
                }

            // The three avatar results are observed in pipeline order: upload done, review status,
            // removal done.
            viewModel.modifyAvatarResult.observe(viewLifecycleOwner) {
                handleAvatarUploadResult(it)
            }
            viewModel.avatarRequestResult.observe(viewLifecycleOwner) {
                handleAvatarStatusResponse(it)
            }
            viewModel.removeAvatarResult.observe(viewLifecycleOwner) {
                handleRemoveAvatarResponse(it)
            }

        }
    }


    /**
     * Opens a single-select gallery without a camera tile and returns as soon as one image is
     * chosen. Compression is on, so the compressed copy goes to compressSavePath.
     */
    private fun openGalleryPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isCamera(false)
            .setLanguage(LanguageConfig.ENGLISH)
            .compress(true)
            .minimumCompressSize(1024)
            .compressSavePath(compressSavePath)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    if (result.isNotEmpty()) {
                        // Only the first item is used, which matches the single-select mode above.
                        Log.d("Take Photo Gallery", result.get(0).toString())


                        // The loading overlay shown here is dismissed in a later step: by the
                        // status or error response, or by the upload error handler.
                        LoadingManage.showLoading(requireActivity())
                        avatarFilePath = result.get(0)!!.compressPath
                        requestAvatarUpload()
                    } else {

                        // An empty result list is reported as a failure; cancelling only logs.
                        TopToast(context).showError("change user avatar failed")
                    }
                }

                override fun onCancel() {
                    Log.d("Take Photo Gallery", "cancelled")
                }
            })
    }

    private fun onH5UrlChanged(url: String?) {
        // Null or empty URLs are ignored; the fetch callback is empty because observers handle the
        // refreshed user info.
        if (isNotNullOrEmpty(url)) {
            CustomManager.fetchUserInfo { }
        }
    }

    private fun refreshHeadImage(result: GetUserInfoByLoginNameRsp?) {
        // Loads the avatar only if the cached user already has a non-empty headShot, and then uses
        // the headShot of the delivered response. Any exception is printed and swallowed.
        try {
            if (binding.userHeadImage == null) return
            CustomManager.userInfo?.let {
                if (isNotNullOrEmpty(it.headShot)) {
                    val avatar = result!!.headShot ?: ""
                    loadAvatar(avatar, binding.userHeadImage)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatLastLoginDate(inputDate: String): String {
        // Both formats use the same default time zone, so only the field order changes: time
        // first, then month/day/year.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("HH:mm:ss MM/dd/yyyy")
        return try {
            val date: Date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            LogUtil.error("date format error")
            ""
        }
    }

    /**
     * Only the first SWITCH_REGISTER entry counts: switch "1" hides both right logos of the more
     * item, and any other value shows them. With no site info or an empty list, the logos keep
     * their current state.
     */
    private fun updateRegisterSwitchVisibility() {

        var rsp = CustomManager.siteInfoV2Live.value
        rsp?.apply {
            this.SWITCH_REGISTER?.apply {
                if (this.isNotEmpty()) {
                    if (this[0].switch == "1") {
                        binding.moreItem.rightLogo1.isVisible = false
                        binding.moreItem.rightLogo2.isVisible = false
                    } else {
                        binding.moreItem.rightLogo1.isVisible = true
                        binding.moreItem.rightLogo2.isVisible = true
                    }
                }
            }
        }
    }

    private fun showLastLoginTip() {
        // Nothing happens without a cached user; the cache key is built per loginName, so each
        // account is tracked on its own.
        val user = CustomManager.userInfo ?: return
        // 已经显示过,则不再显示
        if (CacheManager.get(CacheManager.getAppContext().cacheDir)
                .getBoolean("cache_show_user_last_login_" + user.loginName, true)
        ) {
            return
        }
        // 第一次显示
        if (isNotNullOrEmpty(user.lastLoginDate)) {
            // The key is written as true before the tip is shown, so later calls for this user
            // return at the earlier check.
            CacheManager.get(CacheManager.getAppContext().cacheDir)
                .put("cache_show_user_last_login_" + user.loginName, true)

            // Hides the title bar after 10000 ms (10 s) unless the fragment is detached or being
            // removed by then; failures while hiding are ignored.
            binding.titleBar.postDelayed({
                if (!isDetached && !isRemoving) {
                    try {
                        binding.titleBar.hide()
                    } catch (e: Exception) {
                    }
                }
            }, 10000)
            // formatLastLoginDate returns "" on a bad date, so the string resource then gets an
            // empty argument.
            binding.titleBar.B(
                getString(
                    R.string.str_last_active_at,
                    formatLastLoginDate(user.lastLoginDate!!)
                )
            )

            binding.titleBar.show()
        }
    }

    /**
     * The deposit controller is created and added only once per view, while the margin switch is on.
     * Turning the switch off later just hides its container.
     */
    private fun updateSecurityDepositView() {
        CustomManager.userInfo?.let {
            // Runs on every updateUserProfile call, so the margin switch can show or hide the
            // container at any time.
            if (it.isMarginSwitch) {
                binding.balanceContainer.isVisible = true

                // Checking for an existing controller prevents adding a second deposit view when
                // the profile updates again.
                if (getSecurityDepositController() == null) {
                    setSecurityDepositController(
                        UserSecurityDepositController(
                            viewLifecycleOwner
                        )
                    )
                    // The view is added to the container before bindViewModel, and the controller
                    // shares this fragment's view model.
                    val view = getSecurityDepositController()!!.createView(requireContext())
                    binding.balanceContainer.addView(view)
                    getSecurityDepositController()!!.bindViewModel(
                        viewModel
                    )
                }
            } else {
                binding.balanceContainer.isVisible = false
            }
        }

    }

    private fun initView() {
        TypefaceUtil.setValueFont(requireContext(), binding.balanceValueText)

        TypefaceUtil.setValueFont(requireContext(), binding.depositText)
        TypefaceUtil.setValueFont(requireContext(), binding.withdrawText)

        TypefaceUtil.setValueFont(requireContext(), binding.loadingText)


        TypefaceUtil.setBodyFont(requireContext(), binding.balanceTitleText)

        // White background with a 20 dp corner radius and a 1 dp gray stroke, with dp values
        // converted to pixels for the current activity.
        binding.balanceWithdrawableLayout.background =
            SelectorFactory.BuilderGradient()
                .color(getResColor(R.color.white))
                .radius(Dip2PixleUtil.dp2px(activity, 20f))
                .stroke(getResColor(R.color.gray_dfdfdf), Dip2PixleUtil.dp2px(activity, 1f))
                .build()

        // These clickable items all go through onClick, which dispatches on the view id.
        binding.userHeadImage.onSafeClick {
            onClick(it)
        }

        binding.depositLayout.onSafeClick {
            onClick(it)
        }

        binding.withdrawLayout.onSafeClick {
            onClick(it)
        }

        binding.fundAccountItem.onSafeClick {
            onClick(it)
        }

        binding.transactionItem.onSafeClick {
            onClick(it)
        }
        binding.securityItem.onSafeClick {
            onClick(it)
        }
        binding.notificationItem.onSafeClick {
            onClick(it)
        }
        binding.oddsItem.onSafeClick {
            onClick(it)
        }
        binding.helpItem.onSafeClick {
            onClick(it)
        }
        binding.moreItem.onSafeClick {
            onClick(it)
        }
        // Fills the views from the cached user at once, before any observer delivers fresh data.
        updateUserProfile()

        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh clears both flags, then fetchUserInfo sets index 0 and queryBalance sets
        // index 1. The spinner ends only after both success callbacks have run, so it keeps
        // spinning until both arrive.
        binding.refreshLayout.setOnRefreshListener { layout ->
            Collections.fill(sourceFlags, false)
            // 只加载个人信息+余额
            CustomManager.apply {
                fetchUserInfo(success = {
                    sourceFlags[0] = true
                    onSourceLoaded(it)
                })


                queryBalance(success = {
                    sourceFlags[1] = true
                    onSourceLoaded(it)
                })
            }
        }
        binding.copyIdImage.onSafeClick {
            // The `!!` below requires a cached user; the copied text is the loginName that is also
            // shown as the ID.
            TopToast(requireContext()).showSuccess("copy successfully")

            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val user = CustomManager.userInfo!!
            clipboard.setText(user.loginName)
        }
        binding.userNameText.onSafeClick {

            // Tapping the user name opens the profile editor.
            EntryUtil.openEditProfile()
        }

        binding.withdrawLayout.onSafeClick {
            // Withdrawal is blocked while a balance request is in flight or the last one did not
            // end with a balance. This second handler on withdrawLayout is set after the one
            // above.
            if (isBalanceLoading || !isBalanceLoaded) {

                TopToast(context).showSuccess("Account balance is loading, Please click the button to refresh")
                return@onSafeClick
            }
            val user = CustomManager.userInfo!!
            // Users with isGlife get an info toast in place of the withdraw screen; the deposit
            // and fund-account paths in onClick check the same flag.
            if (user.isGlife) {
                TopToast(requireContext()).showInfo("Please Deposit or Withdraw via Gcash Mini App of SamplePlay")
                return@onSafeClick
            }

            EntryUtil.openWithdraw()
        }
        binding.refreshImage.setOnClickListener {
            // Ignores taps while a load is running. The flag and animation set here are cleared by
            // updateBalanceView once observeBalance delivers.
            if (isBalanceLoading) {
                return@setOnClickListener
            }
            isBalanceLoading = true
            binding.loadingText.isVisible = true
            binding.balanceValueText.isVisible = false

            UIUtils.startRotateAnimation(binding.refreshImage)

            CustomManager.queryBalance {}
        }
        binding.securityLayout.setOnClickListener(this)

    }

    /**
     * On becoming visible, re-applies the register switch, since site info may have changed while
     * hidden.
     */
    override fun onVisibilityChanged(z: Boolean) {
        super.onVisibilityChanged(z)
        LogUtil.error("onVisibilityChanged $z")
        if (z) {
            updateRegisterSwitchVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        // Resets the controller before initView calls updateUserProfile, so a view recreated for
        // the same fragment gets a new deposit view.
        setSecurityDepositController(null)
        setOnFragmentVisibilityChangedListener(this)
        // Observers are registered before initView so that results from requests started during
        // setup are not missed.
        observeViewModels()
        initView()


    }

    fun getSecurityDepositController(): UserSecurityDepositController? {
        return securityDepositController
    }

    fun setSecurityDepositController(controller: UserSecurityDepositController?) {
        securityDepositController = controller
    }

    /**
     * With two sources, the first success callback leaves the refresh running and the second ends
     * it.
     */
    private fun onSourceLoaded(result: String) {
        isNotNullOrEmpty(result)
        if (sourceFlags.all { true == it }) {
            // 隐藏这个刷新的显示
            binding.refreshLayout.finishRefresh()
        }
    }

    fun updateUserProfile() {
        // Without a cached user nothing is updated.
        CustomManager.userInfo?.let { userInfo ->
            // 获取用户信息
            updateSecurityDepositView()
            // Shows the nickname when present, otherwise the loginName.
            if (isNotNullOrEmpty(userInfo.nickName)) {
                binding.userNameText.text = userInfo.nickName
            } else {
                binding.userNameText.text = userInfo.loginName
            }

            if (isNotNullOrEmpty(userInfo.bio)) {
                binding.bioText.isVisible = true
                binding.bioText.text = userInfo.bio
            } else {
                binding.bioText.isVisible = false
                binding.bioText.text = ""
            }

            binding.idValueText.text = userInfo.loginName
            // Reloads the image only when the URL changed. Example: headShotUrl "" and headShot
            // null gives "" != null, so loadAvatar("") runs and headShotUrl stays "", repeating on
            // every call.
            if (headShotUrl != userInfo.headShot) {
                val avatarUrl = userInfo.headShot ?: ""
                loadAvatar(avatarUrl, binding.userHeadImage)
                CustomManager.userInfo?.let {
                    if (isNotNullOrEmpty(it.headShot)) {
                        headShotUrl = it.headShot!!

                    }
                }
            }

            // Points mode hides money actions and swaps securityItem for securityLayout; the other
            // branch sets the same views the other way, so switching modes leaves no view in a
            // stale state.
            if (BizConstant.isPointsMode()) {
                binding.balanceTitleText.text = "Points"
                binding.depositLayout.isVisible = false
                binding.withdrawLayout.isVisible = false
                binding.balancePromoBonusText.isVisible = false

                binding.fundAccountItem.isVisible = false
                binding.transactionItem.isVisible = false
                binding.securityLayout.isVisible = true
                binding.securityItem.isVisible = false

            } else {
                binding.balanceTitleText.text = "My Balance"
                binding.depositLayout.isVisible = true
                binding.withdrawLayout.isVisible = true
                binding.balancePromoBonusText.isVisible = true
                binding.fundAccountItem.isVisible = true
                binding.transactionItem.isVisible = true

                binding.securityItem.isVisible = true
                binding.securityLayout.isVisible = false
            }

        }
    }

    private fun setupListeners() {
    }


    override fun onClick(v: View?) {
        // Dispatches on the view id; ids not listed fall through and do nothing.
        when (v?.id) {
            R.id.item_fund_account -> {
                val user = CustomManager.userInfo
                // Users with isGlife get an info toast in place of the fund-accounts flow.
                if (user != null && user.isGlife){
                    TopToast(requireContext()).showInfo("Please Deposit or Withdraw via Gcash Mini App of SamplePlay")
                    return
                }


                // Needs the host to be an AppCompatActivity and passes depositImage along to
                // EntryUtil.
                EntryUtil.fundAccounts(activity as AppCompatActivity,binding.depositImage)
            }

            R.id.item_transaction -> {
                EntryUtil.openRecord()
            }

            // Both security ids open the same security center.
            R.id.item_security, R.id.item_security1 -> {
                EntryUtil.openSecurityCenter()
            }

            R.id.item_notification -> {
                EntryUtil.openNotificationCenter()
            }

            R.id.item_odds -> {
                EntryUtil.openOddsType()
            }

            R.id.item_help -> {
                // help
                EntryUtil.showTodoHelp()
            }

            R.id.item_more -> {
                EntryUtil.openMore()
            }

            // Tapping the avatar opens the upload sheet with camera, gallery, preset avatar and
            // remove options.
            R.id.iv_user_head -> { // 上传头像位置
                showAvatarUploadDialog()
            }

            // Deposit keeps the same isGlife check as withdrawal and fund accounts.
            R.id.rl_deposit -> {

                CustomManager.userInfo?.let {
                    if (it.isGlife){
                        TopToast(requireContext()).showInfo("Please Deposit or Withdraw via Gcash Mini App of SamplePlay")
                        return
                    }
                }
                EntryUtil.openDeposit()
            }

            else -> {

            }
        }
    }

    /**
     * Shows a dimmed bottom popup anchored at the title bar; the cast needs the fragment's context
     * to be an Activity. Each option starts its action and then dismisses the popup.
     */
    private fun showAvatarUploadDialog() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_avatar_upload, null)
        val popup = PopuWindowUtils.showBottomDimmed(
            context as Activity,
            view,
            binding.titleBar
        )
        val takePhoto = view.findViewById<TextView>(R.id.tv_take_photo)
        val openGallery = view.findViewById<TextView>(R.id.tv_open_gallery)
        val chooseAvatar = view.findViewById<TextView>(R.id.tv_choose_avatar)
        val removePhoto = view.findViewById<TextView>(R.id.tv_remove_photo)
        val cancelButton = view.findViewById<RadiusTextView>(R.id.tv_cancel_button)

        TypefaceUtil.setBodyFont(context, takePhoto)
        TypefaceUtil.setBodyFont(context, openGallery)
        TypefaceUtil.setBodyFont(context, chooseAvatar)
        TypefaceUtil.setBodyFont(context, removePhoto)
        TypefaceUtil.setValueFont(context, cancelButton)

        takePhoto.setOnClickListener { // 调用相机拍照
            openCamera()
            popup.dismiss()
        }
        openGallery.setOnClickListener { // 获取相册图片

            openGalleryPicker()
            popup.dismiss()
        }
        chooseAvatar.setOnClickListener {
            EntryUtil.openAvatarEdit()
            popup.dismiss()
        }
        // Removal is requested only when the user has a non-empty headShot; the popup closes
        // either way.
        removePhoto.setOnClickListener {
            val user = CustomManager.userInfo!!
            if (isNotNullOrEmpty(user.headShot)) {
                removeAvatar()

            }
            popup.dismiss()
        }
        cancelButton.setOnClickListener { // 关闭對話框
            popup.dismiss()
        }
    }

    /**
     * Sends the current headShot, or "" when none is cached; handleRemoveAvatarResponse reports
     * the outcome.
     */
    private fun removeAvatar() {
        viewModel.removeUserAvatar(CustomManager.userInfo?.headShot ?: "")
    }

    /**
     * Shows a bottom popup with bind and exit buttons, anchored at the refresh layout.
     */
    @SuppressLint("InflateParams")
    private fun showBindPhoneDialog() {
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_bind_phone_notice, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvBind = view.findViewById<RadiusTextView>(R.id.rv_bind)
        val tvExit = view.findViewById<RadiusTextView>(R.id.rv_exit)
        TypefaceUtil.setTitleFont(requireActivity(), tvTitle)
        TypefaceUtil.setValueFont(requireActivity(), tvBind)
        TypefaceUtil.setValueFont(requireActivity(), tvExit)

        val popup = PopuWindowUtils.showBottomDimmed(
            requireActivity(), view,
            binding.refreshLayout
        )

        tvBind.setOnClickListener { // 绑定手机号码
            val loginInfo = CustomManager.loginInfo
            // needP20SplitFlag on the login info decides between BindPhoneFragment and the generic
            // set-phone screen.
            if (loginInfo != null && loginInfo.needP20SplitFlag) {
                BindPhoneFragment.start(context, "")
            } else {
                EntryUtil.openSetPhone(this.getString(R.string.str_set_phone_number))
            }
            popup!!.dismiss()
        }

        tvExit.setOnClickListener { // 關閉对话框
            popup!!.dismiss()
        }
    }

    /**
     * The profile update runs first because it compares headShotUrl against the new headShot;
     * recording the URL afterwards stops the next update from reloading the same image. Data is
     * read from CustomManager.userInfo, not from the parameter.
     */
    private fun updateHeadShotUrl(userInfo: GetUserInfoByLoginNameRsp?) {
        updateUserProfile()
        CustomManager.userInfo?.let {
            if (isNotNullOrEmpty(it.headShot)) {
                headShotUrl = it.headShot!!
            }

        }
    }

    /**
     * A null balance is formatted from "". This path always marks the balance as loaded and stops
     * the refresh animation.
     */
    private fun updateBalanceView(r: BalanceInfoRsp?) {

        binding.balanceValueText.text = StringUtils.dealMoneyThousandRoundDown(r?.balance ?: "")
        if (r?.balance != null) {
            Constant.currentLanguage = r?.balance.toString()
        }
        binding.loadingText.isVisible = false
        binding.balanceValueText.isVisible = true
        isBalanceLoading = false
        isBalanceLoaded = true
        binding.refreshImage.clearAnimation()
    }

    /**
     * On success, user info is fetched again and the review status is requested. The loading
     * overlay stays up until handleAvatarStatusResponse answers. A null payload returns without
     * any toast.
     */
    private fun handleAvatarUploadResult(resource: ResponseData<String>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // 此处只右上角显示一个上传文件成功消息（文件上传成功）
                resource.payload
                    ?: return  // it will return when the data is null.
                // "0" marks a fresh upload, so a later approved status ("1") triggers a user-info
                // refresh.
                avatarStatus = "0"
                TopToast(activity).showSuccess("Avatar uploaded successfully")
                CustomManager.fetchUserInfo()
                viewModel.loadAvatarRequest()
            }

            Status.ERROR -> {
                showLoading(false)

                TopToast(activity).showError(resource.errorText)


            }

            else -> {

            }
        }
    }

    /**
     * Any SUCCESS or ERROR hides the loader. Status "1" refreshes user info only on a change into
     * approval; "2" shows the server's remark; other values are just stored.
     */
    private fun handleAvatarStatusResponse(resource: ResponseData<AvatarRequestRsp>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showLoading(false)

                val resp = resource.payload
                    ?: return  // it will return when the data is null.
                //	1:通过 2：拒绝
                when (resp.status) {
                    "1" -> { // 成功
                        // Example: after an upload avatarStatus is "0", so "1" here refetches; on
                        // the next check it is already "1", so no refetch happens.
                        if (avatarStatus.isNotEmpty() && avatarStatus != "1") {
                            //通过的时候刷新
                            CustomManager.fetchUserInfo()
                        }

                    }

                    "2" -> {
                        TopToast(activity)
                            .showError(resp.remark)
                    }
                }
                // A null status is stored as "", which blocks the refresh condition on the next
                // approval.
                avatarStatus = resp.status ?: ""
            }

            Status.ERROR -> {
                showLoading(false)

                TopToast(activity)
                    .showError(resource.errorText)
            }

            else -> {
            }
        }
    }

    /**
     * LOADING shows the overlay and SUCCESS or ERROR hide it. User info is fetched again only when
     * the success payload is non-null.
     */
    private fun handleRemoveAvatarResponse(resource: ResponseData<String>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showLoading(false)

                resource.payload
                    ?: return  // it will return when the data is null.

                CustomManager.fetchUserInfo()

                TopToast(activity).showSuccess("remove avatar successfully")

            }

            Status.ERROR -> {
                showLoading(false)

                TopToast(activity).showError(resource.errorText)

            }

            Status.LOADING -> {
                showLoading(true)
            }

            else -> {

            }
        }
    }

    /**
     * balanceFlag 0 means no usable balance yet. LOADING and other states are ignored here.
     */
    private fun handleBalanceResponse(resource: ResponseData<BalanceInfoRsp>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showLoading(false)
                val response = resource.payload
                    ?: return  // it will return when the data is null.

                if (response.balanceFlag == 0) {
                    // Trace: first 0 gives retryCount 0, so retry (count 1); second 0 retries
                    // again (count 2); third 0 stops. That makes at most three requests, 3000 ms
                    // apart.
                    if (retryCount < 2 && CustomManager.isLoggedIn()) {
                        // Runs on the looper of the thread delivering LiveData, which is the main
                        // thread.
                        Handler(Looper.myLooper()!!).postDelayed({
                            retryFetchBalance()
                        }, 3000)
                    } else {
                        // When the retries run out, the toast appears only for logged-in users.
                        // The counter resets and the panel shows the loading text with
                        // isBalanceLoaded false, so withdrawal stays blocked until a manual
                        // refresh.
                        if (CustomManager.isLoggedIn()) {
                            TopToast(context).showError("Account limit has timed out,Please click the button to refresh")

                        }
                        retryCount = 0

                        isBalanceLoading = false
                        isBalanceLoaded = false
                        binding.refreshImage.clearAnimation()
                        binding.balanceValueText.isVisible = false
                        binding.loadingText.isVisible = true
                    }
                } else {
                    // A usable balance resets the retry count, shows the formatted amount and
                    // stores the response in CustomManager.
                    retryCount = 0
                    isBalanceLoading = false
                    isBalanceLoaded = true
                    binding.refreshImage.clearAnimation()
                    binding.balanceValueText.isVisible = true
                    binding.loadingText.isVisible = false
                    binding.balanceValueText.text =
                        StringUtils.dealMoneyThousandRoundDown(response.balance)
                    Constant.currentLanguage = response.balance
                    CustomManager.setBalance(response)
                }
            }

            else -> {
            }
        }
    }

    /**
     * The count rises after the request is sent; handleBalanceResponse reads it when the next
     * response arrives.
     */
    private fun retryFetchBalance() {
        viewModel.loadBalanceInfo()
        retryCount++
    }

    private fun onBalanceRefreshRequested(it: Boolean?) {
        refreshBalance()
    }

    /**
     * Does nothing while a load is running. Because the flags live in the companion object, a load
     * started by another instance also blocks this one.
     */
    fun refreshBalance() {
        if (isBalanceLoading) {
            return
        }
        binding.balanceValueText.isVisible = false
        binding.loadingText.isVisible = true

        UIUtils.startRotateAnimation(binding.refreshImage)
        isBalanceLoading = true
        // Marking the balance not loaded here blocks withdrawal until the response arrives.
        isBalanceLoaded = false
        viewModel.loadBalanceInfo()
    }

    override fun onFragmentVisibilityChanged(visibility: Boolean) {
        // Runs only on becoming visible with a logged-in user: it checks the app version for this
        // channel, reloads the balance and notifies the deposit controller, if one exists.
        if (visibility) {
            CustomManager.apply {
                if (isLoggedIn()) {
                    checkAppVersion(
                        requireContext(),
                        ChannelUtils().getChannel(requireContext())
                    )
                    this@UserFragment.refreshBalance()
                    securityDepositController?.onVisibilityChanged(visibility)
                }
            }

        }
    }

    /**
     * Same flow as the gallery picker: compressed photo, loading overlay, then upload. An empty
     * result gives an error toast, and cancelling only logs.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .setLanguage(LanguageConfig.ENGLISH)
            .compress(true)
            .minimumCompressSize(1024)
            .compressSavePath(compressSavePath)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    if (result.isNotEmpty()) {


                        LoadingManage.showLoading(requireActivity())
                        Log.d("Take Photo", result.get(0).toString())
                        avatarFilePath = result.get(0)!!.compressPath
                        requestAvatarUpload()

                    } else {

                        TopToast(context).showError("change user avatar failed")
                    }
                }

                override fun onCancel() {
                    Log.d("Take Photo", "cancelled")
                }
            })
    }

    /**
     * On success the image key is stored and sent with the primary gateway string minus its final
     * character. On error the loader is hidden and the message is shown. The subscription is added
     * to the fragment's disposables.
     */
    private fun requestAvatarUpload() {
        uploadImg()
            .applyOn()
            .subscribe(
                { value ->
                    Log.d("onNext1", value.first)
                    Log.d("onNext2", value.second)
                    val url = BaseEnv.getPrimaryGateway()
                    uploadedImageKey = value.second

                    viewModel.modifyUserAvatar(uploadedImageKey, url.substring(0, url.length - 1))
                },
                { error ->
                    showLoading(false)
                    LogUtil.info("onError " + error.message)
                    TopToast(context).showError(error.message)
                }).disposedBy(disposables)
    }

    /**
     * zipWith emits one pair only after both callables return: the Base64 of the compressed image,
     * and the key from the upload response. Both read avatarFilePath when subscribed, and an
     * exception in either goes to the error callback.
     */
    private fun uploadImg(): Observable<Pair<String, String>> {
        return Observable.fromCallable {
            // 图片base64
            compressImageToBase64(avatarFilePath)
        }
            .zipWith(Observable.fromCallable {  // io中新增上传图片操作同耗时任务绑在一起
                OkHttpUploadImgHelper.uploadImage(avatarFilePath, CustomManager
                    .userInfo?.loginName ?: "")
            }
            ) { imageBase64, uploadRsp ->
                // 值合并
                Pair(imageBase64, uploadRsp.body.imageKey)
            }
    }

    /**
     * These fields are shared by every instance of the fragment, so balance-loading state and
     * retry count carry over between instances.
     */
    companion object {
        private var isBalanceLoading = false
        private var isBalanceLoaded = false

        private var retryCount = 0

        @JvmStatic
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }
}
