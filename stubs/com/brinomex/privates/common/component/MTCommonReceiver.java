package com.brinomex.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.api.CustomMessage;
import com.brinomex.privates.push.api.NotificationMessage;
import com.brinomex.privates.push.api.PlatformTokenMessage;

/**
 * Stand-in for the app-side push receiver of the brinomex push SDK core (the SDK is not served).
 * No push server is behind it: it only turns the messages the stand-in core hands it
 * (MTCommonPrivatesApi.sendMessageToMainProcess) into the callbacks below. The message types are
 * the ones the platform plug-ins send (3002 arrived, 3003 clicked, 3021 platform token) and the
 * stand-in's own for the rest.
 */
public abstract class MTCommonReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.brinomex.privates.intent.MESSAGE";
    public static final String EXTRA_MESSAGE_TYPE = "message_type";

    public static final int TYPE_CUSTOM_MESSAGE = 3001;
    public static final int TYPE_NOTIFICATION_ARRIVED = 3002;
    public static final int TYPE_NOTIFICATION_CLICKED = 3003;
    public static final int TYPE_NOTIFICATION_DELETED = 3005;
    public static final int TYPE_NOTIFICATION_STATUS = 3006;
    public static final int TYPE_CONNECT_STATUS = 3007;
    public static final int TYPE_PLATFORM_TOKEN = 3021;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        bundle.setClassLoader(getClass().getClassLoader());
        int messageType = bundle.getInt(EXTRA_MESSAGE_TYPE);
        switch (messageType) {
            case TYPE_CUSTOM_MESSAGE:
                onCustomMessage(context, (CustomMessage) bundle.getParcelable("message"));
                break;
            case TYPE_NOTIFICATION_ARRIVED:
                onNotificationArrived(context, (NotificationMessage) bundle.getParcelable("message"));
                break;
            case TYPE_NOTIFICATION_CLICKED:
                onNotificationClicked(context, (NotificationMessage) bundle.getParcelable("message"));
                break;
            case TYPE_NOTIFICATION_DELETED:
                onNotificationDeleted(context, (NotificationMessage) bundle.getParcelable("message"));
                break;
            case TYPE_NOTIFICATION_STATUS:
                onNotificationStatus(context, bundle.getBoolean("enable"));
                break;
            case TYPE_CONNECT_STATUS:
                onConnectStatus(context, bundle.getBoolean("connected"));
                break;
            case TYPE_PLATFORM_TOKEN:
                onPlatformToken(context, (PlatformTokenMessage) bundle.getParcelable("message"));
                break;
            default:
                MTCommonLog.d("MTCommonReceiver", "message " + messageType + ": " + bundle);
                break;
        }
    }

    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationStatus(Context context, boolean isEnable) {
    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }

    public void onConnectStatus(Context context, boolean isConnected) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
    }
}
