/*
 * Receives the request error that triggered a gateway check, with the previous and the newly
 * checked URL.
 */
package ivi.net.base.netlibrary.gateway;

/**
 * 请求错误的时候回调此方法
 *
 */

public interface OnGatewayRequestErrorListener {
    void onRequestError(Throwable requestError, String lastUrl, String nowUrl);
}
