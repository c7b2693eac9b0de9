/*
 * Checks one URL on a pool thread, reusing a cached result for that URL when one exists. Otherwise
 * it runs the timed HTTP check. If the check threw, it falls back to a blank failed model with the
 * caller's tag. It then caches the result for the configured interval and hands it to the
 * callback.
 */
package com.in.speed.domain.speed;

import com.in.cache.CacheManager;
import com.in.speed.domain.http.HttpHelper;
import com.in.speed.domain.util.Cons;
import com.in.speed.domain.util.SpeedTime;

/**
 * 单个线路测速
 */
public class SpeedCheckWorker extends Thread {
    private String url;
    private OnSpeedCheckCallBack callback;
    private String tag;
    private String path;

    public SpeedCheckWorker(String url, String tag,String path,OnSpeedCheckCallBack callback) {
        this.url = url;
        this.callback = callback;
        this.tag = tag;
        this.path = path;
    }

    public interface OnSpeedCheckCallBack{
        void onResult(SpeedCheckModel result);
    }

    @Override
    public void run() {
        SpeedCheckModel result = null;
        try {
            // The cache key uses only the URL, so a cached result is reused even when the path or
            // tag differ, and it keeps its original tag.
            Object speedObj = CacheManager.getInstance().getObject(Cons.SPEED_NET_ERROR_LIMIT_KEY + this.url);
            if (speedObj != null) {
                result = (SpeedCheckModel) speedObj;
                if (callback != null) {
                    callback.onResult(result);
                }
                return;
            }
            result = HttpHelper.checkSpeed(url,this.path,this.tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null) {
            result = new SpeedCheckModel(tag);
        }
        // Every result, successful or not, is cached.
        CacheManager.getInstance().putObject(Cons.SPEED_NET_ERROR_LIMIT_KEY + this.url, result, SpeedTime.getIntervalSeconds());
        if (callback != null) {
            callback.onResult(result);
        }
    }

}
