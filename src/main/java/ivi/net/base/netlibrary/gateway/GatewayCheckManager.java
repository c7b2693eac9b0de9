/*
 * Keeps the configured gateway base URLs for each tag and decides which one requests use. The
 * tag-to-models map is built once from the NetLibrary config by init. getGatewayUrl returns the
 * URL that a successful check cached under KEY_GATEWAY plus the tag, and otherwise a random
 * configured URL. startCheck launches one SpeedCheckManager run per tag, each reporting to its own
 * OnSpeedCheckImpl. That object caches results, adds them to the shared recordingModels, and fires
 * the listener and a local broadcast once gatewayCount models are recorded.
 */
package ivi.net.base.netlibrary.gateway;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvonex.cache.CacheManager;
import com.valvonex.speed.domain.speed.OnSpeedCheckListener;
import com.valvonex.speed.domain.speed.SpeedCheckManager;
import com.valvonex.speed.domain.speed.SpeedCheckModel;
import com.valvonex.utils.LogUtil;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.config.GatewaysModel;
import ivi.net.base.netlibrary.tools.NetWorkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * File descripition: 用于管理当前网关服务
 *
 */
public enum GatewayCheckManager {
    INSTANT;

    public static final String ACTION_GATEWAY_CHECK_SUCCESS = "net2.0.gateway.check.success";
    public static final String ACTION_GATEWAY_CHECK_PROGRESS = "net2.0.gateway.check.progess";

    /**
     * Tag mapped to one SpeedCheckModel per configured URL; init rebuilds it only while it is null
     * or empty.
     */
    private HashMap<String, List<SpeedCheckModel>> originGatewayUrls;
    /**
     * Total number of configured gateway URLs across all tags; a check round counts as finished
     * once this many models are recorded.
     */
    private int gatewayCount;
    private final String TAG = "GatewayCheckManager::::";

    /**
     * Results gathered across all per-tag runs of the current round; startCheck clears it and
     * every OnSpeedCheckImpl adds to it.
     */
    private List<SpeedCheckModel> recordingModels = new ArrayList<SpeedCheckModel>();
    /**
     * Listener of the latest startCheck; each OnSpeedCheckImpl captures its own copy when created,
     * so clearing this field does not silence runs already in progress.
     */
    private OnGatewaySpeedCheckListener onGatewaySpeedCheckListener;
    /**
     * Prefix that gets the tag appended; under it the cache holds the URL string that
     * getGatewayUrl returns.
     */
    private final String KEY_GATEWAY = "new_java_cache_key_gateway";
    /**
     * Prefix that gets the tag appended; under it the cache holds the whole last checked
     * SpeedCheckModel, read by getCurrentGatewayModel.
     */
    private static final String NET_SPEED_CACHE_KEY = "net2.0_speed_cache_key";

    /**
     * Set true by startCheck and false when the round completes; startCheck only logs it and still
     * starts a new round while it is true.
     */
    private boolean isChecking = false;

    /**
     * Notified from onCheckFinished only when the check was started with a request error.
     */
    private OnGatewayRequestErrorListener gatewayRequestErrorListener;

    GatewayCheckManager() {
    }

    /**
     * 根据tag获取随机url
     */
    private String getRandomUrl(String tag) {
        init();
        List<SpeedCheckModel> models = originGatewayUrls.get(tag);
        // An unknown tag yields an empty string rather than null, so callers can still concatenate
        // it.
        if (models == null) return "";
        List<String> urls = new ArrayList<String>();
        for (SpeedCheckModel model : models) {
            // init builds every model with its map key as tag, so this filter normally keeps the
            // whole list.
            if (model.getTag().equals(tag)) {
                urls.add(model.getCheckUrl());
            }
        }
        if (urls.size() == 0) return "";
        // With three URLs, nextInt(3) returns 0, 1 or 2, each equally likely.
        int randomNum = new Random().nextInt(urls.size());
        return urls.get(randomNum);
    }

