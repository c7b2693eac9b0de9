/*
 * Single-method callback whose onComplete signals that some work has finished.
 */
package com.in.livechat.ui.common.callback;

public interface Live800Callback {

    void onComplete();

}
