/*
 * Supplies an empty default onDismiss for TimeDialog listeners, ignoring both arguments.
 */
package dialog.listeners;

import com.hl.ui.dialog.TimeDialog;

import org.hl.libary.base.BaseDialog;

public final class TimeDialogListenerDefaults {
    public static void onDismiss(TimeDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
