/*
 * Supplies an empty default onDismiss for MenuDialog listeners, ignoring both arguments.
 */
package dialog.listeners;

import com.hl.ui.dialog.MenuDialog;

import org.hl.libary.base.BaseDialog;

public final class MenuDialogListenerDefaults {
    public static void onDismiss(MenuDialog.OnListener listener, BaseDialog baseDialog) {
    }

}
