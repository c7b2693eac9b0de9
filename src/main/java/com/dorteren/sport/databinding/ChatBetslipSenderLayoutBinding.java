/*
 * Gives typed access to the views of one chat message row from chat_betslip_sender_layout. The row
 * holds a resend button, an avatar, a sending progress bar, a date, a message text and a sender
 * name. inflate creates the layout and passes its root to bind; bind finds each child by id and
 * builds the holder only if all six exist, otherwise it throws with the name of the first missing
 * id. The public field names keep the underscore form of the layout ids.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.view.CircleImageView;

import com.dorteren.sport.R;

public final class ChatBetslipSenderLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aurora_ib_msgitem_resend;

  @NonNull
  public final CircleImageView aurora_iv_msgitem_avatar;

  @NonNull
  public final ProgressBar aurora_pb_msgitem_sending;

  @NonNull
  public final TextView aurora_tv_msgitem_date;

  @NonNull
  public final TextView aurora_tv_msgitem_message;

  @NonNull
  public final TextView tv_sender_name;

  /**
   * Only bind calls this, after confirming every view exists, so all six public fields are
   * non-null.
   */
  private ChatBetslipSenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aurora_ib_msgitem_resend,
      @NonNull CircleImageView aurora_iv_msgitem_avatar,
      @NonNull ProgressBar aurora_pb_msgitem_sending, @NonNull TextView aurora_tv_msgitem_date,
      @NonNull TextView aurora_tv_msgitem_message, @NonNull TextView tv_sender_name) {
    this.rootView = rootView;
    this.aurora_ib_msgitem_resend = aurora_ib_msgitem_resend;
    this.aurora_iv_msgitem_avatar = aurora_iv_msgitem_avatar;
    this.aurora_pb_msgitem_sending = aurora_pb_msgitem_sending;
    this.aurora_tv_msgitem_date = aurora_tv_msgitem_date;
    this.aurora_tv_msgitem_message = aurora_tv_msgitem_message;
    this.tv_sender_name = tv_sender_name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBetslipSenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBetslipSenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root rather than the parent, which is what bind
    // must receive; attaching afterwards requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_betslip_sender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBetslipSenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if avatar and date were both absent, the exception would name
    // only the avatar id, and the views after it would not be searched.
    missingId: {
      id = R.id.aurora_ib_msgitem_resend;
      ImageButton auroraIbMsgitemResend = rootView.findViewById(id);
      if (auroraIbMsgitemResend == null) {
        break missingId;
      }

      id = R.id.aurora_iv_msgitem_avatar;
      CircleImageView auroraIvMsgitemAvatar = rootView.findViewById(id);
      if (auroraIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.aurora_pb_msgitem_sending;
      ProgressBar auroraPbMsgitemSending = rootView.findViewById(id);
      if (auroraPbMsgitemSending == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_date;
      TextView auroraTvMsgitemDate = rootView.findViewById(id);
      if (auroraTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_message;
      TextView auroraTvMsgitemMessage = rootView.findViewById(id);
      if (auroraTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the arguments follow the
      // constructor's parameter order, with the two TextViews for date and message placed before
      // the sender name.
      return new ChatBetslipSenderLayoutBinding((LinearLayout) rootView, auroraIbMsgitemResend,
          auroraIvMsgitemAvatar, auroraPbMsgitemSending, auroraTvMsgitemDate, auroraTvMsgitemMessage,
          tvSenderName);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
