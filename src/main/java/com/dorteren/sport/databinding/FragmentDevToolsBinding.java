/*
 * Binds a layout of eleven views under a LinearLayoutCompat root: buttons, text views, a spinner,
 * a TitleBar and an inner LinearLayoutCompat. Both inflate overloads build the tree from the same
 * layout resource and end in bind, which fetches each view by id in field order and casts it to
 * its declared type. bind either returns a binding whose eleven public final fields are all set,
 * or throws a NullPointerException naming the first id it could not find; the fields are never
 * reassigned afterwards.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class FragmentDevToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button AppsFlyer;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btnJump;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView envAddress;

  @NonNull
  public final LinearLayoutCompat llEnvJump;

  @NonNull
  public final TextView marketChannet;

  @NonNull
  public final AppCompatSpinner spinnerEnv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppsFlyerLog;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private; bind calls it only after every lookup returned a view, so no argument reaches here
   * null.
   */
  private FragmentDevToolsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button AppsFlyer, @NonNull AppCompatButton btn1, @NonNull AppCompatButton btnJump,
      @NonNull TextView channel, @NonNull TextView envAddress,
      @NonNull LinearLayoutCompat llEnvJump, @NonNull TextView marketChannet,
      @NonNull AppCompatSpinner spinnerEnv, @NonNull TitleBar titleBar,
      @NonNull TextView tvAppsFlyerLog, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.AppsFlyer = AppsFlyer;
    this.btn1 = btn1;
    this.btnJump = btnJump;
    this.channel = channel;
    this.envAddress = envAddress;
    this.llEnvJump = llEnvJump;
    this.marketChannet = marketChannet;
    this.spinnerEnv = spinnerEnv;
    this.titleBar = titleBar;
    this.tvAppsFlyerLog = tvAppsFlyerLog;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so inflate returns the new root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dev_tools, parent, false);
    // Attaching requires a non-null parent; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.AppsFlyer;
      Button AppsFlyer = (Button) rootView.findViewById(id);
      if (AppsFlyer == null) {
        break missingId;
      }

      // Ids with underscores map to camelCase fields, so btn_1 becomes btn1 and spinner_env
      // becomes spinnerEnv, while marketChannet, with no underscores, keeps its spelling.
      id = R.id.btn_1;
      AppCompatButton btn1 = (AppCompatButton) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppCompatButton btnJump = (AppCompatButton) rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = (TextView) rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.env_address;
      TextView envAddress = (TextView) rootView.findViewById(id);
      if (envAddress == null) {
        break missingId;
      }

      id = R.id.ll_env_jump;
      LinearLayoutCompat llEnvJump = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEnvJump == null) {
        break missingId;
      }

      id = R.id.marketChannet;
      TextView marketChannet = (TextView) rootView.findViewById(id);
      if (marketChannet == null) {
        break missingId;
      }

      id = R.id.spinner_env;
      // The view must be an AppCompatSpinner or a subclass; a plain Spinner with this id fails the
      // cast.
      AppCompatSpinner spinnerEnv = (AppCompatSpinner) rootView.findViewById(id);
      if (spinnerEnv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appsFlyerLog;
      TextView tvAppsFlyerLog = (TextView) rootView.findViewById(id);
      if (tvAppsFlyerLog == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // This lookup casts to AppCompatTextView, narrower than the TextView used for the other text
      // fields, so the view must be that type or a subclass.
      AppCompatTextView tvVersion = (AppCompatTextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentDevToolsBinding((LinearLayoutCompat) rootView, AppsFlyer, btn1, btnJump,
          channel, envAddress, llEnvJump, marketChannet, spinnerEnv, titleBar, tvAppsFlyerLog,
          tvVersion);
    }
    // Eleven checks share this one exit, and the message names only the first missing id, e.g.
    // id/channel when that is the first absent, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
