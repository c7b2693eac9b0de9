/*
 * Callback with one method that takes no arguments and returns nothing, used for example by the
 * UIUtils popups when the action button is pressed.
 */
package com.hl.utils;

/**
 * 无参数的回调（弹窗按钮、加载完成等）
 */
public interface CommonEmptyCallBack {

    void onCallBack();
}
