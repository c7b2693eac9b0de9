/*
 * Binds a switch row: a LinearLayout holding the main and secondary left labels, plus a
 * SwitchCompat toggle. inflate attaches the layout's views to the parent and binds the parent as
 * root. bind checks four IDs and throws, naming the first absent one. The fields are final, so a
 * binding keeps pointing at the views found at bind time.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

import java.util.Objects;

public final class LayoutUserItem2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTvLeft;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSubLeft;

  private LayoutUserItem2Binding(@NonNull View rootView, @NonNull LinearLayout llTvLeft,
      @NonNull SwitchCompat switchBtn, @NonNull TextView tvLeft, @NonNull TextView tvSubLeft) {
    this.rootView = rootView;
    this.llTvLeft = llTvLeft;
    this.switchBtn = switchBtn;
    this.tvLeft = tvLeft;
    this.tvSubLeft = tvSubLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_tvLeft is checked first, then switch_btn, tv_left and tv_sub_left; e.g. with only
      // tv_sub_left missing, three lookups succeed and the exception names tv_sub_left.
      id = R.id.ll_tvLeft;
      LinearLayout llTvLeft = rootView.findViewById(id);
      if (llTvLeft == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // findViewById searches only this root's subtree, so the same tv_left ID used in other
      // layouts does not interfere with this lookup.
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_sub_left;
      TextView tvSubLeft = rootView.findViewById(id);
      if (tvSubLeft == null) {
        break missingId;
      }

      return new LayoutUserItem2Binding(rootView, llTvLeft, switchBtn, tvLeft, tvSubLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserItem2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children need a container to attach to, so a null parent is rejected before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_item2, parent);
    return bind(parent);
  }
}
