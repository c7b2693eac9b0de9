/*
 * Top-level timer, room-entry and digit-roll helpers with no view state. The timer posts message 0
 * to a main-looper handler whose handleMessage does nothing, and each Timer lives only in a local.
 */
@file:JvmName("BgoVideoDataMaskViewKt")

package com.dorteren.sport.widget

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.hl.ui.randomtextviewlibrary.RandomTextView
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameDataItem

import java.util.Timer
import java.util.TimerTask

// Receives the timer ticks; messages are ignored
private var mHandler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {

    }
}

/**
 * Each call starts its own daemon Timer: first tick after 3000 ms, then every 4500 ms.
 */
fun startPeriodicTimer() {
    val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            mHandler.sendEmptyMessage(0)
        }
    }
    val quartzTimer = Timer(true)
    quartzTimer.schedule(timerTask, 3000, 4500)
}

/**
 * Without CustomManager.userInfo it opens the login or join entry instead of launching.
 */
fun enterRoom(platformCode: String, vId: String, roomType: String) {
    if (CustomManager.userInfo != null) {
        val gameItem = GameDataItem(platformCode = platformCode, roomType = roomType, videoId = vId)
        launchGameItem(gameItem)
    } else {
        EntryUtil.openLoginOrJoin()
    }
}
private fun updateDigit(textView: RandomTextView, newText: String) {
    textView.setText(newText)
    textView.setPointAnimation(true)
    textView.setSpeeds(7)
    textView.start()
}
