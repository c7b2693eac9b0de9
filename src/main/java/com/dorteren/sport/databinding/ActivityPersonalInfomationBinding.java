/*
 * Binds the views of the activity_personal_infomation layout to typed fields so callers reach them
 * without their own lookups. Both inflate methods inflate the layout, optionally add it to a
 * parent, and pass the root to bind; a caller holding an already inflated root can call bind
 * directly. bind finds each of the 33 required child views by resource id and calls the private
 * constructor only after every lookup succeeds, so a built object never holds a null field. If any
 * view is absent it throws instead of returning a partial object. getRoot returns the top
 * LinearLayoutCompat that was passed to bind.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.PersonInInfoItem;
import com.hjq.bar.TitleBar;

/**
 * Holds only final references set once in the constructor; it keeps no other state and does no
 * work after bind returns.
 */
public final class ActivityPersonalInfomationBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First of sixteen PersonInInfoItem rows, from itemBirthday to itemZipcode, each matched to the
   * item_ id of the same name in the layout.
   */
  @NonNull
  public final PersonInInfoItem itemBirthday;

  @NonNull
  public final PersonInInfoItem itemCity;

  @NonNull
  public final PersonInInfoItem itemEmail;

  @NonNull
  public final PersonInInfoItem itemFirtName;

  @NonNull
  public final PersonInInfoItem itemGender;

  @NonNull
  public final PersonInInfoItem itemIdNo1;

  @NonNull
  public final PersonInInfoItem itemIdNo2;

  @NonNull
  public final PersonInInfoItem itemIdType1;

  @NonNull
  public final PersonInInfoItem itemIdType2;

  @NonNull
  public final PersonInInfoItem itemLastName;

  @NonNull
  public final PersonInInfoItem itemMiddleName;

  @NonNull
  public final PersonInInfoItem itemPfrofession;

  @NonNull
  public final PersonInInfoItem itemProvince;

  @NonNull
  public final PersonInInfoItem itemSource;

  @NonNull
  public final PersonInInfoItem itemStreet;

  @NonNull
  public final PersonInInfoItem itemZipcode;

  /**
   * The fields from here down map to their ids in the same way, with the id name turned into camel
   * case; names ending in 1 and 2 are separate views, each looked up on its own.
   */
  @NonNull
  public final AppCompatImageView ivDownArror;

  @NonNull
  public final AppCompatImageView ivId1;

  @NonNull
  public final AppCompatImageView ivId2;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayoutCompat llIdentifyInfo;

  @NonNull
  public final FrameLayout llUpload1;

  @NonNull
  public final FrameLayout llUpload2;

  @NonNull
  public final RelativeLayout rlUpdateId1;

  @NonNull
  public final RelativeLayout rlUpdateId2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDelete1;

  @NonNull
  public final AppCompatTextView tvDelete2;

  /**
   * Typed as plain View because bind assigns tv_line without narrowing it, so the layout may use
   * any view class for that id.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpload1;

  @NonNull
  public final AppCompatTextView tvUpload2;

  /**
   * Private so that bind is the only way to build an instance; it copies each argument to its
   * field without checks, relying on bind having rejected nulls first.
   */
  private ActivityPersonalInfomationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PersonInInfoItem itemBirthday, @NonNull PersonInInfoItem itemCity,
      @NonNull PersonInInfoItem itemEmail, @NonNull PersonInInfoItem itemFirtName,
      @NonNull PersonInInfoItem itemGender, @NonNull PersonInInfoItem itemIdNo1,
      @NonNull PersonInInfoItem itemIdNo2, @NonNull PersonInInfoItem itemIdType1,
      @NonNull PersonInInfoItem itemIdType2, @NonNull PersonInInfoItem itemLastName,
      @NonNull PersonInInfoItem itemMiddleName, @NonNull PersonInInfoItem itemPfrofession,
      @NonNull PersonInInfoItem itemProvince, @NonNull PersonInInfoItem itemSource,
      @NonNull PersonInInfoItem itemStreet, @NonNull PersonInInfoItem itemZipcode,
      @NonNull AppCompatImageView ivDownArror, @NonNull AppCompatImageView ivId1,
      @NonNull AppCompatImageView ivId2, @NonNull AppCompatImageView ivRightArrow,
      @NonNull RelativeLayout llHead, @NonNull LinearLayoutCompat llIdentifyInfo,
      @NonNull FrameLayout llUpload1, @NonNull FrameLayout llUpload2,
      @NonNull RelativeLayout rlUpdateId1, @NonNull RelativeLayout rlUpdateId2,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDelete1,
      @NonNull AppCompatTextView tvDelete2, @NonNull View tvLine, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUpload1, @NonNull AppCompatTextView tvUpload2) {
    this.rootView = rootView;
    this.itemBirthday = itemBirthday;
    this.itemCity = itemCity;
    this.itemEmail = itemEmail;
    this.itemFirtName = itemFirtName;
    this.itemGender = itemGender;
    this.itemIdNo1 = itemIdNo1;
    this.itemIdNo2 = itemIdNo2;
    this.itemIdType1 = itemIdType1;
    this.itemIdType2 = itemIdType2;
    this.itemLastName = itemLastName;
    this.itemMiddleName = itemMiddleName;
    this.itemPfrofession = itemPfrofession;
    this.itemProvince = itemProvince;
    this.itemSource = itemSource;
    this.itemStreet = itemStreet;
    this.itemZipcode = itemZipcode;
    this.ivDownArror = ivDownArror;
    this.ivId1 = ivId1;
    this.ivId2 = ivId2;
    this.ivRightArrow = ivRightArrow;
    this.llHead = llHead;
    this.llIdentifyInfo = llIdentifyInfo;
    this.llUpload1 = llUpload1;
    this.llUpload2 = llUpload2;
    this.rlUpdateId1 = rlUpdateId1;
    this.rlUpdateId2 = rlUpdateId2;
    this.titleBar = titleBar;
    this.tvDelete1 = tvDelete1;
    this.tvDelete2 = tvDelete2;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
  }

  /**
   * Returns the same view that was given to bind, narrowed to LinearLayoutCompat by the cast
   * there.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root rather than parent, which bind
    // needs, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_personal_infomation, parent, false);
    // A true flag requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views still go through bind, so a layout missing any required id fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Accepts only the root of this layout: it must be a LinearLayoutCompat and hold every required
   * id among itself and its descendants.
   */
  @NonNull
  public static ActivityPersonalInfomationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each break leaves this labelled block and falls through to the throw below, with id still
    // holding the lookup that failed; the return inside is reached only when all 33 lookups
    // succeed.
    missingId: {
      id = R.id.item_birthday;
      // findViewById is generic, so this assignment casts to PersonInInfoItem; a view with the
      // right id but another class throws ClassCastException rather than reaching the null check.
      PersonInInfoItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, so only the first absent one is
      // reported: if item_city and tv_title were both missing, the message names item_city.
      id = R.id.item_city;
      PersonInInfoItem itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_email;
      PersonInInfoItem itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_firt_name;
      PersonInInfoItem itemFirtName = rootView.findViewById(id);
      if (itemFirtName == null) {
        break missingId;
      }

      id = R.id.item_gender;
      PersonInInfoItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_id_no1;
      PersonInInfoItem itemIdNo1 = rootView.findViewById(id);
      if (itemIdNo1 == null) {
        break missingId;
      }

      id = R.id.item_id_no2;
      PersonInInfoItem itemIdNo2 = rootView.findViewById(id);
      if (itemIdNo2 == null) {
        break missingId;
      }

      id = R.id.item_id_type1;
      PersonInInfoItem itemIdType1 = rootView.findViewById(id);
      if (itemIdType1 == null) {
        break missingId;
      }

      id = R.id.item_id_type2;
      PersonInInfoItem itemIdType2 = rootView.findViewById(id);
      if (itemIdType2 == null) {
        break missingId;
      }

      id = R.id.item_last_name;
      PersonInInfoItem itemLastName = rootView.findViewById(id);
      if (itemLastName == null) {
        break missingId;
      }

      id = R.id.item_middle_name;
      PersonInInfoItem itemMiddleName = rootView.findViewById(id);
      if (itemMiddleName == null) {
        break missingId;
      }

      id = R.id.item_pfrofession;
      PersonInInfoItem itemPfrofession = rootView.findViewById(id);
      if (itemPfrofession == null) {
        break missingId;
      }

      id = R.id.item_province;
      PersonInInfoItem itemProvince = rootView.findViewById(id);
      if (itemProvince == null) {
        break missingId;
      }

      id = R.id.item_source;
      PersonInInfoItem itemSource = rootView.findViewById(id);
      if (itemSource == null) {
        break missingId;
      }

      id = R.id.item_street;
      PersonInInfoItem itemStreet = rootView.findViewById(id);
      if (itemStreet == null) {
        break missingId;
      }

      id = R.id.item_zipcode;
      PersonInInfoItem itemZipcode = rootView.findViewById(id);
      if (itemZipcode == null) {
        break missingId;
      }

      id = R.id.iv_down_arror;
      AppCompatImageView ivDownArror = rootView.findViewById(id);
      if (ivDownArror == null) {
        break missingId;
      }

      id = R.id.iv_id1;
      AppCompatImageView ivId1 = rootView.findViewById(id);
      if (ivId1 == null) {
        break missingId;
      }

      id = R.id.iv_id2;
      AppCompatImageView ivId2 = rootView.findViewById(id);
      if (ivId2 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_identify_info;
      LinearLayoutCompat llIdentifyInfo = rootView.findViewById(id);
      if (llIdentifyInfo == null) {
        break missingId;
      }

      id = R.id.ll_upload1;
      FrameLayout llUpload1 = rootView.findViewById(id);
      if (llUpload1 == null) {
        break missingId;
      }

      id = R.id.ll_upload2;
      FrameLayout llUpload2 = rootView.findViewById(id);
      if (llUpload2 == null) {
        break missingId;
      }

      id = R.id.rl_update_id1;
      RelativeLayout rlUpdateId1 = rootView.findViewById(id);
      if (rlUpdateId1 == null) {
        break missingId;
      }

      id = R.id.rl_update_id2;
      RelativeLayout rlUpdateId2 = rootView.findViewById(id);
      if (rlUpdateId2 == null) {
        break missingId;
      }

      // TitleBar comes from the com.hjq.bar library; only its presence and class are checked here.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete1;
      AppCompatTextView tvDelete1 = rootView.findViewById(id);
      if (tvDelete1 == null) {
        break missingId;
      }

      id = R.id.tv_delete2;
      AppCompatTextView tvDelete2 = rootView.findViewById(id);
      if (tvDelete2 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload1;
      AppCompatTextView tvUpload1 = rootView.findViewById(id);
      if (tvUpload1 == null) {
        break missingId;
      }

      id = R.id.tv_upload2;
      AppCompatTextView tvUpload2 = rootView.findViewById(id);
      if (tvUpload2 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayoutCompat; another class fails with
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityPersonalInfomationBinding((LinearLayoutCompat) rootView, itemBirthday,
          itemCity, itemEmail, itemFirtName, itemGender, itemIdNo1, itemIdNo2, itemIdType1,
          itemIdType2, itemLastName, itemMiddleName, itemPfrofession, itemProvince, itemSource,
          itemStreet, itemZipcode, ivDownArror, ivId1, ivId2, ivRightArrow, llHead, llIdentifyInfo,
          llUpload1, llUpload2, rlUpdateId1, rlUpdateId2, titleBar, tvDelete1, tvDelete2, tvLine,
          tvTitle, tvUpload1, tvUpload2);
    }
    // Reached only through a break, so id is the first absent view in the order above, and bind
    // fails without building any object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
