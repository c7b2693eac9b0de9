/*
 * Times one Http check. If it took at least the error threshold, it becomes a failure with status
 * 0, a timeout error unless an error is already set, and the speed capped at the threshold.
 */
package com.in.speed.domain.http;

import android.text.TextUtils;

import com.in.speed.domain.speed.SpeedCheckModel;
import com.in.speed.domain.util.Cons;
import com.in.speed.domain.util.LogTime;
import com.in.speed.domain.util.SpeedLog;

public class HttpHelper {

    public static SpeedCheckModel checkSpeed(String url,String path,String tag) throws Exception {

        SpeedLog.debug("单个线路开始测速:" + url + "   测速地址：" + path);

        long time = LogTime.now();
        Http http = new Http(url, tag, path);
        SpeedCheckModel result = http.check();

        int speed = LogTime.elapsedSince(time);
        if (speed >= Cons.SPEED_NET_ERROR_THRESHOLD) {
            result.setStatusCode(0);
            result.setSuccess(false);
            if (TextUtils.isEmpty(result.getError())) {
                result.setError("SocketTimeoutException: timeout");
            }
            speed = Cons.SPEED_NET_ERROR_THRESHOLD;
        }
        // Checks under the threshold keep their measured elapsed time as the speed.
        result.setSpeed(speed);

        SpeedLog.debug("单个线路测速结束:" + result.toString());
        return result;
    }
}
