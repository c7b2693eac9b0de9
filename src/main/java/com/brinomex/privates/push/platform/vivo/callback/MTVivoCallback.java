/*
 * Receives the registration id from the vivo push client and hands it to the shared MTVivoBusiness
 * instance. An empty id is logged and reported through onNode. A non-empty id is logged and passed
 * to onToken.
 */
package com.brinomex.privates.push.platform.vivo.callback;

import android.content.Context;
import android.text.TextUtils;

import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.platform.vivo.business.MTVivoBusiness;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class MTVivoCallback extends OpenClientPushMessageReceiver {
  @Override
  public void onReceiveRegId(Context context, String regId) {
    // TextUtils.isEmpty treats null and "" the same, so both take the failure branch and return
    // before onToken is reached.
    if (TextUtils.isEmpty(regId)) {
      MTCommonLog.d("PushMessageReceiver", "onTokenFailed:onReceiveRegId token is empty");

      MTVivoBusiness.getInstance().onNode(context, 3004, 0, 3900, 2);
      return;
    }
    MTCommonLog.d("PushMessageReceiver", "onTokenSuccess:onReceiveRegId token is " + regId);
    MTVivoBusiness.getInstance().onToken(context, regId, 2);
  }
}
