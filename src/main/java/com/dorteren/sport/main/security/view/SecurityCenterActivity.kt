/*
 * Shows an account security screen with rows for KYC, phone, email, login password and wallet
 * password, and opens the matching set or modify screen when a row is tapped. onCreate inflates
 * the binding, then initView wires the row clicks and the user-info observer, then observeData
 * subscribes to wallet-password, logout and cool-down events. Each row's right-hand text is filled
 * from CustomManager.userInfoLive, and onClick later reads that text back to choose between "set"
 * and "modify" flows. onResume refetches user info each time the screen returns, so the rows are
 * refreshed after any child screen closes.
 */
package com.dorteren.sport.main.security.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySecurityCenterBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.prependZeroAndMask
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToastV2
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.valvonex.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick

class SecurityCenterActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated lazily without locking because it is only touched on the main thread; the first
     * access is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySecurityCenterBinding.inflate(layoutInflater) }
    /**
     * Keeps the last tip popup so that showPhonePopup can skip opening a second one while this one
     * is visible.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Going through ViewModelProvider lets the view model survive configuration changes; the
     * factory lambda is used only when the provider has no stored instance.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this@SecurityCenterActivity,
            BaseViewModelFactory {
                Injection.provideCustomerViewModel()
            }
        ).get(
            CutomerViewModel::class.java
        )
    }

    /**
     * The emitted value is not read, so any emission from withdrewPwdLive switches the
     * wallet-password row to the modify label.
     */
    private fun onWalletPasswordSet(value: Boolean?) {
        Log.d("JoinFastFragment", "SecurityCenterActivity 设置钱包密码")
        binding.itemWalletPwd.rightText.setText(R.string.str_modify)
    }

    /**
     * Opens the login or join screen and then finishes, which removes this screen from the back
     * stack.
     */
    private fun onLogoutNotify(msg: String?) {
        LogUtil.debug("webUrl:用户需要注销一下哦")
        EntryUtil.instance.openLoginOrJoin()
        finish()

    }

    /**
     * The loading overlay is shown on LOADING and dismissed on SUCCESS or ERROR. A null payload on
     * SUCCESS does nothing further, and other statuses are ignored.
     */
    private fun onCoolDownResult(res: ResponseData<*>) {
        when (res.statusType) {
            Status.LOADING -> LoadingManage.show(this@SecurityCenterActivity)
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                // This is a nullable cast, so a payload of any other non-null type throws
                // ClassCastException.
                val data = (res.payload as CoolDownPeriodRsp?)
                data?.let {
                    it.coolDownPeriod
                    // If coolDownPeriod is true, the response is passed to the cool-down dialog.
                    // If it is false, the change-phone screen opens directly.
                    if (it.coolDownPeriod) {
                        EntryUtil.instance.showCoolDownDialog(it)
                    } else {
                        EntryUtil.instance.openChangePhone(getString(R.string.str_set_change_phone_number))
                    }
                }
            }

            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToastV2(this@SecurityCenterActivity).showError(res.errorText)
            }

            else -> {}
        }
    }

    /**
     * The back arrow opens home on the live tab through EntryUtil instead of calling finish.
     */
    private fun onBackClick(v: View?) {
        EntryUtil.instance.openHomeWithLiveTab()

    }

    /**
     * Hides the loading shown in onResume and renders every row. A null userInfo makes each row
     * read "not set".
     */
    private fun onUserInfoUpdated(userInfo: GetUserInfoByLoginNameRsp?) {
        this@SecurityCenterActivity.showLoading(false)
        // KYC status codes map as follows: "0" shows waiting for review in yellow, "1" shows
        // complete, "2" or "3" shows not approved in red, and anything else, including null, shows
        // not set.
        binding.itemKyc.rightText.text = when (userInfo?.firstIdStatus) {
            "0" -> {
                binding.itemKyc.rightText.setTextColor(resources.getColor(R.color.color_kyc_wait_yellow))
                getString(R.string.str_wait_for_review)
            }

            "1" -> getString(R.string.str_complete)
            "2", "3" -> {
                binding.itemKyc.rightText.setTextColor(resources.getColor(R.color.color_kyc_not_approved_red))
                getString(R.string.str_not_approved)
            }

            else -> getString(R.string.str_not_set)
        }
        binding.itemWalletPwd.rightText.setText(
            if (userInfo?.withdrewPwd == true) R.string.str_modify
            else R.string.str_not_set
        )

        binding.itemPwd.rightText.setText(
            if (userInfo?.loginPwdFlag == true) R.string.str_modify
            else R.string.str_not_set
        )
        // The phone row shows the masked number, so its text differs from "not set" once a number
        // exists; the phone branch in onClick relies on that.
        binding.itemPhone.rightText.text =
            if (userInfo?.mobileNo.isNotNullOrEmpty()) prependZeroAndMask(userInfo?.mobileNo)
            else getString(R.string.str_not_set)
        binding.itemEmail.rightText.text =
            if (userInfo?.email.isNotNullOrEmpty()) userInfo?.email else getString(R.string.str_not_set)
        Log.d("JoinFastFragment", "SecurityCenterActivity mUserInfoLiveData")
    }

    /**
     * Shows at most one tip popup, anchored to the email row. Its button opens the set-phone
     * screen.
     */
    private fun showPhonePopup() {
        if (this@SecurityCenterActivity.popupWindow?.isShowing == true) return
        this@SecurityCenterActivity.popupWindow = UIUtils.showTipPopup(
            this@SecurityCenterActivity,
            getString(R.string.str_phone_popu_title1),
            getString(R.string.str_phone_popu_desc1),
            "Let's Do it", binding.itemEmail,
            object : CommonEmptyCallBack {
                override fun onCallBack() {
                    EntryUtil.instance.openSetPhone(this@SecurityCenterActivity.getString(R.string.str_set_phone_number))
                }
            }
        )
    }


    /**
     * The observers are tied to this activity's lifecycle and stop delivering after it is
     * destroyed.
     */
    fun observeData() {
        CustomManager.withdrewPwdLive.observe(this@SecurityCenterActivity) {
            onWalletPasswordSet(it)
        }
        // The logout notice arrives as a String on the AKONNE_NOTIFY_LOGOUT channel of
        // LiveEventBus.
        LiveEventBus.get("AKONNE_NOTIFY_LOGOUT", String::class.java)
            .observe(this) { onLogoutNotify(it) }
        viewModel.coolDownPeriodResult.observe(this@SecurityCenterActivity) { onCoolDownResult(it) }

    }

    fun initView() {

        // Records this screen in SPUtils under setPhonePreviousPage before any row can open a
        // phone flow.
        SPUtils.putString("setPhonePreviousPage", "security center", this)
        val items = listOf(
            binding.itemKyc, binding.itemPhone, binding.itemEmail,
            binding.itemPwd, binding.itemWalletPwd
        )
        // Every row goes through onSafeClick into onClick, which tells the rows apart by view id.
        items.forEach { it.onSafeClick(::onClick) }
        binding.titleBar.leftView.setOnClickListener { onBackClick(it) }
        CustomManager.userInfoLive.observe(this) { onUserInfoUpdated(it) }
    }

    /**
     * Phone, email and both password rows choose "set" versus "modify" by comparing the row's
     * displayed text with the not-set string. A tap that lands before onUserInfoUpdated has run is
     * therefore treated as "not set".
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.item_kyc -> {
                EntryUtil.instance.openKycAutomation(getString(R.string.str_kyc_setting))

            }

            R.id.item_phone -> {
                if (binding.itemPhone.rightText.text == getString(R.string.str_not_set)) {
                    EntryUtil.instance.openSetPhone(getString(R.string.str_set_phone_number))
                } else {
                    // Changing the phone number first checks the cool-down period
                    viewModel.loadCoolDownPeriod()

                }
            }

            R.id.item_email -> {
                if (binding.itemEmail.rightText.text == getString(R.string.str_not_set)) {
                    EntryUtil.instance.openChangeEmailTitled(getString(R.string.str_set_email))
                } else {
                    EntryUtil.instance.openChangeEmail(getString(R.string.str_set_change_email))
                }
            }

            R.id.item_pwd -> {
                // A phone number must be bound before passwords can be set
                if (CustomManager.getMobileNo().isEmpty()) {
                    showPhonePopup()
                    return
                }
                val pwdNotSet = binding.itemPwd.rightText.text == getString(R.string.str_not_set)
                if (pwdNotSet) {
                    // Both password branches store "security" under setLoginPwdPage before opening
                    // a password screen.
                    SPUtils.putString(
                        "setLoginPwdPage",
                        "security",
                        this
                    )
                    if (binding.itemPhone.equals(getString(R.string.str_not_set)))
                        EntryUtil.instance.openSetLoginPwd(getString(R.string.str_set_login_password))
                    else
                        EntryUtil.instance.openModifyLoginPwd(getString(R.string.str_login_password))
                } else {
                    SPUtils.putString(
                        "setLoginPwdPage",
                        "security",
                        this
                    )
                    EntryUtil.instance.openModifyLoginPwd(getString(R.string.str_login_password))
                }
            }

            // Like the login password, the wallet password requires a phone number from
            // CustomManager. When it is empty, the phone tip popup is shown instead.
            R.id.item_wallet_pwd -> {
                if (CustomManager.getMobileNo().isEmpty()) {
                    showPhonePopup()
                    return
                }
                if (binding.itemWalletPwd.rightText.text == getString(R.string.str_not_set)) {
                    EntryUtil.instance.openSetWithdrawPwd(getString(R.string.str_set_wallet_password))
                } else {
                    EntryUtil.instance.openModifyWithdrawPwd(getString(R.string.str_wallet_pasword))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeData()
    }

    /**
     * Posts "refreshUserInfo" on the H5URL channel and reloads KYC status before the base class
     * tears the activity down.
     */
    override fun onDestroy() {
        LiveEventBus.get<Any>("H5URL").post("refreshUserInfo")
        CustomManager.loadKycStatus()
        super.onDestroy()
    }

    /**
     * Each resume shows loading and refetches user info. The callback hides loading, and
     * onUserInfoUpdated also hides it when the live data emits.
     */
    override fun onResume() {
        super.onResume()
        Log.d("JoinFastFragment", "来了，老表 刷新一下个人信息")
        showLoading(true)
        CustomManager.fetchUserInfo {
            showLoading(false)
        }

    }


}
