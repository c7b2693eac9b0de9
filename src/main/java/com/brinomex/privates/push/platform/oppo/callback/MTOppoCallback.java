/*
 * Receives Heytap SDK results for the registration started in MTOppoBusiness.init and passes them
 * to the shared MTOppoBusiness singleton with from value 2. Only registration results and errors
 * are acted on; every other callback is ignored.
 */
package com.brinomex.privates.push.platform.oppo.callback;

import android.content.Context;
import android.text.TextUtils;

import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.platform.oppo.business.MTOppoBusiness;
import com.heytap.msp.push.callback.ICallBackResultService;

public class MTOppoCallback implements ICallBackResultService {

  private static final String TAG = "MTOppoCallback";
  /**
   * Kept from registration time and reused for every report that a later callback sends.
   */
  private final Context context;

  public MTOppoCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onRegister(int resultCode, String token) {
    // A non-zero resultCode is reported as 3004, with the SDK code in mCode, and the token is then
    // ignored.
    if (resultCode != 0) {
      MTOppoBusiness.getInstance().onNode(context, 3004, resultCode, 3900, 2);
      return;
    }

    if (TextUtils.isEmpty(token)) {
      MTCommonLog.d(TAG, "onTokenFailed:onRegister token is empty");
      MTOppoBusiness.getInstance().onNode(context, 3004, 0, 3900, 2);
    } else {
      MTCommonLog.d(TAG, "onTokenSuccess:onRegister token is " + token);
      MTOppoBusiness.getInstance().onToken(context, token, 2);
    }
  }

  /**
   * The results for unregistering, push time, push status and notification status are all ignored.
   */
  @Override
  public void onUnRegister(int resultCode) {}

  @Override
  public void onSetPushTime(int resultCode, String result) {}

  @Override
  public void onGetPushStatus(int resultCode, int status) {}

  @Override
  public void onGetNotificationStatus(int resultCode, int status) {}

  @Override
  public void onError(int errorCode, String errorMessage) {
    // SDK errors go out as the same 3004 report as a failed registration, with errorCode placed in
    // mCode.
    MTOppoBusiness.getInstance().onNode(context, 3004, errorCode, 3900, 2);
  }
}
