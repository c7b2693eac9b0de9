/*
 * Supplies an empty default onDismiss for InputDialog listeners, ignoring both arguments.
 */
package dialog.listeners;

import com.hl.ui.dialog.InputDialog;

import org.hl.libary.base.BaseDialog;

public final class InputDialogListenerDefaults {
    public static void onDismiss(InputDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
