/*
 * Default factory for the shared progress dialog: it builds an ApiProgressDialog with the message
 * and stops touches outside from dismissing it; subclasses may override createDialog.
 */
package com.in.progress;

import android.app.ProgressDialog;
import android.content.Context;

public abstract class ProgressDialogConfig {
	public ProgressDialog createDialog(Context context, String message) {
		ProgressDialog dialog = new ApiProgressDialog(context, message);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
