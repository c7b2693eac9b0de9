/*
 * Routes links opened inside a WebView to native screens. Both shouldOverrideUrlLoading variants
 * hand the URL to handleUrl. A true result stops the WebView from loading the link, and a false
 * result lets it load normally. Matching uses substring checks in a fixed order, so the first
 * branch that matches wins.
 */
package com.dorteren.sport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorteren.sport.manager.WebViewRouteManager;
import com.hl.ui.dialog.TopToast;
import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp;
import com.tortador.sdklib.utils.ActivityStackManager;
import com.valvonex.utils.LogUtil;
import com.lib.zoho.ZohoManager;

import java.util.Objects;

import org.hl.libary.utils.ToastUtils;

/**
 * 根据H5触发的链接跳转
 */
public class InterceptLinkWebClient extends WebViewClient {


    private Context context;

    private boolean handleUrl(WebView view, String url) {
        LogUtil.debug("webUrl_handle:" + url);
        if (url.contains("bingo://deposit") || url.contains("method=dp")) {
            CustomManager instance = CustomManager.INSTANCE;
            // Users whose info reports isGlife get a warning toast instead of the deposit screen;
            // the link is consumed either way.
            if (instance.getUserInfo() != null && instance.getUserInfo().isGlife()) {
                if (ActivityUtils.getTopActivity() != null) {
                    new TopToast(ActivityUtils.getTopActivity()).showWarning("Please Deposit or Withdraw via Gcash Mini App of StarPlay");
                }
            } else {
                EntryUtil.instance.openDeposit();
            }
            return true;
        } else if (url.contains("bingo://withDrawal") || url.contains("method=wd")) { // 提现
            CustomManager instance = CustomManager.INSTANCE;
            if (instance.getUserInfo() != null && instance.getUserInfo().isGlife()) {
                if (ActivityUtils.getTopActivity() != null) {
                    new TopToast(ActivityUtils.getTopActivity()).showWarning("Please Deposit or Withdraw via Gcash Mini App of StarPlay");
                }
            } else {
                EntryUtil.instance.openWithdraw();
            }
            return true;
        } else if (url.contains("bingo://customer") || url.contains("method=cs")) {

            ZohoManager zohoManager = new ZohoManager();
            CustomManager instance = CustomManager.INSTANCE;
            // When a login name exists, the chat visitor is first identified by login name and
            // email. requireNonNull throws if that user has no loaded info.
            if (!instance.getLoginName().equals("")) {
                String loginName = instance.getLoginName();
                GetUserInfoByLoginNameRsp userInfo = instance.getUserInfo();
                Objects.requireNonNull(userInfo);
                zohoManager.identifyVisitor(loginName, userInfo.getEmail());
            }
            zohoManager.openChat(view.getContext());
        } else if (url.equals("bingo://game")) {//  首页
            EntryUtil.instance.openHomeTabOne();
        } else if (url.contains("bingo://login")) {
            // After login is opened, the current activity is finished. With no current activity
            // the method returns false and the WebView loads the link itself.
            EntryUtil.instance.openLoginOrJoin();
            Activity activity = ActivityStackManager.getInstance().currentActivity();
            if (null != activity) {
                activity.finish();
            } else {
                return false;
            }
        } else if (url.contains("bingo://regist")) {
            EntryUtil.instance.openLoginOrJoinNoFlag();
        } else if (url.contains("method=et")) {
            // method=et only closes the current activity, if there is one.
            if (ActivityStackManager.getInstance() != null && ActivityStackManager.getInstance().currentActivity() != null) {
                ActivityStackManager.getInstance().currentActivity().finish();
            }
        } else if (url.contains("bingo://games?")) {
            // When logged out this branch returns false, so the WebView still loads the link after
            // the login screen is opened.
            if (!CustomManager.INSTANCE.isLoggedIn()) {
                EntryUtil.instance.openLoginOrJoin();
            } else {
                return WebViewRouteManager.Companion.getInstance().interceptUrl(view, url, view.getContext());
            }
            return false;
        } else if (url.contains("fb://profile?id=")) {
            try {
                // Any exception from starting the view intent, including one from a missing
                // current activity, is ignored, and the link is still consumed.
                ActivityStackManager.getInstance().currentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
            }

        } else if (url.contains("dorteren://sabagame?")) {
            // Only shows a toast; no navigation happens.
            ToastUtils.showToast(view.getContext(), "sportMath list");
        } else {
            // Unmatched URLs return false so the WebView loads them normally.
            return false;
        }
        return true;
    }


    /**
     * @param view the WebView from which the page has been loaded
     * @param url  the URL to be loaded
     * @return {@code true} to cancel the current load, otherwise return
     * {@code false}
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Requests without a URL, and older platform levels, fall back to the default
        // WebViewClient behaviour.
        if (Build.VERSION.SDK_INT >= 21 && request != null && request.getUrl() != null) {
            String requestUrl = request.getUrl().toString();
            return handleUrl(view, requestUrl);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }


}
