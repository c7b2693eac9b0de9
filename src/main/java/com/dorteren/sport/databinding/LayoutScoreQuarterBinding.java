/*
 * Binds the layout_score_quarter layout: a ConstraintLayout root holding a RecyclerView and host
 * and away labels. inflate creates the tree, adds it to parent only when attachToParent is true,
 * and calls bind. bind looks up the three children by ID in order, returning the binding or
 * throwing with the name of the first missing ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class LayoutScoreQuarterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvScoreRecycler;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHost;

  private LayoutScoreQuarterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvScoreRecycler, @NonNull TextView tvAway, @NonNull TextView tvHost) {
    this.rootView = rootView;
    this.rcvScoreRecycler = rcvScoreRecycler;
    this.tvAway = tvAway;
    this.tvHost = tvHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreQuarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreQuarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the layout's ConstraintLayout, not parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.layout_score_quarter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreQuarterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rcv_score_recycler, tv_away, tv_host; id holds the current one, so a break
    // reports exactly that ID.
    missingId: {
      id = R.id.rcv_score_recycler;
      RecyclerView rcvScoreRecycler = (RecyclerView) rootView.findViewById(id);
      if (rcvScoreRecycler == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = (TextView) rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = (TextView) rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      // The root cast comes last, after all three children are found; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new LayoutScoreQuarterBinding((ConstraintLayout) rootView, rcvScoreRecycler, tvAway,
          tvHost);
    }
    // With tv_host absent, the message ends in id/tv_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
