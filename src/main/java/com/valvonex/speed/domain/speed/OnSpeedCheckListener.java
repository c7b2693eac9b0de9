package com.valvonex.speed.domain.speed;

import java.util.List;

/**
 * onCheckFinished is posted to the main thread after a full run, but is called directly on the
 * caller's thread when the list is empty.
 */
public interface OnSpeedCheckListener {
    /**
     * 结果回调
     *
     * @param fast   速度快的结果
     * @param others 排序后的全部结果
     */
    void onCheckFinished(boolean success, SpeedCheckModel fast, List<SpeedCheckModel> others, String msg);

    /**
     * Called once per checked line on the worker thread that produced it; SpeedCheckManager always
     * passes a null msg.
     */
    void onModelChecked(boolean success, SpeedCheckModel fast, String msg);
}
