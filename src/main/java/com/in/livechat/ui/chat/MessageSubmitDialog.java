/*
 * Shows a non-cancelable notice whose single button closes the dialog and also finishes the host
 * activity. Confirming it therefore ends the whole screen, not just the dialog.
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

public class MessageSubmitDialog extends LiveChatDialogFragment implements View.OnClickListener {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.live_chat_message_submit_dialog, null);
        view.findViewById(R.id.dialogButton).setOnClickListener(this);
        setCancelable(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialogButton) {
            // The button is the only exit, since setCancelable(false) blocks back presses and
            // outside taps.
            dismissAllowingStateLoss();

            getActivity().finish();
        }
    }
}
