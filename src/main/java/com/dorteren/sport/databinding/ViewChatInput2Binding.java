/*
 * Binds the view_chat_input2 layout, whose root is a RadiusLinearLayout, exposing an input field,
 * two text views, a line view and two icons. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id, throws on the first missing one, and otherwise calls the
 * private constructor.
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

public final class ViewChatInput2Binding implements ViewBinding {
  /**
   * Same object as rootContainer, since bind assigns the root to both.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Field names here do not match the layout ids. This one is iet_ed_content, hint is iet_tv_hint
   * and closeIcon is iv_close, so search by id when editing the XML.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView prompt;

  /**
   * Typed only as View, so any widget with id iet_view_line satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RadiusLinearLayout rootContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView promptIcon;

  private ViewChatInput2Binding(@NonNull RadiusLinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView hint, @NonNull TextView prompt, @NonNull View lineView,
      @NonNull RadiusLinearLayout rootContainer, @NonNull ImageView closeIcon,
      @NonNull ImageView promptIcon) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.hint = hint;
    this.prompt = prompt;
    this.lineView = lineView;
    this.rootContainer = rootContainer;
    this.closeIcon = closeIcon;
    this.promptIcon = promptIcon;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root's layout params. Attaching is left to
    // addView below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_chat_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInput2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id on the first absent view. If iv_close is
    // missing, the error names iv_close and iv_prompt is never checked.
    missingId: {
      id = R.id.iet_ed_content;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iet_tv_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iet_tv_prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.iet_view_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so it cannot be missing. A root of another type
      // throws ClassCastException here, after the first four lookups.
      RadiusLinearLayout rootContainer = (RadiusLinearLayout) rootView;

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView promptIcon = rootView.findViewById(id);
      if (promptIcon == null) {
        break missingId;
      }

      return new ViewChatInput2Binding((RadiusLinearLayout) rootView, inputText, hint, prompt,
          lineView, rootContainer, closeIcon, promptIcon);
    }
    // Builds a readable resource name for the failing id, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
