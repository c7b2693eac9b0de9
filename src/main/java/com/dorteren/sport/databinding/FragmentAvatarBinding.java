/*
 * Inflates the fragment_avatar layout and keeps typed references to its root LinearLayoutCompat
 * and five children: a CircleImageView, an overlay image, a NestedScrollView, a RecyclerView and a
 * TitleBar from the hjq library. Both inflate overloads end in bind, which finds each child by id
 * in turn and passes them to the private constructor. bind also accepts a tree inflated elsewhere.
 * The instance holds only these final references, set once.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the hdodenhof CircleImageView, so the view at iv_current must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatImageView maskView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleBar titleBar;

  private FragmentAvatarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView avatarView, @NonNull AppCompatImageView maskView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView listView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.maskView = maskView;
    this.scrollView = scrollView;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; adding happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each step leaves the block on the first null, so the exception names only the earliest
    // missing id in this order.
    missingId: {
      id = R.id.iv_current;
      // findViewById searches the root and its descendants; a view with this id but of an
      // unassignable class throws ClassCastException instead of returning null.
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.netScroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view at title_bar must be the hjq TitleBar type to be assigned here.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException unless the layout's root is a
      // LinearLayoutCompat.
      return new FragmentAvatarBinding((LinearLayoutCompat) rootView, avatarView, maskView,
          scrollView, listView, titleBar);
    }
    // getResourceName resolves the id left by the failing step into "package:type/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
