/*
 * Holds the views of the pay_password_dialog layout: a close icon, a PasswordView, a RecyclerView
 * list and three SmartTextView labels for title, subtitle and amount. inflate creates the tree
 * under an optional parent and passes its root to bind. bind finds each child by id in a fixed
 * order and throws on the first one missing. It builds the instance only after all six lookups
 * succeed, with the root cast to LinearLayout.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.PasswordView;
import com.hl.ui.widget.SmartTextView;

final public class PayPasswordDialogBinding implements ViewBinding {
  /**
   * Rootview for this binding (type LinearLayout)
   **/
  @NonNull
  private final LinearLayout root;
  
  /**
   * 支付关闭icon (type AppCompatImageView)
   **/
  @NonNull
  public final AppCompatImageView ivPayClose;
  
  /**
   * 支付密码View (type PasswordView)
   **/
  @NonNull
  public final PasswordView pwPayView;
  
  /**
   * 支付列表 (type RecyclerView)
   **/
  @NonNull
  public final RecyclerView rvPayList;
  
  /**
   * 支付金额 (type SmartTextView)
   **/
  @NonNull
  public final SmartTextView tvPayMoney;
  
  /**
   * Sub支付title (type SmartTextView)
   **/
  @NonNull
  public final SmartTextView tvPaySubTitle;
  
  /**
   * 支付title (type SmartTextView)
   **/
  @NonNull
  public final SmartTextView tvPayTitle;
  
  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private PayPasswordDialogBinding(@NonNull LinearLayout root,
       @NonNull AppCompatImageView ivPayClose, @NonNull PasswordView pwPayView,
       @NonNull RecyclerView rvPayList, @NonNull SmartTextView tvPayMoney,
       @NonNull SmartTextView tvPaySubTitle, @NonNull SmartTextView tvPayTitle) {
    this.root = root;
    this.ivPayClose = ivPayClose;
    this.pwPayView = pwPayView;
    this.rvPayList = rvPayList;
    this.tvPayMoney = tvPayMoney;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the return value is the layout root; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block, skips the constructor, and falls through to the error path below.
    // Normal completion never reaches that path because the block ends in return.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      // findViewById infers its return type from this variable. A view with this id but of another
      // class throws ClassCastException at this assignment instead of producing null.
      PasswordView pwPayView = rootView.findViewById(id);
      if (pwPayView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = rootView.findViewById(id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView tvPaySubTitle = rootView.findViewById(id);
      if (tvPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new PayPasswordDialogBinding((LinearLayout) rootView, ivPayClose, pwPayView,
          rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle);
    }
    // For example, if tv_pay_money is missing, id equals R.id.tv_pay_money and the message names
    // it. tv_pay_sub_title and tv_pay_title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
