/*
 * Shows a scrolling notice of recent payouts at the top of the home screen. The owner passed to
 * the constructor is stored in init, and createView inflates the binding; createView has to run
 * before any update reaches handleResponse, because that method writes through the lateinit
 * mBinding. bindViewModel subscribes to homeRunLight, and each update goes to handleResponse. On
 * success it joins all entries into one HTML string for the marquee. On error it hides the notice
 * row.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeRunNoticeBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.net.bgresponse.HomeRunLightRsp
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.Utils
import org.hl.libary.utils.ext.Negative

class HomeRunNotceViewController(owner: LifecycleOwner?): BaseController() {
    private lateinit var mBinding: ViewHomeRunNoticeBinding

    init {
        this.lifecycleOwner = owner
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        val homeViewModel = viewModel as BgoHomeViewModel
        // The cast throws if the view model passed in is not a BgoHomeViewModel.
        homeViewModel.homeRunLight.observe(lifecycleOwner){handleResponse(this, it)}
    }

    override fun createView(context: Context): View {
        this.context = context
        mBinding = ViewHomeRunNoticeBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        TODO("Not yet implemented")
    }

    override fun release() {
        mBinding.marqueeview.stopNestedScroll()
    }
    private fun handleResponse(controller: HomeRunNotceViewController, responseData: ResponseData<*>){
         when(responseData.status){
             Status.SUCCESS -> {
                val rsp = responseData.payload as HomeRunLightRsp?
                 if (rsp == null || rsp.data == null || rsp.data.size <=0) return
                 controller.mBinding.llMarqueeNotice.visibility = View.VISIBLE
                 val sbText = StringBuffer()
                 for (item in rsp.data) {
                     val money = StringUtils.dealMoneyThousandNoZero(item.payoutAmount)
                     StringUtils.dealMoneyThousandNoZero(item.payoutAmount)
                     // The nickname is shown when it has text; otherwise the login name is used.
                     val userName = if (item.nickName.isNullOrEmpty()) item.loginName else item.nickName
                     // Each entry opens with a run of spaces and ends with eight &nbsp; so
                     // scrolling entries stay apart; Html.fromHtml would collapse plain repeated
                     // spaces inside the text, which is why the gap at the end uses &nbsp;.
                     sbText.append("            " + item.payoutTime + "  " + Utils.dealUserName(userName) + "   <font color=\"#3D80FC\"> win </font><font color=\"#3D80FC\"><b> \u20b1" + money + " </b></font>&nbsp; in &nbsp;" + item.platform + " " + item.gameName + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
                 }
                 // Trailing spaces after the last entry leave a gap before the text scrolls round
                 // again.
                 sbText.append("           ")
                 // Html.fromHtml turns the font and b tags into coloured bold spans, so the win
                 // amount shows in blue.
                 controller.mBinding.marqueeview.text = Html.fromHtml(sbText.toString())

                 Negative(rsp)
             }
             // Only ERROR hides the row; any other non-success status leaves it as it is.
             Status.ERROR -> {
                 controller.mBinding.llMarqueeNotice.visibility = View.GONE
             }
             else -> {}
         }
    }
}
