/*
 * Binds a bank-card header layout rooted at a RadiusRelativeLayout and exposes its logo image plus
 * four text views for bank name, number, type and holder name. bind resolves these from a given
 * root, and the inflate overloads create that root first. The bound object does not change after
 * construction.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

/**
 * homeViewHeadBinding 包装类
 */
public final class HomeViewHeadBinding implements ViewBinding {
    @NonNull
    private final RadiusRelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * The same object as rootView: bind casts the root into this field rather than looking it up
     * by id, so changes made here act on the whole header.
     */
    @NonNull
    public final RadiusRelativeLayout frameLayout;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNumber;

    @NonNull
    public final TextView tvBankType;

    @NonNull
    public final TextView tvName;

    private HomeViewHeadBinding(@NonNull RadiusRelativeLayout rootView, @NonNull AppCompatImageView ivLogo, @NonNull RadiusRelativeLayout frameLayout, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber, @NonNull TextView tvBankType, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.frameLayout = frameLayout;
        this.tvBankName = tvBankName;
        this.tvBankNumber = tvBankNumber;
        this.tvBankType = tvBankType;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RadiusRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Finds iv_logo first and only then casts the root, so a tree without iv_logo reports the
     * missing id before a wrong root type can raise ClassCastException. Each later lookup resets
     * id, so a missing tv_bank_type, for example, yields a message naming that id.
     */
    @NonNull
    public static HomeViewHeadBinding bind(@NonNull View rootView) {
        int id = R.id.iv_logo;
        AppCompatImageView ivLogo = rootView.findViewById(id);
        if (ivLogo != null) {
            RadiusRelativeLayout frameLayout = (RadiusRelativeLayout) rootView;
            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName != null) {
                id = R.id.tv_bank_number;
                TextView tvBankNumber = rootView.findViewById(id);
                if (tvBankNumber != null) {
                    id = R.id.tv_bank_type;
                    TextView tvBankType = rootView.findViewById(id);
                    if (tvBankType != null) {
                        id = R.id.tv_name;
                        TextView tvName = rootView.findViewById(id);
                        if (tvName != null) {
                            return new HomeViewHeadBinding((RadiusRelativeLayout) rootView, ivLogo, frameLayout, tvBankName, tvBankNumber, tvBankType, tvName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is left off in the inflater so its return value is the header root. When
     * attachToParent is true, parent must be non-null for addView.
     */
    @NonNull
    public static HomeViewHeadBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_view_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