    /**
     * 初始化
     */
    private void init() {
        // gatewayCount is incremented here once per configured URL, e.g. tags with 2 and 3 URLs
        // give 5, which onCheckFinished uses as the finish threshold.
        if (originGatewayUrls == null || originGatewayUrls.size() == 0) {
            originGatewayUrls = new HashMap<String, List<SpeedCheckModel>>();
            List<GatewaysModel> configModels = NetLibrary.getConfig().getGateways();
            for (GatewaysModel model : configModels) {
                String tag = model.tagType;
                List<SpeedCheckModel> urls = new ArrayList<SpeedCheckModel>();
                for (String url : model.gateways) {
                    SpeedCheckModel speedCheckModel = new SpeedCheckModel(tag);
                    speedCheckModel.setCheckUrl(url);
                    urls.add(speedCheckModel);
                    gatewayCount++;
                }
                // A later config entry with the same tagType replaces the earlier list in the map.
                originGatewayUrls.put(tag, urls);
            }
        }
    }

    /**
     * 移除请求错误监听
     */
    public void removeOnGatewayRequestErrorListener() {
        gatewayRequestErrorListener = null;
    }

    /**
     * 移除网关测速监听
     */
    public synchronized void removeOnGatewaySpeedCheckListener() {
        onGatewaySpeedCheckListener = null;
    }

    /**
     * 设置网关访问错误监听
     */
    public void setOnGatewayRequestErrorListener(OnGatewayRequestErrorListener listener) {
        this.gatewayRequestErrorListener = listener;
    }

    /**
     * One instance per tag run: it relays per-URL progress, caches the finished result, merges it
     * into the shared round, and reports the triggering request error.
     */
    public class OnSpeedCheckImpl implements OnSpeedCheckListener {

        private OnGatewaySpeedCheckListener gatewayListener;
        private Throwable requestError;

        /**
         * A non-null requestError marks a check started because a request failed; it is passed on
         * to the error listener with the old and new URLs.
         */
        public OnSpeedCheckImpl(Throwable requestError, OnGatewaySpeedCheckListener gatewayListener) {
            this.gatewayListener = gatewayListener;
            this.requestError = requestError;
        }

        @Override
        public void onModelChecked(boolean checkSuccess, SpeedCheckModel model, String extra) {
            if (this.gatewayListener != null) {
                this.gatewayListener.onCheckProgress(checkSuccess, model, extra);
            }
            /**
             * 一个接口检测一次回调一次。
             */
            sendReceiver(model, ACTION_GATEWAY_CHECK_PROGRESS);
        }

        @Override
        public void onCheckFinished(boolean checkSuccess, SpeedCheckModel currentModel, List<SpeedCheckModel> successModels, String extra) {
            // Only a successful result replaces the URL that getGatewayUrl hands out; a failed run
            // leaves the previously cached URL in place.
            if (checkSuccess && currentModel.isSuccess()) {
                CacheManager.getInstance().putString(KEY_GATEWAY + ((SpeedCheckModel) currentModel).getTag(), ((SpeedCheckModel) currentModel).getCheckUrl());
            }

            // The list is shared by all tag runs, so the threshold below counts results across
            // every tag.
            recordingModels.addAll(successModels);

            // Failed URLs are reported too, so the finish callback and broadcast fire once every
            // configured URL has been checked.
            if (recordingModels.size() >= gatewayCount) {
                isChecking = false;

                if (gatewayListener != null)
                    gatewayListener.onCheckFinished(recordingModels);
                /**
                 * 全部接口检测完毕之后，回调一次。
                 */
                sendReceiver((Serializable) recordingModels, ACTION_GATEWAY_CHECK_SUCCESS);
            }

            // Read before the putObject below overwrites the entry, so the error listener receives
            // the previous value for this tag.
            String lastUrl = CacheManager.getInstance().getAsString(NET_SPEED_CACHE_KEY + currentModel.getTag());
            // Stored whether or not the check succeeded; this is what getCurrentGatewayModel
            // returns.
            CacheManager.getInstance().putObject(NET_SPEED_CACHE_KEY + currentModel.getTag(), currentModel);

            // Uses the enum's listener field as it is at finish time, not a copy captured at
            // start.
            if (requestError != null && gatewayRequestErrorListener != null) {
                gatewayRequestErrorListener.onRequestError(requestError, lastUrl, currentModel.getCheckUrl());
            }
        }

    }

