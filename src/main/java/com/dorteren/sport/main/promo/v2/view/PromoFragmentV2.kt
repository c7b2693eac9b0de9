/*
 * Shows a vertical list of promos whose source JSON comes from site info. Site info reaches
 * onSiteInfoLoaded through the event bus and onSiteInfoStateChanged through viewModel.siteInfo.
 * Both pass PROMO_DORTEREN_JSON, p_c_s and the fast domain to loadPromoBeans, and the promoBeans
 * result then drives the loading, list and retry states. Every retry calls loadSiteInfo, so a
 * failed load restarts from site info. onViewCreated runs initView before initObserver.
 */
package com.dorteren.sport.main.promo.v2.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentPromosv2Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.promo.adapter.PromoListAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.PromoBean
import com.jeremyliao.liveeventbus.LiveEventBus

import org.hl.libary.utils.ext.isNotNullOrEmpty

class PromoFragmentV2 : BaseFragment(R.layout.fragment_promosv2) {
    private val binding by fragmentViewBinding(FragmentPromosv2Binding::bind)
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideBgoHomeViewModel() }
        ).get(BgoHomeViewModel::class.java)
    }

    /**
     * This field lives on the fragment rather than its view, so only the first bus delivery for
     * this instance starts a load, even after the view is recreated.
     */
    private var jsonLoaded = false
    lateinit var mAdapter: PromoListAdapter
    /**
     * Assigned only when the site info carries non-empty JSON, so reading it before then throws.
     */
    lateinit var mJson: String

    // MARK: Handlers
    private fun onSiteInfoLoaded(rsp: SiteInfoV2Rsp) {
        if (!jsonLoaded) {
            jsonLoaded = true
            if (rsp.PROMO_DORTEREN_JSON.isNotNullOrEmpty()) {
                mJson = rsp.PROMO_DORTEREN_JSON
                // A missing switch value is sent as an empty string.
                val cephSwitch = if (rsp.p_c_s.isNotNullOrEmpty()) rsp.p_c_s else ""

                val gw = BaseEnv.getFastDomain()

                viewModel.loadPromoBeans(gw, rsp.PROMO_DORTEREN_JSON, cephSwitch)
            }
        }
    }

    private fun onPromoStateChanged(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }

            Status.SUCCESS -> {
                binding.stateView.showContent()
                // This is an unchecked cast. A null payload skips building the list and also skips
                // the showLoading(false) call.
                val payload = data.payload as Array<PromoBean>?
                payload?.let {
                    showLoading(false)
                    // A new adapter is built on each success, replacing any earlier list rather
                    // than adding to it.
                    mAdapter = PromoListAdapter(it.toMutableList())
                    // The position p indexes the same array the adapter was built from, so each
                    // tap opens that row's targetUrl.
                    mAdapter.setOnItemClickListener { _, _, p ->
                        EntryUtil.openUrl(
                            requireActivity(),
                            CustomManager.isLoggedIn(),
                            it[p].targetUrl,
                            "Details"
                        )
                    }
                    binding.rvPromos.adapter = mAdapter
                    mAdapter.notifyDataSetChanged()
                }
            }

            Status.ERROR -> {
                showLoading(false)
                binding.stateView.showRetry()
                // Retry reloads site info rather than promos, so the JSON is fetched again before
                // promos are requested.
                binding.stateView.setOnRetryClickListener {
                    showLoading(true)
                    viewModel.loadSiteInfo()
                }
            }

            else -> {}
        }
    }

    private fun onSiteInfoStateChanged(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> LoadingManage.show(activity)
            // This path has no jsonLoaded guard, so every successful site-info load, including
            // each retry, asks for the promos again.
            Status.SUCCESS -> {
                showLoading(false)
                val rsp = data.payload as SiteInfoV2Rsp?
                rsp?.let {
                    if (it.PROMO_DORTEREN_JSON.isNotNullOrEmpty()) {
                        mJson = it.PROMO_DORTEREN_JSON
                        val cephSwitch = if (it.p_c_s.isNotNullOrEmpty()) it.p_c_s else ""
                        val gw = BaseEnv.getFastDomain()
                        viewModel.loadPromoBeans(gw, mJson, cephSwitch)
                    }
                }
            }

            Status.ERROR -> {
                showLoading(false)
                // Unlike a promo error, a site-info error also shows its error text in a toast.
                TopToast(requireContext()).show(data.errorText)
                binding.stateView.showRetry()
                binding.stateView.setOnRetryClickListener {
                    showLoading(true)
                    viewModel.loadSiteInfo()
                }
            }

            else -> {}
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so this must run after the view exists;
     * onViewCreated calls it.
     */
    fun initObserver() {
        // Observers
        LiveEventBus.get(Constant.siteInfoV2Key, SiteInfoV2Rsp::class.java)
            .observe(viewLifecycleOwner) { onSiteInfoLoaded(it) }
        viewModel.promoBeans.observe(viewLifecycleOwner) { onPromoStateChanged(it) }
        viewModel.siteInfo.observe(viewLifecycleOwner) { onSiteInfoStateChanged(it) }
    }

    fun initView() {
        // Recycler init
        binding.rvPromos.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override
    /**
     * The layout manager is set before the observers start, so the recycler is ready by the time a
     * success attaches an adapter.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }
}
