/*
 * Times one line check by running Http between LogTime.start and LogTime.elapsed and storing the
 * elapsed value as the model's speed, so failed requests get a time too.
 */
package com.valvonex.speed.domain.http;

import com.valvonex.speed.domain.speed.SpeedCheckModel;
import com.valvonex.speed.domain.util.LogTime;
import com.valvonex.speed.domain.util.SpeedLog;

/**
 * 网络请求工具类
 */
public class HttpHelper {


    /**
     * 对单个线路测速
     *
     * @param url 需要访问的地址
     */
    public static SpeedCheckModel testSpeed(String url, String checkPath, String tag) throws Exception {
        SpeedLog.debug("单个线路开始测速:" + url + "   测速地址：" + checkPath);
        long startTime = LogTime.start();
        SpeedCheckModel model = new Http(url, tag, checkPath).run();
        model.setSpeed(LogTime.elapsed(startTime));
        SpeedLog.debug("单个线路测速结束:" + model.toString());
        return model;
    }
}
