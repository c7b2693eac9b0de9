/*
 * Binds the view_input_edit3 layout, whose root is a RadiusLinearLayout, to typed fields for its
 * text, hint, prompt, line and icon views. Both inflate overloads inflate the layout and call
 * bind. bind looks up seven children by id and throws on the first one missing. The layout field
 * is not looked up; it is the root itself. getRoot and layout therefore return the same object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ViewInputEdit3Binding implements ViewBinding {
  /**
   * This is the root given to bind, cast to RadiusLinearLayout. It is the same reference stored in
   * layout.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final EditText ietEdContent;

  @NonNull
  public final TextView ietTvHint;

  @NonNull
  public final TextView ietTvLeft;

  @NonNull
  public final TextView ietTvPrompt;

  @NonNull
  public final View ietViewLine;

  /**
   * The same object as rootView, taken straight from the root instead of by id, so it can never
   * cause the missing-view error.
   */
  @NonNull
  public final RadiusLinearLayout layout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrompt;

  private ViewInputEdit3Binding(@NonNull RadiusLinearLayout rootView,
      @NonNull EditText ietEdContent, @NonNull TextView ietTvHint, @NonNull TextView ietTvLeft,
      @NonNull TextView ietTvPrompt, @NonNull View ietViewLine,
      @NonNull RadiusLinearLayout layout, @NonNull ImageView ivClose,
      @NonNull ImageView ivPrompt) {
    this.rootView = rootView;
    this.ietEdContent = ietEdContent;
    this.ietTvHint = ietTvHint;
    this.ietTvLeft = ietTvLeft;
    this.ietTvPrompt = ietTvPrompt;
    this.ietViewLine = ietViewLine;
    this.layout = layout;
    this.ivClose = ivClose;
    this.ivPrompt = ivPrompt;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEdit3Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is left detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEdit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_edit3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEdit3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each sets id first, so the exception names the earliest
    // missing view. For example, with iet_tv_left absent, iet_ed_content and iet_tv_hint pass, and
    // the error names iet_tv_left.
    missingId: {
      id = R.id.iet_ed_content;
      EditText ietEdContent = rootView.findViewById(id);
      if (ietEdContent == null) {
        break missingId;
      }

      id = R.id.iet_tv_hint;
      TextView ietTvHint = rootView.findViewById(id);
      if (ietTvHint == null) {
        break missingId;
      }

      id = R.id.iet_tv_left;
      TextView ietTvLeft = rootView.findViewById(id);
      if (ietTvLeft == null) {
        break missingId;
      }

      id = R.id.iet_tv_prompt;
      TextView ietTvPrompt = rootView.findViewById(id);
      if (ietTvPrompt == null) {
        break missingId;
      }

      id = R.id.iet_view_line;
      View ietViewLine = rootView.findViewById(id);
      if (ietViewLine == null) {
        break missingId;
      }

      // This cast runs partway through the checks. A root of another type throws
      // ClassCastException here, before iv_close and iv_prompt are looked up.
      RadiusLinearLayout layout = (RadiusLinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layout.
      return new ViewInputEdit3Binding((RadiusLinearLayout) rootView, ietEdContent, ietTvHint,
          ietTvLeft, ietTvPrompt, ietViewLine, layout, ivClose, ivPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
