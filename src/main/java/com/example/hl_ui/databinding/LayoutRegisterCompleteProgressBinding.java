/*
 * Collects the three ProgressItemView steps of the registration-complete progress strip and the
 * two line views between them. inflate attaches the layout's children to the given parent and
 * binds that parent, so the root is the caller's container. bind searches five IDs in a fixed
 * order and constructs the binding only when all five are present; otherwise it throws with the
 * name of the first missing one.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.ProgressItemView;

import java.util.Objects;

public final class LayoutRegisterCompleteProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressItemView ptAccount;

  @NonNull
  public final ProgressItemView ptPersonal;

  @NonNull
  public final ProgressItemView ptUploadId;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private LayoutRegisterCompleteProgressBinding(@NonNull View rootView,
      @NonNull ProgressItemView ptAccount, @NonNull ProgressItemView ptPersonal,
      @NonNull ProgressItemView ptUploadId, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ptAccount = ptAccount;
    this.ptPersonal = ptPersonal;
    this.ptUploadId = ptUploadId;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterCompleteProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go pt_account, pt_personal, pt_upload_id, view_line1, view_line2; if both lines are
    // missing, the message names view_line1 only, since the search stops at the first null.
    missingId: {
      id = R.id.pt_account;
      ProgressItemView ptAccount = rootView.findViewById(id);
      if (ptAccount == null) {
        break missingId;
      }

      id = R.id.pt_personal;
      ProgressItemView ptPersonal = rootView.findViewById(id);
      if (ptPersonal == null) {
        break missingId;
      }

      id = R.id.pt_upload_id;
      ProgressItemView ptUploadId = rootView.findViewById(id);
      if (ptUploadId == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // viewLine1 and viewLine2 are typed as plain View, so any view class with these IDs
      // satisfies the lookup.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new LayoutRegisterCompleteProgressBinding(rootView, ptAccount, ptPersonal, ptUploadId,
          viewLine1, viewLine2);
    }
    // id still holds the failing lookup's ID at this point, because the labeled block is left by
    // break before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRegisterCompleteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_register_complete_progress, parent);
    return bind(parent);
  }
}
