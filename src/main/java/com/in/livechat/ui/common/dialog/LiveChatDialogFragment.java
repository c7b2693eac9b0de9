/*
 * Removes the title feature from the dialog window, and guards show so the same instance isn't
 * added twice and no transaction is committed after the host's state is saved.
 */
package com.in.livechat.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 聊天模块对话框基类：无标题；重复 show 时不再添加
 */
public class LiveChatDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // DialogFragment.show commits a fragment transaction, which throws once the state is
        // saved, so the call is dropped instead.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
