/*
 * Shows one shared loading dialog over the top activity and counts requests for it. showLoading
 * creates the dialog or raises the count; hideLoading lowers the count and dismisses the dialog at
 * zero. Both static fields are shared by every caller.
 */
package com.tortador.sdklib.load;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortador.sdklib.R;

import org.hl.libary.manager.ActivityManager;

public class LoadDialog extends DialogFragment {

    /**
     * Example: two showLoading calls give 2; the first hideLoading leaves 1 and keeps the dialog,
     * the second reaches 0 and dismisses it.
     */
    public static int refCount;

    public static LoadDialog instance;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        final FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss avoids the exception a plain commit throws after the activity has
        // saved its state.
        ft.commitAllowingStateLoss();
    }

    public static void showLoading() {
        if (instance == null) {
            Activity activity = ActivityManager.getInstance().getTopActivity();
            if (!activity.isFinishing()) {
                refCount = 1;
                instance = new LoadDialog();
                instance.show(((FragmentActivity) activity).getSupportFragmentManager(), "loading");
            }
        } else {
            refCount++;
        }
    }

    public static void hideLoading() {
        refCount--;
        if (refCount <= 0 && instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout itself is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ImageView iv = view.findViewById(R.id.iv_eye);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
        // Set to zero, so hideLoading calls still pending push the count below zero; the next
        // showLoading sets it back to 1 because instance is null.
        refCount = 0;
    }

}
