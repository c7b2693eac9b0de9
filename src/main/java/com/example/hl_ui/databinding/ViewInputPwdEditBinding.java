/*
 * Binds the views of the view_input_pwd_edit layout, whose root must be a RadiusLinearLayout, to
 * typed fields: a PasswordEditText, a prompt text and a line view. inflate creates the layout,
 * optionally adds it to a parent, and passes the new root to bind. bind looks up the three ids in
 * order and throws on the first one that is missing.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.hl_ui.R;
import com.hl.ui.widget.PasswordEditText;

public final class ViewInputPwdEditBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Typed as PasswordEditText, so the view found under iet_ed_content must be of that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordEditText editContent;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final View line;

  private ViewInputPwdEditBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull PasswordEditText editContent, @NonNull TextView prompt, @NonNull View line) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.prompt = prompt;
    this.line = line;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPwdEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPwdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching, when requested, needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_input_pwd_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPwdEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iet_ed_content;
      PasswordEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iet_tv_prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.iet_view_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast is not covered by the
      // missing-id logic and throws ClassCastException for a root of another class.
      return new ViewInputPwdEditBinding((RadiusLinearLayout) rootView, editContent, prompt, line);
    }
    // id is the one whose lookup just failed. For example, it is R.id.iet_view_line if only the
    // line view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
