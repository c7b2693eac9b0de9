/*
 * Keeps one dialog shared by all callers and reference-counts it, so nested show and dismiss pairs
 * keep it open until the last dismiss. Show calls act only on an Activity that is not finishing.
 * They create the dialog through the replaceable config when none exists, and they count every
 * call. The public methods are synchronized on the class, so the count and the dialog change
 * together.
 */
package com.in.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.in.utils.LogUtil;

/**
 * 处理dialog的管理
 * 
 *
 */
public class ProgressDialogUtils {

	private static ProgressDialog dialog;

	private static volatile int showCount;

	private static ProgressDialogConfig config = new ProgressDialogConfig() {
		public ProgressDialog createDialog(Context context, String message) {
			return super.createDialog(context, message);
		}
	};

	/**
	 * 取消dialog显示
	 */
	public synchronized static void dismissProgress() {
		// Example: two shows raise the count to 2; the first dismiss drops it to 1 and returns,
		// and the second drops it to 0 and closes the dialog. Extra dismisses push it below zero
		// until the next creation resets it.
		--showCount;
		if (showCount > 0) {
			return;
		}
		try {
			if (dialog != null && dialog.isShowing()) {
				Context baseContext = ((android.content.ContextWrapper) dialog.getContext()).getBaseContext();
				if (baseContext instanceof Activity) {
					// isDestroyed exists only from API 17, so on older devices the dialog is
					// dismissed without checking the Activity.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
						if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
							dialog.dismiss();
						}
					} else {
						dialog.dismiss();
					}
				} else {
					dialog.dismiss();
				}
			}
		} catch (Throwable throwable) {
		} finally {
			// Clearing the reference even when the dismiss was skipped or threw makes the next
			// show build a new dialog.
			dialog = null;
		}
	}

	/**
	 * Collects stack frames down to the first reflective Method.invoke frame; the result is used
	 * only for the debug log.
	 */
	private static String getCallerStack() {
		StackTraceElement[] stackTraceElements = new Throwable().fillInStackTrace().getStackTrace();
		StringBuilder calledStack = new StringBuilder();
		for (int i = 0; i < stackTraceElements.length; i++) {
			String stackElement = stackTraceElements[i].toString();
			if (!stackElement.equals("java.lang.reflect.Method.invoke(Native Method)")) {
				calledStack.append(stackElement).append("\n");
				continue;
			}
			break;
		}

		return calledStack.toString();
	}

	private static void createDialogIfNeeded(Context context, String message) {
		if (dialog == null) {
			showCount = 0;
			dialog = config.createDialog(context, message);
		}
	}

	public static void setConfig(ProgressDialogConfig config) {
		ProgressDialogUtils.config = config;
	}
	/**
	 * 显示加载动画
	 *
	 * @param context
	 */
	public synchronized static void showDefaultProgress(Context context) {
		showProgressInternal(context, null, true);
	}
	/**
	 * 显示加载动画
	 *
	 * @param context
	 */
	public synchronized static void showProgressWithMessage(Context context, String msg) {
		showProgressInternal(context, msg, true);
	}

	public synchronized static void showProgressInternal(Context context, String msg, boolean cancelable) {
		LogUtil.debug("ProgressDialogUtils::showProgress::context::" + getCallerStack());
		if (context instanceof Activity) {
			//Activity上下文未销毁才显示加载动画
			if(((Activity) context).isFinishing()) {
				return;
			}
			if (dialog == null) {
				createDialogIfNeeded(context, msg);
			}
			// The count rises even when the dialog is already visible; cancelable is applied only
			// by the call that actually shows it.
			++showCount;
			if (dialog != null) {
				if (!dialog.isShowing()) {
					try {
						dialog.show();
						dialog.setCancelable(cancelable);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * 显示加载动画
	 *
	 * @param context
	 */
	public synchronized static void showProgressCancelable(Context context, boolean cancelable) {
		showProgressInternal(context, null, cancelable);
	}


}
