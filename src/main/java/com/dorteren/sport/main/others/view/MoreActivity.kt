/*
 * Shows the signed-in user's "more" screen: profile rows for gender, birthday and address, links
 * to terms pages, sign-out, and binding of a Facebook or Google account to the customer. Cached
 * user data from CustomManager fills the rows first, then loadUserInfo asks the view model for
 * fresh user info and address, and the LiveData observers rewrite the rows when results arrive.
 * Each edit (gender, birthday, account binding) goes through the view model, and a successful
 * result triggers loadUserInfoByLoginName again so the rows reflect the server. observeViewModel
 * must run before any load so no result is missed, and onActivityResult feeds both sign-in flows
 * back into this class.
 */
package com.dorteren.sport.main.others.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.common.model.LogOutEvent
import com.dorteren.sport.databinding.ActivityMoreInfoBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.adapter.GenderListAdapter
import com.dorteren.sport.main.user.model.GenderModel
import com.dorteren.sport.main.user.view.more.DevToolsActivity
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.DataPickDialog
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.UserAddressRsponse
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.google.GoogleManager
import com.lib.zoho.ZohoManager
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone

/**
 * Also acts as the single click listener for every row, so onClick dispatches by view id.
 */
class MoreActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazy without locking, so it must only be touched from the main thread, as every use here is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMoreInfoBinding.inflate(layoutInflater)
    }
    /**
     * Built through BaseViewModelFactory so the view model comes from Injection and survives
     * configuration changes.
     */
    private val viewModel:CutomerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }
        ).get(CutomerViewModel::class.java)
    }

    /**
     * Shared between the Facebook login button's registerCallback and onActivityResult, which must
     * forward results to it for the callback to fire.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Held so a tracker started while waiting for a Facebook profile can be stopped on a new login
     * or in onDestroy.
     */
    private var profileTracker: ProfileTracker? = null
    private val zohoManager = ZohoManager.getInstance()

    private var facebookId:String = ""
    private var displayName:String = ""
    /**
     * Incremented on every user-info or address result and passed to LoadingManage.dismissCounted;
     * it is never reset, so it keeps growing across reloads.
     */
    private var loadCount = 0
    private var loginType = 0 // 0=facebook, 1=google
    /**
     * Holds only the sign-out dialog, so onDestroy can dismiss it.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Third-party account id from the most recent Facebook or Google sign-in; both flows write it
     * before calling bindThirdAccount.
     */
    private var userId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FacebookSdk.V(this)
        setContentView(binding.root)
        // initView runs before the loads so the register switch has already hidden the sign-in
        // rows when results come back.
        initView()
        // Observers are attached before loadUserInfo starts requests, so the first results reach
        // them.
        observeViewModel()
        loadUserInfo()
    }

    private fun initView() {
        applyRegisterSwitch()
        binding.titleBar.leftView.setOnClickListener { finish() }
        binding.itemTerm.onSafeClick(::onClick)
        binding.itemPagcor.onSafeClick(::onClick)
        binding.itemPrivacy.onSafeClick(::onClick)
        binding.itemLicense.onSafeClick(::onClick)
        binding.tvSignOut.onSafeClick(::onClick)
        binding.itemGender.onSafeClick(::onClick)
        binding.itemAddress.onSafeClick(::onClick)
        binding.itemBirthday.onSafeClick(::onClick)
        binding.itemFacebook.onSafeClick(::onClick)
        binding.itemGoogle.onSafeClick(::onClick)
        binding.itemDevTools.onSafeClick(::onClick)

        // The dev tools row stays hidden; DevToolsActivity is reached through repeated taps on the
        // title instead, using the count of five passed below.
        binding.itemDevTools.visibleOrGone(false)
        TypefaceUtil.setDinAlternateBold(this, binding.tvSignOut)
        CommonUtils.multiClickCallback(binding.titleBar.titleView, 5) {
            IntentLauncher.with(this).launch(DevToolsActivity::class.java)
        }

        //************************ Facebook ************************
        binding.facebookLoginBtn.apply {
            // "rerequest" makes the Facebook dialog ask again for the email permission if it was
            // declined earlier.
            setPermissions("email")
            authType = "rerequest"
            registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // The local userId shadows the activity field, which is why the field is
                        // written through this@MoreActivity.
                        val userId = result.g().t()
                        com.`in`.utils.LogUtil.error("facebook-onSuccess $result userId=$userId")
                        if (userId.isNotNullOrEmpty()) {
                            loginType = 0
                            this@MoreActivity.userId = userId
                            // When a profile exists but there is no current access token, neither
                            // branch runs and nothing is bound.
                            val alreadyLogin = AccessToken.getCurrentAccessToken() != null
                            val profile = Profile.getCurrentProfile()
                            // The profile can still be loading right after login. The tracker then
                            // waits for it, and binding starts only once a non-null profile
                            // arrives; it stops tracking then.
                            if (profile == null) {
                                // Any tracker left from an earlier login is stopped before a new
                                // one replaces it, so only one can trigger a bind.
                                profileTracker?.stopTracking()
                                profileTracker = object : ProfileTracker() {
                                    override fun onCurrentProfileChanged(
                                        oldProfile: Profile?,
                                        currentProfile: Profile?
                                    ) {
                                        if (currentProfile != null) {
                                            stopTracking()
                                            facebookId = currentProfile.i().toString()
                                            LoadingManage.show(this@MoreActivity)
                                            // Binds with type 0 directly, since this path is
                                            // reached only from the Facebook callback.
                                            viewModel.bindThirdAccount(
                                                this@MoreActivity.userId,
                                                facebookId,
                                                0
                                            )
                                        }
                                    }
                                }
                            } else if (alreadyLogin) {
                                facebookId = profile.i().toString()
                                LoadingManage.show(this@MoreActivity)
                                viewModel.bindThirdAccount(
                                    this@MoreActivity.userId,
                                    facebookId,
                                    loginType
                                )
                            }
                        }
                    }

                    override fun onCancel() {
                        com.`in`.utils.LogUtil.error("facebook-onCancel")
                    }

                    override fun onError(error: FacebookException) {
                        com.`in`.utils.LogUtil.error("facebook-onError ${error.message}")
                        TopToast(this@MoreActivity).showMessage(error.message)
                    }
                },
            )
        }
    }

    private fun applyRegisterSwitch() {
        // Reads the current site info once; later changes to siteInfoV2Live are not observed here.
        val siteInfoV2Response = CustomManager.siteInfoV2Live.value
        if (siteInfoV2Response != null) {
            val switchAdminSwitchList = siteInfoV2Response.SWITCH_REGISTER
            if (switchAdminSwitchList != null && switchAdminSwitchList.isNotEmpty()) {
                val adminSwitch = switchAdminSwitchList[0]
                // Only the first SWITCH_REGISTER entry counts; a value of "1" hides both social
                // sign-in rows. An empty or null list, or any other value, leaves them shown.
                if (adminSwitch.switch == "1") {
                    binding.itemGoogle.visibility = View.GONE
                    binding.itemFacebook.visibility = View.GONE
                }
            }
        }
    }

    private fun observeViewModel() {
        // The local session is cleared through EntryUtil on both success and error, but only
        // success posts the LOGOUT event for other screens.
        viewModel.logoutResult.observe(this) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    EntryUtil.instance.logout()
                    LiveEventBus.get<LogOutEvent>("LOGOUT").post(LogOutEvent())
                }
                Status.ERROR -> {
                    showLoading(false)
                    EntryUtil.instance.logout()
                    TopToast(this).showMessage(it.errorText)
                }
            }
        }

        // A successful bind does not update rows directly; it reloads user info so the bound
        // account's nickname comes from the server.
        viewModel.bindThirdAccountResult.observe(this) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    viewModel.loadUserInfoByLoginName()
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showMessage(it.errorText)
                }
            }
        }


        //绑定完成之后，更新一下基本信息的数据
        viewModel.userInfoByLoginNameResult.observe(this) { result ->
            when (result.statusType) {
                Status.SUCCESS -> {
                    // The pre-increment gives each result its own number, for example 1 for the
                    // first result after loadUserInfo and 2 for the second, matching the 2 passed
                    // to showCounted.
                    LoadingManage.dismissCounted(++loadCount)
                    if (result.payload != null) {
                        val rsp = result.payload as GetUserInfoByLoginNameRsp
                        applyBirthday(rsp.birthday)
                        applyGender(rsp.gender)
                        val bindFacebook = rsp.bindFacebook
                        // Facebook counts as bound only when both unionId and id are non-empty;
                        // this can show the Facebook row again even if applyRegisterSwitch hid it.
                        if (bindFacebook.unionId != null && bindFacebook.id != null && bindFacebook.unionId?.isNotNullOrEmpty() == true && bindFacebook.id?.isNotNullOrEmpty() == true) {
                            binding.itemFacebook.visibility = View.VISIBLE
                            val layoutParams =
                                binding.itemGoogle.layoutParams as ViewGroup.MarginLayoutParams
                            // With Facebook shown, the Google row gets 16dp horizontal margins and
                            // zeroed delegate values so the two rows sit together.
                            layoutParams.setMargins(
                                Dip2PixleUtil.dp2px(this, 16f),
                                0,
                                Dip2PixleUtil.dp2px(this, 16f),
                                0,
                            )
                            binding.itemGoogle.layoutParams = layoutParams
                            binding.itemGoogle.delegate.H(0)
                            binding.itemGoogle.delegate.G(0)
                            binding.itemFacebook.rightText.text = bindFacebook.nickName
                            binding.itemFacebook.rightText.setTextColor(ColorUtils.getColor("#999999"))
                            // A bound account row is greyed and made unclickable so the same
                            // account type cannot be bound twice from here.
                            binding.itemFacebook.isClickable = false
                            binding.itemFacebook.setPoint(true)
                        } else {
                            // An unbound Facebook account hides its row entirely, while an unbound
                            // Google row keeps its current state.
                            binding.itemFacebook.visibility = View.GONE
                        }
                        val bindGoogle = rsp.bindGoogle
                        if (bindGoogle.unionId != null && bindGoogle.id != null && bindGoogle.unionId?.isNotNullOrEmpty() == true && bindGoogle.id?.isNotNullOrEmpty() == true) {
                            binding.itemGoogle.rightText.text = bindGoogle.nickName
                            binding.itemGoogle.rightText.setTextColor(ColorUtils.getColor("#999999"))
                            binding.itemGoogle.isClickable = false
                            binding.itemGoogle.setPoint(true)
                        }
                    }
                }
                Status.ERROR -> {
                    // Errors still advance the count so the loader can close even when a request
                    // fails.
                    LoadingManage.dismissCounted(++loadCount)
                }
                else -> {}
            }
        }


        viewModel.userAddressResult.observe(this) { result ->
            when (result.statusType) {
                Status.SUCCESS -> {
                    // Shares loadCount with the user-info observer, so the two initial requests
                    // each dismiss one count whatever their order.
                    LoadingManage.dismissCounted(++loadCount)
                    if (result.payload != null) {
                        applyAddress((result.payload as UserAddressRsponse).region)
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismissCounted(++loadCount)
                }
                else -> {}
            }
        }



        viewModel.phoneCheckResult.observe(this) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // Only a true payload triggers a reload; false or null leaves the rows as they
                    // are.
                    if (it.payload == true) {
                        viewModel.loadUserInfoByLoginName()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showMessage(it.errorText)
                }
            }
        }

        viewModel.updateDateResult.observe(this) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // Same rule as the phone check: a reload happens only when the payload is
                    // true.
                    if (it.payload == true) {
                        viewModel.loadUserInfoByLoginName()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showMessage(it.errorText)
                }
            }
        }
    }


    private fun showSignOutDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_common_bottom_notice, null)
        // Stored in the field so the close, cancel and submit buttons and onDestroy all dismiss
        // the same window.
        popupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { popupWindow!!.dismiss() }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "Confirm"
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = getString(R.string.str_are_you_sure_to_sign_out)
        val rvCancel = view.findViewById<RadiusTextView>(R.id.rv_cancel)
        rvCancel.setOnClickListener { popupWindow!!.dismiss() }
        val rvSubmit = view.findViewById<RadiusTextView>(R.id.rv_submit)
        rvSubmit.setOnClickListener {
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }

            // The count is reset to 0 before the logout request, so it is already cleared when
            // logoutResult reports success or error.
            CustomManager.countLive.postValue(0)
            viewModel.logout()
        }
    }


    /**
     * Builds a bottom sheet with three options, none preselected, and sends the choice only when
     * Finish is tapped.
     */
    fun showGenderPicker() {
        val view =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_more_gender, null)
        val show = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val rvGender: RecyclerView = view.findViewById(R.id.rv_gender)
        val tvFinish = view.findViewById<RadiusTextView>(R.id.tv_finish)
        TypefaceUtil.setHelveticaNeueBold2(this, tvTitle)
        // The list is shared with the adapter, so the click listener's changes to isChoosed are
        // what the Finish handler reads.
        val genderDatas = ArrayList<GenderModel>()
        genderDatas.add(GenderModel("Male", false))
        genderDatas.add(GenderModel("Female", false))
        genderDatas.add(GenderModel("Other", false))
        val genderAdapter = GenderListAdapter(genderDatas)
        rvGender.adapter = genderAdapter
        ivClose.setOnClickListener { show.dismiss() }
        tvFinish.setOnClickListener { v: View? ->
            show.dismiss()
            // The item listener keeps exactly one option chosen, so at most one update is sent; if
            // nothing was picked, the sheet just closes.
            for (data in genderDatas) {
                if (data.isChoosed!!) {
                    // Maps display text to the server code, for example "Female" to "F";
                    // applyGender does the reverse.
                    var genderType =
                        if (data.gender == "Male") "M" else if (data.gender == "Female") "F" else if (data.gender == "Other") "P" else ""
                    if (genderType != "") {
                        viewModel.updateCustomerGender(genderType)
                    }
                }
            }
        }
        // Clears every option then marks the tapped one, giving single selection, and redraws the
        // whole list.
        genderAdapter.setOnItemClickListener { adapter, view1, position ->
            for (data in genderDatas) {
                data.isChoosed = false
            }
            genderDatas[position].isChoosed = true
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Formats the picked date as yyyy-MM-dd, for example 17 May 1990 becomes "1990-05-17", and
     * skips the update if formatting yields an empty string.
     */
    fun showBirthdayPicker() {
        DataPickDialog(this, 3) { date, v ->
            val birthday = DateTimeUtil.formatDateTime(date, "yyyy-MM-dd")
            if (birthday.isNotNullOrEmpty()) {
                viewModel.updateCustomerBirthday(birthday)
            }
        }.show()
    }

    /**
     * Clicks the Facebook login button, which may be hidden, so the row can start the SDK flow
     * registered in initView.
     */
    fun triggerFacebookLogin() {
        binding.facebookLoginBtn.performClick()
    }

    /**
     * getResult throws ApiException on failure, so the success path and the error path are split
     * by the try.
     */
    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) {
        try {
            val lastSignInAccount = task.getResult(ApiException::class.java)
            // An account without an id cannot be bound, so the user is told and no request is
            // made.
            if (lastSignInAccount.id.isNullOrEmpty()) {
                TopToast(this).showMessage("unionId is empty")
                return
            }
            loginType = 1
            userId = lastSignInAccount.id!!
            displayName = "${lastSignInAccount.displayName}"
            LoadingManage.show(this)
            // For Google the display name is sent as the second argument, where the Facebook path
            // sends the profile id.
            viewModel.bindThirdAccount(userId, displayName, loginType)
        } catch (e: ApiException) {
            // A user cancel is only logged; every other status code is shown as its readable name.
            if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED != e.statusCode) {
                TopToast(this).showMessage(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            }
            LogUtil.d("google", "signInResult:failed code=" + e.statusCode)
        }
    }

    fun startGoogleLogin() {
        // The result comes back through onActivityResult with GoogleManager.RC_SIGN_IN.
        GoogleManager.getOrCreateInstance(this).startSignIn(this)
    }

    /**
     * Fills rows from the cached CustomManager.userInfo for an immediate display, then requests
     * fresh data; a row with a cached gender or birthday is locked against editing.
     */
    fun loadUserInfo() {
        val userInfoRsp = CustomManager.userInfo
        if (userInfoRsp != null) {
            binding.itemGender.rightText.text = userInfoRsp.gender
            if (userInfoRsp.gender.isNotNullOrEmpty()) {
                binding.itemGender.isClickable = false
            }
            binding.itemBirthday.rightText.text = userInfoRsp.birthday
            if (userInfoRsp.birthday.isNotNullOrEmpty()) {
                binding.itemBirthday.isClickable = false
            }
            binding.itemAddress.rightText.text = userInfoRsp.address
        }
        // Counts two pending loads, one for each request started below.
        LoadingManage.showCounted(this, 2)
        viewModel.loadUserInfoByLoginName()
        viewModel.loadUserAddress()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so the Facebook login button's callback receives its result regardless
        // of request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GoogleManager.RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignIn(task)
        }
    }

    /**
     * A null view gives a null id, which matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_term -> {
                // Terms, privacy and license share openTerms and differ only in the number passed.
                EntryUtil.instance.openTerms(1)
            }
            R.id.item_privacy -> {
                EntryUtil.instance.openTerms(2)
            }
            R.id.item_pagcor -> {
                EntryUtil.instance.openWebPage(
                    "https://www.pagcor.ph/index.php",
                    titleRes = R.string.more_center_Pagcor,
                )
            }
            R.id.item_license -> {
                EntryUtil.instance.openTerms(4)
            }
            R.id.item_dev_tools -> {
                EntryUtil.instance.doNothing()
            }
            R.id.tv_sign_out -> {
                showSignOutDialog()
            }
            R.id.item_facebook -> {
                triggerFacebookLogin()
            }
            R.id.item_google -> {
                startGoogleLogin()
            }
            R.id.item_gender -> {
                showGenderPicker()
            }
            R.id.item_birthday -> {
                showBirthdayPicker()
            }
            R.id.item_address -> {
                // 添加地址
                EntryUtil.instance.openAddAddress()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the sign-out sheet and stopping the tracker keeps them from calling back into
        // this finished activity.
        popupWindow?.dismiss()
        profileTracker?.stopTracking()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the address on every return, so an address added from the screen opened by the
        // address row shows up; this also advances loadCount.
        viewModel.loadUserAddress()
    }

    /**
     * Only a non-empty address is written; an empty one leaves the text as is and makes the row
     * clickable so an address can be added.
     */
    fun applyAddress(address: String) {
        if (address.isNotNullOrEmpty()) {
            binding.itemAddress.rightText.text = address
        } else {
            binding.itemAddress.isClickable = true
        }
    }

    /**
     * A known birthday locks the row, since a set birthday is not edited from here; an empty one
     * unlocks it.
     */
    fun applyBirthday(birthday: String) {
        if (birthday.isNotNullOrEmpty()) {
            binding.itemBirthday.setClickable(false)
            binding.itemBirthday.getRightText().setText(birthday)
        } else {
            binding.itemBirthday.setClickable(true)
        }
    }

    /**
     * Maps the server code back to text, for example "P" to "Other"; an unknown non-empty code
     * shows an empty label but still locks the row.
     */
    fun applyGender(gender: String) {
        if (gender.isNotNullOrEmpty()) {
            binding.itemGender.setClickable(false)
            var genderText = ""
            if ("F" == gender) {
                genderText = "Female"
            } else if ("M" == gender) {
                genderText = "Male"
            } else if ("P" == gender) {
                genderText = "Other"
            }
            binding.itemGender.getRightText().setText(genderText)
        } else {
            binding.itemGender.setClickable(true)
        }
    }
}
