/*
 * Supplies an empty default onDismiss for PayPasswordDialog listeners; the listener and dialog are
 * ignored.
 */
package dialog.listeners;

import com.hl.ui.dialog.PayPasswordDialog;

import org.hl.libary.base.BaseDialog;

public final class PayPasswordDialogListenerDefaults {
    public static void onDismiss(PayPasswordDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
