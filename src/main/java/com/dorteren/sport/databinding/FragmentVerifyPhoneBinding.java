/*
 * Binds the views of the fragment_verify_phone layout to typed final fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, so a tree the caller
 * made elsewhere and a freshly inflated one go through the same checks. bind looks up eight views
 * by id, casts the root to LinearLayoutCompat and builds the holder through the private
 * constructor. The fields are set once and never reassigned, so a holder always refers to the
 * views of the one tree it was built from.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.ChangePhoneProgressView;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomCountEditText2 etFirst;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvRegister1;

  @NonNull
  public final AppCompatTextView tvRegister2;

  @NonNull
  public final ChangePhoneProgressView viewPhoneProgress;

  private FragmentVerifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButton2 btnSubmit, @NonNull ConstraintLayout clContent,
      @NonNull CustomCountEditText2 etFirst, @NonNull NestedScrollView nsScroll,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvRegister1,
      @NonNull AppCompatTextView tvRegister2, @NonNull ChangePhoneProgressView viewPhoneProgress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.etFirst = etFirst;
    this.nsScroll = nsScroll;
    this.titleBar = titleBar;
    this.tvRegister1 = tvRegister1;
    this.tvRegister2 = tvRegister2;
    this.viewPhoneProgress = viewPhoneProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, since
    // there is no container type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach is false because
    // inflate with attach true returns the parent rather than the new root, and bind needs the
    // root. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and lands at the throw below, with id
    // still holding the view that was not found. Lookups run in this fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_first;
      CustomCountEditText2 etFirst = rootView.findViewById(id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_register_1;
      AppCompatTextView tvRegister1 = rootView.findViewById(id);
      if (tvRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_register_2;
      AppCompatTextView tvRegister2 = rootView.findViewById(id);
      if (tvRegister2 == null) {
        break missingId;
      }

      id = R.id.view_phone_progress;
      ChangePhoneProgressView viewPhoneProgress = rootView.findViewById(id);
      if (viewPhoneProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // LinearLayoutCompat, even when all eight children were found.
      return new FragmentVerifyPhoneBinding((LinearLayoutCompat) rootView, btnSubmit, clContent,
          etFirst, nsScroll, titleBar, tvRegister1, tvRegister2, viewPhoneProgress);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view, such as tv_register_2, instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
