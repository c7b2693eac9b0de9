/*
 * Maps the views of the fragment_user layout onto typed, final fields so callers can reach them
 * without repeated lookups. Callers start with either inflate overload, which inflates the layout
 * detached and then calls bind, or call bind directly on a view already inflated from that layout.
 * bind resolves each id in a fixed order. Only when every one is found does it pass them all to
 * the private constructor; the first missing id ends the search with a NullPointerException naming
 * it. The root must be a SmartRefreshLayout, and that same object is exposed both through getRoot
 * and through the refreshLayout field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.UserItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are built only by bind, and every field is final, so the set of views a binding points
 * at never changes after creation.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same SmartRefreshLayout here and into refreshLayout, so
   * the two always refer to one object.
   */
  @NonNull
  private final SmartRefreshLayout rootLayout;

  /**
   * First id bind checks; when cl_balance is absent, bind reports it even if later views are
   * missing too.
   */
  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final UserItemView fundAccountItem;

  @NonNull
  public final UserItemView helpItem;

  @NonNull
  public final UserItemView moreItem;

  @NonNull
  public final UserItemView notificationItem;

  @NonNull
  public final UserItemView oddsItem;

  @NonNull
  public final UserItemView securityItem;

  @NonNull
  public final UserItemView security1Item;

  @NonNull
  public final UserItemView transactionItem;

  @NonNull
  public final AppCompatImageView copyIdImage;

  @NonNull
  public final AppCompatImageView depositImage;

  @NonNull
  public final AppCompatImageView headEditImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final AppCompatImageView withdrawImage;

  @NonNull
  public final LinearLayout balanceWithdrawableLayout;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final LinearLayoutCompat securityLayout;

  /**
   * Holds the root view itself rather than a descendant found by id, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from rl_bzj but typed FrameLayout; the cast in bind follows the view class used in the
   * layout, not the id's prefix, so a layout that puts a non-FrameLayout under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout bzjLayout;

  @NonNull
  public final RadiusRelativeLayout depositLayout;

  @NonNull
  public final RadiusRelativeLayout withdrawLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView balancePromoBonusText;

  @NonNull
  public final AppCompatTextView balanceTitleText;

  @NonNull
  public final AppCompatTextView balanceUnitText;

  @NonNull
  public final AppCompatTextView balanceValueText;

  @NonNull
  public final AppCompatTextView balanceWithdrawableText;

  @NonNull
  public final AppCompatTextView bioText;

  @NonNull
  public final AppCompatTextView depositText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final TextView idValueText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView withdrawText;

  private FragmentUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout balanceLayout, @NonNull UserItemView fundAccountItem,
      @NonNull UserItemView helpItem, @NonNull UserItemView moreItem,
      @NonNull UserItemView notificationItem, @NonNull UserItemView oddsItem,
      @NonNull UserItemView securityItem, @NonNull UserItemView security1Item,
      @NonNull UserItemView transactionItem, @NonNull AppCompatImageView copyIdImage,
      @NonNull AppCompatImageView depositImage, @NonNull AppCompatImageView headEditImage,
      @NonNull ImageView refreshImage, @NonNull CircleImageView userHeadImage,
      @NonNull AppCompatImageView withdrawImage,
      @NonNull LinearLayout balanceWithdrawableLayout, @NonNull LinearLayout balanceContainer,
      @NonNull LinearLayoutCompat securityLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout bzjLayout, @NonNull RadiusRelativeLayout depositLayout,
      @NonNull RadiusRelativeLayout withdrawLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView balancePromoBonusText,
      @NonNull AppCompatTextView balanceTitleText,
      @NonNull AppCompatTextView balanceUnitText,
      @NonNull AppCompatTextView balanceValueText,
      @NonNull AppCompatTextView balanceWithdrawableText, @NonNull AppCompatTextView bioText,
      @NonNull AppCompatTextView depositText, @NonNull TextView emptyText,
      @NonNull AppCompatTextView idText, @NonNull TextView idValueText,
      @NonNull TextView loadingText, @NonNull AppCompatTextView userNameText,
      @NonNull AppCompatTextView withdrawText) {
    this.rootLayout = rootView;
    this.balanceLayout = balanceLayout;
    this.fundAccountItem = fundAccountItem;
    this.helpItem = helpItem;
    this.moreItem = moreItem;
    this.notificationItem = notificationItem;
    this.oddsItem = oddsItem;
    this.securityItem = securityItem;
    this.security1Item = security1Item;
    this.transactionItem = transactionItem;
    this.copyIdImage = copyIdImage;
    this.depositImage = depositImage;
    this.headEditImage = headEditImage;
    this.refreshImage = refreshImage;
    this.userHeadImage = userHeadImage;
    this.withdrawImage = withdrawImage;
    this.balanceWithdrawableLayout = balanceWithdrawableLayout;
    this.balanceContainer = balanceContainer;
    this.securityLayout = securityLayout;
    this.refreshLayout = refreshLayout;
    this.bzjLayout = bzjLayout;
    this.depositLayout = depositLayout;
    this.withdrawLayout = withdrawLayout;
    this.titleBar = titleBar;
    this.balancePromoBonusText = balancePromoBonusText;
    this.balanceTitleText = balanceTitleText;
    this.balanceUnitText = balanceUnitText;
    this.balanceValueText = balanceValueText;
    this.balanceWithdrawableText = balanceWithdrawableText;
    this.bioText = bioText;
    this.depositText = depositText;
    this.emptyText = emptyText;
    this.idText = idText;
    this.idValueText = idValueText;
    this.loadingText = loadingText;
    this.userNameText = userNameText;
    this.withdrawText = withdrawText;
  }

  /**
   * Gives the outermost view that bind received, the one a caller places in its own hierarchy;
   * every other field is a descendant of it or, for refreshLayout, the same view.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into LayoutParams, and the caller must supply them when attaching the root.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; with false, parent may be null and only helps build the root's LayoutParams.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout goes through the same checks as a
    // view handed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_user inflation: it must be a SmartRefreshLayout, and
   * each id must resolve to a view of its cast type. A missing id raises NullPointerException with
   * its resource name, and a view of another class raises ClassCastException at its cast.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each check breaks out of this labeled block on a null lookup, which skips the return and
    // falls through to the throw below with id still set to the failing lookup. For example, if
    // cl_balance and item_fund_account are found but item_help is not, id equals R.id.item_help
    // when the block exits, and the message names that id.
    missingId: {
      id = R.id.cl_balance;
      // findViewById searches rootView and its descendants, so a view outside this subtree is
      // never found even if it carries the same id.
      ConstraintLayout balanceLayout = (ConstraintLayout) rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.item_fund_account;
      UserItemView fundAccountItem = (UserItemView) rootView.findViewById(id);
      if (fundAccountItem == null) {
        break missingId;
      }

      id = R.id.item_help;
      UserItemView helpItem = (UserItemView) rootView.findViewById(id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.item_more;
      UserItemView moreItem = (UserItemView) rootView.findViewById(id);
      if (moreItem == null) {
        break missingId;
      }

      id = R.id.item_notification;
      UserItemView notificationItem = (UserItemView) rootView.findViewById(id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.item_odds;
      UserItemView oddsItem = (UserItemView) rootView.findViewById(id);
      if (oddsItem == null) {
        break missingId;
      }

      id = R.id.item_security;
      UserItemView securityItem = (UserItemView) rootView.findViewById(id);
      if (securityItem == null) {
        break missingId;
      }

      id = R.id.item_security1;
      UserItemView security1Item = (UserItemView) rootView.findViewById(id);
      if (security1Item == null) {
        break missingId;
      }

      id = R.id.item_transaction;
      UserItemView transactionItem = (UserItemView) rootView.findViewById(id);
      if (transactionItem == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      AppCompatImageView copyIdImage = (AppCompatImageView) rootView.findViewById(id);
      if (copyIdImage == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      AppCompatImageView depositImage = (AppCompatImageView) rootView.findViewById(id);
      if (depositImage == null) {
        break missingId;
      }

      id = R.id.iv_head_edit;
      AppCompatImageView headEditImage = (AppCompatImageView) rootView.findViewById(id);
      if (headEditImage == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refreshImage = (ImageView) rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView userHeadImage = (CircleImageView) rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      AppCompatImageView withdrawImage = (AppCompatImageView) rootView.findViewById(id);
      if (withdrawImage == null) {
        break missingId;
      }

      id = R.id.lay_balance_withdrawable;
      LinearLayout balanceWithdrawableLayout = (LinearLayout) rootView.findViewById(id);
      if (balanceWithdrawableLayout == null) {
        break missingId;
      }

      id = R.id.ll_banlance;
      LinearLayout balanceContainer = (LinearLayout) rootView.findViewById(id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayoutCompat securityLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (securityLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another class throws
      // ClassCastException at this point, before the later ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_bzj;
      FrameLayout bzjLayout = (FrameLayout) rootView.findViewById(id);
      if (bzjLayout == null) {
        break missingId;
      }

      id = R.id.rl_deposit;
      RadiusRelativeLayout depositLayout = (RadiusRelativeLayout) rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RadiusRelativeLayout withdrawLayout = (RadiusRelativeLayout) rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // title_bar is also used by the other bindings; each resolves it only within its own root,
      // so the views do not collide.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_promo_bonus;
      AppCompatTextView balancePromoBonusText = (AppCompatTextView) rootView.findViewById(id);
      if (balancePromoBonusText == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      AppCompatTextView balanceTitleText = (AppCompatTextView) rootView.findViewById(id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_balance_unit;
      AppCompatTextView balanceUnitText = (AppCompatTextView) rootView.findViewById(id);
      if (balanceUnitText == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView balanceValueText = (AppCompatTextView) rootView.findViewById(id);
      if (balanceValueText == null) {
        break missingId;
      }

      id = R.id.tv_balance_withdrawable;
      AppCompatTextView balanceWithdrawableText = (AppCompatTextView) rootView.findViewById(id);
      if (balanceWithdrawableText == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      AppCompatTextView bioText = (AppCompatTextView) rootView.findViewById(id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView depositText = (AppCompatTextView) rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView idText = (AppCompatTextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView idValueText = (TextView) rootView.findViewById(id);
      if (idValueText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userNameText = (AppCompatTextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AppCompatTextView withdrawText = (AppCompatTextView) rootView.findViewById(id);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as the
      // binding's root and once as refreshLayout.
      return new FragmentUserBinding((SmartRefreshLayout) rootView, balanceLayout, fundAccountItem,
          helpItem, moreItem, notificationItem, oddsItem, securityItem, security1Item,
          transactionItem, copyIdImage, depositImage, headEditImage, refreshImage, userHeadImage,
          withdrawImage, balanceWithdrawableLayout, balanceContainer, securityLayout, refreshLayout,
          bzjLayout, depositLayout, withdrawLayout, titleBar, balancePromoBonusText,
          balanceTitleText, balanceUnitText, balanceValueText, balanceWithdrawableText, bioText,
          depositText, emptyText, idText, idValueText, loadingText, userNameText, withdrawText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field of a returned binding can be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
