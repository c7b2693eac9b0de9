/*
 * Binds a notice popup item whose FrameLayout root holds a CardView, a background image, a notice
 * icon, title, date and content texts, and a RadiusLinearLayout under public_msg. inflate builds
 * the tree from item_adv_popu, and bind fetches each view by id, stopping with a
 * NullPointerException at the first missing one. The fields are final references into the live
 * view tree, so setting text or visibility through them changes what is shown.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

/**
 * itemAdvPopuBinding 包装类
 */
public final class ItemAdvPopuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final TextView date;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final RadiusLinearLayout publicMsg;

    /**
     * Not looked up by id: bind casts the root into this field, so it is the same FrameLayout as
     * rootView.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView title;

    private ItemAdvPopuBinding(@NonNull FrameLayout rootView, @NonNull TextView content, @NonNull CardView cvContent, @NonNull TextView date, @NonNull AppCompatImageView ivBg, @NonNull ImageView ivNotice, @NonNull RadiusLinearLayout publicMsg, @NonNull FrameLayout frameLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.cvContent = cvContent;
        this.date = date;
        this.ivBg = ivBg;
        this.ivNotice = ivNotice;
        this.publicMsg = publicMsg;
        this.frameLayout = frameLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up content, cv_content, date, iv_bg, iv_notice, public_msg and title in that order,
     * with the root cast placed between public_msg and title. A wrong root type therefore surfaces
     * only when the first six views exist. id is reassigned before each lookup, so a layout
     * missing date throws with R.id.date's resource name.
     */
    @NonNull
    public static ItemAdvPopuBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        TextView content = rootView.findViewById(id);
        if (content != null) {
            id = R.id.cv_content;
            CardView cvContent = rootView.findViewById(id);
            if (cvContent != null) {
                id = R.id.date;
                TextView date = rootView.findViewById(id);
                if (date != null) {
                    id = R.id.iv_bg;
                    AppCompatImageView ivBg = rootView.findViewById(id);
                    if (ivBg != null) {
                        id = R.id.iv_notice;
                        ImageView ivNotice = rootView.findViewById(id);
                        if (ivNotice != null) {
                            id = R.id.public_msg;
                            RadiusLinearLayout publicMsg = rootView.findViewById(id);
                            if (publicMsg != null) {
                                FrameLayout frameLayout = (FrameLayout) rootView;
                                id = R.id.title;
                                TextView title = rootView.findViewById(id);
                                if (title != null) {
                                    return new ItemAdvPopuBinding((FrameLayout) rootView, content, cvContent, date, ivBg, ivNotice, publicMsg, frameLayout, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAdvPopuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the root, not parent, reaches bind. With attachToParent true the
     * root is then added to parent, which must not be null.
     */
    @NonNull
    public static ItemAdvPopuBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_adv_popu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
