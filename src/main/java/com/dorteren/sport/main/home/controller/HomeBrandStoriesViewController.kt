/*
 * Builds the home-page block that lists brand news stories and sends taps on them to the second
 * home tab. `createView` inflates the layout and creates `newsAdapter`. `bindViewModel` then
 * observes `siteInfo` and refills the shared `newsItems` list on each successful payload. Because
 * `newsAdapter` is lateinit, `createView` must run before any successful payload reaches the
 * observer. Both a story tap and the read-more button post a category string on the
 * `Constant.newCategoryKey` bus channel and then open tab two.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeBrandNewStoriesBinding
import com.dorteren.sport.main.home.adapter.BrandNewsAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.RandNew
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.onSafeClick

class HomeBrandStoriesViewController(lifecycleOwner: LifecycleOwner) : BaseController() {

    /**
     * Reused across updates. It is cleared and refilled on each successful payload, then handed to
     * the adapter.
     */
    var newsItems = mutableListOf<RandNew>()
    lateinit var newsAdapter: BrandNewsAdapter

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        // Passing null or any other view model type makes this cast throw.
        val viewModel = baseViewModel as BgoHomeViewModel
        viewModel.siteInfo.observe(lifecycleOwner) { listData ->
            when (listData.statusType) {
                Status.SUCCESS -> {
                    val response = listData.payload
                    // A null or empty `randNews` list skips the block, so the stories already
                    // shown stay on screen.
                    response?.randNews?.takeIf { it.isNotEmpty() }?.let { randNews ->
                        newsItems.clear()
                        // Only the first two stories are shown
                        randNews.forEach { item ->
                            if (newsItems.size < 2) {
                                // With five incoming stories, items one and two are added and the
                                // size check skips the other three.
                                newsItems.add(item)
                            }
                        }
                        newsAdapter.setList(newsItems)
                        newsAdapter.notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }
    }


    private lateinit var mBinding: ViewHomeBrandNewStoriesBinding
    override fun createView(context: Context?): View {
        this.context = context
        // Inflated with no parent view; the controller returns the root for its caller to attach.
        mBinding = ViewHomeBrandNewStoriesBinding.inflate(LayoutInflater.from(context))

        // 初始化适配器
        newsAdapter = BrandNewsAdapter()
        mBinding.rvStories.adapter = newsAdapter
        mBinding.rvStories.layoutManager = LinearLayoutManager(this.context)

        // The tapped story's `postTypeStr` is posted as the category before the tab is opened.
        newsAdapter.setOnClickListener {
            LiveEventBus.get<String>(Constant.newCategoryKey).post(it.postTypeStr)
            EntryUtil.openHomeTabTwo()
        }

        mBinding.readMoreNews.onSafeClick {
            // Read-more always sends the fixed "Bet Analysis" category rather than one from a
            // story.
            LiveEventBus.get<String>(Constant.newCategoryKey).post("Bet Analysis")
            EntryUtil.openHomeTabTwo()
        }
        TypefaceUtil.setHelveticaNeue(this.context, mBinding.tvHeader)
        return mBinding.root
    }

    /**
     * Nothing to free here; the `siteInfo` observer is bound to `lifecycleOwner` and goes away
     * with it.
     */
    override fun release() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

}
