/*
 * Binds the game record detail layout to typed view references, so callers read fields instead of
 * repeating lookups. A caller gets an instance through either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a view already inflated from this
 * layout. bind resolves all sixteen child views by ID. The private constructor only stores what
 * bind found, so every public field is non-null once an instance exists. Each instance holds
 * references into one view tree and no other state.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.hjq.bar.TitleBar;

public final class ActivityGameRecordDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under R.id.rv_deposit_withdrawal, an ID that does not match the field name, so
   * renaming that ID in the layout breaks bind for this field.
   */
  @NonNull
  public final RadiusLinearLayout depositWithdrawal;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBetAmountValue;

  @NonNull
  public final TextView tvBetTimeValue;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNameValue;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGameTypeValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvPayoutTimeValue;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPlatformValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWinValue;

  /**
   * Private so that instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ActivityGameRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusLinearLayout depositWithdrawal, @NonNull TitleBar titleBar,
      @NonNull TextView tvBetAmountValue, @NonNull TextView tvBetTimeValue,
      @NonNull TextView tvGameName, @NonNull TextView tvGameNameValue,
      @NonNull TextView tvGameType, @NonNull TextView tvGameTypeValue, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyType, @NonNull TextView tvPayoutTimeValue,
      @NonNull TextView tvPlatform, @NonNull TextView tvPlatformValue,
      @NonNull TextView tvStatusValue, @NonNull TextView tvUnit, @NonNull TextView tvWinValue) {
    this.rootView = rootView;
    this.depositWithdrawal = depositWithdrawal;
    this.titleBar = titleBar;
    this.tvBetAmountValue = tvBetAmountValue;
    this.tvBetTimeValue = tvBetTimeValue;
    this.tvGameName = tvGameName;
    this.tvGameNameValue = tvGameNameValue;
    this.tvGameType = tvGameType;
    this.tvGameTypeValue = tvGameTypeValue;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvPayoutTimeValue = tvPayoutTimeValue;
    this.tvPlatform = tvPlatform;
    this.tvPlatformValue = tvPlatformValue;
    this.tvStatusValue = tvStatusValue;
    this.tvUnit = tvUnit;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityGameRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater builds layout params
    // from parent without adding the view. With attachToRoot true, inflate would return parent
    // instead of the layout root, and bind would look in the wrong tree; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_game_record_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Only the final return leaves
    // the block normally, so reaching the code after it always means a required view is missing.
    // Lookups stop at the first miss: if tv_game_name is absent, the error names it even when
    // later IDs are also absent.
    missingId: {
      id = R.id.rv_deposit_withdrawal;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this ID exists but is not a RadiusLinearLayout.
      RadiusLinearLayout depositWithdrawal = (RadiusLinearLayout) rootView.findViewById(id);
      if (depositWithdrawal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bet_amount_value;
      TextView tvBetAmountValue = (TextView) rootView.findViewById(id);
      if (tvBetAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_bet_time_value;
      TextView tvBetTimeValue = (TextView) rootView.findViewById(id);
      if (tvBetTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name_value;
      TextView tvGameNameValue = (TextView) rootView.findViewById(id);
      if (tvGameNameValue == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = (TextView) rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_game_type_value;
      TextView tvGameTypeValue = (TextView) rootView.findViewById(id);
      if (tvGameTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = (TextView) rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_payout_time_value;
      TextView tvPayoutTimeValue = (TextView) rootView.findViewById(id);
      if (tvPayoutTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_platform_value;
      TextView tvPlatformValue = (TextView) rootView.findViewById(id);
      if (tvPlatformValue == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = (TextView) rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      TextView tvWinValue = (TextView) rootView.findViewById(id);
      if (tvWinValue == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type.
      return new ActivityGameRecordDetailBinding((LinearLayoutCompat) rootView, depositWithdrawal,
          titleBar, tvBetAmountValue, tvBetTimeValue, tvGameName, tvGameNameValue, tvGameType,
          tvGameTypeValue, tvMoney, tvMoneyType, tvPayoutTimeValue, tvPlatform, tvPlatformValue,
          tvStatusValue, tvUnit, tvWinValue);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // layout ID rather than a bare integer. This local may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
