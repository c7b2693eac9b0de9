/*
 * Holds the SDK's shared state and starts it up. init stores the application, initialises the
 * utility, cache and network libraries in that order, starts gateway checking, then keeps the
 * network config. The gateway listener writes results back into this object: each successful check
 * sets checkedUrl and marks the gateway available. Until then, getCheckedUrl returns an empty
 * string.
 */
package com.tortador.sdklib;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.valvonex.cache.CacheManager;
import com.valvonex.speed.domain.speed.SpeedCheckModel;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.config.NetConfig;
import ivi.net.base.netlibrary.gateway.GatewayCheckManager;
import ivi.net.base.netlibrary.gateway.OnGatewaySpeedCheckListener;

import java.util.List;

public class ServiceSDK {

    /**
     * Key text returned unchanged by getPublicKey.
     */
    private final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSu2AZPdT2Fqpqxctx3EbnRuuYdBxFZDYG7MASIgw/DFl3P9FAp7S9WaQjdM1NmgBDgvfUWx1xj72LNz4EP4Euh9EESKceNCeoE4M8ZP4ENUQX0nDMbpmIG3/JCI8B5Iv2FKj2q0gGbE0WsLdrYDzFXTYbZKRJSbMMjHT3HtKD/wIDAQAB";
    private NetConfig netConfig;
    private Application application;
    private static ServiceSDK instance;

    /**
     * Starts empty and is overwritten by each successful gateway check, so the last success wins.
     */
    private String checkedUrl = "";

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ServiceSDK getInstance() {
        if (instance == null) {
            instance = new ServiceSDK();
        }
        return instance;
    }

    /**
     * 获取公钥
     *
     * @return 公钥
     */
    public String getPublicKey() {
        return publicKey;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取原始的服务端Url
     *
     * @return  服务端URl
     */
    public String getServerUrl() {

        // Empty until init assigns netConfig, which happens only after the gateway check has
        // started.
        return netConfig==null ? "" : netConfig.getBaseUrl();

    }

    public String getCheckedUrl() {
        return checkedUrl;
    }

    /**
     * sdk初始化方法
     *
     * @param netconfig 创建sdk初始化配置
     */
    public ServiceSDK init(Application application, NetConfig netconfig) {

        this.application = application;

        //初始化工具类
        Utils.init(application);

        //初始化sdkCache
        CacheManager.init(application);

        //初始化接口请求
        NetLibrary.init(application, netconfig);


        //域名自动检测  切换
        startGatewayCheck();

        this.netConfig = netconfig;

        // Returns the shared static instance for chaining.
        return instance;
    }

    public void startGatewayCheck(){
        //域名自动检测  切换
        GatewayCheckManager.INSTANT.startCheck(null, new OnGatewaySpeedCheckListener() {
            @Override
            public void onCheckFinished(@NonNull List<SpeedCheckModel> checkResult) {
                Log.d("GatewayCheckManager::::", "域名检测：---> 完成 size:" + checkResult.size());

            }

            @Override
            public void onCheckProgress(boolean isSuccess, SpeedCheckModel resultListItem, @Nullable String requestCheckUrl) {

                // Progress items without a result model are ignored, whether or not the check
                // succeeded.
                if (resultListItem == null) {
                    return;
                }

                Log.d("GatewayCheckManager::::", "域名检测结果：---> " + resultListItem.getCheckUrl() + "  result: " + isSuccess);

                // Failed checks leave checkedUrl and the availability flag unchanged.
                if (isSuccess) {
                    // 返回获取的可以网关做检测使用
                    checkedUrl = resultListItem.getCheckUrl();
                    BizConstant.INSTANCE.setGatewayAvailable(true);
                }
            }

            @Override
            public void onCheckStart(@NonNull List<SpeedCheckModel> gateWayList) {
                Log.d("GatewayCheckManager::::", "域名检测：---> 开始 size:" + gateWayList.size());
            }
        });
    }


}
