/*
 * A popup that lists VideoSourceManager's sources in a horizontal list; initData marks the
 * selected source and reloads the adapter. Tapping a source marks only that one, reports it to the
 * listener and dismisses. onAfterInit subscribes to the "VIDEO_SOURCE_REFRESH" event with
 * observeForever so every post reloads the list, and dismiss removes that observer. initViews must
 * create the adapter before initData fills it.
 */
package com.dorteren.sport.main.game.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorteren.sport.R
import com.dorteren.sport.base.BasePopupWindow
import com.dorteren.sport.main.game.model.VideoSourceInfo
import com.dorteren.sport.main.game.util.VideoSourceManager
import com.dorteren.sport.main.game.view.adapter.VideoSourceRcvAdapter
import com.dorteren.sport.utils.CollectionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

open class VideoSourcePopup(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var recyclerView: RecyclerView
    /**
     * Created in setupRecyclerView from initViews; while it is null, initData's adapter?.run skips
     * the reload.
     */
    private var adapter: VideoSourceRcvAdapter? = null
    private var sourceSelectListener: OnSourceSelectListener? = null
    private lateinit var rootRl: ViewGroup
    /**
     * Kept so dismiss can remove the same instance; observeForever has no lifecycle owner, so the
     * observer stays registered until it is removed.
     */
    private var refreshObserver: Observer<Boolean>? = null

    private fun setupRecyclerView() {
        adapter = VideoSourceRcvAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field, so notifyDataSetChanged below runs on
        // the adapter that was clicked.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val sources = VideoSourceManager.getInstance().getSourceList()
            if (!CollectionUtil.isValidIndex(sources, position)) {
                return@setOnItemClickListener
            }
            val source = sources[position]

            // Clears every flag and then sets only the tapped one; initData adds these same
            // manager objects to the adapter, so the redraw shows the change.
            sources.forEach {
                it.selectStatus = false
            }
            source.selectStatus = true

            adapter.notifyDataSetChanged()

            // The listener receives the source before dismiss, which also removes the refresh
            // observer.
            sourceSelectListener?.onSourceSelected(source)
            dismiss()
        }
    }

    override fun initViews() {
        // Lets the popup window extend past the screen edges.
        setClippingEnabled(false)
        recyclerView = findView(R.id.rcv_recycler)
        rootRl = findView(R.id.container)
        setupRecyclerView()
    }

    override fun onPrepare() {
        rootRl.setOnClickListener {
            dismiss()
        }
    }

    fun withSourceSelectListener(block: OnSourceSelectListener) = apply {
        sourceSelectListener = block
    }

    @Suppress("INACCESSIBLE_TYPE")
    fun toggle(showAnchor: View) {
        if (isShowing) {
            dismiss()
        } else {
            // The y offset is minus two and a half anchor heights using integer division, so a
            // 45px anchor gives -90 - 22 = -112.
            showAnchored(this, showAnchor, 0, -showAnchor.height * 2 - showAnchor.height / 2)
        }
    }

    override fun getLayoutId() = R.layout.pop_video_source

    override fun initData() {
        val selected = VideoSourceManager.getInstance().getSelectedSource()
        val all = VideoSourceManager.getInstance().getSourceList()
        // With no selected source, the existing flags are left as they are.
        if (selected != null) {
            // Clear the selection up to the currently selected source and mark that one
            for (source in all) {
                source.selectStatus = false
                if (source.type == selected.type) {
                    source.selectStatus = true
                    break
                }
            }
        }
        adapter?.run {
            // Clearing first makes each refresh replace the list instead of appending a second
            // copy.
            data.clear()
            addData(all)
        }
    }

    override fun dismiss() {
        refreshObserver?.let { LiveEventBus.get<Boolean>("VIDEO_SOURCE_REFRESH").removeObserver(it) }
        super.dismiss()
    }

    override fun onAfterInit() {
        super.onAfterInit()
        // The event value is ignored; any post on the channel rebuilds the list from the manager.
        refreshObserver = Observer {
            initData()
        }
        refreshObserver?.let { LiveEventBus.get<Boolean>("VIDEO_SOURCE_REFRESH").observeForever(it) }
    }

    /**
     * Receives the source the user tapped, just before the popup closes.
     */
    interface OnSourceSelectListener {
        fun onSourceSelected(source: VideoSourceInfo)
    }
}
