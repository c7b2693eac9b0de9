/*
 * Connects the app to the Heytap push SDK. init reads three manifest metadata values, then
 * initialises the SDK and registers with it. It forwards the registration ID to the main process,
 * either straight away through getRegisterID or later through MTOppoCallback, which reaches this
 * same singleton. onToken sends each new token as message 3021, and onNode sends status events
 * tagged with platform byte 4 as message 3022. Pause, resume and permission requests only act once
 * init has set isSupport to true.
 */
package com.brinomex.privates.push.platform.oppo.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.api.MTPushPrivatesApi;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.brinomex.privates.push.platform.oppo.callback.MTOppoCallback;
import com.heytap.msp.push.HeytapPushManager;

public class MTOppoBusiness {

  private static final String TAG = "MTOppoBusiness";
  /**
   * Double-checked locking singleton: volatile makes the fully built instance visible to other
   * threads, so the init path and MTOppoCallback share lastToken and isSupport.
   */
  private static volatile MTOppoBusiness instance;
  /**
   * Holds the last token forwarded by onToken, so a token that arrives both from init and from the
   * callback is sent only once.
   */
  private volatile String lastToken = null;
  /**
   * Only init writes this field, and it starts as false; it gates requestNotificationPermission,
   * turnOffPush and turnOnPush.
   */
  private boolean isSupport;

  private static final String OPPO_APPID = "OPPO_APPID";
  private static final String OPPO_APPKEY = "OPPO_APPKEY";
  private static final String OPPO_APPSECRET = "OPPO_APPSECRET";

  public static MTOppoBusiness getInstance() {
    if (instance == null) {
      synchronized (MTOppoBusiness.class) {
        if (instance == null) {
          instance = new MTOppoBusiness();
        }
      }
    }
    return instance;
  }

  public void init(Context context) {
    try {
      // substring(3) drops the first three characters of the metadata value; a value shorter than
      // that throws, and the catch below then sets isSupport to false.
      String appId = MTGlobal.getMetaData(context, OPPO_APPID).substring(3);
      // Returning here, and after the two checks below, leaves isSupport at whatever value it
      // already had.
      if (TextUtils.isEmpty(appId)) {
        MTCommonLog.e(TAG, "not support oppo push, oppo appId is empty");
        return;
      }

      String appKey = MTGlobal.getMetaData(context, OPPO_APPKEY).substring(3);
      if (TextUtils.isEmpty(appKey)) {
        MTCommonLog.e(TAG, "not support oppo push, oppo appKey is empty");
        return;
      }

      String appSecret = MTGlobal.getMetaData(context, OPPO_APPSECRET).substring(3);
      if (TextUtils.isEmpty(appSecret)) {
        MTCommonLog.e(TAG, "not support oppo push, oppo appSecret is empty");
        return;
      }

      HeytapPushManager.init(context, true);
      isSupport = HeytapPushManager.isSupportPush(context);

      if (!isSupport) {
        MTCommonLog.d(TAG, "not support oppo push");
        // Reports an unsupported device as code 3002 with from 1, the value the init path uses;
        // reports that come from the callback use 2.
        onNode(context, 3002, 0, 3900, 1);
        return;
      }

      MTCommonLog.d(TAG, "support oppo push");
      // Registration answers asynchronously through MTOppoCallback.onRegister, so the token may
      // arrive both from getRegisterID here and from that callback; lastToken keeps it from being
      // forwarded twice.
      HeytapPushManager.register(context, appKey, appSecret, new MTOppoCallback(context));
      String token = HeytapPushManager.getRegisterID();
      if (TextUtils.isEmpty(token)) {
        MTCommonLog.d(TAG, "onTokenFailed:get token is empty");
        // An empty ID at this point is reported as 3003, while failures that reach the callback
        // are reported as 3004.
        onNode(context, 3003, 0, 3900, 1);
      } else {
        MTCommonLog.d(TAG, "onTokenSuccess:get token is " + token);
        onToken(context, token, 1);
      }
    } catch (Throwable throwable) {
      isSupport = false;
      MTCommonLog.e(TAG, "init failed " + throwable.getMessage());
    }
  }

  /**
   * Passes code, mCode, type and from through unchanged in a Bundle, adds platform byte 4, and
   * sends it to the main process as message 3022.
   */
  public void onNode(Context context, int code, int mCode, int type, int from) {
    Bundle bundle = new Bundle();
    bundle.putByte("platform", (byte) 4);
    bundle.putInt("code", code);
    bundle.putInt("mCode", mCode);
    bundle.putInt("type", type);
    bundle.putInt("from", from);
    MTCommonPrivatesApi.sendMessageToMainProcess(context, 3022, bundle);
  }

  public void onToken(Context context, String token, int from) {
    if (TextUtils.isEmpty(token)) {
      MTCommonLog.d(TAG, "onToken:token is empty");
      return;
    }

    // Repeats are dropped before lastToken changes: if init forwards token T, a later
    // onRegister(0, T) returns here and sends nothing.
    if (token.equals(lastToken)) {
      return;
    }

    lastToken = token;
    String region = getRegion(token);

    PlatformTokenMessage message =
        new PlatformTokenMessage()
            .setPlatform((byte) 4)
            .setRegion(region)
            .setToken(token);

    Bundle bundle = new Bundle();
    bundle.putParcelable("message", message);
    // MTPushPrivatesApi.init runs before the token message is sent; the message goes out through
    // the application context, while onNode uses the context it was given.
    MTPushPrivatesApi.init(context);
    MTCommonPrivatesApi.sendMessageToMainProcess(
        context.getApplicationContext(), 3021, bundle);

    // The 3008 status event is sent only after the token message and carries the caller's from
    // value.
    onNode(
        context,
        3008,
        0,
        3901,
        from);
  }

  public void requestNotificationPermission(Context context) {
    // Does nothing unless an earlier init found push supported.
    if (!isSupport) {
      return;
    }
    HeytapPushManager.requestNotificationPermission();
  }

  public void turnOffPush(Context context) {
    try {
      if (!isSupport) {
        return;
      }
      HeytapPushManager.pausePush();
      // 3102 is reported only after pausePush returns; if pausePush throws, the report is skipped
      // and the failure is only logged.
      onNode(context, 3102, 0, 3903, 0);
    } catch (Throwable throwable) {
      MTCommonLog.w(TAG, "turnOffPush failed " + throwable.getMessage());
    }
  }

  public void turnOnPush(Context context) {
    try {
      if (!isSupport) {
        return;
      }
      HeytapPushManager.resumePush();
      // Mirrors turnOffPush: 3101 is reported only after resumePush returns.
      onNode(context, 3101, 0, 3902, 0);
    } catch (Throwable throwable) {
      MTCommonLog.w(TAG, "turnOnPush failed " + throwable.getMessage());
    }
  }

  /**
   * Matches the substring anywhere in the token: for example, abcCN_1 gives CN, any other
   * non-empty token gives GLOBAL, and an empty or null token gives null.
   */
  private String getRegion(String token) {
    String region = null;
    try {
      if (!TextUtils.isEmpty(token)) {
        region = token.contains("CN_") ? "CN" : "GLOBAL";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return region;
  }
}
