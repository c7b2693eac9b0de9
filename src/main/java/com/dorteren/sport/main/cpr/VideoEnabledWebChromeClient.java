/*
 * Swaps the page and a fullscreen video in and out of the activity's layouts when the WebView
 * asks. onShowCustomView stores the video view and its callback and shows the video.
 * onHideCustomView and onBackPressed undo that and tell the WebView. isVideoFullscreen is the flag
 * every path checks.
 */
package com.dorteren.sport.main.cpr;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Chrome client that shows a page's fullscreen video inside the activity: the video view goes into
 * videoLayout (made visible) while nonVideoLayout (the page) is hidden; leaving fullscreen, or Back
 * while in it, undoes this. The listener hears each switch (the activity hides the system bars and
 * turns to landscape).
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;

    /**
     * True from an accepted onShowCustomView until the next onHideCustomView.
     */
    private boolean isVideoFullscreen;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback fullscreenListener;

    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView,
                                       VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setFullscreenListener(ToggledFullscreenCallback listener) {
        this.fullscreenListener = listener;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (isVideoFullscreen) {
            // one video at a time: refuse the second one
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        // Set before the layouts change and before the listener is told, so the listener already
        // sees true.
        isVideoFullscreen = true;
        // INVISIBLE keeps the page's layout size, unlike GONE.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (fullscreenListener != null) {
            fullscreenListener.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Makes a second hide, from Back or from the WebView, do nothing.
        if (!isVideoFullscreen) {
            return;
        }
        isVideoFullscreen = false;
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        if (videoViewCallback != null) {
            // Tells the WebView the custom view is gone so it can leave its fullscreen state.
            videoViewCallback.onCustomViewHidden();
        }
        // Clearing both references lets the next onShowCustomView start clean and releases the
        // video view.
        videoView = null;
        videoViewCallback = null;
        if (fullscreenListener != null) {
            fullscreenListener.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Without a loadingView the WebView's default progress view is used.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Back leaves fullscreen video first.
     *
     * @return true when Back was used here
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
