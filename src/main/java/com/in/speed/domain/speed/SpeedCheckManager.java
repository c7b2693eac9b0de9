/*
 * Checks a list of URLs in parallel and reports the best one. startCheck submits one
 * SpeedCheckWorker per URL to the thread pool. Each result goes to the caller's callback at once
 * and is also collected. When as many results as URLs have arrived for the current round, the list
 * is sorted and the finish callback is posted to the main thread. The results lock guards the
 * list, the listener and the round counter across the calling and worker threads.
 */
package com.in.speed.domain.speed;

import android.os.Handler;
import android.os.Looper;

import com.in.speed.domain.util.SpeedLog;
import com.in.speed.domain.util.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpeedCheckManager {

    private final String tag = "SpeedCheckManager::::";
    private OnSpeedCheckListener listener;
    private String path = "";
    private List<SpeedCheckModel> results = new ArrayList<>();
    /**
     * Counts started checks; guarded by results.
     */
    private int checkRound = 0;
    /**
     * Main-thread handler used to deliver the callback for a completed run.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SpeedCheckManager() {

    }

    public SpeedCheckManager setPath(String path) {
        this.path = path;
        return this;
    }

    public synchronized void checkAll(final List<String> urls, final OnSpeedCheckListener callback) {
        startCheck(urls,null,callback);
    }

    public synchronized void startCheck(final List<String> urls,final String tag, final OnSpeedCheckListener callback) {
        try {
            // The listener and result list are shared, so a new call replaces the listener and
            // clears the results of any run still in progress; that run's later results are dropped.
            synchronized (results) {
                SpeedLog.debug(this.tag + "startCheck::isChecking::");
                listener = callback;
                // A null or empty list finishes at once on the calling thread, with success false
                // and no results.
                if (urls == null || urls.size()== 0) {
                    if (listener != null) {
                        listener.onCheckFinished(false, null, null, "list must be nou null");
                    }
                    return;
                }
                results.clear();
                // Each worker captures this round number, so results from an earlier, replaced run
                // are not collected.
                final int round = ++checkRound;
                for (String url : urls) {
                    ThreadPoolUtil.execute(new SpeedCheckWorker(url,tag,path, new SpeedCheckWorker.OnSpeedCheckCallBack() {
                        @Override
                        public void onResult(SpeedCheckModel result) {
                            synchronized (results) {
                                if (round == checkRound) {
                                    results.add(result);
                                }
                                if (callback != null) {
                                    // Per-item callbacks still fire for replaced runs, and they
                                    // run on the worker's thread.
                                    callback.onItemChecked(result.isSuccess(),result, null);
                                }
                                // Example: with three URLs, the third result of the current round
                                // triggers the sort; a URL listed twice is checked and counted
                                // twice.
                                if (round == checkRound && results.size() == urls.size()) {
                                    sortAndNotify();
                                }
                            }
                        }
                    }));
                }
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Called with the results lock held. Successful results come first, then each group is ordered
     * by ascending speed: speeds 120 and 300 give -(300 - 120) = -180, so the 120 result sorts
     * first.
     */
    private void sortAndNotify() {
        Collections.sort(results, new Comparator<SpeedCheckModel>() {
            @Override
            public int compare(SpeedCheckModel o1, SpeedCheckModel o2) {
                if (o1.isSuccess() && !o2.isSuccess()) {
                    return -1;
                } else if (!o1.isSuccess() && o2.isSuccess()) {
                    return 1;
                } else {
                    return -(int)(o2.getSpeed() - o1.getSpeed());
                }
            }
        });
        // If no check succeeded, the fastest failed result is still reported as the first result.
        final SpeedCheckModel first = results.get(0);
        SpeedLog.debug(tag + "TAG为：" + first.getTag() + "  排序后的列表：" + results.toString());
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCheckFinished(true,first, results, null);
                }
            });
        }
    }

}
