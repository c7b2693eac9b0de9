/*
 * Drives the second step of changing the account's phone number: sending an SMS code to the new
 * number, checking it, then saving the new binding. A tap on the countdown view calls
 * loginByPhoneSendSms. Its result stores messageId, which the confirm button needs before it can
 * call verifySmsCode. A verify success passes its messageId and validateId on to updatePhoneBind,
 * and that call's success stores a masked number and closes the activity. Every step reports
 * LOADING, SUCCESS or ERROR through its own LiveData, and each has its own handler.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.FragmentPhoneModifyNewSetBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBindingDelegate
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import com.tortador.sdklib.net.response.SendCodeByPhoneRsp
import org.hl.libary.utils.ext.or

class PhoneModifyNewSetFragment : BaseVisibilityFragment(R.layout.fragment_phone_modify_new_set) {

    companion object {
        fun newInstance(): PhoneModifyNewSetFragment {
            return PhoneModifyNewSetFragment()
        }
    }

    /*===============
       ViewModel
===============*/

    private val viewModel: CutomerViewModel by lazy { // Use lazy here for delegation
        // Passing this as the owner scopes the view model to this fragment, so it is not shared
        // with the validate step; the factory builds it from the injected context on first access.
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideViewModelContext()
        })[CutomerViewModel::class.java] // Call get() on the ViewModelProvider instance
    }

    /*===============
       Params
===============*/
    private val binding by viewBindingDelegate(FragmentPhoneModifyNewSetBinding::bind)
    /**
     * Null until a send-code request succeeds with a payload; confirm does nothing while it is
     * null.
     */
    private var messageId: String? = null

    /*================
       Init
===============*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // re-attach when a new view is created.
        observeViewModel()
    }

    /*================
       UI
===============*/

    fun bindClickListeners() {
        binding.btnAccountSubmit.setOnClickListener {
            onConfirmClick()
        }

        binding.etOtpCode.countView.setOnClickListener {
            onSendCodeClick()
        }
    }

    /**
     * Always true here, so only the running countdown blocks a resend.
     */
    fun canSendCode(): Boolean {
        return true
    }

    /*================
       Click handling
===============*/

    private fun onConfirmClick() {
        // If no code has been sent yet, the tap is ignored with no message to the user.
        messageId?.let {
            viewModel.verifySmsCode(
                it,
                binding.etOtpCode.text,
                5
            )
        }
    }

    private fun onSendCodeClick() {
        // A running countdown blocks repeat requests until it ends or an error handler resets it.
        if (!canSendCode() || binding.etOtpCode.isCounting()) return

        // The countdown starts before the request returns, which is why every ERROR branch below
        // resets it.
        binding.etOtpCode.startCountdown()
        viewModel.loginByPhoneSendSms(
            binding.etNewPhone.text,
            5
        )
    }

    /*================
       View model observers
===============*/

    fun observeViewModel() {
        viewModel.sendCodeByPhoneResult.observe(viewLifecycleOwner) { data ->
            handleSendCodeResult(data)
        }
        viewModel.verifySmsResult.observe(viewLifecycleOwner) { data ->
            handleVerifyCodeResult(data)
        }
        viewModel.updatePhoneBindResult.observe(viewLifecycleOwner) { data ->
            handleModifyPhoneResult(data)
        }
    }

    /*================
       API result handlers
===============*/

    private fun handleSendCodeResult(data: ResponseData<SendCodeByPhoneRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                setLoading(true)
            }

            Status.SUCCESS -> {
                setLoading(false)
                // A success without a payload leaves messageId null, so confirm stays inert even
                // though loading has been cleared.
                data.payload?.let { rsp ->
                    messageId = rsp.messageId
                    TopToast(requireActivity()).showSuccess(getString(R.string.send_code_successful))
                }
            }

            Status.ERROR -> {
                setLoading(false)
                // Resetting lets the user request a new code at once after a failure.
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
                // Loading is left on because updatePhoneBind follows straight away and its own
                // handler takes over the spinner.
                data.payload?.let { rsp ->
                    viewModel.updatePhoneBind(
                        binding.etOtpCode.text, rsp.messageId, rsp.validateId
                    )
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

    private fun handleModifyPhoneResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> {
                setLoading(true)
            }

            Status.SUCCESS -> {
                TopToast(requireActivity()).showSuccess("Modify phone success")
                // Masks the number by replacing every occurrence of characters 3 and 4 with "***";
                // "0812345678" gives "0812" then "0812".substring(3,5)="23", so the result is
                // "081***45678". The text needs at least five characters or substring throws.
                CustomManager.updateMobileNo(
                    binding.etNewPhone.text
                        .replace(binding.etNewPhone.text.substring(3, 5), "***")
                )
                // Loading is never cleared on success, because the whole activity closes here.
                requireActivity().finish()
            }

            Status.ERROR -> {
                setLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(requireActivity()).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }
}
