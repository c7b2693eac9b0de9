/*
 * Binds view_home_color_game. inflate builds the tree, and bind finds the ColorGameVideoView,
 * CardView and FrameLayout by id in that order, then wraps them with the LinearLayout root. The
 * first absent id stops the search and becomes a NullPointerException that names it.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.view.ColorGameVideoView;

public final class ViewHomeColorGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorGameVideoView bingoView;

  @NonNull
  public final CardView cvBingo;

  @NonNull
  public final FrameLayout flContentVideo;

  private ViewHomeColorGameBinding(@NonNull LinearLayout rootView,
      @NonNull ColorGameVideoView bingoView, @NonNull CardView cvBingo,
      @NonNull FrameLayout flContentVideo) {
    this.rootView = rootView;
    this.bingoView = bingoView;
    this.cvBingo = cvBingo;
    this.flContentVideo = flContentVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeColorGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeColorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters from parent
    // while returning the root itself. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_home_color_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeColorGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bingo_view;
      ColorGameVideoView bingoView = rootView.findViewById(id);
      if (bingoView == null) {
        break missingId;
      }

      id = R.id.cv_bingo;
      CardView cvBingo = rootView.findViewById(id);
      if (cvBingo == null) {
        break missingId;
      }

      // flContentVideo is found through the fr_content_video id. Renaming the field does not
      // change the lookup, but the layout must keep that id.
      id = R.id.fr_content_video;
      FrameLayout flContentVideo = rootView.findViewById(id);
      if (flContentVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new ViewHomeColorGameBinding((LinearLayout) rootView, bingoView, cvBingo,
          flContentVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
