/*
 * Binds the fragment_sport_detail_chat layout, whose top view is a ChatView, to nineteen typed
 * public fields. inflate parses the layout, optionally adds it to a parent, and passes the tree to
 * bind. bind takes the root itself as the ChatView and looks up eighteen child ids in a fixed
 * order. It builds the instance only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final, so one instance always
 * describes one tree.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.messages.MessageList;

import com.dorteren.sport.R;
import com.dorteren.sport.main.chat.view.ChatInputView2;
import com.dorteren.sport.widget.jmessageuisample.ChatView;

/**
 * Unlike the LinearLayoutCompat-rooted bindings, this one exposes its root a second time as a
 * public field.
 */
public final class FragmentSportDetailChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object it places in chatView.
   */
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final ChatInputView2 chatInput;

  /**
   * Not found by id. bind assigns the root itself here, so chatView and getRoot() always refer to
   * the one ChatView.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView ivBetList;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llChatClosed;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFooterDisable;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final MessageList msgList;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvChatClose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSenter;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView more;

  /**
   * Private so that only bind creates instances, after confirming that every view exists.
   */
  private FragmentSportDetailChatBinding(@NonNull ChatView rootView,
      @NonNull ChatInputView2 chatInput, @NonNull ChatView chatView, @NonNull ImageView ivBetList,
      @NonNull ImageView ivEmoji, @NonNull LinearLayout llBody, @NonNull LinearLayout llChatClosed,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llFooterDisable,
      @NonNull LinearLayout llInput, @NonNull MessageList msgList, @NonNull RecyclerView rvEmoji,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleTv,
      @NonNull TextView tvChatClose, @NonNull TextView tvClear, @NonNull TextView tvReceiver,
      @NonNull TextView tvSenter, @NonNull LinearLayout llContainer, @NonNull ImageView more) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatView = chatView;
    this.ivBetList = ivBetList;
    this.ivEmoji = ivEmoji;
    this.llBody = llBody;
    this.llChatClosed = llChatClosed;
    this.llFooter = llFooter;
    this.llFooterDisable = llFooterDisable;
    this.llInput = llInput;
    this.msgList = msgList;
    this.rvEmoji = rvEmoji;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.tvChatClose = tvChatClose;
    this.tvClear = tvClear;
    this.tvReceiver = tvReceiver;
    this.tvSenter = tvSenter;
    this.llContainer = llContainer;
    this.more = more;
  }

  /**
   * Returns the ChatView at the top of the tree, the same reference as chatView.
   */
  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static FragmentSportDetailChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout parameters. Attaching happens
    // explicitly in the next step, so root stays the ChatView.
    View root = inflater.inflate(R.layout.fragment_sport_detail_chat, parent, false);
    // Calls addView on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose top view is a ChatView and that contains all eighteen ids looked up
   * below.
   */
  @NonNull
  public static FragmentSportDetailChatBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path reports the exact view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block to the throw. For example, if chat_input is present
    // but iv_bet_list is not, id is R.id.iv_bet_list and nothing after it is searched.
    missingId: {
      id = R.id.chat_input;
      ChatInputView2 chatInput = (ChatInputView2) rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check here. A top view of
      // another type throws ClassCastException at this point, after chat_input has already been
      // found.
      ChatView chatView = (ChatView) rootView;

      id = R.id.iv_bet_list;
      ImageView ivBetList = (ImageView) rootView.findViewById(id);
      if (ivBetList == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = (LinearLayout) rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_chat_closed;
      LinearLayout llChatClosed = (LinearLayout) rootView.findViewById(id);
      if (llChatClosed == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_footer_disable;
      LinearLayout llFooterDisable = (LinearLayout) rootView.findViewById(id);
      if (llFooterDisable == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.msg_list;
      MessageList msgList = (MessageList) rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = (RecyclerView) rootView.findViewById(id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_chat_close;
      TextView tvChatClose = (TextView) rootView.findViewById(id);
      if (tvChatClose == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = (TextView) rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_senter;
      TextView tvSenter = (TextView) rootView.findViewById(id);
      if (tvSenter == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // chatView is passed twice, first as the private root and then as the public chatView field.
      return new FragmentSportDetailChatBinding(chatView, chatInput, chatView, ivBetList,
          ivEmoji, llBody, llChatClosed, llFooter, llFooterDisable, llInput, msgList, rvEmoji,
          titleContainer, titleTv, tvChatClose, tvClear, tvReceiver, tvSenter, llContainer, more);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
