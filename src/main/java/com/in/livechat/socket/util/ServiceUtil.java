/*
 * Checks whether a service with the given fully qualified class name appears in the system's
 * running-service list.
 */
package com.in.livechat.socket.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务检查工具
 */

public class ServiceUtil {
    /**
     * 判断服务进程是否存活
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        // Null or empty names return false before the system service is queried.
        if ("".equals(serviceName) || serviceName == null) {
            return false;
        }
        ActivityManager myManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if (myManager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
