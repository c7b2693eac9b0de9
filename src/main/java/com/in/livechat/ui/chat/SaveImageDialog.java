/*
 * Offers a single save-image action in a non-cancelable dialog. Picking it closes the dialog and
 * then calls the optional DialogSelectListener, while the close button only closes the dialog.
 */
package com.in.livechat.ui.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.in.livechat.ui.R;
import com.in.livechat.ui.common.dialog.LiveChatDialogFragment;

public class SaveImageDialog extends LiveChatDialogFragment implements View.OnClickListener {

    public interface DialogSelectListener {
        void onSaveImageSelected();
    }

    /**
     * Held only in this field, so it must be set again on a recreated dialog. Without a listener,
     * the save option acts as a plain close.
     */
    private DialogSelectListener listener;

    public void setDialogSelectListener(DialogSelectListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.live_chat_save_image_dialog, null);
        view.findViewById(R.id.saveImageLL).setOnClickListener(this);
        view.findViewById(R.id.saveImageClose).setOnClickListener(this);
        setCancelable(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.saveImageLL) {
            // Dismissal is requested first and the listener is notified afterwards, the same order
            // ImageSelectionDialog uses.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSaveImageSelected();
            }
            return;
        }

        if (id == R.id.saveImageClose) {
            dismissAllowingStateLoss();
        }
    }
}
