/*
 * Binds the password-login layout, a RelativeLayout root with five required children, to typed
 * fields. inflate builds fragment_login_by_pwd and passes the root to bind. bind looks up the
 * login button, the account and password fields, an image and the forgot-password text in that
 * order, and throws a NullPointerException naming the first one absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentLoginByPwdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusTextView btnLogin;

    @NonNull
    public final CustomClearEditText etLoginAccount;

    @NonNull
    public final CustomPwdEditText etLoginPwd;

    @NonNull
    public final AppCompatImageView ivPagorB;

    @NonNull
    public final AppCompatTextView tvForgetPwd;

    private FragmentLoginByPwdBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusTextView btnLogin, @NonNull CustomClearEditText etLoginAccount,
            @NonNull CustomPwdEditText etLoginPwd, @NonNull AppCompatImageView ivPagorB,
            @NonNull AppCompatTextView tvForgetPwd) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginAccount = etLoginAccount;
        this.etLoginPwd = etLoginPwd;
        this.ivPagorB = ivPagorB;
        this.tvForgetPwd = tvForgetPwd;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * i tracks the id being looked up, so the exception reports exactly the first missing child.
     * For example, if et_login_pwd is missing, btn_login and et_login_account have already been
     * found, while iv_pagor_b and tv_forget_pwd are never searched.
     */
    @NonNull
    public static FragmentLoginByPwdBinding bind(@NonNull View view) {
        int i = R.id.btn_login;
        RadiusTextView btnLogin = (RadiusTextView) view.findViewById(i);
        if (btnLogin != null) {
            i = R.id.et_login_account;
            CustomClearEditText etLoginAccount = (CustomClearEditText) view.findViewById(i);
            if (etLoginAccount != null) {
                i = R.id.et_login_pwd;
                CustomPwdEditText etLoginPwd = (CustomPwdEditText) view.findViewById(i);
                if (etLoginPwd != null) {
                    i = R.id.iv_pagor_b;
                    AppCompatImageView ivPagorB = (AppCompatImageView) view.findViewById(i);
                    if (ivPagorB != null) {
                        i = R.id.tv_forget_pwd;
                        AppCompatTextView tvForgetPwd = (AppCompatTextView) view.findViewById(i);
                        if (tvForgetPwd != null) {
                            // The cast requires the inflated top element to be a RelativeLayout,
                            // matching the type getRoot returns.
                            return new FragmentLoginByPwdBinding((RelativeLayout) view, btnLogin, etLoginAccount, etLoginPwd, ivPagorB, tvForgetPwd);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind gets the inflated root itself. Attaching when z is
        // true is left to addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_by_pwd, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
