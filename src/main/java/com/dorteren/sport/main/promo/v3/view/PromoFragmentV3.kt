/*
 * Shows a list of promotions with a featured banner above it. Site info comes from the event bus
 * or from the view model's siteInfo stream. Its promo JSON and p_c_s values are passed to
 * loadPromoBeans, and the observed result is split between the banner and the list.
 * handlePromoResponse refills promos and then calls notifyDataSetChanged on the adapter that was
 * given that list in initView. initView must run before initObserver, because the observers use
 * mAdapter.
 */
package com.dorteren.sport.main.promo.v3.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentPromosv3Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.promo.adapter.PromoListAdapterV3
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.PromoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.windowManager

class PromoFragmentV3 : BaseFragment(R.layout.fragment_promosv3) {
    private val binding by fragmentViewBinding(FragmentPromosv3Binding::bind)

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideBgoHomeViewModel() }).get(BgoHomeViewModel::class.java)
    }

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PromoListAdapterV3

    /**
     * Holds the last non-empty promo JSON from site info; it is assigned only when that field has
     * content.
     */
    lateinit var mJson: String

    /**
     * Makes onSiteInfoReceived start at most one promo load per fragment instance; this class
     * never sets it back to false.
     */
    private var promoLoaded = false
    /**
     * Backing list for the adapter; after a success it holds every promo except those flagged for
     * the top page.
     */
    private val promos = mutableListOf<PromoBean>()
    private val topPromos = mutableListOf<PromoBean>()
    private var topPromo: PromoBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and adapter must exist before observers can deliver data into them.
        initView()
        initObserver()
    }

    private fun handlePromoResponse(data: ResponseData<Array<PromoBean>>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }

            Status.SUCCESS -> {
                binding.stateView.showContent()
                val payload = data.payload
                // A null payload leaves the previous lists and adapter contents untouched.
                if (payload == null) return
                showLoading(false)
                // Clearing first keeps repeated successes from stacking duplicates or leaving a
                // stale featured promo.
                promos.clear()
                topPromos.clear()
                topPromo = null
                promos.addAll(payload)
                // The newest top-page promo becomes the featured one
                for (item in payload) {
                    // Every promo with topPageFlag 1 goes into topPromos. The first seeds
                    // topPromo, and each later one replaces it only when isDateLaterThanToday(its
                    // date, current pick's date) is true.
                    if (item.topPageFlag == 1) {
                        if (topPromo == null) {
                            topPromo = item
                        } else {
                            val targetDateTime =
                                DateTimeUtil.parseDate(item.createDate, "yyyy-MM-dd HH:mm:ss")
                            val recyDateTime = DateTimeUtil.parseDate(
                                topPromo!!.createDate,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                            if (DateTimeUtil.isDateLaterThanToday(targetDateTime, recyDateTime)) {
                                topPromo = item
                            }

                        }
                        topPromos.add(item)
                    }
                }

                if (topPromo != null) {
                    binding.recommendTitleLayout.visibility = View.VISIBLE
                    binding.recommendIcon.visibility = View.VISIBLE

                    // Removes all flagged promos from the list, not just the featured one. For
                    // example, 5 promos with 2 flagged leaves 3 in the list and 1 in the banner,
                    // and the other flagged promo appears nowhere.
                    if (topPromos.isNotEmpty()) {
                        for (item in topPromos) {
                            promos.remove(item)
                        }
                    }

                    // Loads the featured promo's activityPicPc, with image_error_bg as the
                    // fallback drawable.
                    ImgLoadUtil.loadImage(
                        context,
                        binding.recommendIcon,
                        R.drawable.image_error_bg,
                        topPromo!!.activityPicPc
                    )
                } else {
                    // With no flagged promo, the banner area is hidden and the list keeps every
                    // promo.
                    binding.recommendTitleLayout.visibility = View.GONE
                    binding.recommendIcon.visibility = View.GONE
                }
                mAdapter.notifyDataSetChanged()
            }

            Status.ERROR -> {
                showLoading(false)
                binding.stateView.showRetry()
                binding.stateView.setOnRetryClickListener {
                    showLoading(true)
                    // Retry restarts from site info rather than reusing mJson, so a fresh promo
                    // JSON is fetched before promos reload.
                    viewModel.loadSiteInfo()
                }
            }

            else -> {}
        }
    }

    private fun handleSiteInfoResponse(data: ResponseData<SiteInfoV2Rsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }

            Status.SUCCESS -> {
                showLoading(false)
                val siteInfo = data.payload
                if (siteInfo == null) return
                // Without promo JSON nothing is loaded, and the state view stays on content with
                // the list unchanged.
                if (siteInfo.PROMO_DORTEREN_JSON.isNotNullOrEmpty()) {
                    mJson = siteInfo.PROMO_DORTEREN_JSON
                    // A missing p_c_s is sent as an empty string, so loadPromoBeans never gets
                    // null.
                    val cephSwitch = if (siteInfo.p_c_s.isNotNullOrEmpty()) siteInfo.p_c_s else ""
                    viewModel.loadPromoBeans(BaseEnv.getFastDomain(), mJson, cephSwitch)
                }
            }

            Status.ERROR -> {
                showLoading(false)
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
     * Event-bus counterpart of the SUCCESS branch in handleSiteInfoResponse; promoLoaded limits it
     * to the first delivery.
     */
    private fun onSiteInfoReceived(siteInfo: SiteInfoV2Rsp) {
        if (!promoLoaded) {
            promoLoaded = true
            if (siteInfo.PROMO_DORTEREN_JSON.isNotNullOrEmpty()) {
                mJson = siteInfo.PROMO_DORTEREN_JSON
                val cephSwitch = if (siteInfo.p_c_s.isNotNullOrEmpty()) siteInfo.p_c_s else ""
                viewModel.loadPromoBeans(BaseEnv.getFastDomain(), siteInfo.PROMO_DORTEREN_JSON, cephSwitch)
            }
        }
    }

    private fun onTopPromoClick(view: View) {
        if (topPromo != null) {
            if (topPromo!!.targetUrl.isNotNullOrEmpty()) {
                // Targets beginning with "http" open through UIUtils.openUrl. Any other target
                // goes to EntryUtil.openUrl with the current login state and the "Details" label.
                if (topPromo!!.targetUrl.startsWith("http") || topPromo!!.targetUrl.startsWith("https")) {
                    UIUtils.openUrl(requireActivity(), topPromo!!.targetUrl)
                } else {
                    EntryUtil.openUrl(
                        requireActivity(),
                        CustomManager.isLoggedIn(),
                        topPromo!!.targetUrl, "Details"
                    )
                }
            }
        }
    }

    fun initObserver() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are re-registered on the next onViewCreated.
        LiveEventBus.get(Constant.siteInfoV2Key, SiteInfoV2Rsp::class.java).observe(viewLifecycleOwner) {
            onSiteInfoReceived(it)
        }

        viewModel.promoBeans.observe(viewLifecycleOwner) {
            handlePromoResponse(it)
        }

        viewModel.siteInfo.observe(viewLifecycleOwner) {
            handleSiteInfoResponse(it)
        }
    }

    fun initView() {
        binding.promosList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAdapter = PromoListAdapterV3()
        mAdapter.setNewInstance(promos)
        // List items use the same routing as the banner click in onTopPromoClick, but on the
        // tapped item instead of topPromo.
        mAdapter.withOnItemClick { item ->
            if (item.targetUrl.isNotNullOrEmpty()) {
                if (item.targetUrl.startsWith("http") || item.targetUrl.startsWith("https")) {
                    UIUtils.openUrl(requireActivity(), item.targetUrl)
                } else {
                    EntryUtil.openUrl(
                        requireActivity(),
                        CustomManager.isLoggedIn(),
                        item.targetUrl,
                        "Details"
                    )
                }
            }
        }

        binding.recommendIcon.setOnClickListener { onTopPromoClick(it) }

        binding.promosList.adapter = mAdapter

        val dm = DisplayMetrics()
        requireContext().windowManager.defaultDisplay.getMetrics(dm)
        // Banner height is 0.65 of the screen width, so a 1080 px wide screen gives a 702 px tall
        // banner at full parent width.
        val height = dm.widthPixels * 0.65
        val recyParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height.toInt()
        )
        binding.recommendIcon.layoutParams = recyParams
    }

}
