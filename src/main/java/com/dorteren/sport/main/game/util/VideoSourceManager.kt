/*
 * Keeps one shared list of playable video sources for a match screen, plus the caller's current
 * selection. loadSources rebuilds the list from the match response, the global stream URL and an
 * optional commentary URL, going through addSource so repeated URLs are added once. It then labels
 * each entry and posts true on the VIDEO_SOURCE_REFRESH bus so observers can re-read
 * getSourceList. Selection state is only changed through the setters or reset, and nothing here
 * keeps selectedIndex in step with selectedSource.
 */
package com.dorteren.sport.main.game.util

import android.view.animation.TranslateAnimation
import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.VideoSourceInfo
import com.dorteren.sport.utils.Constant
import com.tortador.sdklib.net.bgresponse.SportDetailMathRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * The constructor is private and getInstance hands out the one lazily built instance, so every
 * screen shares the same list and selection.
 */
class VideoSourceManager private constructor() {
    private val sourceList = mutableListOf<VideoSourceInfo>()

    private var selectedSource: VideoSourceInfo? = null
    private var selectedIndex = 0

    private var leftAnimation: TranslateAnimation? = null
    private var rightAnimation: TranslateAnimation? = null

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoSourceManager()
        }

        fun getInstance() = sInstance
    }

    fun setSelectedSource(videoSource: VideoSourceInfo?) {
        selectedSource = videoSource
    }

    fun getSelectedSource(): VideoSourceInfo? {
        return selectedSource
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * Returns the backing mutable list itself, so a caller holding it sees later clears and
     * additions made by loadSources and reset.
     */
    fun getSourceList(): List<VideoSourceInfo> {
        return sourceList
    }

    /**
     * An entry whose url is already present is not added again, and the existing entry keeps its
     * type, so with duplicate urls the first type added wins.
     */
    private fun addSource(type: Int, url: String) {
        if (sourceList.isNotEmpty()) {
            var isExist = false
            sourceList.forEach {
                if (it.url == url) {
                    isExist = true
                    return@forEach
                }
            }
            if (!isExist) {
                sourceList.add(
                    VideoSourceInfo(
                        type = type,
                        url = url
                    )
                )
            }
        } else {
            sourceList.add(
                VideoSourceInfo(
                    type = type,
                    url = url
                )
            )
        }
    }

    /**
     * Gives each source its display name and icons; non-commentary sources are numbered in order.
     */
    private fun assignSourceLabels(sources: List<VideoSourceInfo>) {
        // Only entries whose type is not 0 are counted, so types [0, 100, 201] become Commentary,
        // Video 1 and Video 2.
        var videoIndex = 0
        sources.forEach { source ->
            when {
                source.type == 0 -> {
                    source.apply {
                        selectImgId = R.drawable.sport_detail_sp_c_2
                        unSelectImgId = R.drawable.sport_detail_sp_c_1
                        name = "Commentary"
                    }
                }
                else -> {
                    videoIndex++
                    source.apply {
                        name = "Video $videoIndex"
                        (videoIndex).let {
                            when (it) {
                                1 -> {
                                    selectImgId = R.drawable.sport_detail_sp_1_2
                                    unSelectImgId = R.drawable.sport_detail_sp_1_1
                                }
                                2 -> {
                                    selectImgId = R.drawable.sport_detail_sp_2_2
                                    unSelectImgId = R.drawable.sport_detail_sp_2_1
                                }
                                3 -> {
                                    selectImgId = R.drawable.sport_detail_sp_3_2
                                    unSelectImgId = R.drawable.sport_detail_sp_3_1
                                }
                                4 -> {
                                    selectImgId = R.drawable.sport_detail_sp_4_2
                                    unSelectImgId = R.drawable.sport_detail_sp_4_1
                                }
                                else -> {
                                    // A fifth or later video reuses the icons of video 1 but keeps
                                    // its own number in its name.
                                    selectImgId = R.drawable.sport_detail_sp_1_2
                                    unSelectImgId = R.drawable.sport_detail_sp_1_1
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Cancels any running slide animations and empties the list and the selected source, while
     * selectedIndex keeps its value.
     */
    fun reset() {
        leftAnimation?.cancel()
        rightAnimation?.cancel()
        sourceList.clear()
        selectedSource = null
    }

    /**
     * Each call starts from an empty list. A non-empty sabaVideoUrl bypasses everything else, so
     * the list holds only that type-300 entry, with no labels assigned and no refresh event
     * posted.
     */
    fun loadSources(hasStreamId: Boolean, commentaryVideoUrl: String?, data: SportDetailMathRsp?) {
        sourceList.clear()
        if (data != null && data.sabaVideoUrl.isNotNullOrEmpty()) {
            addSource(300, data.sabaVideoUrl)
        } else {
            // The global stream is offered only when the caller reports a stream id, and it is
            // added first so it holds type 0.
            if (hasStreamId) {
                if (Constant.streamUrl.isNotNullOrEmpty()) {
                    addSource(type = 0, url = Constant.streamUrl!!)
                }
            }
            if (commentaryVideoUrl.isNotNullOrEmpty()) {
                addSource(type = 100, url = commentaryVideoUrl!!)
                // With bobetSwitch equal to 0, the type-0 entry is pointed at the commentary URL
                // after the duplicate check has run. For example, stream a and commentary b give
                // [0:b, 100:b], labelled Commentary and Video 1.
                if (data?.bobetSwitch == 0) {
                    sourceList.find { it.type == 0 }?.url = commentaryVideoUrl
                }
            }
            // local sources are typed 200 plus their position in the list
            data?.localDawnUrlList?.forEachIndexed { index, source ->
                if (source.format == 2 && source.url.isNotNullOrEmpty()) {
                    // The index counts every entry of the response list, skipped ones included, so
                    // if only the second entry has format 2 it gets type 201.
                    addSource(200 + index, source.url!!)
                }
            }
            assignSourceLabels(sourceList)
            // The event is posted after labelling, so observers reading the list see names and
            // icons.
            LiveEventBus.get<Any>("VIDEO_SOURCE_REFRESH").post(true)
        }
    }
}
