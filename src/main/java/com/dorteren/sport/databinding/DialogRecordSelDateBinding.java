/*
 * Provides typed fields for the dialog_record_sel_date layout, among them grDays (a MyGrideView)
 * and myCalendarView. Either inflate overload inflates this layout and passes the root to bind.
 * bind finds five children by id in order and adopts the root as relativeContainer; it throws for
 * the first id not found. The fields and lookup order match DialogRecordDateSelBinding; only the
 * layout resource differs.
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

public final class DialogRecordSelDateBinding implements ViewBinding {
  /**
   * Root of the tree; relativeContainer refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGrideView grDays;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The imported library CalendarView, not the android.widget one.
   */
  @NonNull
  public final CalendarView myCalendarView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private DialogRecordSelDateBinding(@NonNull RelativeLayout rootView, @NonNull MyGrideView grDays,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull CalendarView myCalendarView, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvTitle) {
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
  public static DialogRecordSelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the manual addView below attaches once and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_record_sel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSelDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gr_days;
      MyGrideView grDays = rootView.findViewById(id);
      if (grDays == null) {
        break missingId;
      }

      // Each lookup assigns id first, so a break leaves id pointing at the view that was missing.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecordSelDateBinding((RelativeLayout) rootView, grDays, ivClose, llContent,
          myCalendarView, relativeContainer, tvTitle);
    }
    // Looks up the resource name for id to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
