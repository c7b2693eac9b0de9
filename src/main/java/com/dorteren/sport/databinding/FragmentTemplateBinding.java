/*
 * Wraps a layout whose root is a ConstraintLayout and keeps typed references to four of its views:
 * a submit button, a content layout, a scroll view and a title bar. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each view by id and then either builds the holder
 * or throws. The constructor is private, so every instance comes from bind with all four views
 * present.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.SubmitButton2;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton2 submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton2 submitButton, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // parameters here and the addView below does any attaching. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first absent one, so only one id is reported
   * even if several are missing. The final cast throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentTemplateBinding((ConstraintLayout) rootView, submitButton, contentLayout,
          scrollView, titleBar);
    }
    // id still holds the lookup that failed. For example, if cl_content is absent, getResourceName
    // gives its package:id/cl_content form and the message ends with that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
