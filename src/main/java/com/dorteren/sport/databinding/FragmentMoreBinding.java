/*
 * Binds the fragment_more layout, a LinearLayoutCompat root holding a title bar, five UserItemView
 * rows and a sign-out text button, to typed fields. inflate creates the layout and optionally
 * attaches it to a parent. bind then resolves all seven children by id in a fixed order. Either
 * every field is set, or a NullPointerException names the first missing id and no binding is
 * returned.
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
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.UserItemView;

public final class FragmentMoreBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The five UserItemView rows share one type, so only their ids tell them apart. bind must pair
     * each field with its own id, or a row would be wired to the wrong entry.
     */
    @NonNull
    public final UserItemView itemDevTools;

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

    private FragmentMoreBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull UserItemView itemDevTools, @NonNull UserItemView itemLicense,
            @NonNull UserItemView itemPagcor, @NonNull UserItemView itemPrivacy,
            @NonNull UserItemView itemTerm, @NonNull TitleBar titleBar,
            @NonNull RadiusTextView tvSignOut) {
        this.rootView = rootView;
        this.itemDevTools = itemDevTools;
        this.itemLicense = itemLicense;
        this.itemPagcor = itemPagcor;
        this.itemPrivacy = itemPrivacy;
        this.itemTerm = itemTerm;
        this.titleBar = titleBar;
        this.tvSignOut = tvSignOut;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order, starting with item_dev_tools, and i is reassigned before each
     * one so the throw reports the id that returned null. For example, if item_privacy is absent,
     * the first three rows have already been found, the message names item_privacy, and item_term,
     * title_bar and tv_sign_out are not searched.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        int i = R.id.item_dev_tools;
        UserItemView itemDevTools = (UserItemView) view.findViewById(i);
        if (itemDevTools != null) {
            i = R.id.item_license;
            UserItemView itemLicense = (UserItemView) view.findViewById(i);
            if (itemLicense != null) {
                i = R.id.item_pagcor;
                UserItemView itemPagcor = (UserItemView) view.findViewById(i);
                if (itemPagcor != null) {
                    i = R.id.item_privacy;
                    UserItemView itemPrivacy = (UserItemView) view.findViewById(i);
                    if (itemPrivacy != null) {
                        i = R.id.item_term;
                        UserItemView itemTerm = (UserItemView) view.findViewById(i);
                        if (itemTerm != null) {
                            i = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) view.findViewById(i);
                            if (titleBar != null) {
                                i = R.id.tv_sign_out;
                                RadiusTextView tvSignOut = (RadiusTextView) view.findViewById(i);
                                if (tvSignOut != null) {
                                    // Casting the root to LinearLayoutCompat requires the layout's
                                    // top element to be that type; otherwise a ClassCastException
                                    // is thrown even after all children are found.
                                    return new FragmentMoreBinding((LinearLayoutCompat) view, itemDevTools, itemLicense, itemPagcor, itemPrivacy, itemTerm, titleBar, tvSignOut);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so that bind receives the new root itself, then adds it to viewGroup only
     * when z is true. In that case viewGroup must be non-null.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
