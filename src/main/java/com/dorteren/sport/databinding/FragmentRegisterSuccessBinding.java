/*
 * Gives typed references to the views of the fragment_register_success layout, whose root is a
 * NestedScrollView. Both inflate overloads build that layout and hand its root to bind. bind
 * checks required children one at a time by ID, wraps the included ll_license subtree in its own
 * LayoutLicensedBinding, and reuses the root itself as scrollView. If a required view is absent,
 * bind throws a NullPointerException naming the first missing ID; otherwise it returns a holder
 * whose references are fixed for its lifetime.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.input.IconTextView;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView homeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final FrameLayout bonus20pLayout;

  @NonNull
  public final FrameLayout bonus1Layout;

  @NonNull
  public final FrameLayout bonus2Layout;

  @NonNull
  public final IconTextView statusIcon;

  @NonNull
  public final ImageView bg20pImage;

  @NonNull
  public final ImageView bonus1BgImage;

  @NonNull
  public final ImageView bonus2BgImage;

  @NonNull
  public final ImageView dottedLineImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RadiusLinearLayout depositLayout;

  /**
   * A nested binding built from the ll_license view rather than that view itself; reach the
   * included layout's children through it.
   */
  @NonNull
  public final LayoutLicensedBinding licenseBinding;

  /**
   * Not looked up by ID: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text20p;

  @NonNull
  public final TextView amount1Text;

  @NonNull
  public final TextView amount2Text;

  @NonNull
  public final TextView bonus1Text;

  @NonNull
  public final TextView bonus2Text;

  @NonNull
  public final TextView currency1Text;

  @NonNull
  public final TextView currency2Text;

  @NonNull
  public final AppCompatTextView depositText;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView moreBonusText;

  @NonNull
  public final TextView upTo1Text;

  @NonNull
  public final TextView upTo2Text;

  /**
   * Private: instances come only from bind, after each argument has been found non-null or taken
   * from the root.
   */
  private FragmentRegisterSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusTextView homeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout closeLayout, @NonNull FrameLayout bonus20pLayout,
      @NonNull FrameLayout bonus1Layout, @NonNull FrameLayout bonus2Layout,
      @NonNull IconTextView statusIcon, @NonNull ImageView bg20pImage,
      @NonNull ImageView bonus1BgImage, @NonNull ImageView bonus2BgImage,
      @NonNull ImageView dottedLineImage, @NonNull AppCompatImageView logoImage,
      @NonNull RadiusLinearLayout depositLayout, @NonNull LayoutLicensedBinding licenseBinding,
      @NonNull NestedScrollView scrollView, @NonNull TextView text20p, @NonNull TextView amount1Text,
      @NonNull TextView amount2Text, @NonNull TextView bonus1Text, @NonNull TextView bonus2Text,
      @NonNull TextView currency1Text, @NonNull TextView currency2Text,
      @NonNull AppCompatTextView depositText, @NonNull TextView desc1Text,
      @NonNull TextView desc2Text, @NonNull TextView moreBonusText, @NonNull TextView upTo1Text,
      @NonNull TextView upTo2Text) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.contentLayout = contentLayout;
    this.closeLayout = closeLayout;
    this.bonus20pLayout = bonus20pLayout;
    this.bonus1Layout = bonus1Layout;
    this.bonus2Layout = bonus2Layout;
    this.statusIcon = statusIcon;
    this.bg20pImage = bg20pImage;
    this.bonus1BgImage = bonus1BgImage;
    this.bonus2BgImage = bonus2BgImage;
    this.dottedLineImage = dottedLineImage;
    this.logoImage = logoImage;
    this.depositLayout = depositLayout;
    this.licenseBinding = licenseBinding;
    this.scrollView = scrollView;
    this.text20p = text20p;
    this.amount1Text = amount1Text;
    this.amount2Text = amount2Text;
    this.bonus1Text = bonus1Text;
    this.bonus2Text = bonus2Text;
    this.currency1Text = currency1Text;
    this.currency2Text = currency2Text;
    this.depositText = depositText;
    this.desc1Text = desc1Text;
    this.desc2Text = desc2Text;
    this.moreBonusText = moreBonusText;
    this.upTo1Text = upTo1Text;
    this.upTo2Text = upTo2Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params. addView below
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break id names the earliest missing view in
    // this order; e.g. if btn_home and cl_content exist but fl_close does not, the exception
    // reports fl_close and nothing after it is checked.
    missingId: {
      id = R.id.btn_home;
      RadiusTextView homeButton = rootView.findViewById(id);
      // Breaking out skips every remaining lookup and the constructor, jumping straight to the
      // exception after the block.
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      // fr_20P and the later tv_20p are different IDs, since resource names are case-sensitive.
      id = R.id.fr_20P;
      FrameLayout bonus20pLayout = rootView.findViewById(id);
      if (bonus20pLayout == null) {
        break missingId;
      }

      id = R.id.fr_bonus1;
      FrameLayout bonus1Layout = rootView.findViewById(id);
      if (bonus1Layout == null) {
        break missingId;
      }

      id = R.id.fr_bonus2;
      FrameLayout bonus2Layout = rootView.findViewById(id);
      if (bonus2Layout == null) {
        break missingId;
      }

      id = R.id.it_Status;
      // The lookup's generic type means a view of another class under this ID fails with
      // ClassCastException rather than taking the break.
      IconTextView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iv_20P_bg;
      ImageView bg20pImage = rootView.findViewById(id);
      if (bg20pImage == null) {
        break missingId;
      }

      id = R.id.iv_bonus1_bg;
      ImageView bonus1BgImage = rootView.findViewById(id);
      if (bonus1BgImage == null) {
        break missingId;
      }

      id = R.id.iv_bonus2_bg;
      ImageView bonus2BgImage = rootView.findViewById(id);
      if (bonus2BgImage == null) {
        break missingId;
      }

      id = R.id.iv_dotted_line;
      ImageView dottedLineImage = rootView.findViewById(id);
      if (dottedLineImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      RadiusLinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.ll_license;
      // Fetched as a plain View because only its existence is checked here; its children are
      // resolved by LayoutLicensedBinding.bind on the next line.
      View licenseView = rootView.findViewById(id);
      if (licenseView == null) {
        break missingId;
      }
      LayoutLicensedBinding licenseBinding = LayoutLicensedBinding.bind(licenseView);

      // The cast runs before the remaining tv_ lookups and does not update id, so a root of
      // another type fails with ClassCastException even if every later view exists.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // From here on id again tracks each lookup, so a missing text view is reported by its own ID
      // rather than by ll_license.
      id = R.id.tv_20p;
      TextView text20p = rootView.findViewById(id);
      if (text20p == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      TextView amount1Text = rootView.findViewById(id);
      if (amount1Text == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView amount2Text = rootView.findViewById(id);
      if (amount2Text == null) {
        break missingId;
      }

      id = R.id.tv_bonus1;
      TextView bonus1Text = rootView.findViewById(id);
      if (bonus1Text == null) {
        break missingId;
      }

      id = R.id.tv_bonus2;
      TextView bonus2Text = rootView.findViewById(id);
      if (bonus2Text == null) {
        break missingId;
      }

      id = R.id.tv_currency1;
      TextView currency1Text = rootView.findViewById(id);
      if (currency1Text == null) {
        break missingId;
      }

      id = R.id.tv_currency2;
      TextView currency2Text = rootView.findViewById(id);
      if (currency2Text == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView desc1Text = rootView.findViewById(id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView desc2Text = rootView.findViewById(id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.tv_more_bonus;
      TextView moreBonusText = rootView.findViewById(id);
      if (moreBonusText == null) {
        break missingId;
      }

      id = R.id.tv_up_to1;
      TextView upTo1Text = rootView.findViewById(id);
      if (upTo1Text == null) {
        break missingId;
      }

      id = R.id.tv_up_to2;
      TextView upTo2Text = rootView.findViewById(id);
      if (upTo2Text == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so the rootView and
      // scrollView fields hold one reference.
      return new FragmentRegisterSuccessBinding((NestedScrollView) rootView, homeButton,
          contentLayout, closeLayout, bonus20pLayout, bonus1Layout, bonus2Layout, statusIcon,
          bg20pImage, bonus1BgImage, bonus2BgImage, dottedLineImage, logoImage, depositLayout,
          licenseBinding, scrollView, text20p, amount1Text, amount2Text, bonus1Text, bonus2Text,
          currency1Text, currency2Text, depositText, desc1Text, desc2Text, moreBonusText, upTo1Text,
          upTo2Text);
    }
    // getResourceName turns the int ID into its resource name so the message shows the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
