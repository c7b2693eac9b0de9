/*
 * Binds the pickerview_custom_lunar layout under a RadiusLinearLayout root. It holds six WheelView
 * columns for year, month, day, hour, minute and second, their container LinearLayout, a close
 * icon, a title, and cancel and finish buttons. inflate builds the tree and passes it to bind.
 * bind resolves the eleven children by id in alphabetical id order and throws on the first one
 * missing. Several field names differ from their ids: dayWheel is found by day, minWheel by min,
 * and timePicker by timepicker.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.contrarywind.view.WheelView;
import com.example.hl_ui.R;

final public class PickerviewCustomLunarBinding implements ViewBinding {
  /**
   * Rootview for this binding (type RadiusLinearLayout)
   **/
  @NonNull
  private final RadiusLinearLayout root;
  
  /**
   * 号 (type WheelView)
   **/
  @NonNull
  public final WheelView dayWheel;
  
  /**
   * 时 (type WheelView)
   **/
  @NonNull
  public final WheelView hourWheel;
  
  /**
   * 关闭 (type ImageFilterView)
   **/
  @NonNull
  public final ImageFilterView ivClose;
  
  /**
   * 分 (type WheelView)
   **/
  @NonNull
  public final WheelView minWheel;
  
  /**
   * 月 (type WheelView)
   **/
  @NonNull
  public final WheelView monthWheel;
  
  /**
   * 秒 (type WheelView)
   **/
  @NonNull
  public final WheelView secondWheel;
  
  /**
   * time picker container (type LinearLayout)
   **/
  @NonNull
  public final LinearLayout timePicker;
  
  /**
   * cancel (type RadiusTextView)
   **/
  @NonNull
  public final RadiusTextView tvCancel;
  
  /**
   * finish (type RadiusTextView)
   **/
  @NonNull
  public final RadiusTextView tvFinish;
  
  /**
   * title (type TextView)
   **/
  @NonNull
  public final TextView tvTitle;
  
  /**
   * 年 (type WheelView)
   **/
  @NonNull
  public final WheelView yearWheel;
  
  /**
   * Arguments follow the lookup order in bind, not the order of the wheels on screen. Six of them
   * share the type WheelView, so swapping two still compiles.
   */
  private PickerviewCustomLunarBinding(@NonNull RadiusLinearLayout root,
       @NonNull WheelView dayWheel, @NonNull WheelView hourWheel,
       @NonNull ImageFilterView ivClose, @NonNull WheelView minWheel, @NonNull WheelView monthWheel,
       @NonNull WheelView secondWheel, @NonNull LinearLayout timePicker,
       @NonNull RadiusTextView tvCancel, @NonNull RadiusTextView tvFinish,
       @NonNull TextView tvTitle, @NonNull WheelView yearWheel) {
    this.root = root;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.ivClose = ivClose;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the picker root; addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.pickerview_custom_lunar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomLunarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the exception, with id naming the failed
    // lookup.
    missingId: {
      // The id is day, while the field is dayWheel.
      id = R.id.day;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The id is min, while the field is minWheel.
      id = R.id.min;
      WheelView minWheel = rootView.findViewById(id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = rootView.findViewById(id);
      if (secondWheel == null) {
        break missingId;
      }

      // The id is timepicker, all lowercase, while the field is timePicker.
      id = R.id.timepicker;
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // tv_cancel is also used by the options picker layout. Lookups are scoped to rootView, so
      // each layout resolves its own view.
      id = R.id.tv_cancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RadiusTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // year is looked up last, so a missing year wheel is reported only after the other ten have
      // been found.
      id = R.id.year;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout, or this cast throws ClassCastException.
      return new PickerviewCustomLunarBinding((RadiusLinearLayout) rootView, dayWheel, hourWheel,
          ivClose, minWheel, monthWheel, secondWheel, timePicker, tvCancel, tvFinish, tvTitle,
          yearWheel);
    }
    // For example, if min is missing, the message ends in id/min, and month, second, timepicker,
    // tv_cancel, tv_finish, tv_title and year are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
