/*
 * Shows a login panel with quick-login buttons and one banner image. Button visibility comes from
 * site info at construction and again whenever refreshQuickButtons is called. The image follows
 * CustomManager.bannerLive only while the view is attached: observer keeps the first category "1"
 * item in banner, and updateBindData then loads and wires it.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorteren.sport.R
import com.dorteren.sport.databinding.LayoutThirdPartLoginSecondBinding
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.openBannerGame
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameBannerData
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone

class ThirdPartLoginView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Latest banner chosen by observer; null when the last emitted array was null or had no
     * category "1" item.
     */
    private var banner: GameBannerData? = null
    val binding = LayoutThirdPartLoginSecondBinding.bind(View.inflate(context, R.layout.layout_third_part_login_second, this))

    init {
        initView()
    }

    private fun initView() {
        // Called with an empty URL before any banner data exists; updateBindData later repeats
        // this call with the real image URL.
        ImgLoadUtil.loadRoundedUrl(context, binding.ivBanner, com.dorteren.sport.R.drawable.image_error_bg, "", 40)
        binding.ivQuick1.onSafeClick { (context as LoginOrJoinActivity?)?.showLoginEntry(1) }
        binding.ivQuick2.onSafeClick { (context as LoginOrJoinActivity?)?.showLoginEntry(2) }

        refreshQuickButtons()
    }

    private fun updateBindData() {
        if (banner != null) {
            // Reached only when banner is non-null, so the !! cannot fail here; with a null banner
            // the previous image and click handler stay in place.
            ImgLoadUtil.loadRoundedUrl(context, binding.ivBanner, com.dorteren.sport.R.drawable.image_error_bg, banner!!.imgUrl, 40)
            // The lambda reads banner at click time, so it opens whichever banner is current then,
            // not the one present when the listener was set.
            binding.ivBanner.onSafeClick { banner?.let { it.openBannerGame() } }
        }
    }

    fun refreshQuickButtons() {
        // With no site info the method returns early and leaves every button as the layout
        // declares it.
        val siteInfo = Constant.loadSiteInfoV2() ?: return
        // Example: a Google id but an empty Facebook id shows the label and ivQuick1 and hides
        // ivQuick2; ivQuick3 and ivQuick4 are hidden in every case.
        binding.tvQuickMethod.visibleOrGone(siteInfo.google_client_id.isNotNullOrEmpty() || siteInfo.facebook_client_id.isNotNullOrEmpty())
        binding.ivQuick1.visibleOrGone(siteInfo.google_client_id.isNotNullOrEmpty())
        binding.ivQuick2.visibleOrGone(siteInfo.facebook_client_id.isNotNullOrEmpty())
        binding.ivQuick3.visibleOrGone(false)
        binding.ivQuick4.visibleOrGone(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not lifecycle-bound, so it must be paired with the removeObserver in
        // onDetachedFromWindow.
        CustomManager.bannerLive.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CustomManager.bannerLive.removeObserver(observer)
    }

    /**
     * lazy yields one instance, so the same object is registered and later removed.
     */
    private val observer by lazy {
        Observer<Array<GameBannerData>?> {
            // Example: categories ["2","1","1"] give two matches, the image is shown, and banner
            // becomes the second array element; a null array gives null, which hides the image and
            // clears banner.
            val filterData = it?.filter {
                it.category == "1"
            }
			binding.ivBanner.visibleOrGone(!filterData.isNullOrEmpty())
            banner = filterData?.firstOrNull()
            updateBindData()
        }
    }
}
