/*
 * Binds the views of the view_input_edit layout, whose root must be a RadiusLinearLayout, to typed
 * fields: an EditText, three images, three texts and a line view. inflate creates the layout, adds
 * it to the parent only when asked, and passes the new root to bind. bind checks eight ids in a
 * fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.hl_ui.R;

/**
 * All fields are final and set once by the private constructor. bind calls that constructor only
 * after all eight lookups have returned views.
 */
public final class ViewInputEditBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView captchaIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView showClosePwdIcon;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final View line;

  private ViewInputEditBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView captchaIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView showClosePwdIcon, @NonNull TextView areaCode, @NonNull TextView prompt,
      @NonNull TextView sendCode, @NonNull View line) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.captchaIcon = captchaIcon;
    this.clearIcon = clearIcon;
    this.showClosePwdIcon = showClosePwdIcon;
    this.areaCode = areaCode;
    this.prompt = prompt;
    this.sendCode = sendCode;
    this.line = line;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned binding's root stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the layout root is returned. At this point a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_input_edit, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both iet_iv_clear
      // and iet_tv_send_code are absent, only iet_iv_clear is reported.
      id = R.id.iet_ed_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iet_iv_captcha;
      ImageView captchaIcon = rootView.findViewById(id);
      if (captchaIcon == null) {
        break missingId;
      }

      id = R.id.iet_iv_clear;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iet_iv_show_close_pwd;
      ImageView showClosePwdIcon = rootView.findViewById(id);
      if (showClosePwdIcon == null) {
        break missingId;
      }

      id = R.id.iet_tv_area_code;
      TextView areaCode = rootView.findViewById(id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.iet_tv_prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.iet_tv_send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.iet_view_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast happens after the id checks, so a root that is not a RadiusLinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ViewInputEditBinding((RadiusLinearLayout) rootView, editContent, captchaIcon,
          clearIcon, showClosePwdIcon, areaCode, prompt, sendCode, line);
    }
    // getResourceName gives the full package:type/entry name of the failed id. It throws
    // Resources.NotFoundException if the root's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
