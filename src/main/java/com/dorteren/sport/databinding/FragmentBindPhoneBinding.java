/*
 * Binds the fragment_bind_phone layout, whose LinearLayoutCompat root holds a title bar, a scroll
 * view, a card, a submit button, two custom edit texts and two ticket sections, each made of a
 * FrameLayout and three TextViews. inflate creates the tree and passes the root to bind. bind can
 * also take a tree built elsewhere. It finds all fifteen children by id in field order and ends at
 * the first id that is not found, so a binding that is returned never holds a null view. The
 * public final fields let a caller reach any view without another lookup.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText3;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The submit control is a SubmitButton2 from the com.hl.ui widget set, not a plain Button.
   */
  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final CardView cvBody;

  /**
   * Both the phone number field and the one-time code field are CustomCountEditText3 instances, so
   * they share that widget's API.
   */
  @NonNull
  public final CustomCountEditText3 etAccountPhone;

  @NonNull
  public final CustomCountEditText3 etOtpCode;

  /**
   * The bottom and top ticket sections each come as a FrameLayout plus amount, currency and desc
   * TextViews. All eight are looked up directly from the root, not from their section.
   */
  @NonNull
  public final FrameLayout frBottomTicket;

  @NonNull
  public final FrameLayout frTopTicket;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomTicketAmount;

  @NonNull
  public final TextView tvBottomTicketCurrency;

  @NonNull
  public final TextView tvBottomTicketDesc;

  @NonNull
  public final TextView tvTopTicketAmount;

  @NonNull
  public final TextView tvTopTicketCurrency;

  @NonNull
  public final TextView tvTopTicketDesc;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private FragmentBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButton2 btnSubmit, @NonNull LinearLayout clContent, @NonNull CardView cvBody,
      @NonNull CustomCountEditText3 etAccountPhone, @NonNull CustomCountEditText3 etOtpCode,
      @NonNull FrameLayout frBottomTicket, @NonNull FrameLayout frTopTicket,
      @NonNull NestedScrollView nsScroll, @NonNull TitleBar titleBar,
      @NonNull TextView tvBottomTicketAmount, @NonNull TextView tvBottomTicketCurrency,
      @NonNull TextView tvBottomTicketDesc, @NonNull TextView tvTopTicketAmount,
      @NonNull TextView tvTopTicketCurrency, @NonNull TextView tvTopTicketDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.cvBody = cvBody;
    this.etAccountPhone = etAccountPhone;
    this.etOtpCode = etOtpCode;
    this.frBottomTicket = frBottomTicket;
    this.frTopTicket = frTopTicket;
    this.nsScroll = nsScroll;
    this.titleBar = titleBar;
    this.tvBottomTicketAmount = tvBottomTicketAmount;
    this.tvBottomTicketCurrency = tvBottomTicketCurrency;
    this.tvBottomTicketDesc = tvBottomTicketDesc;
    this.tvTopTicketAmount = tvTopTicketAmount;
    this.tvTopTicketCurrency = tvTopTicketCurrency;
    this.tvTopTicketDesc = tvTopTicketDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root for bind. A true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // There are fifteen lookups, starting with btn_submit and ending with tv_top_ticket_desc. If
    // several ids are absent, only the earliest one in this sequence reaches the error message.
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findViewById returns a generic type that is cast on assignment. If the view under
      // cl_content is not a LinearLayout, this line throws ClassCastException rather than
      // reporting a missing id.
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_body;
      CardView cvBody = rootView.findViewById(id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      CustomCountEditText3 etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText3 etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.fr_bottom_ticket;
      FrameLayout frBottomTicket = rootView.findViewById(id);
      if (frBottomTicket == null) {
        break missingId;
      }

      id = R.id.fr_top_ticket;
      FrameLayout frTopTicket = rootView.findViewById(id);
      if (frTopTicket == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ticket_amount;
      TextView tvBottomTicketAmount = rootView.findViewById(id);
      if (tvBottomTicketAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ticket_currency;
      TextView tvBottomTicketCurrency = rootView.findViewById(id);
      if (tvBottomTicketCurrency == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ticket_desc;
      TextView tvBottomTicketDesc = rootView.findViewById(id);
      if (tvBottomTicketDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_ticket_amount;
      TextView tvTopTicketAmount = rootView.findViewById(id);
      if (tvTopTicketAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_ticket_currency;
      TextView tvTopTicketCurrency = rootView.findViewById(id);
      if (tvTopTicketCurrency == null) {
        break missingId;
      }

      id = R.id.tv_top_ticket_desc;
      TextView tvTopTicketDesc = rootView.findViewById(id);
      if (tvTopTicketDesc == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast to LinearLayoutCompat, so a layout with a
      // different root type throws ClassCastException here.
      return new FragmentBindPhoneBinding((LinearLayoutCompat) rootView, btnSubmit, clContent,
          cvBody, etAccountPhone, etOtpCode, frBottomTicket, frTopTicket, nsScroll, titleBar,
          tvBottomTicketAmount, tvBottomTicketCurrency, tvBottomTicketDesc, tvTopTicketAmount,
          tvTopTicketCurrency, tvTopTicketDesc);
    }
    // The int id is turned into its package:type/entry name. A missing et_otp_code, for instance,
    // gives a message ending in :id/et_otp_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
