/*
 * Keeps one shared progress dialog and counts show calls, so nested show and dismiss pairs close
 * it only on the last dismiss. Every show variant goes through showProgressDialog, which creates
 * the dialog through the replaceable ProgressDialogConfig on first use. dismissProgress decrements
 * the count. At zero or below it closes the dialog if its Activity is still alive, then drops the
 * reference so the next show builds a fresh one.
 */
package com.valvonex.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.valvonex.utils.LogUtil;

public class ProgressDialogUtils {

    /**
     * Number of outstanding show calls; reset to 0 whenever a new dialog is created.
     */
    private volatile static int showCount;
    private static ProgressDialog dialog;
    /**
     * An anonymous subclass is needed because ProgressDialogConfig is abstract; it keeps the base
     * behavior unchanged.
     */
    private static ProgressDialogConfig dialogConfig = new ProgressDialogConfig() {
        @Override
        public ProgressDialog createDialog(Context context, String message) {
            return super.createDialog(context, message);
        }
    };

    private static void createDialog(Context context, String message) {
        if (dialog == null) {
            showCount = 0;
            dialog = dialogConfig.createDialog(context, message);
        }
    }

    /**
     * 显示进度条
     */
    public synchronized static void showProgress(Context context) {
        showProgressDialog(context, null, true);
    }

    public synchronized static void showProgressCancelable(Context context, boolean cancelable) {
        showProgressDialog(context, null, cancelable);
    }

    public synchronized static void showProgressWithMessage(Context context, String message) {
        showProgressDialog(context, message, true);
    }

    public synchronized static void showProgressDialog(Context context, String message, boolean cancelable) {
        LogUtil.debug("ProgressDialogUtils::showProgress::context::" + getCallStack());

        if (context instanceof Activity) {// 只有Activity才能显示对话框
            // A finishing Activity neither creates the dialog nor raises the count.
            if (((Activity) context).isFinishing()) {
                return;
            }

            if (dialog == null) {// 创建对话框
                // The message is used only at creation, so it stays for the dialog's lifetime;
                // later calls with another message do not change the text.
                createDialog(context, message);
            }

            // Counted even when the dialog is already showing: after two shows, the first dismiss
            // takes the count from 2 to 1 and returns, and the second takes it to 0 and closes the
            // dialog.
            showCount++;
            if (dialog != null && !dialog.isShowing()) {
                try{
                    dialog.show();
                    // Cancelable is applied only when this call actually shows the dialog.
                    dialog.setCancelable(cancelable);
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * 设置实例配置
     */
    public static void setDialogConfig(ProgressDialogConfig dialogConfig) {
        ProgressDialogUtils.dialogConfig = dialogConfig;
    }

    /**
     * 隐藏进度条
     * 如果连续调用的就回同时弹出多个菊花
     * 这里进行了统计
     */
    public synchronized static void dismissProgress() {
        showCount--;
        if (showCount > 0) {
            return;
        }

        try {
            if (dialog != null && dialog.isShowing()) {
                // The dialog's context wraps the Activity that created it; if the cast fails, the
                // catch below absorbs it.
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Activity.isDestroyed exists from API 17, so older versions dismiss without
                    // that check.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        } catch (Throwable e) {
        }

        // Cleared even when dismissal was skipped or threw, so the next show builds a new dialog
        // for its own Context.
        dialog = null;
    }

    /**
     * 得到调用栈
     */
    private static String getCallStack() {
        // Frames are kept up to the first reflective Method.invoke frame; the string is used only
        // in the debug log.
        Throwable t = new Throwable().fillInStackTrace();
        StackTraceElement[] stackTrace = t.getStackTrace();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stackTrace.length; i++) {
            String s = stackTrace[i].toString();
            if (s.equals("java.lang.reflect.Method.invoke(Native Method)")) {
                break;
            }
            sb.append(s).append("\n");
        }
        return sb.toString();
    }

}
