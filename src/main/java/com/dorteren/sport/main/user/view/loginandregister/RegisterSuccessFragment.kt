/*
 * Shows the post-registration success screen and polls the view model's split flag until the 20P
 * status reaches "2". onViewCreated reads the arguments, sets fonts, a margin and click handlers,
 * and observes splitFlag, and the first loadSplitFlag call fires two seconds later. Each
 * successful response moves retryDelay to its next step and may schedule another load, and status
 * "2" shows the bonus layout. Clicks post false on the "isLogin" bus before going home or to
 * deposit. Returning from deposit sends the user home. The companion opens this fragment inside
 * FragmentWrapperActivity.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentRegisterSuccessBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.response.Need20PSplitFlagData
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.internals.AnkoInternals

class RegisterSuccessFragment : BaseFragment(R.layout.fragment_register_success) {

    private var loginRsp: LoginByPhoneRsp? = null
    /**
     * The observer is bound to viewLifecycleOwner, so this must run after the view exists, and it
     * stops delivering once the view is destroyed.
     */
    fun observeData() {
        viewModel.splitFlag.observe(viewLifecycleOwner) { resource ->
            handleRegisterResult(resource)
        }
    }

    private fun handleRegisterResult(registerData: ResponseData<Need20PSplitFlagData>) {
        when (registerData.statusType) {
            Status.SUCCESS -> {
                showLoading(false)


                // A null payload leaves retryDelay unchanged and schedules nothing, which ends
                // polling.
                val result = registerData.payload
                if (result != null) {
                    // retryDelay is advanced before it is used, so the first retry waits 5 s. For
                    // example, 2000 becomes 5000, then 10000, then 30000. On the fourth success,
                    // 31000 means stop, which allows at most three retries after the initial load.
                    retryDelay = when (retryDelay) {
                        2000 -> 5000         // 2s -> 5s
                        5000 -> 10000        // 5s -> 10s
                        10000 -> 30000       // 10s -> 30s
                        30000 -> 31000       // 30s -> 终止
                        else -> retryDelay
                    }
                    // Polling continues only while the step is not the stop value, the status is
                    // not yet "2" and the user is logged in.
                    if (retryDelay != 31000 && result.registerP20Status != "2" && CustomManager.isLoggedIn()) {
                        // Uses the current thread's looper, which is the main looper because
                        // LiveData delivers observer callbacks there.
                        Handler(Looper.myLooper()!!).postDelayed({
                            scheduleRetry()
                        }, retryDelay.toLong())
                    }
                    if(result.registerP20Status == "2"){
                        binding.bonus20pLayout.visibility = View.VISIBLE
                    }
                }
            }

            // An error schedules no retry, so polling stops.
            Status.ERROR -> {
                showLoading(false)
            }

            else -> {}
        }
    }

    /**
     * The starting value also matches the 2000 ms delay before the first load in initView.
     */
    private var retryDelay = 2000
    private fun scheduleRetry() {
        viewModel.loadSplitFlag()
    }

    private fun initView() {
        binding.licenseBinding.root.visibleOrGone(false)

        TypefaceUtil.setHelveticaNeueBold(context, binding.statusIcon)
        TypefaceUtil.setKanitBold(context, binding.text20p)
        TypefaceUtil.setKanitBold(context, binding.moreBonusText)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, binding.upTo1Text)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, binding.upTo2Text)
        TypefaceUtil.setHelveticaNeueBold(context, binding.amount1Text)
        TypefaceUtil.setHelveticaNeueBold(context, binding.amount2Text)
        TypefaceUtil.setHelveticaNeueBold(context, binding.currency1Text)
        TypefaceUtil.setHelveticaNeueBold(context, binding.currency2Text)
        TypefaceUtil.setKanitRegular(context, binding.desc1Text)
        TypefaceUtil.setKanitRegular(context, binding.desc2Text)
        TypefaceUtil.setKanitExtraLightItalic(context, binding.bonus1Text)
        TypefaceUtil.setKanitExtraLightItalic(context, binding.bonus2Text)
        TypefaceUtil.setDinAlternateBold(context, binding.depositText)
        TypefaceUtil.setDinAlternateBold(context, binding.homeButton)

        // The safe cast leaves the margin untouched if the parent is not a ConstraintLayout.
        val params = binding.depositLayout.layoutParams as? ConstraintLayout.LayoutParams
        params?.apply {
            topMargin = if (thirdParty) {
                Dip2PixleUtil.dp2px(activity, 24f)
            } else {
                Dip2PixleUtil.dp2px(activity, 45f)
            }
        }

        // All three views share onClick, which dispatches by view id.
        listOf(binding.closeLayout, binding.depositLayout, binding.homeButton).forEach {
            it.onSafeClick(::onClick)
        }

        // The first split-flag request is delayed 2 s. Later requests come only from
        // handleRegisterResult.
        Handler(Looper.myLooper()!!).postDelayed({
            loadAfterDelay()
        }, 2000)
    }

    private fun loadAfterDelay() {
        viewModel.loadSplitFlag()
    }

    private var pendingHomeNav = false

    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_home, R.id.fl_close -> {
                // Both exits publish false on the "isLogin" event bus before navigating.
                LiveEventBus.get<Any>("isLogin").post(false)
                EntryUtil.openHome()
            }

            R.id.ll_deposit -> {
                // Marks that the user left for deposit, so onResume sends them home when this
                // screen comes back.
                pendingHomeNav = true
                LiveEventBus.get<Any>("isLogin").post(false)
                EntryUtil.openDeposit()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingHomeNav) {
            EntryUtil.openHome()
        }
    }

    private fun readArguments() {
        // Yields null if "info" is missing or is not a LoginByPhoneRsp.
        loginRsp = arguments?.getSerializable("info") as? LoginByPhoneRsp
        // getBoolean already returns false for a missing key, so the elvis branch runs only when
        // arguments is null.
        thirdParty = arguments?.getBoolean("isThirdParty") ?: run {
            false
        }
        // the value read from the arguments is overridden here
        thirdParty = false
    }

    /**
     * readArguments must come before initView, because the margin depends on thirdParty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        observeData()
    }

    private val binding by fragmentViewBinding(FragmentRegisterSuccessBinding::bind)

    /**
     * The view model is scoped to this fragment, and the factory builds it through Injection on
     * first access.
     */
    private val viewModel: BgoHomeViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideBgoHomeViewModel()
        }).get(BgoHomeViewModel::class.java)
    }

    private var thirdParty = false


    companion object {
        /**
         * A null rsp is still passed through as the "info" extra.
         */
        fun start(context: Context?, rsp: LoginByPhoneRsp?, thirdParty: Boolean = false) {
            context.startWithParams("info" to rsp, "isThirdParty" to thirdParty)
        }

        fun Context?.startWithParams(vararg params: Pair<String, Any?>) {
            // A null context silently does nothing.
            if (this == null) return
            // The target_fragment extra tells FragmentWrapperActivity which fragment to host.
            val allParams = arrayOf(
                *params,
                "target_fragment" to RegisterSuccessFragment::class.java.canonicalName
            )
            // Activities start the wrapper for a result with request code 0. Other contexts use a
            // plain start.
            if (this is Activity) {
                AnkoInternals.internalStartActivityForResult(this, FragmentWrapperActivity::class.java, 0, allParams)
            } else {
                AnkoInternals.internalStartActivity(this, FragmentWrapperActivity::class.java, allParams)
            }
        }
    }
}
