/*
 * Connects the push layer to the MiPush client in its global region through one shared instance.
 * init reads an app id and key from manifest meta-data, checks device support, registers, and
 * reports either the current registration id or a failure. Token and notification data are wrapped
 * into parcelable messages and sent to the main process, while status events go out as node
 * bundles via onNode. The isSupport flag set by init gates clearing notifications and pausing or
 * resuming push, so init must run before those calls do anything.
 */
package com.brinomex.privates.push.platform.mi.global.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.api.MTPushPrivatesApi;
import com.brinomex.privates.push.api.NotificationMessage;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.brinomex.privates.push.utils.NotificationUtil;
import com.xiaomi.channel.commonutils.android.Region;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

public class MTMiGlobalBusiness {

    private static final String TAG = "MTMiGlobalBusiness";

    private static final String XIAOMI_GLOBAL_APPID = "XIAOMI_GLOBAL_APPID";
    private static final String XIAOMI_GLOBAL_APPKEY = "XIAOMI_GLOBAL_APPKEY";
    private static volatile MTMiGlobalBusiness instance = null;

    /**
     * Last token forwarded by onToken; a repeat of the same value is dropped, so the main process
     * hears of each distinct token once, whether it came from init or from a receiver callback.
     */
    private volatile String lastToken = null;

    /**
     * Set only by init from shouldUseMIUIPush and cleared if init throws; while false,
     * clearNotification, turnOnPush and turnOffPush return without calling the client.
     */
    private boolean isSupport;
    /**
     * Stays null until init finds push supported, so a token reported before that carries a null
     * region.
     */
    private String region;

    public static MTMiGlobalBusiness getInstance() {
        if (instance == null) {
            synchronized (MTMiGlobalBusiness.class) {
                instance = new MTMiGlobalBusiness();
            }
        }
        return instance;
    }

    public void clearNotification(Context context, Bundle bundle) {
        try {
            if (!isSupport) {
                return;
            }
            // Reads the id stored under "notification_id"; a missing key yields 0 from
            // Bundle.getInt.
            int notifyId = bundle.getInt("notification_id");
            MiPushClient.clearNotification(context, notifyId);
        } catch (Throwable e) {
            MTCommonLog.w(TAG, "clearNotification failed " + e.getMessage());
        }
    }

    public void init(Context context) {
        try {
            String mi_app_id = MTGlobal.getMetaData(context, XIAOMI_GLOBAL_APPID);
            // The first three characters of the meta-data value are dropped. A value of exactly
            // three characters leaves an empty id and takes the early return, while a null or
            // shorter value throws into the catch below, which clears isSupport.
            mi_app_id = mi_app_id.substring(3);
            if (TextUtils.isEmpty(mi_app_id)) {
                MTCommonLog.e(TAG, "not support xiaomi push, xiaomi appId is empty");
                return;
            }

            String mi_app_key = MTGlobal.getMetaData(context, XIAOMI_GLOBAL_APPKEY);
            mi_app_key = mi_app_key.substring(3);
            if (TextUtils.isEmpty(mi_app_key)) {
                MTCommonLog.e(TAG, "not support xiaomi push, xiaomi appKey is empty");
                return;
            }

            isSupport = MiPushClient.shouldUseMIUIPush(context);
            if (isSupport) {
                MTCommonLog.d(TAG, "support xiaomi push");

                // The region is set before registerPush so registration uses the global region;
                // the matching string stored in region is what onToken attaches to token messages.
                MiPushClient.setRegion(Region.Global);
                region = "Global";

                MiPushClient.registerPush(context, mi_app_id, mi_app_key);
                // getRegId may still be empty right after registerPush; in that case a failure
                // node is sent, and a token arriving later through the receiver callback still
                // reaches onToken with type 2.
                String token = MiPushClient.getRegId(context);

                if (TextUtils.isEmpty(token)) {
                    MTCommonLog.d(TAG, "onTokenFailed:get token is empty");
                    onNode(context, 3003, 1, 3900, 1);
                } else {
                    MTCommonLog.d(TAG, "onTokenSuccess:get token is " + token);
                    onToken(context, token, 1);
                }

            } else {
                MTCommonLog.e(TAG, "not support xiaomi push");
                onNode(context, 3002, 0, 3900, 1);
            }
        } catch (Throwable e) {
            isSupport = false;
            MTCommonLog.e(TAG, "init failed " + e.getMessage());
        }
    }

