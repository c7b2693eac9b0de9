/*
 * Gives typed access to the views of the fragment_bgo_latest_winner layout: two TextViews, a
 * RecyclerView and a StateView under a LinearLayout root. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also wrap a tree inflated elsewhere. It looks up each
 * child by id in a fixed order, so a binding that is returned holds all four views and none of
 * them is null.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;

public final class FragmentBgoLatestWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvPlayers;

  private FragmentBgoLatestWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerNote, @NonNull RecyclerView rvMenuList,
      @NonNull StateView stateView, @NonNull TextView tvPlayers) {
    this.rootView = rootView;
    this.footerNote = footerNote;
    this.rvMenuList = rvMenuList;
    this.stateView = stateView;
    this.tvPlayers = tvPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgoLatestWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach fixed to false, so inflate returns the layout's own root
   * rather than parent, while parent still supplies the layout params. The root is then added by
   * hand. Passing attachToParent as true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentBgoLatestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bgo_latest_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgoLatestWinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.footer_note;
      TextView footerNote = rootView.findViewById(id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_players;
      TextView tvPlayers = rootView.findViewById(id);
      if (tvPlayers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBgoLatestWinnerBinding((LinearLayout) rootView, footerNote, rvMenuList,
          stateView, tvPlayers);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tv_players gives
    // a message ending in :id/tv_players.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
