/*
 * Pairs a RadioButton with its left-hand label, both looked up under a parent container. inflate
 * adds the layout's views into the parent and binds the parent, so the returned binding's root is
 * that container. bind fails fast with an exception naming whichever of the two IDs it finds
 * absent first.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

import java.util.Objects;

public final class LayoutRadioItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvLeft;

  private LayoutRadioItemBinding(@NonNull View rootView, @NonNull RadioButton radioButton,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioItemBinding bind(@NonNull View rootView) {
    int id;
    // The radio button is looked up before the label, so if both are missing only rb_left is
    // named.
    missingId: {
      id = R.id.rb_left;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new LayoutRadioItemBinding(rootView, radioButton, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_radio_item, parent);
    return bind(parent);
  }
}
