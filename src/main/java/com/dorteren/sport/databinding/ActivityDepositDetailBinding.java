/*
 * Gives typed access to the 23 views of the activity_deposit_detail layout. They include text
 * views, image views, an edit field of type CustomCountEditText2, a ScrollView and a TitleBar.
 * inflate builds the layout and passes its root to bind, which looks up all 23 ids in a fixed
 * order and only then calls the private constructor, so a returned instance never holds a null
 * view. A missing id stops the lookups and raises NullPointerException naming that id. The root
 * must be a LinearLayoutCompat, which getRoot then returns.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class ActivityDepositDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the LinearLayoutCompat type, so callers can pass it straight
   * to any API that takes a View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain TextView, unlike the AppCompatTextView fields, so the view with id error_notice may be
   * any TextView subclass.
   */
  @NonNull
  public final TextView errorNotice;

  /**
   * bind assigns this from et_ref_no; the view there must be a CustomCountEditText2, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CustomCountEditText2 refNoEditText;

  @NonNull
  public final AppCompatImageView bankLogoImage;

  @NonNull
  public final AppCompatImageView bigImage;

  @NonNull
  public final AppCompatImageView carrmorImage;

  @NonNull
  public final AppCompatImageView copyCardNameButton;

  @NonNull
  public final AppCompatImageView copyCardNumButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final LinearLayoutCompat moneyLayout;

  /**
   * Read from ll_upload_pic yet typed RadiusRelativeLayout, so that id must name a
   * RadiusRelativeLayout.
   */
  @NonNull
  public final RadiusRelativeLayout uploadPicLayout;

  @NonNull
  public final RadiusTextView uploadButton;

  /**
   * cancelButton is read from rv_cancel and uploadButton from rt_upload; both must be
   * RadiusTextView.
   */
  @NonNull
  public final RadiusTextView cancelButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView accountNameText;

  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final AppCompatTextView cardNameInfoText;

  @NonNull
  public final AppCompatTextView cardNumText;

  @NonNull
  public final AppCompatTextView cardNumInfoText;

  @NonNull
  public final AppCompatTextView depositMoneyText;

  @NonNull
  public final AppCompatTextView downTimeText;

  @NonNull
  public final AppCompatTextView fileNameText;

  @NonNull
  public final AppCompatTextView titleFlagText;

  /**
   * Private and unchecked: it only stores the 23 references and relies on bind to have rejected
   * nulls first. Several parameters share a type, so the argument order in bind must match this
   * list or views land in the wrong fields.
   */
  private ActivityDepositDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView errorNotice, @NonNull CustomCountEditText2 refNoEditText,
      @NonNull AppCompatImageView bankLogoImage, @NonNull AppCompatImageView bigImage,
      @NonNull AppCompatImageView carrmorImage, @NonNull AppCompatImageView copyCardNameButton,
      @NonNull AppCompatImageView copyCardNumButton, @NonNull AppCompatImageView deleteButton,
      @NonNull LinearLayoutCompat moneyLayout, @NonNull RadiusRelativeLayout uploadPicLayout,
      @NonNull RadiusTextView uploadButton, @NonNull RadiusTextView cancelButton,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView accountNameText, @NonNull AppCompatTextView bankNameText,
      @NonNull AppCompatTextView cardNameInfoText, @NonNull AppCompatTextView cardNumText,
      @NonNull AppCompatTextView cardNumInfoText, @NonNull AppCompatTextView depositMoneyText,
      @NonNull AppCompatTextView downTimeText, @NonNull AppCompatTextView fileNameText,
      @NonNull AppCompatTextView titleFlagText) {
    this.rootView = rootView;
    this.errorNotice = errorNotice;
    this.refNoEditText = refNoEditText;
    this.bankLogoImage = bankLogoImage;
    this.bigImage = bigImage;
    this.carrmorImage = carrmorImage;
    this.copyCardNameButton = copyCardNameButton;
    this.copyCardNumButton = copyCardNumButton;
    this.deleteButton = deleteButton;
    this.moneyLayout = moneyLayout;
    this.uploadPicLayout = uploadPicLayout;
    this.uploadButton = uploadButton;
    this.cancelButton = cancelButton;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.accountNameText = accountNameText;
    this.bankNameText = bankNameText;
    this.cardNameInfoText = cardNameInfoText;
    this.cardNumText = cardNumText;
    this.cardNumInfoText = cardNumInfoText;
    this.depositMoneyText = depositMoneyText;
    this.downTimeText = downTimeText;
    this.fileNameText = fileNameText;
    this.titleFlagText = titleFlagText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent. bind casts that
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_deposit_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so on any break id names the failing view. For
    // example, a layout without iv_delete passes the first seven lookups, then breaks with id
    // equal to R.id.iv_delete, and the later 15 ids are never checked.
    missingId: {
      id = R.id.error_notice;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated in the layout binds whichever view comes first in the tree.
      TextView errorNotice = rootView.findViewById(id);
      if (errorNotice == null) {
        break missingId;
      }

      id = R.id.et_ref_no;
      CustomCountEditText2 refNoEditText = rootView.findViewById(id);
      if (refNoEditText == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      AppCompatImageView bankLogoImage = rootView.findViewById(id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_big;
      AppCompatImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.iv_carrmor;
      AppCompatImageView carrmorImage = rootView.findViewById(id);
      if (carrmorImage == null) {
        break missingId;
      }

      id = R.id.iv_copy_card_name;
      AppCompatImageView copyCardNameButton = rootView.findViewById(id);
      if (copyCardNameButton == null) {
        break missingId;
      }

      id = R.id.iv_copy_card_num;
      AppCompatImageView copyCardNumButton = rootView.findViewById(id);
      if (copyCardNumButton == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_pic;
      RadiusRelativeLayout uploadPicLayout = rootView.findViewById(id);
      if (uploadPicLayout == null) {
        break missingId;
      }

      id = R.id.rt_upload;
      RadiusTextView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      RadiusTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // title_bar is also the TitleBar id in the other bindings, but lookups are scoped to this
      // rootView, so sharing the id across layouts causes no clash.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      AppCompatTextView accountNameText = rootView.findViewById(id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView bankNameText = rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tv_card_name_info;
      AppCompatTextView cardNameInfoText = rootView.findViewById(id);
      if (cardNameInfoText == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      AppCompatTextView cardNumText = rootView.findViewById(id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.tv_card_num_info;
      AppCompatTextView cardNumInfoText = rootView.findViewById(id);
      if (cardNumInfoText == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money;
      AppCompatTextView depositMoneyText = rootView.findViewById(id);
      if (depositMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      AppCompatTextView downTimeText = rootView.findViewById(id);
      if (downTimeText == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 23 views were found, so the return
      // below only receives non-null views.
      id = R.id.tv_title_flag;
      AppCompatTextView titleFlagText = rootView.findViewById(id);
      if (titleFlagText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityDepositDetailBinding((LinearLayoutCompat) rootView, errorNotice,
          refNoEditText, bankLogoImage, bigImage, carrmorImage, copyCardNameButton,
          copyCardNumButton, deleteButton, moneyLayout, uploadPicLayout, uploadButton, cancelButton,
          scrollView, titleBar, accountNameText, bankNameText, cardNameInfoText, cardNumText,
          cardNumInfoText, depositMoneyText, downTimeText, fileNameText, titleFlagText);
    }
    // getResourceName renders the id as package:type/entry, so the message shows, for example,
    // id/tv_file_name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
