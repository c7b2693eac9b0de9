/*
 * Maps the dialog_record_date_sel layout onto typed fields, including a MyGrideView (grDays) and a
 * CalendarView. Inflating goes through bind, which looks up five children by id in order and uses
 * the root as relativeContainer. bind throws with the name of the first absent id. The fields
 * mirror DialogRecordSelDateBinding, but each class inflates its own layout resource; bind on
 * either only works on a view whose root is a RelativeLayout carrying all these ids.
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

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.dorteren.sport.R;
import com.hl.ui.widget.MyGrideView;

public final class DialogRecordDateSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGrideView grDays;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The CalendarView here is the imported library widget, not android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView myCalendarView;

  /**
   * Set to the root view in bind, so it duplicates getRoot().
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordDateSelBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGrideView grDays, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull CalendarView myCalendarView,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grDays = grDays;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.myCalendarView = myCalendarView;
    this.relativeContainer = relativeContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordDateSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordDateSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_date_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordDateSelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // gr_days is checked first, so it is the one reported when it and other views are missing.
      id = R.id.gr_days;
      MyGrideView grDays = rootView.findViewById(id);
      if (grDays == null) {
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

      id = R.id.my_calendar_view;
      CalendarView myCalendarView = rootView.findViewById(id);
      if (myCalendarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout, once the four
      // lookups above have succeeded.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecordDateSelBinding((RelativeLayout) rootView, grDays, ivClose, llContent,
          myCalendarView, relativeContainer, tvTitle);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
