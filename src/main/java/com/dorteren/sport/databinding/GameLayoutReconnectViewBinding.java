/*
 * Holds references to the reconnect layout's close text, reconnect button, image and two text
 * views, all resolved once under a LinearLayout root. The inflate overloads build the tree and
 * pass its root to bind, which must find every listed id or throw. getRoot exposes that root for
 * attaching or for use as a content view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

/**
 * gameLayoutReconnectViewBinding 包装类
 */
public final class GameLayoutReconnectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCloseText;

    @NonNull
    public final Button btnReconnection;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final TextView stateEmpty;

    @NonNull
    public final TextView textView6;

    private GameLayoutReconnectViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseText, @NonNull Button btnReconnection, @NonNull ImageView imageView11, @NonNull TextView stateEmpty, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.btnCloseText = btnCloseText;
        this.btnReconnection = btnReconnection;
        this.imageView11 = imageView11;
        this.stateEmpty = stateEmpty;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the five ids in the order btn_close_text, btn_reconnection, imageView11, state_empty,
     * textView6. findViewById also searches nested children. Because id is updated just before
     * each lookup, the first id that cannot be found is the one named in the NullPointerException.
     * The root is cast to LinearLayout only after all five lookups succeed.
     */
    @NonNull
    public static GameLayoutReconnectViewBinding bind(@NonNull View rootView) {
        int id = R.id.btn_close_text;
        TextView btnCloseText = rootView.findViewById(id);
        if (btnCloseText != null) {
            id = R.id.btn_reconnection;
            Button btnReconnection = rootView.findViewById(id);
            if (btnReconnection != null) {
                id = R.id.imageView11;
                ImageView imageView11 = rootView.findViewById(id);
                if (imageView11 != null) {
                    id = R.id.state_empty;
                    TextView stateEmpty = rootView.findViewById(id);
                    if (stateEmpty != null) {
                        id = R.id.textView6;
                        TextView textView6 = rootView.findViewById(id);
                        if (textView6 != null) {
                            return new GameLayoutReconnectViewBinding((LinearLayout) rootView, btnCloseText, btnReconnection, imageView11, stateEmpty, textView6);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
     * the caller must attach it.
     */
    @NonNull
    public static GameLayoutReconnectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is turned off in the inflater so the returned view is the layout root itself.
     * When attachToParent is true, the manual addView needs a non-null parent.
     */
    @NonNull
    public static GameLayoutReconnectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_layout_reconnect_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
