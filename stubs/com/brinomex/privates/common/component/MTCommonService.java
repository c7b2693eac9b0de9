package com.brinomex.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push service base of the brinomex push SDK core (the SDK is not served). It
 * keeps no connection to a push server: started, it does nothing, and it offers no binding.
 */
public class MTCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
