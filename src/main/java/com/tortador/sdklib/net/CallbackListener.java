/*
 * Callback contract for network requests, delivering typed results, result codes with messages,
 * errors, cancellation and completion.
 */
package com.tortador.sdklib.net;

public interface CallbackListener<T> {

    void onError(String resultcode, String message);

    void onResult(T info, String resultcode, String message);

    void onComplete();

    void onCancel();

    void onFailure();

    void onSuccess(T info);

}
