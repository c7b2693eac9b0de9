/*
 * Binds an input-row layout inflated directly into a caller's container, exposing an edit text, a
 * CountdownView, a Layer, several FrameLayout holders, text views and edge views. inflate attaches
 * the layout's views to parent and binds against parent, which then serves as getRoot(). bind
 * resolves sixteen ids in alphabetical order of their names and throws at the first missing one,
 * so a built instance has no null fields. Because lookups search all of parent, a view already in
 * parent with one of these ids and found first by findViewById would be bound in place of the
 * layout's own.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.CountdownView;

import java.util.Objects;

public final class ViewInputCountEdit2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as CountdownView, so the view under cd_code must be that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CountdownView cdCode;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatEditText etEdit;

  @NonNull
  public final FrameLayout flEncrypt;

  /**
   * Declared as FrameLayout, as are ivSelect and ivStatus, so only FrameLayout members are
   * available on them.
   */
  @NonNull
  public final FrameLayout ivClear;

  @NonNull
  public final AppCompatImageView ivEncrypt;

  @NonNull
  public final FrameLayout ivSelect;

  @NonNull
  public final FrameLayout ivStatus;

  /**
   * Layer is a ConstraintLayout helper, yet bind finds it by id like any child, so the layout must
   * carry layer_box for binding to succeed.
   */
  @NonNull
  public final Layer layerBox;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final AppCompatTextView tvPrefix;

  @NonNull
  public final View viewExtra;

  /**
   * Private; the only caller is bind, after all sixteen lookups have succeeded.
   */
  private ViewInputCountEdit2Binding(@NonNull View rootView, @NonNull CountdownView cdCode,
      @NonNull ConstraintLayout clInput, @NonNull AppCompatEditText etEdit,
      @NonNull FrameLayout flEncrypt, @NonNull FrameLayout ivClear,
      @NonNull AppCompatImageView ivEncrypt, @NonNull FrameLayout ivSelect,
      @NonNull FrameLayout ivStatus, @NonNull Layer layerBox, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull AppCompatTextView tvAll, @NonNull TextView tvFieldName,
      @NonNull TextView tvMsg, @NonNull AppCompatTextView tvPrefix, @NonNull View viewExtra) {
    this.rootView = rootView;
    this.cdCode = cdCode;
    this.clInput = clInput;
    this.etEdit = etEdit;
    this.flEncrypt = flEncrypt;
    this.ivClear = ivClear;
    this.ivEncrypt = ivEncrypt;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.layerBox = layerBox;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvAll = tvAll;
    this.tvFieldName = tvFieldName;
    this.tvMsg = tvMsg;
    this.tvPrefix = tvPrefix;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCountEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since both the inflation target and the tree bind searches are
    // parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the views and returns parent, so the result is
    // dropped and parent itself is bound.
    inflater.inflate(R.layout.view_input_count_edit2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInputCountEdit2Binding bind(@NonNull View rootView) {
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

      id = R.id.fl_encrypt;
      FrameLayout flEncrypt = (FrameLayout) rootView.findViewById(id);
      if (flEncrypt == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      FrameLayout ivClear = (FrameLayout) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_encrypt;
      AppCompatImageView ivEncrypt = (AppCompatImageView) rootView.findViewById(id);
      if (ivEncrypt == null) {
        break missingId;
      }

      id = R.id.iv_select;
      FrameLayout ivSelect = (FrameLayout) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      FrameLayout ivStatus = (FrameLayout) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layer_box;
      Layer layerBox = (Layer) rootView.findViewById(id);
      if (layerBox == null) {
        break missingId;
      }

      id = R.id.line_left;
      // line_left, line_right and view_extra are read as plain View with no cast, so they accept a
      // view of any class and fail only when the id is absent.
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = (TextView) rootView.findViewById(id);
      if (tvFieldName == null) {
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

      id = R.id.view_extra;
      View viewExtra = rootView.findViewById(id);
      if (viewExtra == null) {
        break missingId;
      }

      return new ViewInputCountEdit2Binding(rootView, cdCode, clInput, etEdit, flEncrypt, ivClear,
          ivEncrypt, ivSelect, ivStatus, layerBox, lineLeft, lineRight, tvAll, tvFieldName, tvMsg,
          tvPrefix, viewExtra);
    }
    // Only the first absent id is reported: if et_edit and tv_msg are both missing, the message
    // names et_edit and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
