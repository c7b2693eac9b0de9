/*
 * Hosts a WebView for live video and moves the page's full-screen video view onto the window
 * itself. The chrome client's show and hide callbacks reach enterFullscreen and exitFullscreen
 * through the static helpers. enterFullscreen wraps the video in a black FullscreenHolder on the
 * decor view and sets the full-screen flag. exitFullscreen undoes both steps and tells the page
 * the view is hidden. customView marks the full-screen state, and the back key checks it before
 * the page history.
 */
package com.dorteren.sport.main.game.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dorteren.sport.R;

/**
 * 视频直播全屏播放的Activity
 */
public class WebVideoActivity extends Activity {

    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes every touch on the black backdrop, so no touch reaches the views
         * underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * This is set together with customView in enterFullscreen, so it is non-null whenever
     * exitFullscreen gets past its null check.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    public static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private WebView webView;

    private void exitFullscreen()
    {
        // There is nothing to undo when no custom view is shown, for example on a second hide
        // request.
        if (null == customView) return;
        setFullscreenFlag(true);
        ((FrameLayout)getWindow().getDecorView()).removeView(this.fullscreenContainer);
        this.fullscreenContainer = null;
        this.customView = null;
        this.customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setFullscreenFlag(boolean disable)
    {
        // setFlags writes only the bits in the FLAG_FULLSCREEN mask, so passing 0 clears the flag
        // and passing the flag sets it.
        int newUiOptions = disable?0: WindowManager.LayoutParams.FLAG_FULLSCREEN ;

        this.getWindow().setFlags(newUiOptions,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view can be shown at a time, so a second request is rejected at once by
        // telling its callback the view is hidden.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new FullscreenHolder(this);
        this.fullscreenContainer.addView(view, fullscreenLayoutParams);
        // The decor view is the window's root FrameLayout, so the holder is laid over all of the
        // activity's content.
        frameLayout.addView(this.fullscreenContainer, fullscreenLayoutParams);
        this.customView = view;
        setFullscreenFlag(false);
        this.customViewCallback = callback;
    }

    /**
     * 初始化WebView设置及全屏视频回调
     */
    public void initWebView() {
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // Every load goes to the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            // Every link is loaded in this same WebView, and returning true tells WebView the
            // navigation is handled here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                getWebView(WebVideoActivity.this).loadUrl(url);
                return true;
            }
        };
        this.webView.setWebViewClient(webViewClient);
        this.webView.setWebChromeClient(new WebChromeClient() {
            // Empty full-size frame shown while the video loads.
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebVideoActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            public void onHideCustomView() {
                hideCustomView(WebVideoActivity.this);
            }

            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(WebVideoActivity.this, view, callback);
            }
        });
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.activity_test_webview_bro);
        // The WebView must be found before initWebView runs, because initWebView uses it straight
        // away.
        this.webView =  findViewById(R.id.webview);
        initWebView();
    }

    /**
     * Back first leaves full screen, then goes back in the page history, and only then closes the
     * activity.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            default:
                return super.onKeyUp(keyCode, event);
            case KeyEvent.KEYCODE_BACK:
                // Only the back key falls through to the checks below, and every other key gets
                // the default handling.
                break;
        }
        if (this.customView != null) {
            hideCustomView(this);
            return true;
        }
        if (this.webView.canGoBack()) {
            this.webView.goBack();

            return true;
        }
        finish();
        return true;
    }

    public void onStop() {
        super.onStop();
        // Reloads the current page every time the activity stops.
        this.webView.reload();
    }

    /**
     * The anonymous clients in initWebView reach the WebView and the full-screen methods through
     * these static helpers.
     */
    public static WebView getWebView(WebVideoActivity activity) {
        return activity.webView;
    }

    public static void showCustomView(WebVideoActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.enterFullscreen(view, callback);
    }

    public static void hideCustomView(WebVideoActivity activity) {
        activity.exitFullscreen();
    }

}
