/*
 * Gateway check callbacks: onCheckStart once per tag, onCheckProgress once per checked URL, and
 * onCheckFinished once all configured URLs are recorded.
 */
package ivi.net.base.netlibrary.gateway;

import com.valvonex.speed.domain.speed.SpeedCheckModel;

import java.util.List;

public interface OnGatewaySpeedCheckListener {
    void onCheckFinished(List<SpeedCheckModel> successModels);
    void onCheckProgress(boolean success, SpeedCheckModel model, String timeMills);
    void onCheckStart(List<SpeedCheckModel> urls);
}
