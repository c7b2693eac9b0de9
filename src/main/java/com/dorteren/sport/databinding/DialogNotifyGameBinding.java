/*
 * Binds the views of the dialog_notify_game layout, including the cb_remind checkbox and the
 * tv_remind text, to final fields. Either inflate overload inflates the layout and calls bind on
 * its root. bind resolves seven children by id in a fixed order and throws on the first one
 * missing; otherwise it builds the instance through the private constructor. The root
 * RelativeLayout serves both as getRoot() and as relativeContainer.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogNotifyGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRemind;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Always the root view, not a separate child; no id lookup is done for it.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RadiusTextView rvOk;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  private DialogNotifyGameBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRemind,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout relativeContainer, @NonNull RadiusTextView rvOk,
      @NonNull TextView tvDetails, @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRemind = cbRemind;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.relativeContainer = relativeContainer;
    this.rvOk = rvOk;
    this.tvDetails = tvDetails;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notify_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup; the order of these blocks decides which id the error reports when several
      // are missing.
      id = R.id.cb_remind;
      CheckBox cbRemind = rootView.findViewById(id);
      if (cbRemind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast after three lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here unless an earlier view was already missing.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.rv_ok;
      RadiusTextView rvOk = rootView.findViewById(id);
      if (rvOk == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relativeContainer.
      return new DialogNotifyGameBinding((RelativeLayout) rootView, cbRemind, ivClose, llContent,
          relativeContainer, rvOk, tvDetails, tvRemind, tvTitle);
    }
    // Reached only through a break, so id holds the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
