/*
 * Checks one URL on a pool thread, with a cache in front of it. A cached model for the URL is
 * reported as is. Otherwise the line is measured, the result is cached under the same key whether
 * it succeeded or failed, and then reported through the callback.
 */
package com.valvonex.speed.domain.speed;

import com.valvonex.cache.CacheManager;
import com.valvonex.speed.domain.http.HttpHelper;
import com.valvonex.speed.domain.util.Cons;

public class SpeedCheckWorker extends Thread {

    private String url;
    private String tag;
    private OnSpeedCheckCallBack callback;
    private String path;

    public SpeedCheckWorker(String url, String tag, String path, OnSpeedCheckCallBack callback) {
        this.url = url;
        this.callback = callback;
        this.tag = tag;
        this.path = path;
    }

    @Override
    public void run() {
        SpeedCheckModel model = null;
        try {
            // A cache hit skips the network and does not refresh the entry. If the cached object
            // is not a SpeedCheckModel, the cast throws and is handled like a failed check.
            model = (SpeedCheckModel) CacheManager.getInstance().getAsObject(Cons.errorLimitKey + url);
            if(model != null){
                if(callback != null){
                    callback.onResult(model);
                }
                return;
            }
            model = HttpHelper.testSpeed(url, path, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model == null) {
            // After an exception the model is unsuccessful with speed 0, and keeps the tag.
            model = new SpeedCheckModel(tag);
        }
        // Failures are cached as well, so a line that failed is served from the cache, not
        // retried, while its entry lasts.
        CacheManager.getInstance().put(Cons.errorLimitKey + url, model, 10);
        if (callback != null) {
            callback.onResult(model);
        }
    }

    public interface OnSpeedCheckCallBack {
        /**
         * 当线程返回的时候调用
         */
        void onResult(SpeedCheckModel result);
    }
}
