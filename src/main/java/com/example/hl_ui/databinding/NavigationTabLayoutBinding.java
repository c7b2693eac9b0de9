/*
 * Holds direct references to the six named child views of the navigation_tab_layout layout, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads lead into
 * the three-argument one, which inflates the layout and passes the resulting root to bind. bind
 * finds every child by id and casts the root to RelativeLayout before it builds the instance, so a
 * constructed binding has all fields non-null.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

final public class NavigationTabLayoutBinding implements ViewBinding {
  /**
   * Rootview for this binding (type RelativeLayout)
   **/
  @NonNull
  private final RelativeLayout root;
  
  /**
   * 火爆icon (type ImageView)
   **/
  @NonNull
  public final ImageView ivHot;
  
  /**
   * (type LinearLayout)
   **/
  @NonNull
  public final LinearLayout llTabContent;
  
  /**
   * 消息数 (type TextView)
   **/
  @NonNull
  public final TextView msgPointTv;
  
  /**
   * 小红点 (type View)
   **/
  @NonNull
  public final View redPoint;
  
  /**
   * tab的图标 (type ImageView)
   **/
  @NonNull
  public final ImageView tabIconIv;
  
  /**
   * tab的命名 (type TextView)
   **/
  @NonNull
  public final TextView tabTextTv;
  
  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private NavigationTabLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView ivHot,
       @NonNull LinearLayout llTabContent, @NonNull TextView msgPointTv,
       @NonNull View redPoint, @NonNull ImageView tabIconIv, @NonNull TextView tabTextTv) {
    this.root = root;
    this.ivHot = ivHot;
    this.llTabContent = llTabContent;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the inflated root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root, but attaching is always false here.
    // With attaching set to true, LayoutInflater would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.navigation_tab_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTabLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = rootView.findViewById(id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = rootView.findViewById(id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      ImageView tabIconIv = rootView.findViewById(id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = rootView.findViewById(id);
      if (tabTextTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NavigationTabLayoutBinding((RelativeLayout) rootView, ivHot, llTabContent,
          msgPointTv, redPoint, tabIconIv, tabTextTv);
    }
    // id still holds the lookup that failed. For example, if ll_tab_content is absent, the message
    // ends in id/ll_tab_content and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
