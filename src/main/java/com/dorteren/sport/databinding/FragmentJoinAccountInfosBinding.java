/*
 * Collects the five required views of the fragment_join_account_infos layout, including the two
 * custom input fields and the next button, into one holder. Inflation always goes through bind,
 * which resolves the ids in order. It then either builds the holder around the RelativeLayout root
 * or throws for the first id it could not find.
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
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinAccountInfosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAccountNext;

  @NonNull
  public final CustomClearEditText etAccountLoginname;

  @NonNull
  public final CustomPwdEditText etAccountPwd;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  private FragmentJoinAccountInfosBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomClearEditText etAccountLoginname,
      @NonNull CustomPwdEditText etAccountPwd, @NonNull AppCompatImageView ivPagorB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etAccountLoginname = etAccountLoginname;
    this.etAccountPwd = etAccountPwd;
    this.ivPagorB = ivPagorB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinAccountInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinAccountInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the top view from the layout
    // file and bind can cast it to RelativeLayout. An explicit addView follows only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_join_account_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinAccountInfosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
    int id;
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      id = R.id.et_account_loginname;
      // A view with this id whose class is not CustomClearEditText or a subclass throws
      // ClassCastException here, since the generic lookup is cast to the local's type.
      CustomClearEditText etAccountLoginname = rootView.findViewById(id);
      if (etAccountLoginname == null) {
        break missingId;
      }

      id = R.id.et_account_pwd;
      CustomPwdEditText etAccountPwd = rootView.findViewById(id);
      if (etAccountPwd == null) {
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

      return new FragmentJoinAccountInfosBinding((RelativeLayout) rootView, btnAccountNext,
          etAccountLoginname, etAccountPwd, ivPagorB, tvTitle);
    }
    // Only a break lands here. For instance, with btn_account_next found and et_account_loginname
    // missing, id is R.id.et_account_loginname and the NullPointerException message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
