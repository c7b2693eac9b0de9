/*
 * Runs the verification-code step of login. It takes the earlier login response from the
 * "loginModel" event bus, stores it and shows its mobile number, then observes the view model's
 * SMS verification result. When verification succeeds with a true payload, the stored response
 * goes to CustomManager.onLoginSuccess and the activity closes. Visibility changes drive the code
 * field's countdown: each time the page becomes visible the countdown starts and the button
 * listener is set again, and hiding the page resets the countdown.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.FragmentLoginValidateBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.or

class LoginValidateFragment : BaseVisibilityFragment(R.layout.fragment_login_validate) {
    /**
     * This is set only by the event-bus observer and stays null until a response arrives. Whatever
     * value it holds is what onLoginSuccess receives.
     */
    private var loginRsp: LoginByPhoneRsp? = null
    private val binding by viewBinding { FragmentLoginValidateBinding.bind(it) }

    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerRepository() })[CutomerViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginValidateFragment {
            return LoginValidateFragment()
        }
    }

    /**
     * 观察 ViewModel 的数据
     */
    fun observeViewModel() {
        viewModel.verifySmsResult.observe(viewLifecycleOwner) { resp ->
            handleViewModelState(resp)
        }
    }

    /**
     * 处理 ViewModel 状态
     */
    private fun handleViewModelState(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // Any payload other than true, including null or false, leaves the user on this
                // page with the loading indicator hidden.
                val success = data.payload as Boolean?
                if (success != true) {
                    return
                }
                // The login is completed with the response saved from the bus, and the activity is
                // closed only afterwards.
                CustomManager.onLoginSuccess(loginRsp)
                requireActivity().finish()
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(context).show(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    /**
     * 初始化按钮点击事件
     */
    fun setupViews() {
        // This runs on every show, so the countdown restarts each time the page becomes visible.
        binding.etCode.startCountdown()
        binding.btnLogin.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(it: View) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 观察 ViewModel 数据
        observeViewModel()
        // The flag is true when the page becomes visible and false when it is hidden.
        addOnVisibilityChangedListener {
            if (it) setupViews()
            else binding.etCode.resetCountdown()
        }
        // This observer is bound to viewLifecycleOwner, so it is removed with the view. Each new
        // response replaces loginRsp.
        LiveEventBus.get("loginModel", LoginByPhoneRsp::class.java).observe(viewLifecycleOwner) {
            loginRsp = it
            binding.etPhone.editText.setText(loginRsp!!.mobileNo)
        }
    }
}
