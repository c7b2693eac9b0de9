/*
 * Checks a list of URLs in parallel and reports them fastest first. startCheckWithTag clears
 * earlier results and submits one SpeedCheckWorker per URL to the thread pool. Each worker
 * callback adds its model under the results lock and reports it through onModelChecked. The
 * callback that completes the set sorts the list and posts onCheckFinished to the main thread. A
 * round counter lets a new start discard results still arriving from an earlier one.
 */
package com.valvonex.speed.domain.speed;

import android.os.Handler;
import android.os.Looper;

import com.valvonex.speed.domain.util.SpeedLog;
import com.valvonex.speed.domain.util.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpeedCheckManager {

    /**
     * check结果
     */
    private List<SpeedCheckModel> results = new ArrayList<>();

    private OnSpeedCheckListener listener;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String tag = "SpeedCheckManager::::";

    /**
     * 测速路径
     */
    private String path = "";

    /**
     * Counts started checks; guarded by results.
     */
    private int checkRound = 0;

    public SpeedCheckManager setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Same check with no tag.
     */
    public synchronized void startCheck(final List<String> list, OnSpeedCheckListener listener) {
        startCheckWithTag(list, null, listener);
    }

    /**
     * 开始进行check测速
     */
    public synchronized void startCheckWithTag(final List<String> list, final String tag, final OnSpeedCheckListener listener) {
        try {
            synchronized (results) {
                SpeedLog.debug(this.tag + "startCheck::isChecking::");
                this.listener = listener;
                // A null or empty list is reported at once on the calling thread, as a failure
                // with null results.
                if (list == null || list.size() == 0) {
                    if (this.listener != null) {
                        this.listener.onCheckFinished(false, null, null, "list must be nou null");
                    }
                    return;
                }
                results.clear();
                // Workers from an earlier round compare against a newer checkRound, so their
                // results are dropped, though their onModelChecked still fires.
                final int round = ++checkRound;
                for (final String url : list) {
                    ThreadPoolUtil.execute(new SpeedCheckWorker(url, tag, path, new SpeedCheckWorker.OnSpeedCheckCallBack() {
                        @Override
                        public void onResult(SpeedCheckModel result) {
                            boolean finished;
                            // 多个线程同时回调，需要同步
                            synchronized (results) {
                                if (round == checkRound) {
                                    results.add(result);
                                }
                                // Completion is measured against list.size(), so duplicate URLs
                                // each need their own result; only the callback that brings the
                                // count to that size sees finished as true.
                                finished = round == checkRound && results.size() == list.size();
                            }
                            if (listener != null) {
                                // Runs on the worker's pool thread, not the main thread.
                                listener.onModelChecked(result.isSuccess(), result, null);
                            }
                            if (finished) {
                                notifyResults();
                            }
                        }
                    }));

                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * 将获取的 列表 数据进行排序
     */
    private void notifyResults() {
        // Successful results first, each group ascending by elapsed time, so index 0 is the
        // fastest line that answered.
        Collections.sort(results, new Comparator<SpeedCheckModel>() {
            @Override
            public int compare(SpeedCheckModel lhs, SpeedCheckModel rhs) {
                if (lhs.isSuccess() != rhs.isSuccess()) {
                    return lhs.isSuccess() ? -1 : 1;
                }
                return Long.compare(lhs.getSpeed(), rhs.getSpeed());
            }
        });
        // The list is non-empty here because finished requires one result per URL. Example: failed
        // 50, ok 300, ok 120 sorts to ok 120, ok 300, failed 50. If every line failed, index 0 is
        // the fastest failure.
        final SpeedCheckModel result = results.get(0);

        SpeedLog.debug(tag + "TAG为：" + result.getTag() + "  排序后的列表：" + results.toString());

        if (listener != null) {
            // success is always true on this path, so callers must read fast.isSuccess() to learn
            // whether any line answered. The listener receives the same results list, which the
            // next start clears.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 回调在主线程中执行
                    listener.onCheckFinished(true, result, results, null);
                }
            });
        }
    }
}
