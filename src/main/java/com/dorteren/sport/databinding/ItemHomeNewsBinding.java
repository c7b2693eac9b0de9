/*
 * Holds typed references to the item_home_news layout: a ConstraintLayout root that is also
 * exposed as constraintLayout, a card, a tag text, a circular icon, two images, three text views
 * and a divider view. The inflate overloads build the tree and hand its root to bind, or bind is
 * called on a tree inflated elsewhere. bind resolves ids in a fixed order and throws naming the
 * first one it cannot find, so an instance always has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id c_news, not an id matching the field name, so renaming that id in the
   * layout must be mirrored in bind.
   */
  @NonNull
  public final CardView cvNews;

  /**
   * The same object as the root returned by getRoot(); it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusTextView flag;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must use that class under
   * iv_bingo_icon for the lookup to assign.
   */
  @NonNull
  public final CircleImageView ivBingoIcon;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Plain View, so any widget type in the layout satisfies this lookup.
   */
  @NonNull
  public final View vLine;

  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvNews,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusTextView flag,
      @NonNull CircleImageView ivBingoIcon, @NonNull AppCompatImageView ivNews,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNewsTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cvNews = cvNews;
    this.constraintLayout = constraintLayout;
    this.flag = flag;
    this.ivBingoIcon = ivBingoIcon;
    this.ivNews = ivNews;
    this.ivPin = ivPin;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvNewsTitle = tvNewsTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView when requested, so bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // c_news is checked first; if it and later ids are missing, the error names c_news.
      id = R.id.c_news;
      CardView cvNews = rootView.findViewById(id);
      if (cvNews == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.flag;
      RadiusTextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_bingo_icon;
      CircleImageView ivBingoIcon = rootView.findViewById(id);
      if (ivBingoIcon == null) {
        break missingId;
      }

      id = R.id.iv_news;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      AppCompatImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after eight lookups succeed; the root is passed twice, as rootView and as
      // constraintLayout.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, cvNews, constraintLayout, flag,
          ivBingoIcon, ivNews, ivPin, tvAuthor, tvDesc, tvNewsTitle, vLine);
    }
    // id holds whichever lookup failed, giving a message such as Missing required view with ID:
    // com.dorteren.sport:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
