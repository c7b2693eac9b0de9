/*
 * Binds three IconTextView rows, it_1 through it_3, under a parent view. inflate attaches the
 * layout's children to the parent and then binds the parent, so the parent is the root and must
 * already exist. bind returns only when every row is found, so no field of a returned binding is
 * null.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.input.IconTextView;

import java.util.Objects;

public final class LayoutPwdRuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextView item1;

  @NonNull
  public final IconTextView item2;

  @NonNull
  public final IconTextView item3;

  private LayoutPwdRuleBinding(@NonNull View rootView, @NonNull IconTextView item1,
      @NonNull IconTextView item2, @NonNull IconTextView item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdRuleBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent row; e.g. with it_1 and it_2 present but it_3 missing, id
    // ends as R.id.it_3 and only that name is reported.
    missingId: {
      id = R.id.it_1;
      IconTextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.it_2;
      IconTextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.it_3;
      IconTextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      return new LayoutPwdRuleBinding(rootView, item1, item2, item3);
    }
    // A missing child surfaces as a NullPointerException here rather than as a null field, so
    // every field of a constructed binding stays non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPwdRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_pwd_rule, parent);
    return bind(parent);
  }
}
