/*
 * Wraps the view_home_head layout, whose root is a RelativeLayout, in an object with typed
 * references to twelve child views: buttons, images, text views and containers. inflate loads the
 * layout and bind collects the children by ID. bind returns a holder only when every child is
 * present and otherwise throws, naming the first ID it failed to find. Each field is final and set
 * once in the private constructor, so a holder always refers to the same views as the tree it was
 * built from.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnJoin;

  @NonNull
  public final RadiusTextView btnLogin;

  @NonNull
  public final FrameLayout frPushnotice;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final RelativeLayout llNoLogin;

  @NonNull
  public final RelativeLayout llUserinfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Only bind calls this, after a null check on each of the twelve lookups, which is what makes
   * every field safe to treat as non-null.
   */
  private ViewHomeHeadBinding(@NonNull RelativeLayout rootView, @NonNull RadiusTextView btnJoin,
      @NonNull RadiusTextView btnLogin, @NonNull FrameLayout frPushnotice,
      @NonNull ImageView ivDeposit, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivRedPoint, @NonNull CircleImageView ivUserHead,
      @NonNull LinearLayoutCompat llMoney, @NonNull RelativeLayout llNoLogin,
      @NonNull RelativeLayout llUserinfo, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnLogin = btnLogin;
    this.frPushnotice = frPushnotice;
    this.ivDeposit = ivDeposit;
    this.ivLogo = ivLogo;
    this.ivRedPoint = ivRedPoint;
    this.ivUserHead = ivUserHead;
    this.llMoney = llMoney;
    this.llNoLogin = llNoLogin;
    this.llUserinfo = llUserinfo;
    this.tvUserName = tvUserName;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attach, so the result has no parent
    // and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the view is added at most once, by the step below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, btn_join first and tv_userNickname last. The first null
    // jumps out of the block with id still set to that view's ID. For example, if iv_logo is
    // absent, the four lookups before it succeed, the fifth returns null, and the error names
    // iv_logo.
    missingId: {
      id = R.id.btn_join;
      RadiusTextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RadiusTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fr_pushnotice;
      FrameLayout frPushnotice = rootView.findViewById(id);
      if (frPushnotice == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = rootView.findViewById(id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      RelativeLayout llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      RelativeLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this lookup only matches the ID spelled exactly
      // tv_userName in the layout, and the same holds for tv_userNickname below.
      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters one for one. Since many share a type,
      // such as the two RadiusTextView and two RelativeLayout views, a swap would still compile.
      return new ViewHomeHeadBinding((RelativeLayout) rootView, btnJoin, btnLogin, frPushnotice,
          ivDeposit, ivLogo, ivRedPoint, ivUserHead, llMoney, llNoLogin, llUserinfo, tvUserName,
          tvUserNickname);
    }
    // getResourceName returns the full form package:type/entry, so a missing btn_join gives
    // "Missing required view with ID: com.dorteren.sport:id/btn_join".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
