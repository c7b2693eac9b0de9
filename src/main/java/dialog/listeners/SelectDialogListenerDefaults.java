/*
 * Supplies an empty default onDismiss for SelectDialog listeners; the listener and dialog are
 * ignored.
 */
package dialog.listeners;

import com.hl.ui.dialog.SelectDialog;

import org.hl.libary.base.BaseDialog;

public final class SelectDialogListenerDefaults {
    public static void onDismiss(SelectDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
