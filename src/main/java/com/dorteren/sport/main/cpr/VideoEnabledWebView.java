/*
 * Adds no behavior of its own: both constructors pass straight to DWebView, and the one taking an
 * AttributeSet is the one used when inflated from XML.
 */
package com.dorteren.sport.main.cpr;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * WebView of the video web page (activity_video_webview). Its page may play video in fullscreen:
 * the chrome client set on it ({@link VideoEnabledWebChromeClient}) moves the video into the
 * activity's video layout and back. It keeps the JS bridge of {@link DWebView}.
 */
public class VideoEnabledWebView extends DWebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
