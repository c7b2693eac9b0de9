/*
 * Gives typed, null-checked access to the views of the activity_more_info layout: a
 * LinearLayoutCompat root holding a TitleBar, a LoginButton, ten UserItemView rows and a
 * RadiusTextView. An instance comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view tree the caller already has. bind looks up each child by id
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The fields are final and refer to the views in that hierarchy, so calls made through
 * them act on those views.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.facebook.login.widget.LoginButton;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.UserItemView;

public final class ActivityMoreInfoBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and reached through getRoot; bind casts it to
     * LinearLayoutCompat, so it can never hold another view type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found under R.id.facebook_login_btn. This and every other public view field is non-null,
     * since bind throws before the constructor runs if any lookup returns null.
     */
    @NonNull
    public final LoginButton facebookLoginBtn;

    @NonNull
    public final UserItemView itemAddress;

    @NonNull
    public final UserItemView itemBirthday;

    @NonNull
    public final UserItemView itemDevTools;

    @NonNull
    public final UserItemView itemFacebook;

    @NonNull
    public final UserItemView itemGender;

    @NonNull
    public final UserItemView itemGoogle;

    @NonNull
    public final UserItemView itemLicense;

    @NonNull
    public final UserItemView itemPagcor;

    @NonNull
    public final UserItemView itemPrivacy;

    @NonNull
    public final UserItemView itemTerm;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RadiusTextView tvSignOut;

    /**
     * Private so that instances come only from bind, which has already checked every argument; it
     * just stores the references.
     */
    private ActivityMoreInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LoginButton facebookLoginBtn, @NonNull UserItemView itemAddress,
            @NonNull UserItemView itemBirthday, @NonNull UserItemView itemDevTools,
            @NonNull UserItemView itemFacebook, @NonNull UserItemView itemGender,
            @NonNull UserItemView itemGoogle, @NonNull UserItemView itemLicense,
            @NonNull UserItemView itemPagcor, @NonNull UserItemView itemPrivacy,
            @NonNull UserItemView itemTerm, @NonNull TitleBar titleBar,
            @NonNull RadiusTextView tvSignOut) {
        this.rootView = rootView;
        this.facebookLoginBtn = facebookLoginBtn;
        this.itemAddress = itemAddress;
        this.itemBirthday = itemBirthday;
        this.itemDevTools = itemDevTools;
        this.itemFacebook = itemFacebook;
        this.itemGender = itemGender;
        this.itemGoogle = itemGoogle;
        this.itemLicense = itemLicense;
        this.itemPagcor = itemPagcor;
        this.itemPrivacy = itemPrivacy;
        this.itemTerm = itemTerm;
        this.titleBar = titleBar;
        this.tvSignOut = tvSignOut;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
     * layout parameters and the view is left unattached.
     */
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout root rather than the
     * parent, while a non-null parent still supplies layout parameters for that root. Adding the
     * root with addView afterwards keeps bind working on the root. A true attachToParent requires
     * a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the ids up in a fixed order and reports only the first absent one, even when several
     * are missing. findViewById checks rootView and its descendants. The final cast needs rootView
     * to be a LinearLayoutCompat, so any other root type ends in ClassCastException rather than
     * the missing-view message.
     */
    @NonNull
    public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.facebook_login_btn;
            LoginButton facebookLoginBtn = rootView.findViewById(id);
            if (facebookLoginBtn == null) {
                break missingId;
            }

            id = R.id.item_address;
            UserItemView itemAddress = rootView.findViewById(id);
            if (itemAddress == null) {
                break missingId;
            }

            id = R.id.item_birthday;
            UserItemView itemBirthday = rootView.findViewById(id);
            if (itemBirthday == null) {
                break missingId;
            }

            id = R.id.item_dev_tools;
            UserItemView itemDevTools = rootView.findViewById(id);
            if (itemDevTools == null) {
                break missingId;
            }

            id = R.id.item_facebook;
            UserItemView itemFacebook = rootView.findViewById(id);
            if (itemFacebook == null) {
                break missingId;
            }

            id = R.id.item_gender;
            UserItemView itemGender = rootView.findViewById(id);
            if (itemGender == null) {
                break missingId;
            }

            id = R.id.item_google;
            UserItemView itemGoogle = rootView.findViewById(id);
            if (itemGoogle == null) {
                break missingId;
            }

            id = R.id.item_license;
            UserItemView itemLicense = rootView.findViewById(id);
            if (itemLicense == null) {
                break missingId;
            }

            id = R.id.item_pagcor;
            UserItemView itemPagcor = rootView.findViewById(id);
            if (itemPagcor == null) {
                break missingId;
            }

            id = R.id.item_privacy;
            UserItemView itemPrivacy = rootView.findViewById(id);
            if (itemPrivacy == null) {
                break missingId;
            }

            id = R.id.item_term;
            UserItemView itemTerm = rootView.findViewById(id);
            if (itemTerm == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_sign_out;
            RadiusTextView tvSignOut = rootView.findViewById(id);
            if (tvSignOut == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ActivityMoreInfoBinding((LinearLayoutCompat) rootView, facebookLoginBtn,
                    itemAddress, itemBirthday, itemDevTools, itemFacebook, itemGender, itemGoogle,
                    itemLicense, itemPagcor, itemPrivacy, itemTerm, titleBar, tvSignOut);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
