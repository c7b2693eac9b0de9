/*
 * Supplies an empty default onDismiss for DateDialog listeners, ignoring both arguments.
 */
package dialog.listeners;

import com.hl.ui.dialog.DateDialog;

import org.hl.libary.base.BaseDialog;

public final class DateDialogListenerDefaults {
    public static void onDismiss(DateDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