    /**
     * Sends through LocalBroadcastManager, limited to the app's own package, with the payload
     * under the "data" extra; any exception is swallowed so callback paths never throw from here.
     */
    private void sendReceiver(Serializable model, String action) {
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.setPackage(NetLibrary.getContext().getPackageName());
            intent.putExtra("data", model);
            LocalBroadcastManager.getInstance(NetLibrary.getContext()).sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 开始进行所有网关测试
     */
    public synchronized void startCheck(Throwable requestError, OnGatewaySpeedCheckListener gatewayListener) {
        LogUtil.debug(TAG + "startCheck::isChecking::" + isChecking);

        // Must run before the loop so the map and gatewayCount exist.
        init();

        isChecking = true;
        this.onGatewaySpeedCheckListener = gatewayListener;

        /**
         * 每次开始检测的时候，把之前的记录清空。
         */
        recordingModels.clear();

        // Each tag gets its own SpeedCheckManager started in turn; the runs report back
        // independently through their own OnSpeedCheckImpl.
        for (Map.Entry<String, List<SpeedCheckModel>> entry : originGatewayUrls.entrySet()) {
            List<SpeedCheckModel> urls = entry.getValue();
            List<String> checkPaths = new ArrayList<>();
            for (SpeedCheckModel speedCheckModel : urls) {
                // Null models are skipped and never passed to the checker.
                if (speedCheckModel == null) continue;
                checkPaths.add(speedCheckModel.getCheckUrl());
            }

            if (onGatewaySpeedCheckListener != null)
                onGatewaySpeedCheckListener.onCheckStart(entry.getValue());

            SpeedCheckManager checkManager = new SpeedCheckManager();
            checkManager.setPath(NetLibrary.getConfig().getHealthPath());
            checkManager.startCheckWithTag(checkPaths, entry.getKey(), new OnSpeedCheckImpl(requestError, onGatewaySpeedCheckListener));
        }
    }

    /**
     * 只在网络可用的情况下进行检测
     */
    public synchronized void startCheckLimit(Throwable requestError, OnGatewaySpeedCheckListener gatewayListener) {
        // Without a connection it returns silently, so the request error is never reported to
        // listeners.
        if (!NetWorkUtils.isNetworkConnected(NetLibrary.getContext())) return;
        INSTANT.startCheck(requestError, gatewayListener);
    }


    /**
     * 默认获取当前此Model中的数据
     */
    public SpeedCheckModel getCurrentGatewayModel() {
        // "default_type" is the same tag that Request's Default methods use.
        return getCurrentGatewayModel("default_type");
    }

    /**
     * 只获取当前测试结果中的Model
     */
    public SpeedCheckModel getCurrentGatewayModel(String tag) {
        // Returns null when nothing is cached for the tag or the cached object is not a
        // SpeedCheckModel.
        Object cached = CacheManager.getInstance().getAsObject(NET_SPEED_CACHE_KEY + tag);
        if (cached == null) return null;
        if (cached instanceof SpeedCheckModel) {
            return (SpeedCheckModel) cached;
        }
        return null;
    }

    /**
     * 获取当前正在使用的gateway URL只获取正在使用的URL
     */
    public String getGatewayUrl() {
        return getGatewayUrl("default_type");
    }

    /**
     * 获取当前网关服务地址，如果没有测试的话，则随机选择一个进行返回
     */
    public String getGatewayUrl(String tag) {
        try {
            String url = CacheManager.getInstance().getAsString(KEY_GATEWAY + tag);
            // Before any successful check, an empty or failing cache read falls back to
            // getRandomUrl, so repeated calls may return different configured URLs.
            if (TextUtils.isEmpty(url)) return getRandomUrl(tag);
            return url;
        } catch (Exception e) {
        }
        return getRandomUrl(tag);
    }


}
