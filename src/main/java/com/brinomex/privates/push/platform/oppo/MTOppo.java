/*
 * Routes three push control message types to the MTOppoBusiness singleton on a dedicated platform
 * thread. isSupport accepts only 3101, 3102 and 3103. dispatchMessage posts the message to the
 * thread named in getThreadName, where handleMessage maps 3101 to init, 3102 to turnOnPush and
 * 3103 to turnOffPush.
 */
package com.brinomex.privates.push.platform.oppo;

import android.content.Context;
import android.os.Bundle;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.observer.MTObserver;
import com.brinomex.privates.push.platform.oppo.business.MTOppoBusiness;

public class MTOppo extends MTObserver {

    /**
     * dispatchMessage and getThreadName both use this name, so posted messages run on the thread
     * this observer declares.
     */
    private static final String THREAD_PLATFORM = "BRINOMEX-PRIVATES-PLATFORM";

    @Override
    public void dispatchMessage(Context context, int messageType, Bundle bundle) {
        MTCommonPrivatesApi.sendMessage(context, THREAD_PLATFORM, messageType, bundle);
    }

    @Override
    public String[] getThreadName() {
        return new String[]{THREAD_PLATFORM};
    }

    @Override
    public void handleMessage(Context context, int messageType, Bundle bundle) {
        // Types outside the three listed fall through and do nothing, matching isSupport returning
        // false for them.
        switch (messageType) {
            case 3101:
                MTOppoBusiness.getInstance().init(context);
                break;
            case 3102:
                MTOppoBusiness.getInstance().turnOnPush(context);
                break;
            case 3103:
                MTOppoBusiness.getInstance().turnOffPush(context);
                break;
        }
    }

    @Override
    public boolean isSupport(int messageType) {
        switch (messageType) {
            case 3101:
            case 3102:
            case 3103:
                return true;
        }
        return false;
    }
}
