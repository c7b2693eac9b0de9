/*
 * Handles push-service callbacks. Notification arrival and click each become a PushNoticeInfoBean
 * published on a LiveEventBus channel, while status and connection changes update flags in
 * BizComGlobals and are forwarded to the listener held by StatusObserver, if one is set. A click
 * also launches the app through a fixed package name and delays its bus post by five seconds on
 * the main thread. On connect, the registration id is posted on the bus and also stored through
 * SPUtils under the same key. Deletion, custom messages and platform tokens are only logged.
 */
package com.lib.jiguang;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.brinomex.privates.common.component.MTCommonReceiver;
import com.brinomex.privates.core.api.MTCorePrivatesApi;
import com.brinomex.privates.push.api.CustomMessage;
import com.brinomex.privates.push.api.NotificationMessage;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.BizComGlobals;
import com.lib.jiguang.listener.StatusObserver;

import org.hl.libary.utils.LogUtil;
import org.hl.libary.utils.SPUtils;

/**
 * The push callback receiver
 */
public class UserReceiver extends MTCommonReceiver {
    private final static String TAG = "UserReceiver";

    /**
     * A notification arrived; its data is posted on the event bus
     */
    @Override
    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.d(TAG, "onNotificationArrived:" + notificationMessage.toString());
        PushNoticeInfoBean bean = new PushNoticeInfoBean();
        // The message id must parse as a decimal long; otherwise Long.parseLong throws
        // NumberFormatException and nothing is posted.
        bean.setMessageId(Long.parseLong(notificationMessage.getMessageId()));
        bean.setTitle(notificationMessage.getTitle());
        bean.setContent(notificationMessage.getContent());
        bean.setBigText(notificationMessage.getBigText());
        bean.setIntentUri(notificationMessage.getIntentUri());
        // Message parameter
        if (!notificationMessage.getExtras().isEmpty()) {
            // An extra is copied as its toString() only when its key is present; channel, summary,
            // sender, priority and linkUrl are not set in this method and stay at their defaults.
            if (notificationMessage.getExtras().containsKey("billNo") && notificationMessage.getExtras().get("billNo") != "") {
                bean.setBillNo(notificationMessage.getExtras().get("billNo").toString());
            }
            if (notificationMessage.getExtras().containsKey("imageSrc") && notificationMessage.getExtras().get("imageSrc") != "") {
                bean.setImageSrc(notificationMessage.getExtras().get("imageSrc").toString());
            }
            if (notificationMessage.getExtras().containsKey("sendTime") && notificationMessage.getExtras().get("sendTime") != "") {
                bean.setSendTime(notificationMessage.getExtras().get("sendTime").toString());
            }
        }
        // Posted immediately, unlike the click path, which delays its post.
        LiveEventBus.get(BizComGlobals.Companion.getNoticeKey()).post(bean);
    }

    /**
     * A notification was clicked; opens the app and posts the notification data after a delay
     */
    @Override
    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
        LogUtil.d(TAG, "onNotificationClicked:" + notificationMessage.toString());
        PushNoticeInfoBean bean = new PushNoticeInfoBean();
        // Same field copying as onNotificationArrived, including the requirement that the message
        // id be numeric.
        bean.setMessageId(Long.parseLong(notificationMessage.getMessageId()));
        bean.setTitle(notificationMessage.getTitle());
        bean.setContent(notificationMessage.getContent());
        bean.setBigText(notificationMessage.getBigText());
        bean.setIntentUri(notificationMessage.getIntentUri());
        // Message parameter
        if (!notificationMessage.getExtras().isEmpty()) {
            if (notificationMessage.getExtras().containsKey("billNo") && notificationMessage.getExtras().get("billNo") != "") {
                bean.setBillNo(notificationMessage.getExtras().get("billNo").toString());
            }
            if (notificationMessage.getExtras().containsKey("imageSrc") && notificationMessage.getExtras().get("imageSrc") != "") {
                bean.setImageSrc(notificationMessage.getExtras().get("imageSrc").toString());
            }
            if (notificationMessage.getExtras().containsKey("sendTime") && notificationMessage.getExtras().get("sendTime") != "") {
                bean.setSendTime(notificationMessage.getExtras().get("sendTime").toString());
            }
        }
        // This is null when no package with that name is installed or it has no launcher activity;
        // then the app is not opened, but the bean is still posted below.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.dorteren.sport"); // package name
        if (intent != null) {
            ActivityUtils.startActivity(intent); // open APP
        }
        // The post runs 5000 ms later on the main looper whether or not the launch intent was
        // found; nothing here cancels it, so each click yields one delayed post.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get(BizComGlobals.Companion.getNoticeKey()).post(bean);
            }
        }, 5000);
    }

    /**
     * on Notification Deleted
     */
    @Override
    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
        LogUtil.d(TAG, "onNotificationDeleted:" + notificationMessage.toString());
    }

    /**
     * on Notification Status
     */
    @Override
    public void onNotificationStatus(Context context, boolean isEnable) {
        LogUtil.d(TAG, "onNotificationStatus:" + isEnable);
        // The global flag is updated before the listener is called, so a listener that reads
        // BizComGlobals sees the new value.
        BizComGlobals.Companion.setPushEnabled(isEnable);
        if (StatusObserver.getInstance().getListener() != null) {
            StatusObserver.getInstance().getListener().onNotificationStatus(isEnable);
        }
    }

    /**
     * on received custom message
     */
    @Override
    public void onCustomMessage(Context context, CustomMessage customMessage) {
        LogUtil.d(TAG, "onCustomMessage:" + customMessage.toString());
    }

    /**
     * Connection state changed; when connected the registration id is published and stored
     */
    @Override
    public void onConnectStatus(Context context, boolean isConnected) {
        LogUtil.d(TAG, "onConnectState:" + isConnected);
        BizComGlobals.Companion.setNotifyEnabled(isConnected);
        if (StatusObserver.getInstance().getListener() != null) {
            StatusObserver.getInstance().getListener().onConnectStatus(isConnected);
        }
        if (isConnected) {
            // Fetched only when connected; the same key string names both the bus channel and the
            // stored value.
            String registrationId = MTCorePrivatesApi.getRegistrationId(context);
            LiveEventBus.get(BizComGlobals.Companion.registrationIdKey()).post(registrationId);
            SPUtils.putString(BizComGlobals.Companion.registrationIdKey(), registrationId, context);
            LogUtil.d(TAG, "registrationId:" + registrationId);
        }
    }

    /**
     * Reporting push platform token
     */
    @Override
    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
        LogUtil.d(TAG, "onPlatformToken:" + platformTokenMessage.toString());
    }
}
