/*
 * Supplies an empty default onDismiss for MessageDialog listeners; the listener and dialog are
 * ignored.
 */
package dialog.listeners;

import com.hl.ui.dialog.MessageDialog;

import org.hl.libary.base.BaseDialog;

public final class MessageDialogListenerDefaults {
    public static void onDismiss(MessageDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
