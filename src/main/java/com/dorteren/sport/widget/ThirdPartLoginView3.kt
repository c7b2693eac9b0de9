/*
 * Shows a login panel with quick-login frames, a swipeable banner carousel and a single banner
 * image. Frame visibility comes from site info at construction and on later refreshQuickButtons
 * calls. While the view is attached it observes two CustomManager LiveData streams. observer feeds
 * every category "1" item to the carousel adapter, stores the first one in banner for bannerImage,
 * and copies that item's imgUrl into Constant.pendingDeepLink. promoBannerObserver only stores
 * incoming arrays in Constant.gameBanners.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorteren.sport.R
import com.dorteren.sport.databinding.LayoutThirdPartLogin3Binding
import com.dorteren.sport.main.game.view.adapter.GameBannerAdapter
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.openBannerGame
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameBannerData
import com.youth.banner.indicator.CircleIndicator
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.getFragmentActivity
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone

class ThirdPartLoginView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var banner: GameBannerData? = null
    /**
     * Shared by bannerView and observer; setDatas replaces its list on each emission.
     */
    private var adapter: GameBannerAdapter = GameBannerAdapter()
    val binding = LayoutThirdPartLogin3Binding.bind(View.inflate(context, R.layout.layout_third_part_login3, this))

    init {
        initView()
    }

    private fun initView() {
        // 7dp converted to pixels, used as the indicator width for both the normal and selected
        // states.
        val dp7 = Dip2PixleUtil.dp2px(context, 7f)
        // Takes the activity found from context as the lifecycle owner for the carousel.
        binding.bannerView.addBannerLifecycleObserver(context.getFragmentActivity())
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorNormalColorRes(R.color.gray_dfdfdf)
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorWidth(dp7, dp7)
        // Called with an empty URL until observer supplies a banner; updateBindData repeats the
        // call with that banner's imgUrl.
        ImgLoadUtil.loadRoundedUrl(context, binding.bannerImage, R.mipmap.icon_banner_default, "", 40)
        binding.quickFrame1.onSafeClick {
            (context as LoginOrJoinActivity?)?.showLoginEntry(1)
        }
        // Unlike quickFrame1, this frame passes entry 0, and it is shown only when a Facebook id
        // exists.
        binding.quickFrame2.onSafeClick {
            (context as LoginOrJoinActivity?)?.showLoginEntry(0)
        }
        refreshQuickButtons()
    }

    private fun updateBindData() {
        if (banner != null) {
            // With a null banner this is skipped, so bannerImage keeps its previous image and
            // click handler.
            ImgLoadUtil.loadRoundedUrl(context, binding.bannerImage, com.dorteren.sport.R.drawable.image_error_bg, banner!!.imgUrl, 40)
            binding.bannerImage.onSafeClick { banner?.let { it.openBannerGame() } }
        }
    }

    fun noOp() {}

    fun refreshQuickButtons() {
        // Missing site info leaves the frames as the layout declares them.
        val siteInfo = Constant.loadSiteInfoV2() ?: return
        binding.quickMethodText.visibleOrGone(siteInfo.google_client_id.isNotNullOrEmpty() || siteInfo.facebook_client_id.isNotNullOrEmpty())
        binding.quickFrame1.visibleOrGone(siteInfo.google_client_id.isNotNullOrEmpty())
        binding.quickFrame2.visibleOrGone(siteInfo.facebook_client_id.isNotNullOrEmpty())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both registrations are undone in onDetachedFromWindow; observeForever has no lifecycle
        // of its own.
        CustomManager.bannerLive.observeForever(observer)
        CustomManager.promoBannerLive.observeForever(promoBannerObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CustomManager.bannerLive.removeObserver(observer)
        CustomManager.promoBannerLive.removeObserver(promoBannerObserver)
    }

    private val promoBannerObserver by lazy {
        Observer<Array<GameBannerData>?> {
            // A null emission leaves Constant.gameBanners at its previous value.
            if (it != null) {
                if (it != null) {
                    Constant.gameBanners = it
                }
            }
        }
    }

    private val observer by lazy {
        Observer<Array<GameBannerData>?> { banners ->
            val filterData =
                banners?.filter {
                    it.category == "1"
                }
            // Set before updateBindData runs, which reads it on its last line.
            banner = filterData?.firstOrNull()
            // Only the carousel is hidden when nothing matches; bannerImage visibility is not
            // changed here.
            binding.bannerView.visibleOrGone(!filterData.isNullOrEmpty())
            filterData?.let {
                if (it.isNotEmpty()) {
                    // Only the first match is recorded; an empty match list leaves pendingDeepLink
                    // unchanged while still clearing the adapter.
                    Constant.pendingDeepLink = it[0].imgUrl
                }
                // Example: two category "1" items put both pages in the carousel, and bannerImage
                // shows the first.
                adapter.setDatas(it.toList())
            }
            updateBindData()
        }
    }
}
