/*
 * Serializable record of one URL check, filled in by the HTTP check and the timing code and cached
 * by the worker.
 */
package com.in.speed.domain.speed;

import java.io.Serializable;

/**
 * 测速返回数据
 */
public class SpeedCheckModel implements Serializable {

    /**
     * A fixed ID keeps earlier serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 7512549360464450965L;

    private String tag;

    /**
     * Primary sort key: successful results rank ahead of failed ones, whatever their speed.
     */
    private boolean isSuccess;

    /**
     * Elapsed check time from the timing code, capped at the error threshold; a lower value sorts
     * earlier.
     */
    private long speed;

    /**
     * The HTTP check sets this to the normalized base URL, without the checked path.
     */
    private String checkUrl;

    /**
     * Set when the response was a 3xx redirect.
     */
    private boolean isJump;

    /**
     * 0 when a check was forced to fail, such as a health response without SUCCESS or a check that
     * was too slow.
     */
    private int statusCode;

    /**
     * Exception text from the request, or a timeout message added for slow checks.
     */
    private String error;

    /**
     * Response text, read only for a 200 response.
     */
    private String body;

    public SpeedCheckModel() {}

    public SpeedCheckModel(String tag) {
        this.tag = tag;
    }

    public SpeedCheckModel(boolean isSuccess, long speed, String tag) {
        this.isSuccess = isSuccess;
        this.speed = speed;
        this.tag = tag;
    }

    public SpeedCheckModel(boolean isSuccess, long speed, String tag, String checkUrl) {
        this.isSuccess = isSuccess;
        this.speed = speed;
        this.tag = tag;
        this.checkUrl = checkUrl;
    }

    public String getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public long getSpeed() {
        return speed;
    }

    public String getTag() {
        return tag;
    }


    public String getCheckUrl() {
        return checkUrl;
    }

    public boolean isJump() {
        return isJump;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "SpeedCheckModel{" +
                "tag='" + tag + '\'' +
                ", isSuccess=" + isSuccess +
                ", speed=" + speed +
                ", checkUrl='" + checkUrl + '\'' +
                ", isJump=" + isJump +
                ", statusCode=" + statusCode +
                ", error='" + error + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
