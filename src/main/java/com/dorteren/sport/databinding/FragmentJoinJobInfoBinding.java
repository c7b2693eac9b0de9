/*
 * Binds the fragment_join_job_info layout, whose root is a RelativeLayout, and exposes seven child
 * views as typed final fields. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by id in a fixed sequence. bind returns a complete binding or throws
 * NullPointerException naming the first id that could not be resolved.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomSelEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinJobInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAccountNext;

  @NonNull
  public final CustomSelEditText etChatType;

  @NonNull
  public final CustomClearEditText etMedia;

  @NonNull
  public final CustomSelEditText etOccupation;

  @NonNull
  public final CustomSelEditText etSocial;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes nothing it has not already checked against null.
   */
  private FragmentJoinJobInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomSelEditText etChatType,
      @NonNull CustomClearEditText etMedia, @NonNull CustomSelEditText etOccupation,
      @NonNull CustomSelEditText etSocial, @NonNull AppCompatImageView ivPagorB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etChatType = etChatType;
    this.etMedia = etMedia;
    this.etOccupation = etOccupation;
    this.etSocial = etSocial;
    this.ivPagorB = ivPagorB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so positioning the root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root even when a parent is given.
    // The parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_join_job_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinJobInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it names the child that failed.
    int id;
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      // Three of these lookups expect CustomSelEditText and one expects CustomClearEditText. A
      // view whose class does not match its local's type throws ClassCastException instead of
      // reaching the missing-id path.
      id = R.id.et_chat_type;
      CustomSelEditText etChatType = rootView.findViewById(id);
      if (etChatType == null) {
        break missingId;
      }

      id = R.id.et_media;
      CustomClearEditText etMedia = rootView.findViewById(id);
      if (etMedia == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      CustomSelEditText etOccupation = rootView.findViewById(id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.et_social;
      CustomSelEditText etSocial = rootView.findViewById(id);
      if (etSocial == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast also requires the root to be a
      // RelativeLayout.
      return new FragmentJoinJobInfoBinding((RelativeLayout) rootView, btnAccountNext, etChatType,
          etMedia, etOccupation, etSocial, ivPagorB, tvTitle);
    }
    // Runs only after a break, and converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
