/*
 * Runs the password-login page: it observes the view model's login result and reacts to each
 * loading, success or error state. A successful response either closes the host activity or, when
 * its face flag is false, posts the response on "loginModel" and moves the enclosing ViewPager2 to
 * page 1. LoginValidateFragment listens on that same "loginModel" key. The pager comes from
 * newInstance, or is found from the view when that field is null. Views are wired and the observer
 * is registered in onViewCreated, so both follow the view lifecycle.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.FragmentLoginByPwdBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.or

class LoginByPwdFragment : BaseVisibilityFragment(R.layout.fragment_login_by_pwd) {
    private var viewPager: ViewPager2? = null
    private val binding by viewBinding { FragmentLoginByPwdBinding.bind(it) }

    /**
     * The view model is created on first use and is scoped to this fragment; the factory supplies
     * the customer repository.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerRepository() }
        )[CutomerViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(viewPager: ViewPager2): LoginByPwdFragment {
            // The pager is kept only in a field, not in arguments, so a fragment rebuilt by the
            // system starts with viewPager null. handleLoginResult covers that by searching the
            // view.
            return LoginByPwdFragment().apply {
                this.viewPager = viewPager
            }
        }
    }

    fun observeViewModel() {
        // Using viewLifecycleOwner stops updates when the view is destroyed, and each new view
        // gets its own observer.
        viewModel.loginResult.observe(viewLifecycleOwner) { resp ->
            handleViewModelState(resp)
        }
    }

    private fun handleViewModelState(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // The cast is to a nullable type, so a success with no payload only hides the
                // loading indicator.
                val resp = data.payload as LoginByPhoneRsp?
                if (resp != null) handleLoginResult(resp)
            }

            Status.ERROR -> {
                showLoading(false)
                // A fixed message is shown when the error text is missing.
                TopToast(context).show(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    private fun handleLoginResult(resp: LoginByPhoneRsp) {
        if (resp.face)
            requireActivity().finish()
        else {
            // This posts the response on the bus key that LoginValidateFragment observes to fill
            // its phone field.
            LiveEventBus.get<Any>("loginModel").post(resp)
            if (viewPager == null) viewPager = findPager(view)
            // The safe call means nothing happens if no pager was passed in or found.
            viewPager?.setCurrentItem(1)
        }
    }

    fun setupViews() {
        binding.btnLogin.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(it: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
