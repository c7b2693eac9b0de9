/*
 * Shows the home screen's top banner carousel and handles taps on its pages. createView stores the
 * context, inflates the binding, shows a placeholder and configures the carousel around a single
 * adapter. bindViewModel subscribes to two sources. A successful siteInfo with BANNER_JSON makes
 * the controller call loadHomeBanner on the view model. Each bannerData update refills the
 * adapter, or brings the placeholder back when it is null. A tap on a game banner builds a
 * GameDataItem and launches it. Any other banner with a redirect link opens a match detail page,
 * the external browser or an in-app page, depending on the link.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeTopBannerBinding
import com.dorteren.sport.main.game.model.BgoJsonInfoBean
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.home.adapter.HomeBannerAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.blankj.utilcode.util.GsonUtils
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.utils.ActivityStackManager
import com.youth.banner.indicator.RectangleIndicator
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.getFragmentActivity
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

class HomeTopBannerController(owner: LifecycleOwner?):BaseController() {
    private lateinit var mBinding: ViewHomeTopBannerBinding
    /**
     * This adapter is given to the carousel in setupBanner and refilled in handleBanners, so both
     * work on the same data.
     */
    private val bannerAdapter = HomeBannerAdapter()
    init {
        this.lifecycleOwner = owner
    }
    override fun createView(context: Context): View {
        this.context = context
        mBinding = ViewHomeTopBannerBinding.inflate(LayoutInflater.from(context))
        // The placeholder stays until handleBanners receives a non-null array.
        mBinding.stateview.showPlaceholder()
        // setupBanner reads context and mBinding, so it must come after both are set.
        setupBanner()
        return mBinding.root
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        val homeViewModel = viewModel as BgoHomeViewModel
        homeViewModel.siteInfo.observe(lifecycleOwner){handleSiteInfo(viewModel, it)}
        homeViewModel.bannerData.observe(lifecycleOwner){handleBanners(this, it)}
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    override fun release() {

    }
    private fun handleBanners(controller: HomeTopBannerController, bannerData:Array<GameBannerData>?){
        // A non-null empty array still shows the content view, only with no pages.
        if (bannerData != null) {
            controller.mBinding.stateview.showContent()
            controller.bannerAdapter.setDatas(bannerData.toList())
            controller.bannerAdapter.notifyDataSetChanged()
        }else{
            controller.mBinding.stateview.showPlaceholder()
        }
    }

    private fun handleSiteInfo(viewModel: BaseViewModel?, responseData: ResponseData<*>){
        when(responseData.status){
            Status.SUCCESS -> {
                val rsp = responseData.payload as SiteInfoV2Rsp?
                if (rsp != null && rsp.BANNER_JSON.isNotNullOrEmpty()) {
                    // A null b_c_s is passed on as an empty string.
                    val b_c_s = if (rsp.b_c_s.isNullOrEmpty()) "" else rsp.b_c_s
                    (viewModel as BgoHomeViewModel).loadHomeBanner(rsp.BANNER_JSON, b_c_s)
                }
            }
            else -> {}
        }
    }

    fun setupBanner() {

        // The indicator is 18dp wide in both states and 4dp high, converted to pixels for the
        // current screen density.
        val padding = Dip2PixleUtil.dp2px(context, 18f)
        val ipadding = Dip2PixleUtil.dp2px(context, 4f)
        // Binds the carousel to the hosting activity's lifecycle through the banner library's
        // observer.
        mBinding.banner.addBannerLifecycleObserver(getFragmentActivity(context))
            .setAdapter(bannerAdapter)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorNormalColorRes(R.color.gray_dfdfdf)
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorWidth(padding, padding)
            .setIndicatorHeight(ipadding)
            .setOnBannerListener { data: Any?, position: Int
                ->
                val data = data as GameBannerData
                if ("2" == data.subCategory) { // subCategory 2: game banner
                    // Any exception while the item is built or launched, such as unparseable
                    // jsonParam, is only printed, so the tap does nothing.
                    try {
                        val item = GameDataItem()
                        item.gameName = data.gameName.or("")
                        item.gameType = data.gameType.or("")
                        item.gameId = data.gameId.or("")
                        item.gameCode = data.gameCode.or("")
                        if (data.platformCode.isNotNullOrEmpty()) {
                            // For platform "031", platformCode becomes "131" and gameCode is
                            // replaced by a fixed code, overriding the gameCode copied above.
                            if (data.platformCode == "031") {
                                item.gameCode = "C66131"
                                item.platformCode = "131"
                            } else {
                                item.platformCode = data.platformCode
                            }
                            // Only platforms "079" and "080" read jsonParam, taking roomType from
                            // gmType and videoId from vid.
                            if (data.platformCode == "079" || data.platformCode == "080") {
                                val infoBean = GsonUtils.getGson().fromJson(
                                    data.jsonParam,
                                    BgoJsonInfoBean::class.java
                                )
                                item.roomType = infoBean.gmType.or("")
                                item.videoId = infoBean.vid.or("")
                            }
                        }
                        // Called after every field is set, because the launch uses the finished
                        // item.
                        item.launchGameItem()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (data.redirectLink.isNotNullOrEmpty()) {
                    // The top activity in the stack is used instead of the stored context; when
                    // there is none, the tap is ignored.
                    val context = ActivityStackManager.getInstance().currentActivity()
                    if (context == null) return@setOnBannerListener

                    var title = data.title
                    // An empty banner title is shown as "Details" on the in-app page.
                    if (title.isEmpty()) title = "Details"

                    val linkUrl = data.redirectLink
                    // Links containing liveSportGameV3 open match details from the query string;
                    // for example, "...liveSportGameV3?matchId=5&sportTypeId=1&leagueId=9" gives
                    // code "5", codePk "1" and leagueId "9". getQueryParameter returns null for
                    // any parameter that is absent.
                    if (linkUrl.contains("liveSportGameV3")) {
                        val uri: Uri = Uri.parse(linkUrl)
                        val code = uri.getQueryParameter("matchId")
                        val codePk = uri.getQueryParameter("sportTypeId")
                        val leagueId = uri.getQueryParameter("leagueId")
                        val params = SportGameUtils.MathDetailParams(leagueId, code, SportGameUtils.zeroValue, codePk)
                        EntryUtil.instance.openMathDetails(params)
                    } else if (linkUrl.startsWith("http") || linkUrl.startsWith("https")) {
                        UIUtils.openBrowser(context, linkUrl)
                    } else {

                        // All other links open inside the app, passed along with the login state
                        // and the title.
                        EntryUtil.instance.openUrlFromActivity(context, CustomManager.isLoggedIn(), linkUrl, title)

                    }
                }
            }
    }
}
