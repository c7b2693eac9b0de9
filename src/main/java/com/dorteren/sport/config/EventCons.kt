/*
 * Holds event-name keys, mostly for video screen actions (full screen, back, share, play, leaving
 * full screen, lock and refresh) plus one for finishing login; each value equals its constant's
 * name.
 */
package com.dorteren.sport.config

class EventCons {

    companion object {

        const val LOGIN_ACTIVITY_FINISH = "LOGIN_ACTIVITY_FINISH"

        const val CLICK_FULL_SCREEN = "CLICK_FULL_SCREEN"//进入全屏

        const val VIDEO_CLICK_BACK = "VIDEO_CLICK_BACK"//小屏点击返回
        const val VIDEO_CLICK_SHARE = "VIDEO_CLICK_SHARE"//小屏点击分享

        const val VIDEO_CLICK_TO_PLAY = "VIDEO_CLICK_TO_PLAY"//播放
        const val VIDEO_CLICK_STOP_FULL_SCREEN = "VIDEO_CLICK_STOP_FULL_SCREEN"//退出全屏
        const val VIDEO_LOCK_SCREEN = "VIDEO_LOCK_SCREEN"//点击锁屏 或全屏下点击返回
        const val VIDEO_SOURCE_REFRESH = "VIDEO_SOURCE_REFRESH"//点击刷新
    }
}
