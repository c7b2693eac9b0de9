/*
 * Binds a bank list row whose RadiusRelativeLayout root holds a bank logo and a bank name; inflate
 * creates the row and bind ties the two views to it.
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
 * itemAddBankListBinding 包装类
 */
public final class ItemAddBankListBinding implements ViewBinding {
    @NonNull
    private final RadiusRelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBankLogo;

    /**
     * The row root itself, cast from rootView in bind, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RadiusRelativeLayout root;

    @NonNull
    public final TextView tvBankName;

    private ItemAddBankListBinding(@NonNull RadiusRelativeLayout rootView, @NonNull AppCompatImageView ivBankLogo, @NonNull RadiusRelativeLayout root, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.ivBankLogo = ivBankLogo;
        this.root = root;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public RadiusRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Needs only iv_bank_logo and tv_bank_name. If the logo is missing, id still holds
     * R.id.iv_bank_logo and the root is never cast; if only the name is missing, the message
     * reports R.id.tv_bank_name. A root that is not a RadiusRelativeLayout raises
     * ClassCastException once the logo has been found.
     */
    @NonNull
    public static ItemAddBankListBinding bind(@NonNull View rootView) {
        int id = R.id.iv_bank_logo;
        AppCompatImageView ivBankLogo = rootView.findViewById(id);
        if (ivBankLogo != null) {
            RadiusRelativeLayout root = (RadiusRelativeLayout) rootView;
            id = R.id.tv_bank_name;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName != null) {
                return new ItemAddBankListBinding((RadiusRelativeLayout) rootView, ivBankLogo, root, tvBankName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAddBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with the row's parent and false gives correct layout params without attaching,
     * leaving attachment to the caller. Passing true adds the row to parent at once and needs
     * parent to be non-null.
     */
    @NonNull
    public static ItemAddBankListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
