/*
 * Binds the validation-login layout, whose RelativeLayout root holds a login button, a code field,
 * a phone field, an image and two text views, to typed final fields. Callers either inflate
 * fragment_login_validate, optionally adding it to a parent, or pass an existing root to bind.
 * Both paths run the same ordered lookups and stop with a NullPointerException at the first
 * missing id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomSelEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentLoginValidateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusTextView btnLogin;

    @NonNull
    public final CustomCountEditText etCode;

    /**
     * The phone field is a CustomSelEditText while the code field is a CustomCountEditText. bind
     * casts to these exact types, so swapping the widgets in the layout breaks binding with a
     * ClassCastException.
     */
    @NonNull
    public final CustomSelEditText etPhone;

    @NonNull
    public final AppCompatImageView ivPagorB;

    @NonNull
    public final TextView tvContentDesc;

    @NonNull
    public final TextView tvContentTitle;

    private FragmentLoginValidateBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusTextView btnLogin, @NonNull CustomCountEditText etCode,
            @NonNull CustomSelEditText etPhone, @NonNull AppCompatImageView ivPagorB,
            @NonNull TextView tvContentDesc, @NonNull TextView tvContentTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivPagorB = ivPagorB;
        this.tvContentDesc = tvContentDesc;
        this.tvContentTitle = tvContentTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Six lookups run in field order, and i is updated before each one so the error names the
     * right resource. For example, a layout missing only tv_content_title fails after five
     * successful lookups, with tv_content_title in the message.
     */
    @NonNull
    public static FragmentLoginValidateBinding bind(@NonNull View view) {
        int i = R.id.btn_login;
        RadiusTextView btnLogin = (RadiusTextView) view.findViewById(i);
        if (btnLogin != null) {
            i = R.id.et_code;
            CustomCountEditText etCode = (CustomCountEditText) view.findViewById(i);
            if (etCode != null) {
                i = R.id.et_phone;
                CustomSelEditText etPhone = (CustomSelEditText) view.findViewById(i);
                if (etPhone != null) {
                    i = R.id.iv_pagor_b;
                    AppCompatImageView ivPagorB = (AppCompatImageView) view.findViewById(i);
                    if (ivPagorB != null) {
                        i = R.id.tv_content_desc;
                        TextView tvContentDesc = (TextView) view.findViewById(i);
                        if (tvContentDesc != null) {
                            i = R.id.tv_content_title;
                            TextView tvContentTitle = (TextView) view.findViewById(i);
                            if (tvContentTitle != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // are found.
                                return new FragmentLoginValidateBinding((RelativeLayout) view, btnLogin, etCode, etPhone, ivPagorB, tvContentDesc, tvContentTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginValidateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. Adding to it happens
     * afterwards, and only when z is true.
     */
    @NonNull
    public static FragmentLoginValidateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_login_validate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
