/*
 * Binds the views of the view_input_count_edit4 layout to typed fields, so callers can reach them
 * without repeated lookups. inflate inflates that layout straight into a required parent and then
 * passes the parent to bind. As a result, the binding's root is the parent itself, not a separate
 * inflated view. bind looks up each required id under that root in a fixed order and builds the
 * binding only when all twenty-one views are found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Every field is final and set once by the private constructor. Only bind calls that constructor,
 * and only after every lookup has returned a view, so no field is null on a constructed instance.
 */
public final class ViewInputCountEdit4Binding implements ViewBinding {
  /**
   * The view that bind was called with. When the binding comes from inflate, this is the parent
   * group the layout was inflated into, not a child of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout clearLayout;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final FrameLayout encryptLayout;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ImageView encryptIcon;

  @NonNull
  public final Layer boxLayer;

  @NonNull
  public final Layer boxInnerLayer;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final LinearLayoutCompat operatorLayout;

  @NonNull
  public final RelativeLayout operatorRelativeLayout;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final AppCompatTextView forgot;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatTextView prefix;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final View extraView;

  @NonNull
  public final View extraInnerView;

  /**
   * Stores the root and the views it is given without checking them, so the non-null guarantee
   * depends on bind having checked every lookup first.
   */
  private ViewInputCountEdit4Binding(@NonNull View rootView, @NonNull CountdownView countdown,
      @NonNull ConstraintLayout inputLayout, @NonNull AppCompatEditText editText,
      @NonNull FrameLayout clearLayout, @NonNull FrameLayout closeLayout,
      @NonNull FrameLayout encryptLayout, @NonNull AppCompatImageView clearIcon,
      @NonNull ImageView encryptIcon, @NonNull Layer boxLayer, @NonNull Layer boxInnerLayer,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull LinearLayoutCompat operatorLayout,
      @NonNull RelativeLayout operatorRelativeLayout, @NonNull TextView fieldName,
      @NonNull AppCompatTextView forgot, @NonNull TextView message, @NonNull AppCompatTextView prefix,
      @NonNull AppCompatTextView question, @NonNull View extraView,
      @NonNull View extraInnerView) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.clearLayout = clearLayout;
    this.closeLayout = closeLayout;
    this.encryptLayout = encryptLayout;
    this.clearIcon = clearIcon;
    this.encryptIcon = encryptIcon;
    this.boxLayer = boxLayer;
    this.boxInnerLayer = boxInnerLayer;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.operatorLayout = operatorLayout;
    this.operatorRelativeLayout = operatorRelativeLayout;
    this.fieldName = fieldName;
    this.forgot = forgot;
    this.message = message;
    this.prefix = prefix;
    this.question = question;
    this.extraView = extraView;
    this.extraInnerView = extraInnerView;
  }

  /**
   * Returns the view passed to bind. For a binding made by inflate, that is the caller's parent
   * group with the layout's views added into it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here, and it has no attach flag. The layout is always added to
   * the parent, so the parent must be non-null.
   */
  @NonNull
  public static ViewInputCountEdit4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the name "parent". Without this check, a null parent would let inflation
    // run detached, and the later bind(parent) call would then fail on null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The return value is ignored because bind searches from parent.
    inflater.inflate(R.layout.view_input_count_edit4, parent);
    // bind searches from parent, so the lookups cover the parent's existing children as well as
    // the newly inflated views.
    return bind(parent);
  }

  /**
   * Walks the ids in a fixed order. Each generic findViewById result is cast to the declared field
   * type, so a view with the right id but an incompatible class throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ViewInputCountEdit4Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. At that
    // point, id holds the id of the lookup that just failed.
    missingId: {
      // Example: if cd_code is absent, the first check breaks out with id still set to
      // R.id.cd_code, the message names that resource, and the later ids are never looked up.
      id = R.id.cd_code;
      CountdownView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.et_edit;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout clearLayout = rootView.findViewById(id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.fl_encrypt;
      FrameLayout encryptLayout = rootView.findViewById(id);
      if (encryptLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_encrypt;
      ImageView encryptIcon = rootView.findViewById(id);
      if (encryptIcon == null) {
        break missingId;
      }

      id = R.id.layer_box;
      Layer boxLayer = rootView.findViewById(id);
      if (boxLayer == null) {
        break missingId;
      }

      id = R.id.layer_box_inner;
      Layer boxInnerLayer = rootView.findViewById(id);
      if (boxInnerLayer == null) {
        break missingId;
      }

      id = R.id.line_left;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line_right;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayoutCompat operatorLayout = rootView.findViewById(id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout operatorRelativeLayout = rootView.findViewById(id);
      if (operatorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView fieldName = rootView.findViewById(id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      AppCompatTextView forgot = rootView.findViewById(id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      AppCompatTextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.view_extra_inner;
      View extraInnerView = rootView.findViewById(id);
      if (extraInnerView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The arguments follow the
      // constructor's parameter order, which must stay in step with its field assignments.
      return new ViewInputCountEdit4Binding(rootView, countdown, inputLayout, editText, clearLayout,
          closeLayout, encryptLayout, clearIcon, encryptIcon, boxLayer, boxInnerLayer, leftLine,
          rightLine, operatorLayout, operatorRelativeLayout, fieldName, forgot, message, prefix,
          question, extraView, extraInnerView);
    }
    // Converts the failed id to its full package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
