/*
 * Supplies an empty default onDismiss for SafeDialog listeners, ignoring both arguments.
 */
package dialog.listeners;

import com.hl.ui.dialog.SafeDialog;

import org.hl.libary.base.BaseDialog;

public final class SafeDialogListenerDefaults {
    public static void onDismiss(SafeDialog.OnListener listener, BaseDialog baseDialog) {
    }
}
