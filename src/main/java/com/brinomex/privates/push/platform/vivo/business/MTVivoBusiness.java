/*
 * Connects the app to the vivo PushClient SDK. init checks two manifest metadata values and asks
 * the SDK whether the device is supported. It then initialises the SDK and forwards any
 * registration ID that is already available to the main process. onToken sends each new token as
 * message 3021, without a region, and onNode sends status events tagged with platform byte 5 as
 * message 3022. Turning push on or off only works once init has set isSupport to true, and each of
 * these calls reports its status after the SDK call returns.
 */
package com.brinomex.privates.push.platform.vivo.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.api.MTPushPrivatesApi;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.vivo.push.PushClient;

public class MTVivoBusiness {

  private static final String TAG = "MTVivoBusiness";
  /**
   * Double-checked locking singleton; volatile makes the fully built instance visible to any
   * thread that calls getInstance.
   */
  private static volatile MTVivoBusiness instance;
  /**
   * Holds the last forwarded token, compared in onToken so that each distinct ID is sent once.
   */
  private volatile String lastToken = null;
  /**
   * init writes this field on every path, including the early returns and the catch; turnOnPush
   * and turnOffPush read it.
   */
  private boolean isSupport;

  private static final String VIVO_APPID = "com.vivo.push.app_id";
  private static final String VIVO_APPKEY = "com.vivo.push.api_key";

  public static MTVivoBusiness getInstance() {
    if (instance == null) {
      synchronized (MTVivoBusiness.class) {
        if (instance == null) {
          instance = new MTVivoBusiness();
        }
      }
    }
    return instance;
  }

  public void init(Context context) {
    try {
      // Unlike the Heytap keys, these metadata values are used exactly as read, with no leading
      // characters removed.
      String appId = MTGlobal.getMetaData(context, VIVO_APPID);
      if (TextUtils.isEmpty(appId)) {
        isSupport = false;
        MTCommonLog.e(TAG, "not support vivo push, vivo appId is empty");
        return;
      }

      String appKey = MTGlobal.getMetaData(context, VIVO_APPKEY);
      if (TextUtils.isEmpty(appKey)) {
        isSupport = false;
        MTCommonLog.e(TAG, "not support vivo push, vivo appKey is empty");
        return;
      }

      // Support is checked before initialize, and only a positive answer lets the SDK be
      // initialised.
      isSupport = PushClient.getInstance(context).isSupport();
      if (!isSupport) {
        MTCommonLog.e(TAG, "not support vivo push");
        onNode(context, 3002, 0, 3900, 1);
        return;
      }

      MTCommonLog.d(TAG, "support vivo push");
      PushClient.getInstance(context).initialize();

      // getRegId is read once, straight after initialize; an empty result is reported as 3003.
      String token = PushClient.getInstance(context).getRegId();
      if (TextUtils.isEmpty(token)) {
        MTCommonLog.d(TAG, "onTokenFailed:get token is empty");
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
   * Same layout as the Heytap version but tagged with platform byte 5; sent to the main process as
   * message 3022.
   */
  public void onNode(Context context, int code, int mCode, int type, int from) {
    Bundle bundle = new Bundle();
    bundle.putByte("platform", (byte) 5);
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

    // Example: if init forwards token T, any later call with T returns here and sends nothing.
    if (token.equals(lastToken)) {
      return;
    }

    lastToken = token;

    // No region is set on this message, unlike the Heytap token message.
    PlatformTokenMessage message =
        new PlatformTokenMessage().setPlatform((byte) 5).setToken(token);

    Bundle bundle = new Bundle();
    bundle.putParcelable("message", message);
    // MTPushPrivatesApi.init runs before the token message is sent through the application
    // context, and the 3008 event with the caller's from value follows it.
    MTPushPrivatesApi.init(context);
    MTCommonPrivatesApi.sendMessageToMainProcess(
        context.getApplicationContext(), 3021, bundle);

    onNode(
        context,
        3008,
        0,
        3901,
        from);
  }

  public void turnOffPush(Context context) {
    try {
      if (!isSupport) {
        return;
      }

      // A null listener is passed, so this code never sees the SDK's result; 3102 is reported as
      // soon as the call returns.
      PushClient.getInstance(context).turnOffPush(null);
      onNode(context, 3102, 0, 3903, 0);
    } catch (Throwable throwable) {
      // Failures are only logged at debug level, and no status event is sent.
      MTCommonLog.d(TAG, "turnOffPush failed " + throwable.getMessage());
    }
  }

  public void turnOnPush(Context context) {
    try {
      if (!isSupport) {
        return;
      }

      PushClient.getInstance(context).turnOnPush(null);
      // 3101 is reported as soon as turnOnPush returns, again with no listener attached.
      onNode(context, 3101, 0, 3902, 0);
    } catch (Throwable throwable) {
      MTCommonLog.d(TAG, "turnOnPush failed " + throwable.getMessage());
    }
  }
}
