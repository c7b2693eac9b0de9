/*
 * Binds the fragment_verify_code layout's views to final fields. inflate produces a detached root
 * and hands it to bind, and bind may also be called on a view inflated elsewhere from the same
 * layout. bind looks up each id in a fixed order and throws NullPointerException naming the first
 * missing id. Otherwise it passes all views plus the root, which must be a LinearLayoutCompat, to
 * the private constructor.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.chaos.view.PinView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.ChangePhoneProgressView;
import com.hl.ui.widget.CountdownView;
import com.hl.ui.widget.SubmitButton2;

/**
 * Every field is final and set once by the constructor; callers read the public fields directly,
 * and the class does nothing beyond the lookups.
 */
public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final SubmitButton2 submitButton;

  @NonNull
  public final CountdownView sendCodeCountdown;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PinView pinCodeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatTextView register1Text;

  @NonNull
  public final AppCompatTextView register2Text;

  @NonNull
  public final ChangePhoneProgressView phoneProgressView;

  /**
   * Reached only from bind, after each of the ten lookups returned non-null.
   */
  private FragmentVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButton2 submitButton, @NonNull CountdownView sendCodeCountdown,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull PinView pinCodeView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView questionText, @NonNull AppCompatTextView register1Text,
      @NonNull AppCompatTextView register2Text,
      @NonNull ChangePhoneProgressView phoneProgressView) {
    this.rootLayout = rootView;
    this.submitButton = submitButton;
    this.sendCodeCountdown = sendCodeCountdown;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.pinCodeView = pinCodeView;
    this.titleBar = titleBar;
    this.questionText = questionText;
    this.register1Text = register1Text;
    this.register2Text = register2Text;
    this.phoneProgressView = phoneProgressView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the caller must supply
    // LayoutParams when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; attaching happens below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each null lookup exits this block with id set to that lookup. For instance, a missing
    // pin_code, after btn_submit through ns_scroll were found, leaves id equal to R.id.pin_code,
    // and the remaining ids are not checked.
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 submitButton = (SubmitButton2) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cd_send_code;
      CountdownView sendCodeCountdown = (CountdownView) rootView.findViewById(id);
      if (sendCodeCountdown == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.pin_code;
      PinView pinCodeView = (PinView) rootView.findViewById(id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView questionText = (AppCompatTextView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_register_1;
      AppCompatTextView register1Text = (AppCompatTextView) rootView.findViewById(id);
      if (register1Text == null) {
        break missingId;
      }

      id = R.id.tv_register_2;
      AppCompatTextView register2Text = (AppCompatTextView) rootView.findViewById(id);
      if (register2Text == null) {
        break missingId;
      }

      id = R.id.view_phone_progress;
      ChangePhoneProgressView phoneProgressView = (ChangePhoneProgressView) rootView.findViewById(id);
      if (phoneProgressView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException only
      // after all ten ids were found.
      return new FragmentVerifyCodeBinding((LinearLayoutCompat) rootView, submitButton,
          sendCodeCountdown, contentLayout, scrollView, pinCodeView, titleBar, questionText,
          register1Text, register2Text, phoneProgressView);
    }
    // getResourceName renders the failing id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
