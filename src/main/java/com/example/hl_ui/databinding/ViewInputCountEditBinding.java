/*
 * Binds the views of the view_input_count_edit layout, whose root must be a RadiusLinearLayout, to
 * typed fields. inflate creates the layout under an optional parent and adds it to that parent
 * only when asked. It then passes the new root to bind, which looks up four required ids beneath
 * it. bind either builds the binding or throws with the resource name of the first missing id.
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
import com.hl.ui.widget.ClearEditText;
import com.hl.ui.widget.CountdownView;

public final class ViewInputCountEditBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView areaCode;

  private ViewInputCountEditBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull CountdownView countDown, @NonNull ClearEditText editContent,
      @NonNull TextView prompt, @NonNull TextView areaCode) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.editContent = editContent;
    this.prompt = prompt;
    this.areaCode = areaCode;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes have no parent to build
   * layout params from until the caller adds it somewhere.
   */
  @NonNull
  public static ViewInputCountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching, so the returned view is the
    // layout root rather than the parent. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_input_count_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCountEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.count_down;
      CountdownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.iet_ed_content;
      ClearEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iet_tv_prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_arear_code;
      TextView areaCode = rootView.findViewById(id);
      if (areaCode == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root of another class fails with
      // ClassCastException, not the missing-view message.
      return new ViewInputCountEditBinding((RadiusLinearLayout) rootView, countDown, editContent,
          prompt, areaCode);
    }
    // id still holds the failed lookup's id. For example, it is R.id.tv_arear_code when only the
    // last lookup finds nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
