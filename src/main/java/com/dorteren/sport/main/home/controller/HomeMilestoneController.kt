/*
 * Shows milestone posts from the home view model in a horizontal list, with an empty-state view
 * when there are none. createView inflates the layout and sets up the adapter, item spacing and
 * click handling. It has to run before bindViewModel, because the observers write to the lateinit
 * binding and milestoneAdapter. siteInfo success with a non-empty NEWS_DORTEREN_JSON asks the view
 * model to load news records. Those records arrive on newsModels, where only postType 5 entries go
 * into newsList and then to the adapter.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.ViewHomeMilestoneBinding
import com.dorteren.sport.main.home.adapter.ItemDecorator
import com.dorteren.sport.main.home.adapter.MilestoneAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.windowManager

class HomeMilestoneController(
    lifecycleOwner: LifecycleOwner,
) : BaseController() {
    private lateinit var binding: ViewHomeMilestoneBinding
    /**
     * Reused across emissions: it is cleared and refilled on each successful news result, then
     * passed to the adapter through setList.
     */
    var newsList: MutableList<NewsDataModel> = mutableListOf()
    lateinit var milestoneAdapter: MilestoneAdapter

    init {
        // The base-class owner set here scopes both LiveData observers registered in
        // bindViewModel.
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindViewModel(model: BaseViewModel?) {
        // A view model of any other type, or null, makes this cast throw ClassCastException.
        model as BgoHomeViewModel
        model.siteInfo.observe(lifecycleOwner) {data->
            when (data.statusType) {
                Status.SUCCESS -> {
                    data.payload?.let {
                        if (it.NEWS_DORTEREN_JSON.isNotNullOrEmpty()) {
                            // The loaded records come back through newsModels below. The return
                            // skips the empty-state lines.
                            model.loadNewsRecord(BaseEnv.getFastDomain(),it.NEWS_DORTEREN_JSON, data.payload!!.g_c_s)
                            return@observe
                        }
                        // Reached when the payload exists but NEWS_DORTEREN_JSON is null or empty.
                        // A null payload leaves the view unchanged.
                        binding.rvStories.isVisible=false
                        binding.stateView.showEmpty()
                    }
                }

                Status.ERROR -> {
                    binding.rvStories.isVisible=false
                    binding.stateView.showEmpty()
                }

                else -> {

                }
            }
        }
        model.newsModels.observe(lifecycleOwner){data->
            when (data.statusType) {
                Status.SUCCESS -> {
                    data.payload?.let {
                        binding.stateView.showContent()
                        newsList.clear()
                        // keep only milestone posts
                        it.map {
                            if (it.postType==5){
                                newsList.add(it)
                            }
                        }
                        // A success that holds no type-5 posts is shown the same way as an error.
                        if (newsList.isEmpty()){
                            binding.rvStories.isVisible=false
                            binding.stateView.showEmpty()
                            return@observe
                        }
                        binding.rvStories.isVisible=true
                        binding.stateView.showContent()
                        // setList hands over newsList, and the full refresh redraws every item.
                        milestoneAdapter.setList(newsList)
                        milestoneAdapter.notifyDataSetChanged()
                    }
                }

                Status.ERROR -> {
                    binding.rvStories.isVisible=false
                    binding.stateView.showEmpty()
                }

                else -> {

                }
            }
        }
    }

    override fun createView(context: Context?): View {
        this.context = context
        binding = ViewHomeMilestoneBinding.inflate(LayoutInflater.from(context))
        milestoneAdapter = MilestoneAdapter()
        binding.rvStories.adapter = milestoneAdapter
        val dm = DisplayMetrics()
        // Requires a non-null context, because it reads the display width in pixels.
        context!!.windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth: Int = dm.widthPixels
        // For example, a width of 1080 px gives 1080 × 0.85 / 4 = 229.5. That is passed to
        // ItemDecorator as -229, since toInt truncates toward zero.
        val widthSize = (screenWidth * 0.85) / 4
        val dividerItemDecoration = ItemDecorator((-widthSize).toInt())
        binding.rvStories.addItemDecoration(dividerItemDecoration)
        binding.rvStories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Builds "detailsPage?os=0&isShowAppTitle=true&id=<post id>" and opens it as a web page
        // titled "Details".
        milestoneAdapter.bindClickCallback {
            val userInfo = "detailsPage?"
            val params = "os=0&isShowAppTitle=true"
            val id = "id=${it.id}"
            val json = "$userInfo$params&$id"
            EntryUtil.instance.openWebPage(json, "Details")
        }

        binding.stateView.showLoading()
        // showEmpty returns the state view. Its iv_status image is replaced with winner_search, so
        // the view is in the empty state until data arrives.
        binding.stateView.showEmpty().findViewById<ImageView>(R.id.iv_status)!!.setImageDrawable(context.getDrawable(R.mipmap.winner_search))
        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun release() {
    }
}
