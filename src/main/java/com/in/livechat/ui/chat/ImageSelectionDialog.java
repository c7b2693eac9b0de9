/*
 * Offers a non-cancelable choice between camera and album and reports the pick through an optional
 * DialogSelectListener. Each option requests dismissal first and then calls the listener, while
 * the close button only closes the dialog.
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

public class ImageSelectionDialog extends LiveChatDialogFragment implements View.OnClickListener{

    public interface DialogSelectListener{
        void onCameraSelected();
        void onAlbumSelected();
    }

    /**
     * Kept only in this field, so a dialog recreated by the system has no listener until
     * setDialogSelectListener is called again. With none set, picking an option just closes the
     * dialog.
     */
    private DialogSelectListener listener;

    public void setDialogSelectListener(DialogSelectListener listener){
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.live_chat_image_selection_dialog, null);
        view.findViewById(R.id.imageSelectionCameraLL).setOnClickListener(this);
        view.findViewById(R.id.imageSelectionAlbumLL).setOnClickListener(this);
        view.findViewById(R.id.imageSelectionClose).setOnClickListener(this);
        setCancelable(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.imageSelectionCameraLL){
            // Dismissal is requested before the callback runs, and the album option uses the same
            // order.
            dismissAllowingStateLoss();
            if(listener != null){
                listener.onCameraSelected();
            }
            return;
        }
        if(id == R.id.imageSelectionAlbumLL){
            dismissAllowingStateLoss();
            if(listener != null){
                listener.onAlbumSelected();
            }
            return;
        }

        if(id == R.id.imageSelectionClose){
            dismissAllowingStateLoss();
        }
    }
}
