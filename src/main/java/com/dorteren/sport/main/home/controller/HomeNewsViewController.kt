/*
 * Shows at most two home news items and a read-more control. createView inflates the binding and
 * wires the read-more click, so it must run before bindViewModel, whose observer writes to that
 * binding. bindViewModel builds one adapter over newsDataList and refills that list in place on
 * each successful homeNews result. Item clicks and read-more both open the same tab through
 * EntryUtil.openHomeTabTwo.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeNewsBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.news.adapter.HomeNewsListAdapter
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortador.sdklib.net.bgresponse.HomeNewsData

class HomeNewsViewController(lifecycleOwner: LifecycleOwner?) : BaseController() {
    private lateinit var binding: ViewHomeNewsBinding
    /**
     * The adapter receives this same list in its constructor. The observer mutates it in place and
     * then notifies the adapter.
     */
    var newsDataList: MutableList<HomeNewsData>? = mutableListOf()
    init {
        this.lifecycleOwner = lifecycleOwner
    }
    override fun bindViewModel(model: BaseViewModel?) {
        model as BgoHomeViewModel
        // Created once per bindViewModel call and shared by every later emission.
        val  homeNewsAdapter = HomeNewsListAdapter(newsDataList)
        model.homeNews.observe(lifecycleOwner){
            when (it.statusType) {
                Status.SUCCESS -> {
                    it.payload?.let {data->
                        if (data.data!=null&&data.data.size>0) {
                            binding.readMoreNews.isVisible = true
                            binding.recyclerNewsView.isVisible = true
                            newsDataList!!.clear()
                            // show at most two news items
                            if (data.data.size>=2) {
                                newsDataList!!.addAll(data.data.subList(0, 2))
                            }else{
                                newsDataList!!.addAll(data.data)
                            }
                            // The adapter and click listener are assigned again on every
                            // successful emission.
                            binding.recyclerNewsView.adapter = homeNewsAdapter
                            homeNewsAdapter.setOnItemClickListener { adapter, view, position ->
                                onNewsItemClick(adapter, view, position)
                            }
                            homeNewsAdapter.notifyDataSetChanged()
                        }else{
                            binding.readMoreNews.isVisible = false
                            binding.recyclerNewsView.isVisible = false
                        }
                    }
                }

                // Errors hide both views. Loading and other statuses change nothing.
                Status.ERROR -> {
                    binding.readMoreNews.isVisible = false
                    binding.recyclerNewsView.isVisible = false
                }

                else -> {}
            }
        }
    }

    /**
     * The position is not used, so every item opens the same tab.
     */
    private fun onNewsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EntryUtil.instance.openHomeTabTwo()
    }
    private fun onMoreClick(view: View) {
        EntryUtil.instance.openHomeTabTwo()
    }

    override fun createView(context: Context): View {
        this.context = context
        binding = ViewHomeNewsBinding.inflate(LayoutInflater.from(context))
        binding.readMoreNews.setOnClickListener {
            onMoreClick(it)
        }
        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
        TODO("Not yet implemented")
    }

    override fun release() {

    }
}
