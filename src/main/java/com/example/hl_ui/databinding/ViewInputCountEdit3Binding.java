/*
 * Binds a layout inflated straight into a caller's container, exposing an edit text, a
 * CountdownView, a Layer, clear and encrypt frames with their image views, two operator
 * containers, several text views and edge views. inflate attaches the layout's views to parent and
 * runs bind on parent, so the container serves as getRoot(). bind resolves eighteen ids in
 * alphabetical order of their names and throws on the first absent one, so every field of a
 * constructed instance is non-null.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.CountdownView;

import java.util.Objects;

public final class ViewInputCountEdit3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The view under cd_code must be a CountdownView; any other class makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CountdownView cdCode;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatEditText etEdit;

  /**
   * flClear and ivClear are separate lookups, a FrameLayout and an AppCompatImageView, so both ids
   * must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final FrameLayout flEncrypt;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEncrypt;

  /**
   * Layer is a ConstraintLayout helper, yet bind finds it by id like a child, so removing
   * layer_box from the layout breaks binding.
   */
  @NonNull
  public final Layer layerBox;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * llOperator and rlOperator are distinct containers, a LinearLayoutCompat and a RelativeLayout;
   * changing either tag's class in the layout without changing its field type here makes the cast
   * in bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llOperator;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final AppCompatTextView tvForgot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final AppCompatTextView tvPrefix;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final View viewExtra;

  /**
   * Private; built only by bind once all eighteen lookups have returned views.
   */
  private ViewInputCountEdit3Binding(@NonNull View rootView, @NonNull CountdownView cdCode,
      @NonNull ConstraintLayout clInput, @NonNull AppCompatEditText etEdit,
      @NonNull FrameLayout flClear, @NonNull FrameLayout flEncrypt,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEncrypt,
      @NonNull Layer layerBox, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull LinearLayoutCompat llOperator, @NonNull RelativeLayout rlOperator,
      @NonNull TextView tvFieldName, @NonNull AppCompatTextView tvForgot, @NonNull TextView tvMsg,
      @NonNull AppCompatTextView tvPrefix, @NonNull AppCompatTextView tvQuestion,
      @NonNull View viewExtra) {
    this.rootView = rootView;
    this.cdCode = cdCode;
    this.clInput = clInput;
    this.etEdit = etEdit;
    this.flClear = flClear;
    this.flEncrypt = flEncrypt;
    this.ivClear = ivClear;
    this.ivEncrypt = ivEncrypt;
    this.layerBox = layerBox;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llOperator = llOperator;
    this.rlOperator = rlOperator;
    this.tvFieldName = tvFieldName;
    this.tvForgot = tvForgot;
    this.tvMsg = tvMsg;
    this.tvPrefix = tvPrefix;
    this.tvQuestion = tvQuestion;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCountEdit3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming it, since both inflation and the
    // later lookups target parent.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the views when parent is non-null and returns parent, so the result
    // is ignored and parent goes to bind; a view already in parent with a matching id and found
    // first by findViewById would be bound instead.
    inflater.inflate(R.layout.view_input_count_edit3, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInputCountEdit3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cd_code;
      CountdownView cdCode = (CountdownView) rootView.findViewById(id);
      if (cdCode == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_edit;
      AppCompatEditText etEdit = (AppCompatEditText) rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout flClear = (FrameLayout) rootView.findViewById(id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.fl_encrypt;
      FrameLayout flEncrypt = (FrameLayout) rootView.findViewById(id);
      if (flEncrypt == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_encrypt;
      AppCompatImageView ivEncrypt = (AppCompatImageView) rootView.findViewById(id);
      if (ivEncrypt == null) {
        break missingId;
      }

      id = R.id.layer_box;
      Layer layerBox = (Layer) rootView.findViewById(id);
      if (layerBox == null) {
        break missingId;
      }

      id = R.id.line_left;
      // Plain View lookups without a cast, like line_right and view_extra, accept a view of any
      // class and fail only when the id is missing.
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      // Lookup order decides the error: if ll_operator and tv_forgot are both missing, the
      // exception names ll_operator and the remaining ids are never searched.
      id = R.id.ll_operator;
      LinearLayoutCompat llOperator = (LinearLayoutCompat) rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = (RelativeLayout) rootView.findViewById(id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = (TextView) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      AppCompatTextView tvForgot = (AppCompatTextView) rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      AppCompatTextView tvPrefix = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = rootView.findViewById(id);
      if (viewExtra == null) {
        break missingId;
      }

      return new ViewInputCountEdit3Binding(rootView, cdCode, clInput, etEdit, flClear, flEncrypt,
          ivClear, ivEncrypt, layerBox, lineLeft, lineRight, llOperator, rlOperator, tvFieldName,
          tvForgot, tvMsg, tvPrefix, tvQuestion, viewExtra);
    }
    // If getResourceName cannot resolve the id it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
