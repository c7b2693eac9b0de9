/*
 * Binds the phone-login layout to typed fields so callers reach its twenty child widgets without
 * repeated lookups. A binding is made only through bind or one of the inflate methods. inflate
 * turns fragment_login_by_phone_v2 into views, optionally adds them to a parent, then hands the
 * root to bind. bind finds each required child by id and fails with a NullPointerException naming
 * the first one it cannot find. All fields are final and set once, so a binding refers to one view
 * tree for its whole life.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ThirdPartLoginView3;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText4;
import com.hl.ui.widget.input.IconTextView;

/**
 * Holds the root NestedScrollView plus direct references to the buttons, input fields, header,
 * terms and quick-login views found inside it. A binding is tied to the exact hierarchy it was
 * built from, so inflating the views again needs a new binding.
 */
public final class FragmentLoginByPhoneV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to this type, so
     * the layout's top element must be a NestedScrollView or bind fails with a ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SubmitButton2 btnSubmit;

    @NonNull
    public final SubmitButton2 btnVisitor;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * etAccountPhone, etCaptcha and etOtpCode share the CustomCountEditText4 type, so only their
     * ids tell them apart; bind matches each field to its own id.
     */
    @NonNull
    public final CustomCountEditText4 etAccountPhone;

    @NonNull
    public final CustomCountEditText4 etCaptcha;

    @NonNull
    public final CustomCountEditText4 etOtpCode;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final FrameLayout flQuestion;

    @NonNull
    public final ImageView ivFooter;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llTerms;

    @NonNull
    public final AppCompatTextView tvHeaderDesc;

    @NonNull
    public final AppCompatTextView tvHeaderTitle;

    @NonNull
    public final AppCompatTextView tvQuestion;

    @NonNull
    public final IconTextView tvSwitchMode;

    @NonNull
    public final AppCompatTextView tvTermsNew;

    @NonNull
    public final ThirdPartLoginView3 viewQuickLogin;

    /**
     * A different view from viewQuickLogin above, found under its own id viewll_quick_login, so
     * both must be present in the layout.
     */
    @NonNull
    public final LinearLayoutCompat viewllQuickLogin;

    @NonNull
    public final LinearLayout layoutPhoneTips;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references and does no lookup of its own.
     */
    private FragmentLoginByPhoneV2Binding(@NonNull NestedScrollView rootView,
            @NonNull SubmitButton2 btnSubmit, @NonNull SubmitButton2 btnVisitor,
            @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clContent,
            @NonNull CustomCountEditText4 etAccountPhone,
            @NonNull CustomCountEditText4 etCaptcha,
            @NonNull CustomCountEditText4 etOtpCode, @NonNull FrameLayout flClose,
            @NonNull FrameLayout flQuestion, @NonNull ImageView ivFooter,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llTerms,
            @NonNull AppCompatTextView tvHeaderDesc, @NonNull AppCompatTextView tvHeaderTitle,
            @NonNull AppCompatTextView tvQuestion, @NonNull IconTextView tvSwitchMode,
            @NonNull AppCompatTextView tvTermsNew,
            @NonNull ThirdPartLoginView3 viewQuickLogin,
            @NonNull LinearLayoutCompat viewllQuickLogin, @NonNull LinearLayout layoutPhoneTips) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.btnVisitor = btnVisitor;
        this.cbAgree = cbAgree;
        this.clContent = clContent;
        this.etAccountPhone = etAccountPhone;
        this.etCaptcha = etCaptcha;
        this.etOtpCode = etOtpCode;
        this.flClose = flClose;
        this.flQuestion = flQuestion;
        this.ivFooter = ivFooter;
        this.llHeader = llHeader;
        this.llTerms = llTerms;
        this.tvHeaderDesc = tvHeaderDesc;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvQuestion = tvQuestion;
        this.tvSwitchMode = tvSwitchMode;
        this.tvTermsNew = tvTermsNew;
        this.viewQuickLogin = viewQuickLogin;
        this.viewllQuickLogin = viewllQuickLogin;
        this.layoutPhoneTips = layoutPhoneTips;
    }

    /**
     * Returns the same view that was passed to bind, typed as NestedScrollView so callers need no
     * cast when handing it to a fragment.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each child with findViewById, which searches the given view and its descendants, in
     * the fixed order of the nested ifs. The variable i always holds the id of the lookup in
     * progress. When a lookup returns null, control drops out of every nested block to the throw
     * with i still naming that view, and views later in the order are never searched. A view found
     * under the right id but of another class makes its cast throw a ClassCastException instead.
     */
    @NonNull
    public static FragmentLoginByPhoneV2Binding bind(@NonNull View view) {
        // btn_submit is checked first; if it is missing, the message names that id and no other
        // child is searched.
        int i = R.id.btn_submit;
        SubmitButton2 btnSubmit = (SubmitButton2) view.findViewById(i);
        if (btnSubmit != null) {
            i = R.id.btn_visitor;
            SubmitButton2 btnVisitor = (SubmitButton2) view.findViewById(i);
            if (btnVisitor != null) {
                i = R.id.cb_agree;
                CheckBox cbAgree = (CheckBox) view.findViewById(i);
                if (cbAgree != null) {
                    i = R.id.cl_content;
                    ConstraintLayout clContent = (ConstraintLayout) view.findViewById(i);
                    if (clContent != null) {
                        i = R.id.et_account_phone;
                        CustomCountEditText4 etAccountPhone = (CustomCountEditText4) view.findViewById(i);
                        if (etAccountPhone != null) {
                            i = R.id.et_captcha;
                            CustomCountEditText4 etCaptcha = (CustomCountEditText4) view.findViewById(i);
                            if (etCaptcha != null) {
                                i = R.id.et_otp_code;
                                CustomCountEditText4 etOtpCode = (CustomCountEditText4) view.findViewById(i);
                                if (etOtpCode != null) {
                                    i = R.id.fl_close;
                                    FrameLayout flClose = (FrameLayout) view.findViewById(i);
                                    if (flClose != null) {
                                        i = R.id.fl_question;
                                        FrameLayout flQuestion = (FrameLayout) view.findViewById(i);
                                        if (flQuestion != null) {
                                            i = R.id.iv_footer;
                                            ImageView ivFooter = (ImageView) view.findViewById(i);
                                            if (ivFooter != null) {
                                                i = R.id.ll_header;
                                                LinearLayout llHeader = (LinearLayout) view.findViewById(i);
                                                if (llHeader != null) {
                                                    i = R.id.ll_terms;
                                                    LinearLayout llTerms = (LinearLayout) view.findViewById(i);
                                                    if (llTerms != null) {
                                                        i = R.id.tv_header_desc;
                                                        AppCompatTextView tvHeaderDesc = (AppCompatTextView) view.findViewById(i);
                                                        if (tvHeaderDesc != null) {
                                                            i = R.id.tv_header_title;
                                                            AppCompatTextView tvHeaderTitle = (AppCompatTextView) view.findViewById(i);
                                                            if (tvHeaderTitle != null) {
                                                                i = R.id.tv_question;
                                                                AppCompatTextView tvQuestion = (AppCompatTextView) view.findViewById(i);
                                                                if (tvQuestion != null) {
                                                                    i = R.id.tv_switch_mode;
                                                                    IconTextView tvSwitchMode = (IconTextView) view.findViewById(i);
                                                                    if (tvSwitchMode != null) {
                                                                        i = R.id.tv_terms_new;
                                                                        AppCompatTextView tvTermsNew = (AppCompatTextView) view.findViewById(i);
                                                                        if (tvTermsNew != null) {
                                                                            i = R.id.view_quick_login;
                                                                            ThirdPartLoginView3 viewQuickLogin = (ThirdPartLoginView3) view.findViewById(i);
                                                                            if (viewQuickLogin != null) {
                                                                                i = R.id.viewll_quick_login;
                                                                                // layout_phone_tips below is the last required view; only
                                                                                // when all twenty lookups succeed is a binding built.
                                                                                LinearLayoutCompat viewllQuickLogin =  (LinearLayoutCompat) view.findViewById(i);
                                                                                if (viewllQuickLogin != null) {
                                                                                    i = R.id.layout_phone_tips;
                                                                                    LinearLayout layoutPhoneTips = (LinearLayout) view.findViewById(i);
                                                                                    if (layoutPhoneTips != null) {
                                                                                        // The root is cast only after all twenty children
                                                                                        // are found, so a root of the wrong type surfaces
                                                                                        // here rather than as a missing-view error.
                                                                                        return new FragmentLoginByPhoneV2Binding((NestedScrollView) view, btnSubmit, btnVisitor, cbAgree, clContent, etAccountPhone, etCaptcha, etOtpCode, flClose, flQuestion, ivFooter, llHeader, llTerms, tvHeaderDesc, tvHeaderTitle, tvQuestion, tvSwitchMode, tvTermsNew, viewQuickLogin, viewllQuickLogin, layoutPhoneTips);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id back into its package:type/entry name. For example,
        // a layout lacking cb_agree stops after btn_submit and btn_visitor are found, and the
        // message ends in id/cb_agree.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against any parent until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentLoginByPhoneV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout parameters. With
     * attachToRoot true, inflate would return the parent rather than the new root, and bind would
     * then search and cast the wrong view.
     */
    @NonNull
    public static FragmentLoginByPhoneV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_login_by_phone_v2, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional addView. If a required child is missing, the exception
        // therefore comes after the view has already joined the parent.
        return bind(inflate);
    }
}
