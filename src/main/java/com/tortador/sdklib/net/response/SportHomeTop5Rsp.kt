/*
 * Adds a mutable playing flag to SportVideBaseInfo2, false by default.
 */
package com.tortador.sdklib.net.response

import com.tortador.sdklib.net.bgresponse.SportVideBaseInfo2

/**
 * 首页热门视频内容网络实体
 */
class SportHomeTop5Rsp : SportVideBaseInfo2() {
    var isPlaying: Boolean = false //播放状态
}
