/*
 * Binds a layout that is inflated straight into a caller's container, giving typed access to a
 * selection image, four edge views, a field-name text and a value text. inflate adds the layout's
 * views to parent and then runs bind on parent itself, so the container, not a new view, becomes
 * getRoot(). bind checks seven ids in order and throws on the first absent one, so an instance
 * never holds a null field.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

import java.util.Objects;

public final class ViewCustomerFieldTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private ViewCustomerFieldTextBinding(@NonNull View rootView, @NonNull AppCompatImageView ivSelect,
      @NonNull View lineBottom, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull View lineTop, @NonNull TextView tvFieldName, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.tvFieldName = tvFieldName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, since both the inflation and the
    // later lookups target parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the views and returns parent, so the result is
    // dropped and parent is bound; findViewById takes the first match per id, so views already in
    // parent with these ids would be picked up instead.
    inflater.inflate(R.layout.view_customer_field_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomerFieldTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // The edge views are plain View with no cast, so any view class with these ids is accepted;
      // only the image and text lookups cast and can throw ClassCastException.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = (TextView) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewCustomerFieldTextBinding(rootView, ivSelect, lineBottom, lineLeft, lineRight,
          lineTop, tvFieldName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
