/*
 * Binds the views of the view_input_sel_edit layout, whose root must be a RadiusLinearLayout, to
 * typed fields: a ClearEditText, a prompt text, a line view, an image and a LinearLayout. inflate
 * creates the layout, adds it to a parent only on request, and passes the root to bind. bind
 * checks five ids in order and throws a NullPointerException naming the first absent one.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.hl_ui.R;
import com.hl.ui.widget.ClearEditText;

public final class ViewInputSelEditBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout selectLayout;

  private ViewInputSelEditBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ClearEditText editContent, @NonNull TextView prompt, @NonNull View line,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.prompt = prompt;
    this.line = line;
    this.arrowIcon = arrowIcon;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build params
   * from until the caller adds it.
   */
  @NonNull
  public static ViewInputSelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflated layout root, not the parent, is what gets
    // bound and returned.
    View root = inflater.inflate(R.layout.view_input_sel_edit, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSelEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.iet_view_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Checked after the three ids this layout shares with the other input layouts. A miss here
      // stops bind before ll_sel is looked up, so only this id is reported.
      id = R.id.iv_sel_arror;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast happens last and throws
      // ClassCastException for a root that is not a RadiusLinearLayout.
      return new ViewInputSelEditBinding((RadiusLinearLayout) rootView, editContent, prompt, line,
          arrowIcon, selectLayout);
    }
    // Turns the failed id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
