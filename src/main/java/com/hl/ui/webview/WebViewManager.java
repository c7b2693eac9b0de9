/*
 * Wraps a WebView's settings in chainable switches for the viewport, JavaScript, script-opened
 * windows and zoom, plus a back-navigation helper.
 */
package com.hl.ui.webview;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewManager {

    private WebView webView;
    private WebSettings settings;

    public WebViewManager(WebView webView) {
        this.webView = webView;
        // The settings object is fetched once and shared by every method; the NORMAL layout
        // algorithm is set right away.
        this.settings = webView.getSettings();
        //使用NORMAL布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    //自适应屏幕
    public WebViewManager enableWideViewport() {
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }


    //禁用js脚本
    public WebViewManager disableJavaScript() {
        settings.setJavaScriptEnabled(false);
        return this;
    }

    //禁用js脚本打开新窗口
    public WebViewManager disableJsWindowOpen() {
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        return this;
    }

    //禁用缩放
    public WebViewManager disableZoom() {
        // Also turns off the wide viewport, so calling this after enableWideViewport or
        // enableOverviewMode undoes their viewport setting; the order of chained calls matters.
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(false);
        return this;
    }





    //自适应屏幕
    public WebViewManager enableOverviewMode() {
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }


    //启用js脚本
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewManager enableJavaScript() {
        settings.setJavaScriptEnabled(true);
        return this;
    }

    //启用js脚本打开新窗口
    public WebViewManager enableJsWindowOpen() {
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        return this;
    }
    //启用缩放
    public WebViewManager enableZoom() {
        // Turns the wide viewport on as well, the same setting that disableZoom turns off.
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        return this;
    }

    public boolean goBack() {
        // Returns false when there is no history to go back to, leaving the caller to handle the
        // back press itself.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
