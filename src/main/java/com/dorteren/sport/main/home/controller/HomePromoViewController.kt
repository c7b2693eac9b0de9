/*
 * Shows promotions in a banner carousel with a circle indicator. createView inflates the binding
 * and must run before bindViewModel, whose observer configures promBanner. A successful promo
 * result dismisses the shared loading indicator, copies the data into promoList and builds a new
 * HomeBannerAdapter over that list. An error also dismisses loading and shows a top toast built
 * from errorText.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomePromoBinding
import com.dorteren.sport.main.home.view.adapter.HomeBannerAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.response.PromoBean
import com.youth.banner.indicator.CircleIndicator
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.or

class HomePromoViewController(lifecycleOwner: LifecycleOwner?) : BaseController() {
    private lateinit var binding: ViewHomePromoBinding
    private var bannerAdapter: HomeBannerAdapter? = null
    /**
     * Kept across emissions and cleared before each refill. The banner adapter is given this same
     * list.
     */
    private var promoList: MutableList<PromoBean> = mutableListOf()


    init {
        this.lifecycleOwner = lifecycleOwner
    }


    override fun bindViewModel(model: BaseViewModel?) {
        model as BgoHomeViewModel

        model.promo.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    it.payload?.apply {
                        // Converts 7 dp to pixels once, for both dimensions of the indicator width
                        // call.
                        val dp7 = Dip2PixleUtil.dp2px(context, 7f)
                        // A null or empty data list leaves any banner that is already shown
                        // unchanged.
                        if (data != null && data.size > 0) {
                            if (promoList.isNotEmpty()) promoList.clear()
                            promoList.addAll(data)
                            // Each non-empty success creates a fresh adapter, configures the
                            // banner again and starts it.
                            bannerAdapter = HomeBannerAdapter().also { itc ->
                                itc.setDatas(promoList)
                                binding.promBanner.addBannerLifecycleObserver(lifecycleOwner)
                                    .setAdapter(itc).setIndicator(CircleIndicator(context))
                                    .setIndicatorNormalColorRes(R.color.gray_dfdfdf)
                                    .setIndicatorSelectedColorRes(R.color.white)
                                    .setIndicatorWidth(dp7, dp7).start()
                            }

                        }
                    }
                }

                Status.ERROR -> {
                    LoadingManage.dismiss()
                    // or() supplies "Unexpected error" as the fallback toast text.
                    TopToast(context).show(it.errorText.or("Unexpected error"))
                }

                else -> {}
            }
        }
    }

    override fun createView(context: Context): View {
        this.context = context
        binding = ViewHomePromoBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
        TODO("Not yet implemented")
    }

    override fun release() {

    }

}
