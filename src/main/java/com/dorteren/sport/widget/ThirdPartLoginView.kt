/*
 * Login panel that shows a banner carousel and quick sign-in entries, and hands taps on those
 * entries to the hosting LoginOrJoinActivity. Construction sets up the carousel, a default banner
 * image, the click handlers and entry visibility from cached site info. While the view is
 * attached, it observes two LiveData streams from CustomManager. One feeds the carousel and the
 * single banner image, and the other stores promo banners in Constant.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorteren.sport.R
import com.dorteren.sport.databinding.LayoutThirdPartLoginBinding
import com.dorteren.sport.main.game.view.adapter.GameBannerAdapter
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.openBannerGame
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameBannerData
import com.youth.banner.indicator.CircleIndicator
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.getFragmentActivity
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone

class ThirdPartLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var bannerAdapter = GameBannerAdapter()
    private var bannerData: GameBannerData? = null
    val binding = LayoutThirdPartLoginBinding.bind(View.inflate(context, R.layout.layout_third_part_login, this))

    init {
        initView()
    }

    private fun initView() {
        // 7dp, used for both indicator widths below.
        val dp7 = Dip2PixleUtil.dp2px(context, 7f)
        binding.bannerView.addBannerLifecycleObserver(context.getFragmentActivity())
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorNormalColorRes(R.color.gray_dfdfdf)
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorWidth(dp7, dp7)

        // This default image stays until a category "1" banner arrives and updateBindData reloads
        // the image.
        ImgLoadUtil.loadRoundedUrl(context, binding.bannerImage, R.mipmap.icon_banner_default, "", 40)

        // quickFrame1 is the entry shown when a Google client id exists, and quickFrame2 is the
        // one for Facebook; each passes its own entry index to showLoginEntry.
        binding.quickFrame1.onSafeClick {
            (context as LoginOrJoinActivity?)?.showLoginEntry(1)
        }
        binding.quickFrame2.onSafeClick {
            (context as LoginOrJoinActivity?)?.showLoginEntry(0)
        }
        updateQuickLoginVisibility()
    }

    private fun updateBindData() {
        bannerData?.let {
            ImgLoadUtil.loadRoundedUrl(context, binding.bannerImage, R.drawable.image_error_bg, it.imgUrl, 40)
            binding.bannerImage.onSafeClick {
                bannerData?.openBannerGame()
            }
        }
    }

    fun showThirdPartLoginType() {
        // This only shows icons and never hides them: a stored value of "2" reveals quickIconTop1,
        // "1" reveals quickIconTop2, and anything else changes nothing.
        if (SPUtils.getString("thirdPartLoginType", "", context).equals("2")) {
            binding.quickIconTop1.visibility = View.VISIBLE
        } else if (SPUtils.getString("thirdPartLoginType", "", context).equals("1")) {
            binding.quickIconTop2.visibility = View.VISIBLE
        }
    }

    fun updateQuickLoginVisibility() {
        // If no site info is cached, nothing changes. Otherwise the heading shows when at least
        // one of the two client ids is set, and quickIcon3 and quickIcon4 are always hidden.
        Constant.loadSiteInfoV2()?.let {
            binding.quickMethodText.visibleOrGone(it.google_client_id.isNotNullOrEmpty() || it.facebook_client_id.isNotNullOrEmpty())
            binding.quickFrame1.visibleOrGone(it.google_client_id.isNotNullOrEmpty())
            binding.quickFrame2.visibleOrGone(it.facebook_client_id.isNotNullOrEmpty())
            binding.quickIcon3.visibleOrGone(false)
            binding.quickIcon4.visibleOrGone(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so the matching removals in onDetachedFromWindow
        // are what stop these observers from outliving the view; lazy gives both calls the same
        // instance.
        CustomManager.bannerLive.observeForever(bannerObserver)
        CustomManager.promoBannerLive.observeForever(quickLoginObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CustomManager.bannerLive.removeObserver(bannerObserver)
        CustomManager.promoBannerLive.removeObserver(quickLoginObserver)
    }

    private val bannerObserver: Observer<Array<GameBannerData>> by lazy {
        Observer<Array<GameBannerData>> {
            // only banners of category "1" are shown here
            val data = it?.filter {item ->
                item.category == "1"
            }
            bannerData = data?.firstOrNull()
            binding.bannerView.visibleOrGone(!data.isNullOrEmpty())
            data?.run {
                if (!data.isNullOrEmpty()) {
                    Constant.pendingDeepLink = data[0].imgUrl
                }
                bannerAdapter.setDatas(this.toList())
            }
            updateBindData()
        }
    }

    private val quickLoginObserver: Observer<Array<GameBannerData>> by lazy {
        Observer<Array<GameBannerData>> {
            it?.let {
                Constant.gameBanners = it
            }
        }
    }
}
