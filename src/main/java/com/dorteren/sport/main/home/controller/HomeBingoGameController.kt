/*
 * Builds and fills a home-page card for one bingo category. createView inflates the layout, sizes
 * the main card from the screen width, and picks which section shows by whether the category name
 * contains "boom". bindViewModel then observes the view model's home info. On success it stores
 * the table whose game type matches the category in the shared table field, and either feeds it to
 * the bingo view or, for the boom category, switches between the playable and maintenance
 * sections. createView must run before bindViewModel, since the observer writes to mBinding and
 * casts context to an Activity.
 */
package com.dorteren.sport.main.home.controller

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeBingoGameBinding
import com.dorteren.sport.main.home.event.HomePageVisiableChangeEvent
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.tortador.sdklib.net.bgresponse.Table
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import org.jetbrains.anko.windowManager

class HomeBingoGameController (var fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner,
                val activity: Activity, var category: String) : BaseController() {

    /*
     * 视图绑定类
     * */
    private lateinit var mBinding: ViewHomeBingoGameBinding

    /*
    * bingo房间数据
    * */
    var table: Table? = null


    var selectedTab = Constant.initialOffset

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        // The cast throws ClassCastException if another view model type is passed, and also fails
        // on null.
        val bgoHomeViewModel = viewModel as BgoHomeViewModel
        bgoHomeViewModel.bingoHomeInfo.observe(lifecycleOwner) { resource ->
            when (resource.statusType) {
                // context is assigned only in createView, so this cast needs createView to have
                // run with an Activity context.
                Status.LOADING -> LoadingManage.show(context as Activity)

                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    // A success with no payload ends this update without touching the views or the
                    // stored table.
                    val bingoHomeInfoRsp = resource.payload ?: return@observe
                    if (bingoHomeInfoRsp.tableList?.isNotEmpty() == true) {
                        // Categories matching none of these branches leave table unchanged, so a
                        // table stored by an earlier update can still be bound below.
                        if (category == Constant.bingoMegaName) {
                            mBinding.cvBingo.visibility = View.VISIBLE
                            table = findTableByType("TBGO", bingoHomeInfoRsp.tableList!!)
                        } else if (category == Constant.bingoRushName) {
                            mBinding.cvBingo.visibility = View.VISIBLE
                            table = findTableByType("FBGO", bingoHomeInfoRsp.tableList!!)
                        } else if (category.lowercase(Locale.ROOT) == "bingo boom") {
                            table = findTableByType("EBGO", bingoHomeInfoRsp.tableList!!)
                            mBinding.cvBingo.visibility = View.GONE
                            if(table!=null) {
                                mBinding.llBingoBoom.visibility = View.VISIBLE
                                mBinding.llBingoBoomMaintenance.visibility = View.GONE
                                // A table under maintenance binds the maintenance section to that
                                // table instead of setting up the click entry.
                                if (table!!.isMaintain) {
                                    mBinding.llBingoBoom.visibility = View.GONE
                                    mBinding.llBingoBoomMaintenance.visibility = View.VISIBLE

                                    mBinding.videoMainenance.bindTable(table!!)
                                } else {
                                    mBinding.llBingoBoom.visibility = View.VISIBLE
                                    mBinding.llBingoBoomMaintenance.visibility = View.GONE
                                    // The listener reads table only when tapped, so it enters the
                                    // room of whatever table the latest update stored.
                                    mBinding.rlBingoBoom.setOnClickListener {
                                        EntryUtil.enterVideoRoom("080",table!!.vid)
                                    }
                                }
                            }else{
                                mBinding.llBingoBoom.visibility = View.GONE
                                mBinding.llBingoBoomMaintenance.visibility = View.GONE
                            }

                        }
                        // Boom categories skip this step because their table drives only the boom
                        // sections; for the others the table is assigned to the bingo view and
                        // then bound to it.
                        if(!category.lowercase().contains("boom") && table != null) {

                            mBinding.bingoView.mBgoTableData = table!!
                            mBinding.bingoView.bindTableData(table!!)
                        }
                    }
                }
                Status.ERROR -> LoadingManage.dismiss()
                else -> {}
            }
        }

        LiveEventBus.get("HomePageVisiableChangeEvent", HomePageVisiableChangeEvent::class.java).observe(lifecycleOwner) { event ->
            event.visible
        }


    }

    override fun createView(context: Context?): View {
        this.context = context

        mBinding = ViewHomeBingoGameBinding.inflate(LayoutInflater.from(context))

        // For example, a 1080px-wide screen gives a width of 820.8 and a height of about 482.8,
        // which toInt truncates to 820 by 482.
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        context?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth: Int = displayMetrics.widthPixels
        val width: Double = (screenWidth * 0.76)
        val height: Double = width / 1.7

        val lpBg = LinearLayout.LayoutParams(width.toInt(), height.toInt())
        // The top margin is 20 raw pixels, not density-scaled.
        lpBg.topMargin = 20
        mBinding.cvBingo.layoutParams = lpBg
        // A category containing "boom" starts with the boom section shown and the card hidden;
        // every other category shows the card and inflates the bingo view's items.
        if(category.lowercase(Locale.getDefault()).contains("boom")){
            mBinding.cvBingo.visibility = View.GONE
            mBinding.llBingoBoom.visibility = View.VISIBLE
        }else{
            mBinding.cvBingo.visibility = View.VISIBLE
            mBinding.llBingoBoom.visibility = View.GONE
            mBinding.bingoView.inflateItemView()


            mBinding.frContentVideo.setOnClickListener{

            }
        }




        return mBinding.root
    }

    /**
     * Returns the first table whose gmtype equals type exactly, or null when nothing matches or
     * the list is empty.
     */
    fun findTableByType(type: String, tablist: List<Table>): Table? {
        for (i in tablist.indices) {
            if (tablist[i].gmtype == type) {
                return tablist[i]
            }
        }
        return null
    }

    fun checkMaintenance(){
        if(table!=null){
            if(mBinding.bingoView!=null){
                table!!.isMaintain
            }
        }
    }

    override fun onVisibilityChanged(isVisiable: Boolean) {

    }


    override fun release() {

    }


}
