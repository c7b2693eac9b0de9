/*
 * Binds the pickerview_custom_options layout: three WheelView columns, their container
 * LinearLayout, and cancel and finish TextViews under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind looks up options1, options2, options3, optionspicker, tv_cancel and
 * tv_finish in that order and throws on the first one missing. It builds the instance only once
 * all six are found.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.example.hl_ui.R;

final public class PickerviewCustomOptionsBinding implements ViewBinding {
  /**
   * Rootview for this binding (type LinearLayout)
   **/
  @NonNull
  private final LinearLayout root;
  
  /**
   * options1 (type WheelView)
   **/
  @NonNull
  public final WheelView options1Wheel;
  
  /**
   * options2 (type WheelView)
   **/
  @NonNull
  public final WheelView options2Wheel;
  
  /**
   * options3 (type WheelView)
   **/
  @NonNull
  public final WheelView options3Wheel;
  
  /**
   * options picker container (type LinearLayout)
   **/
  @NonNull
  public final LinearLayout optionsPicker;
  
  /**
   * 取消 (type TextView)
   **/
  @NonNull
  public final TextView tvCancel;
  
  /**
   * 完成 (type TextView)
   **/
  @NonNull
  public final TextView tvFinish;
  
  /**
   * The three WheelView parameters share a type, so passing them in the wrong order compiles but
   * swaps the columns.
   */
  private PickerviewCustomOptionsBinding(@NonNull LinearLayout root,
       @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
       @NonNull WheelView options3Wheel, @NonNull LinearLayout optionsPicker,
       @NonNull TextView tvCancel, @NonNull TextView tvFinish) {
    this.root = root;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.optionsPicker = optionsPicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; addView below attaches it if
    // asked.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the exception, carrying the failed id.
    missingId: {
      id = R.id.options1;
      WheelView options1Wheel = rootView.findViewById(id);
      if (options1Wheel == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2Wheel = rootView.findViewById(id);
      if (options2Wheel == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3Wheel = rootView.findViewById(id);
      if (options3Wheel == null) {
        break missingId;
      }

      // The id is optionspicker, all lowercase, while the field is optionsPicker.
      id = R.id.optionspicker;
      LinearLayout optionsPicker = rootView.findViewById(id);
      if (optionsPicker == null) {
        break missingId;
      }

      // tv_cancel and tv_finish share their ids with the lunar picker layout. findViewById
      // searches only under rootView, so they do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, options1Wheel, options2Wheel,
          options3Wheel, optionsPicker, tvCancel, tvFinish);
    }
    // For example, if options2 is missing, the message ends in id/options2, and options3 and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
