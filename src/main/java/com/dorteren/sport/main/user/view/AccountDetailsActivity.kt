/*
 * Shows the account screen with the login name, email and phone number, and opens the screens that
 * edit them. onCreate inflates the binding and sets it as content. It then fills the views from
 * CustomManager.userInfo in initView and registers observers. From then on, the email and phone
 * subtitles refresh whenever CustomManager's email or phone live data emits. A successful avatar
 * update from the view model hides loading and shows a toast. Every read of userInfo uses !!, so
 * the screen needs userInfo to be non-null when it starts.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityAccountDetailsBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.StringUtils
import kotlin.LazyThreadSafetyMode

class AccountDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazy without locking; it is first read in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDetailsBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() }).get(CutomerViewModel::class.java)
    }

    /**
     * Only SUCCESS is handled: loading is hidden, and the toast appears only when the payload is a
     * non-null string. Other statuses change nothing.
     */
    private fun onUpdateStatus(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                showLoading(false)
                (data.payload as String?)?.let {
                    TopToast(this).show("UPDAte Success")
                }
            }
            else -> {
            }
        }
    }

    private fun updateMobileSubtitle() {
        binding.itemPhoneNum.setSubTitle(CustomManager.userInfo!!.mobileNo)
    }

    private fun updateEmailSubtitle() {
        binding.itemEmail.setSubTitle(CustomManager.userInfo!!.email)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onLogoutClick() {
        EntryUtil.logout()
    }

    fun observeViewModel() {
        viewModel.avatarUpdateResult.observe(this, ::onUpdateStatus)
        // The emitted value is ignored, and the subtitle is re-read from userInfo.
        CustomManager.phoneLive.observe(this) {
            updateMobileSubtitle()
        }
        CustomManager.emailLive.observe(this) {
            updateEmailSubtitle()
        }
    }

    fun initView() {
        binding.tvLoginName.text = CustomManager.loginName
        binding.titleBar.leftView.setOnClickListener {
            onBackClick()
        }
        // An empty email shows the "set" prompt instead of a blank subtitle.
        if (!StringUtils.isEmpty(CustomManager.userInfo!!.email)) {
            binding.itemEmail.setSubTitle(CustomManager.userInfo!!.email)
        } else {
            binding.itemEmail.setSubTitle("set")
        }
        binding.itemPhoneNum.setSubTitle(CustomManager.userInfo!!.mobileNo)
        binding.ivUserHead.setOnClickListener {
            onLogoutClick()
        }
        // These three items share onClick, which picks the target screen by view id.
        binding.itemEmail.setOnClickListener(this)
        binding.itemPhoneNum.setOnClickListener(this)
        binding.itemPersonalInfo.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Ids not listed below are ignored.
        when (view!!.id) {
            R.id.item_email -> {
                IntentLauncher.with(this).launch(EmailModifyOrSetActivity::class.java)
            }
            R.id.item_personal_info -> {
                IntentLauncher.with(this).launch(PersonalInfomationActivity::class.java)
            }
            R.id.item_phone_num -> {
                IntentLauncher.with(this).launch(PhoneModifyActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Views are filled before the observers are attached, and the observers then keep the
        // subtitles current.
        initView()
        observeViewModel()
    }

}
