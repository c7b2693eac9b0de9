/*
 * Binds the fragment_user_non_login layout's views to final fields along the same path as the
 * other bindings. inflate inflates the layout detached and calls bind, and bind checks each id in
 * order and throws on the first missing one. The root must be a LinearLayout.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.Item;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserNonLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RadiusTextView joinText;

  @NonNull
  public final Item recordItem;

  @NonNull
  public final Item termsItem;

  @NonNull
  public final AppCompatTextView userNameText;

  /**
   * Only bind calls this, and only once all six looked-up views are non-null.
   */
  private FragmentUserNonLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userHeadImage, @NonNull TitleBar titleBar,
      @NonNull RadiusTextView joinText, @NonNull Item recordItem, @NonNull Item termsItem,
      @NonNull AppCompatTextView userNameText) {
    this.rootLayout = rootView;
    this.userHeadImage = userHeadImage;
    this.titleBar = titleBar;
    this.joinText = joinText;
    this.recordItem = recordItem;
    this.termsItem = termsItem;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserNonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_non_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNonLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id naming it; for example, if tv_record is missing after the
    // first three views were found, the message names tv_record and tv_terms is never looked up.
    missingId: {
      id = R.id.iv_user_head;
      CircleImageView userHeadImage = (CircleImageView) rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      RadiusTextView joinText = (RadiusTextView) rootView.findViewById(id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      // tv_record resolves to an Item widget rather than a text view despite the tv_ prefix; the
      // cast must match the class used in the layout.
      Item recordItem = (Item) rootView.findViewById(id);
      if (recordItem == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      Item termsItem = (Item) rootView.findViewById(id);
      if (termsItem == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      AppCompatTextView userNameText = (AppCompatTextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than earlier.
      return new FragmentUserNonLoginBinding((LinearLayout) rootView, userHeadImage, titleBar,
          joinText, recordItem, termsItem, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
