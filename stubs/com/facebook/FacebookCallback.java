package com.facebook;

/**
 * Stand-in for the Facebook SDK's result callback (the SDK is not served). The stand-in login
 * only ever answers onCancel.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
