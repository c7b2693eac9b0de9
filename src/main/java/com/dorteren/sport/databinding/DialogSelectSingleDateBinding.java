/*
 * Binds the dialog_select_single_date layout, which includes a MaterialCalendarView, to final
 * typed fields. Inflation always ends in bind, which finds four children by id and casts the root
 * to RelativeLayout for relativeContainer. bind throws NullPointerException naming the first
 * missing id; otherwise it calls the private constructor.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogSelectSingleDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialCalendarView from the imported library; bind requires it under the id calendar_view.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not found by id: it is the root view, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSingleDateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.relativeContainer = relativeContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for the inflater; attaching, if asked, is done once by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_single_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // calendar_view is looked up first, so it is reported when it and later views are all
      // missing.
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Only reached after three lookups succeed; a root of another type throws
      // ClassCastException.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, which the @NonNull fields rely on.
      return new DialogSelectSingleDateBinding((RelativeLayout) rootView, calendarView, ivClose,
          llContent, relativeContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
