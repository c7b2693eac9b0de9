package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO (HeyTap) push result callback (the SDK is not served): the callbacks the
 * plug-in implements. The stand-in manager never calls them.
 */
public interface ICallBackResultService {

    void onRegister(int resultCode, String token);

    void onUnRegister(int resultCode);

    void onSetPushTime(int resultCode, String result);

    void onGetPushStatus(int resultCode, int status);

    void onGetNotificationStatus(int resultCode, int status);

    void onError(int errorCode, String errorMessage);
}
