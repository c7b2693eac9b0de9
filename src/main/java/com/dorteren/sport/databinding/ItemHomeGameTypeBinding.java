/*
 * Holds typed references to fourteen child views of the item_home_game_type layout plus its
 * LinearLayout root: four frame containers, four icons, four text views and two views typed only
 * as View. The inflate overloads create the view tree and pass it to bind; bind can also wrap a
 * tree that was inflated elsewhere. bind finds each view by id, checking them one at a time and
 * stopping at the first absent one, so a constructed instance never has a null field. Fields are
 * final and the class has no other state.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemHomeGameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final FrameLayout frContent2;

  @NonNull
  public final FrameLayout frContent3;

  @NonNull
  public final FrameLayout frContent4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  /**
   * Typed as plain View, so the layout may use any widget type under ll_gametype_empty1 without
   * breaking the lookup; callers get only View methods on it.
   */
  @NonNull
  public final View llGametypeEmpty1;

  @NonNull
  public final View llGametypeEmpty2;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayNum2;

  @NonNull
  public final TextView tvPlayNum3;

  @NonNull
  public final TextView tvPlayNum4;

  /**
   * Private, and reached only from bind after all fourteen lookups have succeeded.
   */
  private ItemHomeGameTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frContent,
      @NonNull FrameLayout frContent2, @NonNull FrameLayout frContent3,
      @NonNull FrameLayout frContent4, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull View llGametypeEmpty1,
      @NonNull View llGametypeEmpty2, @NonNull TextView tvPlayNum, @NonNull TextView tvPlayNum2,
      @NonNull TextView tvPlayNum3, @NonNull TextView tvPlayNum4) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.frContent2 = frContent2;
    this.frContent3 = frContent3;
    this.frContent4 = frContent4;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llGametypeEmpty1 = llGametypeEmpty1;
    this.llGametypeEmpty2 = llGametypeEmpty2;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayNum2 = tvPlayNum2;
    this.tvPlayNum3 = tvPlayNum3;
    this.tvPlayNum4 = tvPlayNum4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ItemHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the returned binding always wraps the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below with id still
    // set to the failing id; reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.fr_content2;
      FrameLayout frContent2 = rootView.findViewById(id);
      if (frContent2 == null) {
        break missingId;
      }

      id = R.id.fr_content3;
      FrameLayout frContent3 = rootView.findViewById(id);
      if (frContent3 == null) {
        break missingId;
      }

      id = R.id.fr_content4;
      FrameLayout frContent4 = rootView.findViewById(id);
      if (frContent4 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both iv_icon and tv_play_num are missing, only
      // iv_icon is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_gametype_empty1;
      View llGametypeEmpty1 = rootView.findViewById(id);
      if (llGametypeEmpty1 == null) {
        break missingId;
      }

      id = R.id.ll_gametype_empty2;
      View llGametypeEmpty2 = rootView.findViewById(id);
      if (llGametypeEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_num2;
      TextView tvPlayNum2 = rootView.findViewById(id);
      if (tvPlayNum2 == null) {
        break missingId;
      }

      id = R.id.tv_play_num3;
      TextView tvPlayNum3 = rootView.findViewById(id);
      if (tvPlayNum3 == null) {
        break missingId;
      }

      id = R.id.tv_play_num4;
      TextView tvPlayNum4 = rootView.findViewById(id);
      if (tvPlayNum4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type fails here
      // with ClassCastException even when every child was found.
      return new ItemHomeGameTypeBinding((LinearLayout) rootView, frContent, frContent2, frContent3,
          frContent4, ivIcon, ivIcon2, ivIcon3, ivIcon4, llGametypeEmpty1, llGametypeEmpty2,
          tvPlayNum, tvPlayNum2, tvPlayNum3, tvPlayNum4);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
