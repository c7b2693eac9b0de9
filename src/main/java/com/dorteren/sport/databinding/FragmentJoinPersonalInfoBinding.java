/*
 * Binds the fragment_join_personal_info layout, whose root is a RelativeLayout, and exposes eight
 * child views as typed final fields. Callers inflate through either inflate overload or pass an
 * existing tree to bind, and both paths end in bind's id lookups. bind checks the children in a
 * fixed order and either returns a binding with every field set or throws at the first absent
 * child. Once built, the object holds no other state and only hands out the views.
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

public final class FragmentJoinPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomSelEditText etPersonalBirthday;

  @NonNull
  public final CustomClearEditText etPersonalFirstname;

  @NonNull
  public final CustomSelEditText etPersonalGender;

  @NonNull
  public final CustomClearEditText etPersonalLastname;

  @NonNull
  public final CustomClearEditText etPersonalMiddlename;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as the sole caller, so no instance can exist with an unset or null field.
   */
  private FragmentJoinPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomSelEditText etPersonalBirthday,
      @NonNull CustomClearEditText etPersonalFirstname,
      @NonNull CustomSelEditText etPersonalGender,
      @NonNull CustomClearEditText etPersonalLastname,
      @NonNull CustomClearEditText etPersonalMiddlename, @NonNull AppCompatImageView ivPagorB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPersonalBirthday = etPersonalBirthday;
    this.etPersonalFirstname = etPersonalFirstname;
    this.etPersonalGender = etPersonalGender;
    this.etPersonalLastname = etPersonalLastname;
    this.etPersonalMiddlename = etPersonalMiddlename;
    this.ivPagorB = ivPagorB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment. The root returns detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the LayoutParams type, because attachToRoot is false.
    // The method therefore always has the layout root in hand to attach and bind.
    View root = inflater.inflate(R.layout.fragment_join_personal_info, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinPersonalInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name the first missing view.
    int id;
    missingId: {
      // Order matters for the report. If btn_next and et_personal_birthday resolve but
      // et_personal_firstname does not, the break leaves id as R.id.et_personal_firstname, and the
      // five later lookups are skipped.
      id = R.id.btn_next;
      RadiusTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_personal_birthday;
      CustomSelEditText etPersonalBirthday = rootView.findViewById(id);
      if (etPersonalBirthday == null) {
        break missingId;
      }

      id = R.id.et_personal_firstname;
      CustomClearEditText etPersonalFirstname = rootView.findViewById(id);
      if (etPersonalFirstname == null) {
        break missingId;
      }

      // This lookup and the birthday one expect CustomSelEditText, while the three name fields
      // expect CustomClearEditText. A mismatch with the layout throws ClassCastException rather
      // than the missing-id error.
      id = R.id.et_personal_gender;
      CustomSelEditText etPersonalGender = rootView.findViewById(id);
      if (etPersonalGender == null) {
        break missingId;
      }

      id = R.id.et_personal_lastname;
      CustomClearEditText etPersonalLastname = rootView.findViewById(id);
      if (etPersonalLastname == null) {
        break missingId;
      }

      id = R.id.et_personal_middlename;
      CustomClearEditText etPersonalMiddlename = rootView.findViewById(id);
      if (etPersonalMiddlename == null) {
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

      // Succeeds only after all eight checks pass, and the cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentJoinPersonalInfoBinding((RelativeLayout) rootView, btnNext,
          etPersonalBirthday, etPersonalFirstname, etPersonalGender, etPersonalLastname,
          etPersonalMiddlename, ivPagorB, tvTitle);
    }
    // Reached solely through a break. The numeric id becomes a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
