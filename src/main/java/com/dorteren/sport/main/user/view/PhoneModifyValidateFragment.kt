/*
 * Drives the first step of changing the phone number: proving ownership of the current number by
 * SMS. The phone field is filled from CustomManager. The countdown view triggers sendCodeByLogin,
 * and its result stores messageId. Confirm then calls verifySmsCode with that id and the typed
 * code. On success, the hosting activity switches to the new-number page.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.FragmentPhoneModifyValidateBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBindingDelegate
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import org.hl.libary.utils.ext.or

class PhoneModifyValidateFragment : BaseVisibilityFragment(R.layout.fragment_phone_modify_validate) {

    companion object {
        fun newInstance(): PhoneModifyValidateFragment {
            return PhoneModifyValidateFragment()
        }
    }

    /*===============
       ViewModel
===============*/

    private val viewModel: CutomerViewModel by lazy { // Use lazy here for delegation
        // Scoped to this fragment, so messageId and results here are separate from the next step's
        // view model.
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideViewModelContext()
        })[CutomerViewModel::class.java] // Call get() on the ViewModelProvider instance
    }

    /*===============
       Params
===============*/
    private val binding by viewBindingDelegate(FragmentPhoneModifyValidateBinding::bind)
    private var messageId: String? = null

    /*================
       Init
===============*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    /*================
       UI
===============*/

    fun initViews() {
        // Shows the stored mobile number; the send request below does not read this field.
        binding.etPhone.getEditText().setText(CustomManager.getMobileNo())
        binding.btnAccountSubmit.setOnClickListener {
            onConfirmClick()
        }

        binding.etOtpCode.countView.setOnClickListener {
            onSendCodeClick()
        }
    }

    /**
     * Always true, so only the countdown gates resending.
     */
    fun canSendCode(): Boolean {
        return true
    }

    /*================
       Click handling
===============*/

    private fun onConfirmClick() {
        // Confirm is a silent no-op until a code has been sent successfully.
        messageId?.let {
            viewModel.verifySmsCode(
                it,
                binding.etOtpCode.text,
                5
            )
        }
    }

    private fun onSendCodeClick() {
        if (!canSendCode() || binding.etOtpCode.isCounting()) return

        // The countdown starts before the request, so every error path resets it.
        binding.etOtpCode.startCountdown()
        // Unlike the new-number step, no number from the form is passed, only the value 5.
        viewModel.sendCodeByLogin(
            5
        )
    }

    /*================
       View model observers
===============*/

    fun observeViewModel() {
        viewModel.sendCodeByLoginResult.observe(viewLifecycleOwner) { data ->
            handleSendCodeResult(data)
        }
        viewModel.verifySmsResult.observe(viewLifecycleOwner) { data ->
            handleVerifyCodeResult(data)
        }
    }

    /*================
       API result handlers
===============*/

    private fun handleSendCodeResult(data: ResponseData<SendCodeByLoginRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                setLoading(true)
            }

            Status.SUCCESS -> {
                setLoading(false)
                // Without a payload no id is stored, so confirm stays inert.
                data.payload?.let { rsp ->
                    messageId = rsp.messageId
                    TopToast(requireActivity()).showSuccess(getString(R.string.send_code_successful))
                }
            }

            Status.ERROR -> {
                setLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(requireActivity()).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    private fun handleVerifyCodeResult(data: ResponseData<VerifySmsCodeRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                setLoading(true)
            }

            Status.SUCCESS -> {
                // Loading is cleared only when a payload exists. The cast throws if the host is
                // not PhoneModifyActivity.
                data.payload?.let { rsp ->
                    setLoading(false)
                    (activity as PhoneModifyActivity).showNewSetPage(1)
                }
            }

            Status.ERROR -> {
                setLoading(false)
                // Resetting the countdown allows an immediate retry after a failed check.
                binding.etOtpCode.resetCountdown()
                TopToast(requireActivity()).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }
}
