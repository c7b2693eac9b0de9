/*
 * Binds the fragment_kyc_setting layout: a title bar; name, ID number, ID type and birthday
 * fields; photo and head image controls with their add and delete groups and texts; and note
 * texts. inflate builds the tree, and bind looks up 24 children by ID in a fixed order, stopping
 * at the first missing one and reporting its ID. The root itself is not looked up. It is cast and
 * stored twice, as rootLayout for getRoot and as the public rootView. All fields are final and set
 * only by the private constructor, which bind calls once every lookup has succeeded.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.CustomFieldText;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentKycSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView headBackground;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * birthdayField and idTypeField are CustomFieldText, a different type from the four
   * CustomCountEditText2 name and ID number inputs. bind casts each ID to the type declared here.
   */
  @NonNull
  public final CustomFieldText birthdayField;

  @NonNull
  public final CustomCountEditText2 firstNameInput;

  @NonNull
  public final CustomCountEditText2 idNumberInput;

  @NonNull
  public final CustomFieldText idTypeField;

  @NonNull
  public final CustomCountEditText2 lastNameInput;

  @NonNull
  public final CustomCountEditText2 middleNameInput;

  @NonNull
  public final ConstraintLayout frontIdLayout;

  /**
   * ConstraintLayout Group views: changing a group's visibility applies it to the views the group
   * references in the layout.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView headAddImage;

  @NonNull
  public final AppCompatImageView headEditImage;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final AppCompatImageView userHeadImage;

  @NonNull
  public final RadiusRelativeLayout addPhotoLayout;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is the same RelativeLayout
   * as rootLayout and getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView faceUploadText;

  @NonNull
  public final AppCompatTextView fieldNoteText;

  @NonNull
  public final AppCompatTextView picNoteText;

  /**
   * Takes 26 views in the order bind passes them. Several share a type, such as four
   * CustomCountEditText2 and six AppCompatImageView arguments, so a swapped pair would compile and
   * bind the wrong views.
   */
  private FragmentKycSettingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView headBackground, @NonNull LinearLayoutCompat contentLayout,
      @NonNull CustomFieldText birthdayField, @NonNull CustomCountEditText2 firstNameInput,
      @NonNull CustomCountEditText2 idNumberInput, @NonNull CustomFieldText idTypeField,
      @NonNull CustomCountEditText2 lastNameInput, @NonNull CustomCountEditText2 middleNameInput,
      @NonNull ConstraintLayout frontIdLayout, @NonNull Group addGroup,
      @NonNull Group deleteGroup, @NonNull AppCompatImageView addImage,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView headAddImage,
      @NonNull AppCompatImageView headEditImage, @NonNull AppCompatImageView picImage,
      @NonNull AppCompatImageView userHeadImage, @NonNull RadiusRelativeLayout addPhotoLayout,
      @NonNull RelativeLayout rootView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView addText, @NonNull AppCompatTextView deleteText,
      @NonNull AppCompatTextView faceUploadText, @NonNull AppCompatTextView fieldNoteText,
      @NonNull AppCompatTextView picNoteText) {
    this.rootLayout = rootLayout;
    this.headBackground = headBackground;
    this.contentLayout = contentLayout;
    this.birthdayField = birthdayField;
    this.firstNameInput = firstNameInput;
    this.idNumberInput = idNumberInput;
    this.idTypeField = idTypeField;
    this.lastNameInput = lastNameInput;
    this.middleNameInput = middleNameInput;
    this.frontIdLayout = frontIdLayout;
    this.addGroup = addGroup;
    this.deleteGroup = deleteGroup;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.headAddImage = headAddImage;
    this.headEditImage = headEditImage;
    this.picImage = picImage;
    this.userHeadImage = userHeadImage;
    this.addPhotoLayout = addPhotoLayout;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.addText = addText;
    this.deleteText = deleteText;
    this.faceUploadText = faceUploadText;
    this.fieldNoteText = fieldNoteText;
    this.picNoteText = picNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached with no parent, leaving the caller to add getRoot() somewhere.
   */
  @NonNull
  public static FragmentKycSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs. A
    // given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_kyc_setting, parent, false);
    // attachToParent true assumes a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view and skips the lookups after it, so only one missing ID is
   * reported per call even if several are absent.
   */
  @NonNull
  public static FragmentKycSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps past the return to the error code, with id holding the ID
    // whose lookup returned null. For instance, if frontId is absent, the eight lookups before it
    // succeeded and the message names frontId.
    missingId: {
      id = R.id.bg_head;
      // Each cast trusts the layout's view class, and a mismatch throws ClassCastException before
      // any null check.
      RadiusTextView headBackground = (RadiusTextView) rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      CustomFieldText birthdayField = (CustomFieldText) rootView.findViewById(id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      CustomCountEditText2 firstNameInput = (CustomCountEditText2) rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      CustomCountEditText2 idNumberInput = (CustomCountEditText2) rootView.findViewById(id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.et_id_type;
      CustomFieldText idTypeField = (CustomFieldText) rootView.findViewById(id);
      if (idTypeField == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      CustomCountEditText2 lastNameInput = (CustomCountEditText2) rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      CustomCountEditText2 middleNameInput = (CustomCountEditText2) rootView.findViewById(id);
      if (middleNameInput == null) {
        break missingId;
      }

      id = R.id.frontId;
      ConstraintLayout frontIdLayout = (ConstraintLayout) rootView.findViewById(id);
      if (frontIdLayout == null) {
        break missingId;
      }

      // group_add and group_delete must exist as Group views in the tree, checked like any other
      // child.
      id = R.id.group_add;
      Group addGroup = (Group) rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group deleteGroup = (Group) rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView addImage = (AppCompatImageView) rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteImage = (AppCompatImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_head_add;
      AppCompatImageView headAddImage = (AppCompatImageView) rootView.findViewById(id);
      if (headAddImage == null) {
        break missingId;
      }

      id = R.id.iv_head_edit;
      AppCompatImageView headEditImage = (AppCompatImageView) rootView.findViewById(id);
      if (headEditImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView picImage = (AppCompatImageView) rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView userHeadImage = (AppCompatImageView) rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RadiusRelativeLayout addPhotoLayout = (RadiusRelativeLayout) rootView.findViewById(id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not reassigned. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining six lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView addText = (AppCompatTextView) rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView deleteText = (AppCompatTextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_face_upload;
      AppCompatTextView faceUploadText = (AppCompatTextView) rootView.findViewById(id);
      if (faceUploadText == null) {
        break missingId;
      }

      id = R.id.tv_field_note;
      AppCompatTextView fieldNoteText = (AppCompatTextView) rootView.findViewById(id);
      if (fieldNoteText == null) {
        break missingId;
      }

      id = R.id.tv_pic_note;
      AppCompatTextView picNoteText = (AppCompatTextView) rootView.findViewById(id);
      if (picNoteText == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. rootView is cast again here, and rootView2
      // from above is passed as the rootView field, so both fields get the same view.
      return new FragmentKycSettingBinding((RelativeLayout) rootView, headBackground, contentLayout,
          birthdayField, firstNameInput, idNumberInput, idTypeField, lastNameInput,
          middleNameInput, frontIdLayout, addGroup, deleteGroup, addImage, deleteImage, headAddImage,
          headEditImage, picImage, userHeadImage, addPhotoLayout, rootView2, titleBar, addText,
          deleteText, faceUploadText, fieldNoteText, picNoteText);
    }
    // The numeric ID is turned into its resource name so the exception message can be matched to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
