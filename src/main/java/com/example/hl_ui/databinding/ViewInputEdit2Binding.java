/*
 * Binds the views of the view_input_edit2 layout, whose root must be a RadiusLinearLayout, to
 * typed fields. inflate builds the layout, optionally adds it to a parent, and passes the new root
 * to bind. bind looks up four ids in order under that root and reports the first missing one by
 * resource name. The root itself is exposed twice, through getRoot and through the container
 * field.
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

public final class ViewInputEdit2Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final View line;

  /**
   * Same object as rootView. bind fills both from the one root view, so changes through either
   * reference affect the same view.
   */
  @NonNull
  public final RadiusLinearLayout container;

  @NonNull
  public final ImageView closeIcon;

  private ViewInputEdit2Binding(@NonNull RadiusLinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView prompt, @NonNull View line,
      @NonNull RadiusLinearLayout container, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.prompt = prompt;
    this.line = line;
    this.container = container;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewInputEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, is returned and
    // bound. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_input_edit2, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEdit2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iet_ed_content;
      EditText editContent = rootView.findViewById(id);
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

      // The container needs no lookup because it is the root itself. This cast comes before the
      // iv_close lookup, so a root of another class throws ClassCastException before closeIcon is
      // ever checked.
      RadiusLinearLayout container = (RadiusLinearLayout) rootView;

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      return new ViewInputEdit2Binding((RadiusLinearLayout) rootView, editContent, prompt, line,
          container, closeIcon);
    }
    // id names the lookup that failed. For example, a root missing only iv_close reports
    // R.id.iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
