/*
 * Shows the color-game bingo card on the home page. `createView` sizes the card from the screen
 * width and prepares the bingo item view. `bindViewModel` then reacts to `colorGameBingo` states.
 * Loading shows a progress overlay on `context`, which must be an Activity. Success or error
 * dismisses the overlay, and success binds every table whose vid is "CG01". `mBinding` is
 * lateinit, so `createView` must come before any observer delivery or `bindGameData` call.
 */
package com.dorteren.sport.main.home.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeColorGameBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.hl.manager.LoadingManage
import com.tortador.sdklib.net.response.GameDataItem
import org.jetbrains.anko.windowManager

@SuppressLint("StaticFieldLeak")
class HomeColorGameController(
    var fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity
) : BaseController() {

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        val viewModel = baseViewModel as BgoHomeViewModel
        viewModel.colorGameBingo.observe(lifecycleOwner) { listData ->
            when (listData.statusType) {
                Status.LOADING -> {
                    // Throws if `createView` was given a null or non-Activity context.
                    LoadingManage.showLoading(context as Activity)
                }
                Status.SUCCESS -> {
                    LoadingManage.dismissLoading()
                    val myData = listData.payload
                    val bingoTableList = myData?.tableList
                    if (!bingoTableList.isNullOrEmpty()) {
                        // Each table whose vid matches is bound in turn, so if several match, the
                        // last one in the list stays displayed.
                        bingoTableList.forEach {
                            if (it.vid == "CG01") {
                                mBinding.bingoView.bindTable(it)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismissLoading()
                }
                else -> {}
            }
        }
    }

    private lateinit var mBinding: ViewHomeColorGameBinding
    override fun createView(context: Context?): View {
        this.context = context
        mBinding = ViewHomeColorGameBinding.inflate(LayoutInflater.from(context))
        val displayMetrics = DisplayMetrics()
        // If `context` is null, nothing fills the metrics, width stays 0 and the card gets a 0 by
        // 0 size.
        context?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Example: a 1080 px wide screen gives 820.8, so the card is 820 px wide and 482 px tall
        // (820.8 / 1.7 = 482.8, truncated by toInt).
        val screenWidth = (displayMetrics.widthPixels * 0.76)
        val params = LinearLayout.LayoutParams(
            screenWidth.toInt(),  // 宽度设置为计算出的宽度
            (screenWidth / 1.7).toInt() // 高度设置为计算出的高度
        ).apply {
            // The value is raw pixels, so the gap does not scale with screen density.
            topMargin = 20
        }
        mBinding.cvBingo.layoutParams = params
        // Runs before any `bindTable` or `bindGameItem` call this controller makes later.
        mBinding.bingoView.inflateItemView()
        mBinding.flContentVideo.setOnClickListener {

        }
        return mBinding.root
    }


    /**
     * Forwards a single game item to the bingo view; calling it before `createView` throws on the
     * uninitialized binding.
     */
    fun bindGameData(gameDataItem: GameDataItem) {
        mBinding.bingoView.bindGameItem(gameDataItem)
    }

    override fun release() {
        // 释放
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // 可见性变化时处理
    }
}
