package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services API error (Play services are not served): carries the
 * status code.
 */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
