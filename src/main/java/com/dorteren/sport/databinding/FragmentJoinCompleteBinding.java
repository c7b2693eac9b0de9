/*
 * Gives typed access to the views of the join-complete layout: a NestedScrollView holding input
 * fields, submit buttons, image and text views, containers, two ConstraintLayout Groups and a
 * progress view. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind called on an existing tree. bind looks up thirty-seven children by id in a
 * fixed order, and each one must exist. The first absent child stops binding with a
 * NullPointerException naming its id; otherwise all references go to the private constructor
 * together with the cast root. Fields are final and set once, so each newly inflated tree needs
 * its own binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.CompleteRegisterProgressView;
import com.hl.ui.widget.CustomFieldText;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentJoinCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView bgHead;

  @NonNull
  public final SubmitButton2 btnSubmitAccount;

  @NonNull
  public final SubmitButton2 btnSubmitPersonal;

  @NonNull
  public final SubmitButton2 btnSubmitPrevois1;

  @NonNull
  public final SubmitButton2 btnSubmitPrevois2;

  @NonNull
  public final SubmitButton2 btnSubmitUpload;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CustomCountEditText2 etAccount;

  /**
   * Typed as CustomFieldText, like etIdType, while the other et fields are CustomCountEditText2.
   * Code that handles the input fields together must treat these two types separately.
   */
  @NonNull
  public final CustomFieldText etBirthday;

  @NonNull
  public final CustomCountEditText2 etCode;

  @NonNull
  public final CustomCountEditText2 etFirstName;

  @NonNull
  public final CustomCountEditText2 etIdNumber;

  @NonNull
  public final CustomFieldText etIdType;

  @NonNull
  public final CustomCountEditText2 etLastName;

  @NonNull
  public final CustomCountEditText2 etMiddleName;

  @NonNull
  public final CustomCountEditText2 etPhone;

  @NonNull
  public final CustomCountEditText2 etPwd;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references.
   * It is looked up and required exactly like a real view, but it holds no children of its own.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivHeadAdd;

  @NonNull
  public final AppCompatImageView ivHeadEdit;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llPersonal;

  @NonNull
  public final LinearLayoutCompat llRoot;

  /**
   * A plain LinearLayout, unlike the four LinearLayoutCompat containers, so methods that exist
   * only on LinearLayoutCompat are not available through this field.
   */
  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayoutCompat llUpload;

  @NonNull
  public final RadiusRelativeLayout rlAddPhoto;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFaceUpload;

  @NonNull
  public final AppCompatTextView tvPicNote;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final CompleteRegisterProgressView viewProgress;

  /**
   * Private, so instances exist only after bind has found all thirty-seven views. The parameters
   * follow the field order and the argument order in bind, so changing the view list means
   * updating fields, parameters, assignments and the call together.
   */
  private FragmentJoinCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusTextView bgHead, @NonNull SubmitButton2 btnSubmitAccount,
      @NonNull SubmitButton2 btnSubmitPersonal, @NonNull SubmitButton2 btnSubmitPrevois1,
      @NonNull SubmitButton2 btnSubmitPrevois2, @NonNull SubmitButton2 btnSubmitUpload,
      @NonNull CheckBox cbAgree, @NonNull CustomCountEditText2 etAccount,
      @NonNull CustomFieldText etBirthday, @NonNull CustomCountEditText2 etCode,
      @NonNull CustomCountEditText2 etFirstName, @NonNull CustomCountEditText2 etIdNumber,
      @NonNull CustomFieldText etIdType, @NonNull CustomCountEditText2 etLastName,
      @NonNull CustomCountEditText2 etMiddleName, @NonNull CustomCountEditText2 etPhone,
      @NonNull CustomCountEditText2 etPwd, @NonNull Group groupAdd, @NonNull Group groupDelete,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivHeadAdd, @NonNull AppCompatImageView ivHeadEdit,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivUserHead,
      @NonNull LinearLayoutCompat llAccount, @NonNull LinearLayoutCompat llPersonal,
      @NonNull LinearLayoutCompat llRoot, @NonNull LinearLayout llTerms,
      @NonNull LinearLayoutCompat llUpload, @NonNull RadiusRelativeLayout rlAddPhoto,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvFaceUpload, @NonNull AppCompatTextView tvPicNote,
      @NonNull AppCompatTextView tvTerms, @NonNull CompleteRegisterProgressView viewProgress) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.btnSubmitAccount = btnSubmitAccount;
    this.btnSubmitPersonal = btnSubmitPersonal;
    this.btnSubmitPrevois1 = btnSubmitPrevois1;
    this.btnSubmitPrevois2 = btnSubmitPrevois2;
    this.btnSubmitUpload = btnSubmitUpload;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etBirthday = etBirthday;
    this.etCode = etCode;
    this.etFirstName = etFirstName;
    this.etIdNumber = etIdNumber;
    this.etIdType = etIdType;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.groupAdd = groupAdd;
    this.groupDelete = groupDelete;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivHeadAdd = ivHeadAdd;
    this.ivHeadEdit = ivHeadEdit;
    this.ivPic = ivPic;
    this.ivUserHead = ivUserHead;
    this.llAccount = llAccount;
    this.llPersonal = llPersonal;
    this.llRoot = llRoot;
    this.llTerms = llTerms;
    this.llUpload = llUpload;
    this.rlAddPhoto = rlAddPhoto;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvFaceUpload = tvFaceUpload;
    this.tvPicNote = tvPicNote;
    this.tvTerms = tvTerms;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast. This is the view to hand back from a fragment's
    // view creation.
    return rootView;
  }

  @NonNull
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's own root, which
    // bind needs for its NestedScrollView cast. Attachment is then done by hand below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if ll_terms is absent, the twenty-nine lookups before it succeed, the break skips
    // the remaining seven and the return, and the error message names ll_terms.
    missingId: {
      id = R.id.bg_head;
      RadiusTextView bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.btn_submit_account;
      SubmitButton2 btnSubmitAccount = rootView.findViewById(id);
      if (btnSubmitAccount == null) {
        break missingId;
      }

      id = R.id.btn_submit_personal;
      SubmitButton2 btnSubmitPersonal = rootView.findViewById(id);
      if (btnSubmitPersonal == null) {
        break missingId;
      }

      id = R.id.btn_submit_prevois1;
      SubmitButton2 btnSubmitPrevois1 = rootView.findViewById(id);
      if (btnSubmitPrevois1 == null) {
        break missingId;
      }

      id = R.id.btn_submit_prevois2;
      SubmitButton2 btnSubmitPrevois2 = rootView.findViewById(id);
      if (btnSubmitPrevois2 == null) {
        break missingId;
      }

      id = R.id.btn_submit_upload;
      SubmitButton2 btnSubmitUpload = rootView.findViewById(id);
      if (btnSubmitUpload == null) {
        break missingId;
      }

      // Found like any other view. Its checked state is not read or changed here, so it keeps
      // whatever the layout defines.
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      CustomCountEditText2 etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      CustomFieldText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_code;
      CustomCountEditText2 etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      CustomCountEditText2 etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      CustomCountEditText2 etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_id_type;
      CustomFieldText etIdType = rootView.findViewById(id);
      if (etIdType == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      CustomCountEditText2 etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      CustomCountEditText2 etMiddleName = rootView.findViewById(id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CustomCountEditText2 etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      CustomCountEditText2 etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      // Group ids are searched with findViewById like views. A Group missing from the tree stops
      // binding just as a missing view would.
      id = R.id.group_add;
      Group groupAdd = rootView.findViewById(id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group groupDelete = rootView.findViewById(id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head_add;
      AppCompatImageView ivHeadAdd = rootView.findViewById(id);
      if (ivHeadAdd == null) {
        break missingId;
      }

      id = R.id.iv_head_edit;
      AppCompatImageView ivHeadEdit = rootView.findViewById(id);
      if (ivHeadEdit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayoutCompat llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayoutCompat llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      // findViewById also checks the root itself, but the root must be a NestedScrollView for the
      // cast below. A successful bind therefore always yields a LinearLayoutCompat here that is
      // distinct from rootView.
      id = R.id.ll_root;
      LinearLayoutCompat llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = rootView.findViewById(id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayoutCompat llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RadiusRelativeLayout rlAddPhoto = rootView.findViewById(id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_face_upload;
      AppCompatTextView tvFaceUpload = rootView.findViewById(id);
      if (tvFaceUpload == null) {
        break missingId;
      }

      id = R.id.tv_pic_note;
      AppCompatTextView tvPicNote = rootView.findViewById(id);
      if (tvPicNote == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // This is the last lookup. Only after it succeeds are all locals assigned, which is why
      // construction sits inside the labeled block.
      CompleteRegisterProgressView viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a root of another type throws ClassCastException even
      // when all thirty-seven ids are found.
      return new FragmentJoinCompleteBinding((NestedScrollView) rootView, bgHead,
          btnSubmitAccount, btnSubmitPersonal, btnSubmitPrevois1, btnSubmitPrevois2,
          btnSubmitUpload, cbAgree, etAccount, etBirthday, etCode, etFirstName, etIdNumber,
          etIdType, etLastName, etMiddleName, etPhone, etPwd, groupAdd, groupDelete, ivAdd,
          ivDelete, ivHeadAdd, ivHeadEdit, ivPic, ivUserHead, llAccount, llPersonal, llRoot,
          llTerms, llUpload, rlAddPhoto, tvAdd, tvDelete, tvFaceUpload, tvPicNote, tvTerms,
          viewProgress);
    }
    // getResourceName turns the stored id into the full package:type/entry name used in the
    // message. Any lookup failure ends here rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
