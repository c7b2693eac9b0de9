/*
 * Holds the outcome of checking one line: URL, success flag, redirect flag, elapsed time and a
 * caller tag, as filled in by Http and HttpHelper. It is Serializable because SpeedCheckWorker
 * stores instances in CacheManager and reads them back as objects.
 */
package com.valvonex.speed.domain.speed;

import java.io.Serializable;

public class SpeedCheckModel implements Serializable {
    /**
     * Fixed so that serialized cached instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 7512549360464450965L;

    /**
     * Set to true by Http for a 3xx status; toString leaves it out.
     */
    private boolean isJump;

    /**
     * 访问url
     */
    private String checkUrl;

    /**
     * 测速是否成功
     */
    private boolean isSuccess;

    /**
     * 测试速率 耗时多长时间
     */
    private long speed;

    /**
     * 标识
     */
    private String tag;

    /**
     * Used by Http and for failure results; success stays false and speed stays 0 until set.
     */
    public SpeedCheckModel(String tag) {
        this.tag = tag;
    }

    public SpeedCheckModel() {

    }

    public SpeedCheckModel(boolean success, long speed, String tag) {
        this.isSuccess = success;
        this.speed = speed;
        this.tag = tag;
    }

    public SpeedCheckModel(boolean success, long speed, String tag, String checkUrl) {
        this.isSuccess = success;
        this.speed = speed;
        this.tag = tag;
        this.checkUrl = checkUrl;
    }

    public String getCheckUrl() {
        return checkUrl;
    }


    /**
     * Elapsed value measured with LogTime in HttpHelper; SpeedCheckManager sorts by it within the
     * success group and within the failure group.
     */
    public long getSpeed() {
        return speed;
    }

    public String getTag() {
        return tag;
    }

    public boolean isJump() {
        return isJump;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setJump(boolean isJump) {
        this.isJump = isJump;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "SpeedCheckModel{" +
                "checkUrl=" + checkUrl +
                ", isSuccess=" + isSuccess +
                ", speed=" + speed +
                ", tag=" + tag +
                '}';
    }


}
