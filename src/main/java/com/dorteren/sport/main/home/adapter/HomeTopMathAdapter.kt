/*
 * Banner adapter for the home top-match items. Each page is inflated full size, and binding only
 * writes the match time text. The adapter also keeps a playing flag, the current video id and tag,
 * and maps of player, maintenance and data mask views keyed by string. startVideo looks up the
 * maintenance map by currentVideoId before starting the given player. Each position returns its
 * own view type, so holders are created per position.
 */
package com.dorteren.sport.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.ItemHomeMathBinding
import com.dorteren.sport.widget.BgoVideoDataMaskView
import com.dorteren.sport.widget.BgoVideoMaintenanceView
import com.dorteren.sport.widget.BigoVideoPlayerView
import com.`in`.utils.LogUtil
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.youth.banner.adapter.BannerAdapter

class HomeTopMathAdapter(mContext: Context, mDatas: MutableList<SportHomeTop5Rsp>?) :
    BannerAdapter<SportHomeTop5Rsp, HomeTopMathAdapter.BannerViewHolder>(
        mDatas
    ) {
    private val context: Context
    /**
     * Replaced on every onCreateHolder call, so it refers to the most recently inflated page.
     */
    private var binding: ItemHomeMathBinding? = null
    var currentVideoId: String? = ""
    var currentTag: String = ""
    fun isPlaying(): Boolean {
        return playing
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    private var playing: Boolean = false
    /**
     * All three maps are created empty in init; of these, only maintenanceViews is read here, by
     * startVideo.
     */
    private var playerViews: HashMap<String, BigoVideoPlayerView>
    /**
     * Keys are nullable to match currentVideoId, which startVideo uses for the lookup.
     */
    private var maintenanceViews: HashMap<String?, BgoVideoMaintenanceView>
    private var dataMaskViews: HashMap<String, BgoVideoDataMaskView>

    override fun onBindView(
        viewHolder: BannerViewHolder?,
        item: SportHomeTop5Rsp?,
        position: Int,
        size: Int
    ) {
        // Both the holder and the item are force-unwrapped, so a null for either, or a missing
        // tv_times view, throws.
        viewHolder!!.contentView.findViewById<TextView>(R.id.tv_times)!!.text =
            item!!.matchTime
    }

    @SuppressLint("InflateParams")
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {


        LogUtil.logLongMessage("BgoVideo", "onCreateHolder --->")
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_math, null)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding = ItemHomeMathBinding.bind(rootView)


        return  BannerViewHolder(rootView)


    }
    /**
     * Marks the adapter as playing and hides the maintenance view stored under currentVideoId
     * before starting playback; if that key has no view, none is hidden.
     */
    fun startVideo(videoUrl: String, videoPlayer: BigoVideoPlayerView) {
        playing = true
        var maintenanceView = maintenanceViews[currentVideoId]
        maintenanceView?.setVisibility(View.GONE)
        videoPlayer.startPlay()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
    }






    inner class BannerViewHolder(contentView: View) :
        RecyclerView.ViewHolder(contentView) {
        var contentView: View = contentView
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every page a distinct view type, so RecyclerView will not
        // reuse a holder from one position for another.
        return position
    }

    /**
     * Runs after the property initializers above and sets the context and the three empty maps.
     */
    init {
        context = mContext
        this.playerViews = HashMap<String, BigoVideoPlayerView>()
        this.maintenanceViews = HashMap<String?, BgoVideoMaintenanceView>()
        this.dataMaskViews = HashMap<String, BgoVideoDataMaskView>()
    }
}
