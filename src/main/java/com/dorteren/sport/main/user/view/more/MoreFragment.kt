/*
 * Shows a "more" menu screen whose rows open terms, privacy and license pages or a web page, plus
 * a sign-out row that asks for confirmation in a bottom popup before asking the view model to log
 * out. Every row's click goes through onSafeClick into the single onClick dispatcher, which picks
 * the action by view id. The logout result comes back through the view model's LiveData, observed
 * in onViewCreated after setupContent, and each state toggles the loading indicator. The companion
 * start opens this screen inside FragmentWrapperActivity by passing its class name under
 * "target_fragment".
 */
package com.dorteren.sport.main.user.view.more

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.model.LogOutEvent
import com.dorteren.sport.databinding.FragmentMoreBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.zoho.ZohoManager
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.internals.AnkoInternals

class MoreFragment : BaseFragment(R.layout.fragment_more),View.OnClickListener {
    private val binding by fragmentViewBinding(FragmentMoreBinding::bind)

    /**
     * Built on first access through ViewModelProvider scoped to this fragment, so the same
     * instance is returned across view recreations and configuration changes.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory { Injection.provideCustomerViewModel() }
        )[CutomerViewModel::class.java]

    }
    private val zohoManager: ZohoManager? = ZohoManager.getInstance()

    private fun observeSignOut(){
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack a second observer.
        viewModel.logoutResult.observe(viewLifecycleOwner){
            handleSignOutState(it)
        }
    }

    private fun handleSignOutState(data: ResponseData<*>){
        when(data.statusType){
            Status.LOADING->showLoading(true)
            Status.SUCCESS->{
                showLoading(false)
                // The local session is cleared before the LOGOUT event is posted, so bus listeners
                // already see the logged-out state.
                EntryUtil.logout()
                LiveEventBus.get<Any>("LOGOUT").post(LogOutEvent())
            }
            // A failed logout still clears the local session; it shows the error text instead of
            // posting the LOGOUT event.
            Status.ERROR->{
                showLoading(false)
                EntryUtil.logout()
                TopToast(activity).show(data.errorText)
            }
            else->{}
        }
    }


    private fun setupContent(){
        binding.titleBar.let {
            initTitleBarEvent(it)
        }

        // Listing the views here sends all of them to onClick, so adding a row needs both an entry
        // in this array and a branch there.
        arrayOf(binding.itemTerm, binding.itemPagcor, binding.itemPrivacy, binding.itemLicense, binding.tvSignOut,binding.itemDevTools).forEach {
            it.onSafeClick {
                onClick(it)
            }
        }
        // The dev tools row starts hidden, leaving the title multi-tap below as the way to reach
        // DevToolsActivity.
        binding.itemDevTools.visibleOrGone(false)
        // Five taps on the title open the developer tools
        CommonUtils.multiClickCallback(binding.titleBar.titleView,5){
            openDevTools(it)
        }
    }

    private fun openDevTools(boolean: Boolean) {
        IntentLauncher.with(requireActivity()).launch(DevToolsActivity::class.java)
    }

    /**
     * Kept as a field so the close and cancel buttons and onDestroyView can all dismiss the same
     * popup.
     */
    var popupWindow: PopupWindow? = null
    private fun showSignOutDialog() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_common_bottom_notice, null)
        // Shown dimmed at the bottom, anchored to the title bar.
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity(), view, binding.titleBar)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { popupWindow!!.dismiss() }
        view.findViewById<TextView>(R.id.tv_title).text ="Confirm"
        view.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.str_are_you_sure_to_sign_out)
        view.findViewById<RadiusTextView>(R.id.rv_cancel).setOnClickListener { popupWindow!!.dismiss() }
        view.findViewById<RadiusTextView>(R.id.rv_submit).setOnClickListener {
            // Confirming resets the shared count to 0, starts the logout request whose states
            // arrive in handleSignOutState, and stores an empty string under the liked-games key.
            CustomManager.countLive.postValue(0)
            viewModel.logout()
            SPUtils.putString("5-LikedGames","",context)
        }
    }


    override fun onClick(v: View?) {
        // Numbers are the page types shown by TermsFragment
        when(v?.id){
            R.id.item_term->{
                EntryUtil.openTerms(1)
            }
            R.id.item_privacy->{
                EntryUtil.openTerms(2)
            }
            R.id.item_pagcor->{
                EntryUtil.openWebPage( "https://www.pagcor.ph/index.php",titleRes = R.string.more_center_Pagcor)
            }
            R.id.item_license->{
                EntryUtil.openTerms(4)
            }
            R.id.item_dev_tools->{
                EntryUtil.doNothing()
            }
            R.id.tv_sign_out->{
                showSignOutDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open popup from outliving the fragment's view.
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        observeSignOut()
    }


    companion object{
        fun start(context: Context?) {
            context?.let {
                val params = arrayOf<Pair<String, Any?>>(
                    "target_fragment" to MoreFragment::class.java.canonicalName
                )
                // Only an Activity can start for result, so it uses request code 0; any other
                // context gets a plain start.
                if (context is Activity) {
                    AnkoInternals.internalStartActivityForResult(context, FragmentWrapperActivity::class.java, 0, params)
                } else {
                    AnkoInternals.internalStartActivity(context, FragmentWrapperActivity::class.java, params)
                }
            }
        }
    }


}
