/*
 * Gives typed access to the views of one milestone row from the adapter_milestone layout. The row
 * holds two cards with their image, date and headline (top and bottom), two line views, two circle
 * views, two side line views and a header text. inflate creates the layout and hands its root to
 * bind, or bind is called on a root created elsewhere. bind resolves all fifteen child ids in
 * field order and throws NullPointerException naming the first one absent, so a holder is built
 * only when every view exists.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class AdapterMilestoneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public container field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cBottomMilestone;

  @NonNull
  public final CardView cTopMilestone;

  /**
   * Filled by casting the root, not by an id lookup, so it cannot be missing the way the child
   * views can.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBottomMilestone;

  @NonNull
  public final AppCompatImageView ivTopMilestone;

  @NonNull
  public final RadiusTextView rtvCircle;

  @NonNull
  public final RadiusTextView rtvMidCircle;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView tvBottomDate;

  @NonNull
  public final AppCompatTextView tvBottomHeadline;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTopDate;

  @NonNull
  public final AppCompatTextView tvTopHeadline;

  @NonNull
  public final RadiusTextView viewLeftLine;

  @NonNull
  public final RadiusTextView viewRightLine;

  /**
   * Reached only from bind once all lookups have succeeded, which keeps every field non-null for
   * the holder's lifetime.
   */
  private AdapterMilestoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CardView cBottomMilestone, @NonNull CardView cTopMilestone,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBottomMilestone,
      @NonNull AppCompatImageView ivTopMilestone, @NonNull RadiusTextView rtvCircle,
      @NonNull RadiusTextView rtvMidCircle, @NonNull View topLine,
      @NonNull AppCompatTextView tvBottomDate, @NonNull AppCompatTextView tvBottomHeadline,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvTopDate,
      @NonNull AppCompatTextView tvTopHeadline, @NonNull RadiusTextView viewLeftLine,
      @NonNull RadiusTextView viewRightLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cBottomMilestone = cBottomMilestone;
    this.cTopMilestone = cTopMilestone;
    this.container = container;
    this.ivBottomMilestone = ivBottomMilestone;
    this.ivTopMilestone = ivTopMilestone;
    this.rtvCircle = rtvCircle;
    this.rtvMidCircle = rtvMidCircle;
    this.topLine = topLine;
    this.tvBottomDate = tvBottomDate;
    this.tvBottomHeadline = tvBottomHeadline;
    this.tvHeader = tvHeader;
    this.tvTopDate = tvTopDate;
    this.tvTopHeadline = tvTopHeadline;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attach is false,
    // so the returned view is the row root that bind expects. Adding it afterwards with addView
    // gives the same result as attaching during inflation, but attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMilestoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before the null check, so when the block exits, id still holds the id
    // of the view that failed; for example, a layout lacking only rtv_mid_circle reports that id,
    // and the views after it are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.c_bottom_milestone;
      CardView cBottomMilestone = rootView.findViewById(id);
      if (cBottomMilestone == null) {
        break missingId;
      }

      id = R.id.c_top_milestone;
      CardView cTopMilestone = rootView.findViewById(id);
      if (cTopMilestone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again in the constructor call; a root of any
      // other class throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_milestone;
      AppCompatImageView ivBottomMilestone = rootView.findViewById(id);
      if (ivBottomMilestone == null) {
        break missingId;
      }

      id = R.id.iv_top_milestone;
      AppCompatImageView ivTopMilestone = rootView.findViewById(id);
      if (ivTopMilestone == null) {
        break missingId;
      }

      id = R.id.rtv_circle;
      RadiusTextView rtvCircle = rootView.findViewById(id);
      if (rtvCircle == null) {
        break missingId;
      }

      id = R.id.rtv_mid_circle;
      RadiusTextView rtvMidCircle = rootView.findViewById(id);
      if (rtvMidCircle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_date;
      AppCompatTextView tvBottomDate = rootView.findViewById(id);
      if (tvBottomDate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_headline;
      AppCompatTextView tvBottomHeadline = rootView.findViewById(id);
      if (tvBottomHeadline == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      AppCompatTextView tvTopDate = rootView.findViewById(id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tv_top_headline;
      AppCompatTextView tvTopHeadline = rootView.findViewById(id);
      if (tvTopHeadline == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      RadiusTextView viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      RadiusTextView viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null views; the argument order must
      // match the constructor's parameter order exactly, since several neighbours share a type and
      // a swap would still compile.
      return new AdapterMilestoneBinding((ConstraintLayout) rootView, bottomLine, cBottomMilestone,
          cTopMilestone, container, ivBottomMilestone, ivTopMilestone, rtvCircle, rtvMidCircle,
          topLine, tvBottomDate, tvBottomHeadline, tvHeader, tvTopDate, tvTopHeadline, viewLeftLine,
          viewRightLine);
    }
    // Resolves the failing numeric id to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
