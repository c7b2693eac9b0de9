/*
 * Speed-check callbacks: one per checked URL, then one with the best result and the sorted list,
 * or with a failure message.
 */
package com.in.speed.domain.speed;

import java.util.List;

/**
 * 测网络速度回调接口
 */
public interface OnSpeedCheckListener {
    void onItemChecked(boolean success, SpeedCheckModel result, String message);
    void onCheckFinished(boolean success, SpeedCheckModel result, List<SpeedCheckModel> speedCheckModels, String message);
}