    /**
     * Packs a status event into a bundle tagged with platform byte 1 and sends it to the main
     * process as message 3022. The source lands under "from", e.g. 1 for the init path and 2 for
     * receiver callbacks.
     */
    public void onNode(Context context, int code, int mCode, int type, int source) {
        Bundle nodeBundle = new Bundle();
        nodeBundle.putByte("platform", (byte) 1);
        nodeBundle.putInt("code", code);
        nodeBundle.putInt("mCode", mCode);
        nodeBundle.putInt("type", type);
        nodeBundle.putInt("from", source);
        MTCommonPrivatesApi.sendMessageToMainProcess(context, 3022, nodeBundle);

    }

    /**
     * Sends a NotificationMessage only if the content parses as JSON, yields a message id via
     * NotificationUtil, and holds an "m_content" object. The code passed in picks the log line and
     * is reused as the message type to the main process, so arrivals (3002) and clicks (3003)
     * reach it under distinct types.
     */
    public void onNotificationMessage(Context context, int code, MiPushMessage message) {
        try {
            String messageContentString = message.getContent();
            MTCommonLog.d(TAG, "onNotificationMessage:" + message.toString());
            if (TextUtils.isEmpty(messageContentString)) {
                return;
            }
            // Content that is not valid JSON throws here and ends in the warning log in the catch.
            JSONObject jsonObject = new JSONObject(messageContentString);
            switch (code) {
                case 3002:
                    MTCommonLog.d(TAG, "onNotificationMessageArrived:" + MTCommonLog.toLogString(jsonObject));
                    break;
                case 3003:
                    MTCommonLog.d(TAG, "onNotificationMessageClicked:" + MTCommonLog.toLogString(jsonObject));
                    break;
                default:
                    MTCommonLog.d(TAG, "onNotificationMessage:" + MTCommonLog.toLogString(jsonObject));
                    break;
            }

            // 解析 jsonObject 获取参数
            String messageId = NotificationUtil.getMessageId(jsonObject);
            if (TextUtils.isEmpty(messageId)) {
                return;
            }
            JSONObject notificationData = jsonObject.optJSONObject("m_content");
            if (null == notificationData) {
                return;
            }
            // optString gives empty strings when n_title or n_content is absent, so the message is
            // still sent with a blank title or body.
            String notificationTitle = notificationData.optString("n_title");
            String notificationContent = notificationData.optString("n_content");
            Bundle extraBundle = NotificationUtil.convertJsonToBundle(notificationData.optJSONObject("n_extras"));
            NotificationMessage notificationMessage = new NotificationMessage()
                    .setMessageId(messageId)
                    .setPlatform((byte) 1)
                    .setPlatformMessageId(message.getMessageId())
                    .setNotificationId(message.getNotifyId())
                    .setTitle(notificationTitle)
                    .setContent(notificationContent)
                    .setExtras(extraBundle);
            Bundle bundle = new Bundle();
            bundle.putParcelable("message", notificationMessage);
            MTPushPrivatesApi.init(context);
            // Sent with the application context rather than the caller's, as onToken also does.
            MTCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(), code, bundle);
        } catch (Throwable e) {
            MTCommonLog.w(TAG, "onNotificationMessage failed " + e.getMessage());
        }
    }

    /**
     * Drops empty values and repeats of lastToken. Otherwise it sends the token and current region
     * to the main process as message 3021, then a node event whose "from" is the given type.
     */
    public void onToken(Context context, String token, int type) {
        if (TextUtils.isEmpty(token)) {
            MTCommonLog.d(TAG, "onToken:token is empty");
            return;
        }

        // Example: init reports token abc with type 1, then the register callback reports abc with
        // type 2. The second call returns here, so no second 3021 message or node is sent.
        if (token.equals(lastToken)) {
            return;
        }

        lastToken = token;

        PlatformTokenMessage message = new PlatformTokenMessage()
                .setPlatform((byte) 1)
                .setToken(token)
                .setRegion(region);
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        MTPushPrivatesApi.init(context);
        MTCommonPrivatesApi.sendMessageToMainProcess(context.getApplicationContext(), 3021, bundle);

        getInstance().onNode(context, 3008, 0, 3901, type);
    }

    public void turnOffPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            // pausePush is passed a null category. On success a node event is reported; an
            // exception skips the node and only logs.
            MiPushClient.pausePush(context, null);
            onNode(context, 3102, 0, 3903, 0);
        } catch (Throwable e) {
            MTCommonLog.w(TAG, "turnOffPush failed " + e.getMessage());
        }
    }

    public void turnOnPush(Context context) {
        try {
            if (!isSupport) {
                return;
            }
            // Mirrors turnOffPush with resumePush and its own node codes.
            MiPushClient.resumePush(context, null);
            onNode(context, 3101, 0, 3902, 0);
        } catch (Throwable e) {
            MTCommonLog.w(TAG, "turnOnPush failed " + e.getMessage());
        }
    }
}
