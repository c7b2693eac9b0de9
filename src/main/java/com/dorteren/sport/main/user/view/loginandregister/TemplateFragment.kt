/*
 * Shows a screen built from fragment_template with a title bar and a submit button, hosted inside
 * FragmentWrapperActivity through the companion start method. After the view exists, initView
 * wires the title bar and the submit click, then observeViewModel returns the submit button to its
 * normal state whenever the customer view model's login-name check reports success or error.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentTemplateBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import org.jetbrains.anko.internals.AnkoInternals

class TemplateFragment : BaseFragment(R.layout.fragment_template) {

    private val binding by viewBinding(FragmentTemplateBinding::bind)

    /**
     * Built lazily on first use, which is the observer setup in onViewCreated; the factory runs
     * only when this fragment has no stored CutomerViewModel yet.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideCustomerViewModel()
        }).get(CutomerViewModel::class.java)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and never reach a
        // stale binding; any status other than SUCCESS or ERROR leaves the button unchanged.
        viewModel.checkLoginNameResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.submitButton.resetState()
                }
                Status.ERROR -> {
                    binding.submitButton.resetState()
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        binding.titleBar.initTitleBarEvent()
        binding.submitButton.setOnSubmitListener {
            binding.submitButton.resetState()
            TopToast(context).show("todo register")
        }
    }

    private fun enableSubmit() {
        binding.submitButton.isEnabled = true
    }

    companion object {
        // Opens this fragment inside FragmentWrapperActivity
        fun start(activity: Context?) {
            // A null context starts nothing.
            activity ?: return
            // Sent as the intent extra "target_fragment", holding this class's canonical name.
            val target = "target_fragment" to TemplateFragment::class.java.canonicalName
            // An Activity context starts the host for a result with request code 0; any other
            // context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added.
            if (activity is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    activity, FragmentWrapperActivity::class.java, 0, arrayOf(target)
                )
            } else {
                activity.startActivity(
                    AnkoInternals.createIntent(activity, FragmentWrapperActivity::class.java, arrayOf(target))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after super.onViewCreated, when the binding and viewLifecycleOwner are both
        // available.
        observeViewModel()
    }
}
