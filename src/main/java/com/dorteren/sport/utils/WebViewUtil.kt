/*
 * Applies one fixed set of WebView settings so every H5 page behaves the same. The settings turn
 * on JavaScript and its storage, let scripts open windows, fit pages to the screen, and let media
 * play without a tap.
 */
package com.dorteren.sport.utils

import android.webkit.WebSettings

/**
 * Settings shared by the app's H5 pages: scripts and their storage on, pages fitted to the
 * screen, videos play without a tap.
 */
object WebViewUtil {

    fun initSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * An alias of initSettings that applies the same settings.
     */
    fun initWebSettings(settings: WebSettings) = initSettings(settings)
}
