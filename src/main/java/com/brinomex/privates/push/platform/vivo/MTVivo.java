/*
 * Observer that accepts commands 3101 to 3103, posts events to the thread named by
 * THREAD_PLATFORM, and maps them onto MTVivoBusiness. 3101 initialises and then turns push on,
 * 3102 turns push on, and 3103 turns it off.
 */
package com.brinomex.privates.push.platform.vivo;

import android.content.Context;
import android.os.Bundle;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.observer.MTObserver;
import com.brinomex.privates.push.platform.vivo.business.MTVivoBusiness;

public class MTVivo extends MTObserver {

  /**
   * getThreadName returns this same name and dispatchMessage passes it to sendMessage, so both
   * refer to one thread.
   */
  private static final String THREAD_PLATFORM = "BRINOMEX-PRIVATES-PLATFORM";

  @Override
  public String[] getThreadName() {
    return new String[] {THREAD_PLATFORM};
  }

  @Override
  public boolean isSupport(int cmd) {
    switch (cmd) {
      case 3101:
      case 3102:
      case 3103:
        return true;
      default:
        return false;
    }
  }

  @Override
  public void dispatchMessage(Context context, int eventCode, Bundle reportParams) {
    MTCommonPrivatesApi.sendMessage(
        context, THREAD_PLATFORM, eventCode, reportParams);
  }

  @Override
  public void handleMessage(Context context, int eventCode, Bundle reportParams) {
    switch (eventCode) {
      case 3101:
        MTVivoBusiness.getInstance().init(context);
        // after init, push is also turned on
      case 3102:
        // Runs for 3102 and, by fall-through, for 3101; it has no effect if init left isSupport
        // false.
        MTVivoBusiness.getInstance().turnOnPush(context);
        break;
      case 3103:
        MTVivoBusiness.getInstance().turnOffPush(context);
        break;
      default:
        break;
    }
  }
}
