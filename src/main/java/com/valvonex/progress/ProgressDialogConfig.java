/*
 * Factory hook whose default createDialog builds an ApiProgressDialog with the message and turns
 * off cancel on outside touch; subclasses override it to customize the dialog.
 */
package com.valvonex.progress;

import android.app.ProgressDialog;
import android.content.Context;

public abstract class ProgressDialogConfig {

    /**
     * 创建进度条实例，你可以进行自定义，例如设置背景
     */
    public ProgressDialog createDialog(Context context, String message) {
        ProgressDialog dialog = new ApiProgressDialog(context, message);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
