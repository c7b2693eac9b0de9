/*
 * Wraps the bet-record dialog layout and gives typed access to its header, title, share button,
 * bet list and empty-state views. Both inflate overloads end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind looks up each required child once and stores
 * it in a final field, so callers reuse these references rather than searching the tree again. If
 * any child is absent, construction stops with an exception naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogSportBetRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RadiusRelativeLayout radiusContentLayout;

  @NonNull
  public final RadiusRelativeLayout headerLayout;

  @NonNull
  public final RadiusTextView shareButton;

  @NonNull
  public final RecyclerView betList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  private DialogSportBetRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout rootContainer, @NonNull RadiusRelativeLayout radiusContentLayout,
      @NonNull RadiusRelativeLayout headerLayout, @NonNull RadiusTextView shareButton,
      @NonNull RecyclerView betList, @NonNull TextView emptyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.rootContainer = rootContainer;
    this.radiusContentLayout = radiusContentLayout;
    this.headerLayout = headerLayout;
    this.shareButton = shareButton;
    this.betList = betList;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it wherever the dialog shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_sport_bet_record, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportBetRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first lookup that returns null. For example, if
    // ll_content is found but ll_empty is not, id still equals R.id.ll_empty when control exits,
    // and that is the name in the message below.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This cast has no null check; a root that is not a RelativeLayout throws ClassCastException
      // rather than the named missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RadiusRelativeLayout radiusContentLayout = rootView.findViewById(id);
      if (radiusContentLayout == null) {
        break missingId;
      }

      id = R.id.rrl_header;
      RadiusRelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rtv_share;
      RadiusTextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rv_bet_list;
      RecyclerView betList = rootView.findViewById(id);
      if (betList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSportBetRecordBinding((RelativeLayout) rootView, contentLayout, emptyLayout,
          rootContainer, radiusContentLayout, headerLayout, shareButton, betList, emptyText,
          titleText);
    }
    // Converts the numeric id into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
