/*
 * Holds typed references to the views of the account details layout, so callers need no lookups of
 * their own. The inflate overloads build the view tree from R.layout.activity_account_details and
 * pass its root to bind. bind finds six required child views by ID and wraps them with the root in
 * one immutable object. If any of those views is absent, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.Item;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Item itemEmail;

  @NonNull
  public final Item itemPersonalInfo;

  @NonNull
  public final Item itemPhoneNum;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLoginName;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every lookup
   * has succeeded.
   */
  private ActivityAccountDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Item itemEmail, @NonNull Item itemPersonalInfo, @NonNull Item itemPhoneNum,
      @NonNull CircleImageView ivUserHead, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvLoginName) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemPhoneNum = itemPhoneNum;
    this.ivUserHead = ivUserHead;
    this.titleBar = titleBar;
    this.tvLoginName = tvLoginName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it gets no parent layout params and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here; the addView below does the attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view in field order.
    missingId: {
      id = R.id.item_email;
      Item itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_personal_info;
      Item itemPersonalInfo = rootView.findViewById(id);
      if (itemPersonalInfo == null) {
        break missingId;
      }

      id = R.id.item_phone_num;
      Item itemPhoneNum = rootView.findViewById(id);
      if (itemPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      AppCompatTextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ActivityAccountDetailsBinding((LinearLayoutCompat) rootView, itemEmail,
          itemPersonalInfo, itemPhoneNum, ivUserHead, titleBar, tvLoginName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
