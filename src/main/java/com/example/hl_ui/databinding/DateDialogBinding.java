/*
 * Binds the date_dialog layout: a LinearLayout root containing three RecyclerViews with ids
 * rv_date_day, rv_date_month and rv_date_year. Both inflate overloads create the view and call
 * bind. bind resolves the lists one by one and throws a NullPointerException naming the first id
 * that is missing. The holder then exposes the lists as dayList, monthList and yearList.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayList,
      @NonNull RecyclerView monthList, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView below attaches it. attachToParent true with a
    // null parent is therefore not allowed.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Order of checks is day, month, year. For example, with both month and year missing, the
    // message names rv_date_month only.
    RecyclerView dayList = (RecyclerView) rootView.findViewById(R.id.rv_date_day);
    if (dayList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_date_day)));
    }

    // The casts trust the layout: a view with one of these ids that is not a RecyclerView throws
    // ClassCastException instead of the null check.
    RecyclerView monthList = (RecyclerView) rootView.findViewById(R.id.rv_date_month);
    if (monthList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_date_month)));
    }

    RecyclerView yearList = (RecyclerView) rootView.findViewById(R.id.rv_date_year);
    if (yearList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_date_year)));
    }

    // The root is cast only after all three lists are found, so a missing list is reported before
    // a wrong root type.
    return new DateDialogBinding((LinearLayout) rootView, dayList, monthList, yearList);
  }
}
