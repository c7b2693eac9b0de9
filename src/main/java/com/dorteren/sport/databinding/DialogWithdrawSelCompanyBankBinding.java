/*
 * Wraps the company-bank selection dialog layout, giving typed access to its close icon, title,
 * content container and list. inflate builds the tree and hands it to bind. bind fetches four
 * children by id in order, and it also stores the root as rootContainer. A missing child ends bind
 * with an exception that names its id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class DialogWithdrawSelCompanyBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Assigned from the root view in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView titleText;

  private DialogWithdrawSelCompanyBankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rootContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.recycler = recycler;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSelCompanyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSelCompanyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached below, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_withdraw_sel_company_bank, parent, false);
    // True requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSelCompanyBankBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If iv_close is found but ll_content is not, id equals
    // R.id.ll_content at the break, and that name is reported.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The list under rcyc must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.rcyc;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the named
      // error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogWithdrawSelCompanyBankBinding((RelativeLayout) rootView, closeIcon,
          contentLayout, recycler, rootContainer, titleText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
