/*
 * Shows the three prerequisites for withdrawing (phone number, withdrawal password and, when the
 * KYC_WITHDRAW config is on, KYC) as rows that read Done or lead to the matching setup screen, and
 * closes itself once all are met. Every decision reads CustomManager's user info: onCreate draws
 * from the cached copy, and each onResume fetches fresh info behind a loading indicator, then
 * calls refreshStatus, which decides whether to finish and redraws each row. The password row only
 * opens its setup once a phone number exists.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityWithdrawalRulesBinding
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick

class WithDrawalRulesActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so every access must stay on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWithdrawalRulesBinding.inflate(layoutInflater) }

    /**
     * 提现的 KYC 配置开启时判断 KYC 是否审核通过，未开启时直接返回 true
     */
    fun isWithdrawKycPassed(): Boolean {
        return if (CustomManager.checkKycStatus("KYC_WITHDRAW")) {
            // Forces userInfo non-null, so this must only run after user info exists; any
            // firstIdStatus other than "1", including null, counts as not passed.
            val userInfo = CustomManager.userInfo!!
            userInfo.firstIdStatus == "1"  //KYC 审核是否通过
        } else {
            true
        }
    }


    /**
     * Only called from refreshStatus while the KYC_WITHDRAW config is on. CustomManager's verified
     * flag wins over firstIdStatus; otherwise the row stays clickable and opens KYC setup.
     */
    fun updateKycStatus() {
        when {
            CustomManager.isIdVerified -> {
                binding.kycStatusText.text = "Done"
                binding.kycStatusText.setTextColor(resources.getColor(R.color.green_03ca02))
                binding.kycStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_success))
                binding.kycLayout.isClickable = false
                binding.kycLine.setBackgroundColor(resources.getColor(R.color.blue_3D80FC))

                binding.iconKyc.setImageDrawable(getDrawable(R.drawable.ic_kyc_select))
            }

            else -> {
                val userInfo = CustomManager.userInfo!!
                if (userInfo.firstIdStatus.isNotNullOrEmpty()) {
                    // A non-empty status outside "0", "2" and "3", such as "1", matches neither
                    // branch and keeps whatever text and color the row already had.
                    when (userInfo.firstIdStatus) {
                        "0" -> { //0 审核中  2、3 未通过
                            binding.kycStatusText.text = "In Review"
                            binding.kycStatusText.setTextColor(resources.getColor(R.color.yellow_faad14))
                        }

                        "2",
                        "3" -> {
                            binding.kycStatusText.text = "Not approved"
                            binding.kycStatusText.setTextColor(resources.getColor(R.color.red_e40011))
                        }
                    }

                } else {
                    // Only an empty status swaps in the default icon; with a status present,
                    // iconKyc is left as it was.
                    binding.iconKyc.setImageDrawable(getDrawable(R.mipmap.icon_phone_default))
                    binding.kycStatusText.text = "Not Set"
                    binding.kycStatusText.setTextColor(resources.getColor(R.color.gray_666666))
                }
                binding.kycStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_arror))
                binding.kycLayout.isClickable = true
                binding.kycLayout.onSafeClick {
                    EntryUtil.openKycSetting()
                }
            }
        }
    }

    /**
     * A non-empty mobile number marks the row done and not clickable; otherwise the row opens
     * phone setup.
     */
    fun updatePhoneStatus() {
        if (CustomManager.getMobileNo().isNotEmpty()) {
            binding.iconPhone.setImageDrawable(getDrawable(R.drawable.ic_phone_select))
            binding.phoneStatusText.text = "Done"
            binding.phoneStatusText.setTextColor(resources.getColor(R.color.green_03ca02))
            binding.phoneStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_success))
            binding.phoneLayout.isClickable = false
        } else {
            binding.iconPhone.setImageDrawable(getDrawable(R.mipmap.icon_phone_default))
            binding.phoneStatusText.text = "Not Set"
            binding.phoneStatusText.setTextColor(resources.getColor(R.color.gray_666666))
            binding.phoneStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_arror))
            binding.phoneLayout.isClickable = true
            binding.phoneLayout.onSafeClick {

                EntryUtil.openSetPhone("Set Phone Number")
            }
        }
    }

    /**
     * Runs from onCreate with cached info and after each fetch in onResume. Example: phone set,
     * withdrewPwd true, config on, firstIdStatus "0": the page stays open showing In Review.
     */
    fun refreshStatus() {
        // 手机号、提现密码已设置且 KYC 满足要求时关闭页面
        if (CustomManager.getMobileNo().isNotEmpty()) {
            val userInfo = CustomManager.userInfo!!
            if (userInfo.withdrewPwd && isWithdrawKycPassed()) {
                // finish() does not return from this method, so the rows below are still redrawn
                // in this pass.
                finish()
            }
        }
        updatePhoneStatus()
        updateWalletStatus()
        // With the config off, llKyc is hidden but kycInfoLayout keeps its current visibility;
        // with it on (often only on a later pass), llKyc is shown again with kycInfoLayout.
        if (CustomManager.checkKycStatus("KYC_WITHDRAW")) {
            binding.kycInfoLayout.visibility = View.VISIBLE
            binding.kycLayout.visibility = View.VISIBLE
            binding.kycLineLayout.visibility = View.VISIBLE
            updateKycStatus()
        } else {
            binding.kycLayout.visibility = View.GONE
            binding.kycLineLayout.visibility = View.GONE
        }

    }

    /**
     * Same Done/Not Set pattern as the phone row, and also colors walletLine blue or gray by
     * withdrewPwd.
     */
    fun updateWalletStatus() {
        val userInfo = CustomManager.userInfo!!
        if (userInfo.withdrewPwd) {
            binding.iconWallet.setImageDrawable(getDrawable(R.drawable.ic_wallet_status_success))
            binding.walletStatusText.text = "Done"
            binding.walletStatusText.setTextColor(resources.getColor(R.color.green_03ca02))
            binding.walletStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_success))
            binding.walletLine.setBackgroundColor(resources.getColor(R.color.blue_3D80FC))
            binding.walletLayout.isClickable = false
        } else {
            binding.iconWallet.setImageDrawable(getDrawable(R.mipmap.icon_wallet_default))
            binding.walletStatusText.text = "Not Set"
            binding.walletStatusText.setTextColor(resources.getColor(R.color.gray_666666))
            binding.walletStatusIcon.setImageDrawable(getDrawable(R.mipmap.icon_wallet_status_arror))
            binding.walletLine.setBackgroundColor(resources.getColor(R.color.gray_cccccc))
            binding.walletLayout.isClickable = true
            binding.walletLayout.onSafeClick {
                // With no phone number, a tip popup anchored on walletLayout leads to phone setup
                // instead of password setup.
                when {
                    CustomManager.getMobileNo().isEmpty() -> {
                        UIUtils.showTipPopup(
                            this,
                            "Verify your Phone NO.",
                            "Hi there!, you need to set up first your phone number.",
                            "Let's Do it",
                            binding.walletLayout,
                            object: CommonEmptyCallBack{
                                override fun onCallBack() {
                                    EntryUtil.openSetPhone("Set Phone Number")
                                }

                            }
                        )
                    }

                    else -> {
                        EntryUtil.openSetWithdrawPwd(getString(R.string.str_set_wallet_password))
                    }
                }
            }
        }
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }
        // The title changes only for a non-null, non-empty extra; otherwise the title bar keeps
        // its layout default.
        intent.getStringExtra("KEY_INTENT_JUMP_DATA").let {
            if (it.isNotNullOrEmpty()) {
                binding.titleBar.setTitleText(it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Draws from cached user info at once so the rows are filled while onResume's fetch is
        // pending.
        refreshStatus()
    }

    override fun onResume() {
        super.onResume()
        LoadingManage.show(this)
        // The loading indicator stays up until the callback runs; the callback re-checks whether
        // to close, so returning from a setup screen can finish this page.
        CustomManager.fetchUserInfo {
            LoadingManage.dismiss()
            refreshStatus()
        }
    }
}
