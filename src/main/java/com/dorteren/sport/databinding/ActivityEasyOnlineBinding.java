/*
 * Binds the activity_easy_online layout, a LinearLayoutCompat root holding a CustomClearEditText,
 * a RadiusTextView, a plain View, a title bar and two AppCompatTextViews. inflate creates the root
 * and passes it to bind. bind resolves the six children by id and returns a binding only if none
 * is missing, throwing otherwise. getRoot then gives the view to install as the screen content.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityEasyOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomClearEditText etAmount;

  /**
   * Declared as a plain View, so a widget of any type with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDepositAccount;

  @NonNull
  public final AppCompatTextView tvHelp;

  /**
   * Private, so instances exist only through bind, which has already found every argument in
   * rootView's tree.
   */
  private ActivityEasyOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomClearEditText etAmount, @NonNull View line,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDepositAccount,
      @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.line = line;
    this.titleBar = titleBar;
    this.tvDepositAccount = tvDepositAccount;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the addView below attaches the root, so bind still receives the inflated view.
    View root = inflater.inflate(R.layout.activity_easy_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyOnlineBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_amount;
      CustomClearEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_account;
      AppCompatTextView tvDepositAccount = rootView.findViewById(id);
      if (tvDepositAccount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast throws ClassCastException for a root of another type.
      return new ActivityEasyOnlineBinding((LinearLayoutCompat) rootView, btnNext, etAmount, line,
          titleBar, tvDepositAccount, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_help is absent, the message is the fixed prefix followed by that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
