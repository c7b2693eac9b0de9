/*
 * Turns a list of chat messages into RecyclerView rows, choosing one of nine holder classes from
 * each message's content type and whether the current user sent it, and leaving the filling of
 * text, images and audio to subclasses through abstract bind methods. getItemViewType maps a
 * position to a type code, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * handles the shared parts around the call to the subclass binder: the send-failure marker,
 * download spinners, click handlers and evaluation options. Every click is reported through one
 * OnMsgClickListener with the holder's position at the moment of the click. The evaluation options
 * come from the comment list, which is read once from ChatInfoHelper when the adapter is built.
 */
package com.in.livechat.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.ChatMsgEvaluation;
import com.in.livechat.ui.http.model.CommentModel;

import java.util.List;

/**
 * <p>
 * 会话聊天界面：基类adapter
 */
public abstract class BaseMessageChatRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Used to inflate every row, load the rotation animation and show the no-agent toast;
     * subclasses reach it through getContext.
     */
    private Context context;
    /**
     * Held by reference, so edits made by the owner appear on the next bind; every position
     * RecyclerView passes in indexes straight into it, so the adapter must be notified after each
     * change.
     */
    private List<ChatMsg> chatMsgList;
    /**
     * Each LeftEvaluationHolder builds one option per entry, in this order, so option index i, the
     * radioButtonPosition saved on an evaluation message and the index passed to onEvaluationClick
     * all point at the same entry.
     */
    private List<CommentModel> commentList;

    // 右侧
    private final int rightDefaultType = 10, rightTextType = 11, rightImgType = 12, rightTapeType =
            13;

    // 左侧
    private final int leftDefaultType = 100, leftTextType = 101, leftImgType = 102, leftTapeType =
            103, evaluationType = 104, fileType = 105;

    /**
     * Right codes are 10 to 13, left codes 100 to 105 and system 1000, so no two codes collide;
     * RecyclerView keeps a recycle pool per code, so createHolder must always return the same
     * holder class for a given code.
     */
    private final int systemType = 1000;

    /**
     * Stays null until setOnMsgClickListener is called; every click handler checks for null, so
     * clicks made before registration do nothing beyond the no-agent toast.
     */
    private OnMsgClickListener onMsgClickListener;

    // 构造
    public BaseMessageChatRcvAdapter(Context context, List<ChatMsg> chatMsgList) {
        this.context = context;
        this.chatMsgList = chatMsgList;
        // Read here and never refreshed, so the helper's init model must already be loaded when
        // the adapter is constructed.
        this.commentList = ChatInfoHelper.INSTANT.getInitModel().getCommentList();
    }

    /**
     * Disables every direct child of the option row once an evaluation has succeeded; disabled
     * views ignore taps, so click listeners left from an earlier bind of a recycled holder no
     * longer fire.
     */
    private void setChildrenEnabled(LinearLayout radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Needed because a recycled holder may still have its options disabled from a message that was
     * already rated.
     */
    private void enableChildren(LinearLayout radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    // 得到消息的类
    private int getMessageType(int position) {
        // The user's own messages go to the right and everyone else's to the left; evaluation and
        // file messages get left-side codes whoever sent them.
        boolean isSelf = ChatInfoHelper.INSTANT.getUserId().equals(chatMsgList.get(position).getSenderId());

        // Example: an "image" message from another user returns 102 and becomes a LeftImgHolder;
        // an unknown type such as "video" sent by the user returns 10, which createHolder turns
        // into a SystemHolder bound through bindSystem.
        switch (chatMsgList.get(position).getContentType()) {
            case "system": // 系统消息
                return systemType;
            case "image": // 图片消息
                return isSelf ? rightImgType : leftImgType;
            case "text": // 文字消息
                return isSelf ? rightTextType : leftTextType;
            case "tape": // 语音消息
                return isSelf ? rightTapeType : leftTapeType;
            case "evaluation": // 评价消息
                return evaluationType;
            case "file": // 文件消息
                return fileType;
            default:
                return isSelf ? rightDefaultType : leftDefaultType;
        }
    }

    /**
     * Lets subclass binders use the same context that inflated the rows.
     */
    public Context getContext() {
        return context;
    }

    @Override
    public int getItemViewType(int position) {
        return getMessageType(position);
    }

    // 根据消息类型创建ViewHolder，未知类型使用系统消息布局
    public RecyclerView.ViewHolder createHolder(int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case systemType:
                // No parent is passed, so the layout_ attributes on the XML root are dropped and
                // the layout manager supplies default parameters for the row.
                viewHolder = new SystemHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_system,
                        null));
                break;
            case leftTextType:
                viewHolder = new LeftTextHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_text_left,
                        null));
                break;
            case leftImgType:
                viewHolder = new LeftImgHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_img_left,
                        null));
                break;
            case leftTapeType:
                viewHolder = new LeftTapeHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_tape_left,
                        null));
                break;
            case evaluationType:
                viewHolder = new LeftEvaluationHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_evaluation_left,
                        null));
                break;
            case rightTextType:
                viewHolder = new RightTextHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_text_right,
                        null));
                break;
            case rightImgType:
                viewHolder = new RightImgHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_img_right,
                        null));
                break;
            case rightTapeType:
                viewHolder = new RightTapeHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_tape_right,
                        null));
                break;
            case fileType:
                viewHolder = new LeftFileHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_file_left,
                        null));
                break;
            // Unknown content types reuse the system layout; SystemHolder is neither a left nor a
            // right holder, so onBindViewHolder sends these rows to bindSystem.
            case leftDefaultType:
            case rightDefaultType:
            default:
                viewHolder = new SystemHolder(View.inflate(context,
                        R.layout.live_chat_layout_item_message_system,
                        null));
                break;
        }

        return viewHolder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is ignored; every row is inflated from the adapter's own context.
        return createHolder(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch relies on the class tree: each Right holder extends RightViewHolder, each Left
        // holder, file and evaluation included, extends LeftViewHolder, and anything else must be
        // a SystemHolder for the cast in the last branch.
        if (holder instanceof RightViewHolder) { // 右侧
            // A null entry returns at once, so a recycled holder keeps whatever it showed for its
            // previous message.
            if (chatMsgList.get(position) == null) {
                return;
            }
            RightViewHolder rightViewHolder = (RightViewHolder) holder;

            // 根据发送时状态来判断发送失败View是否显示
            if (chatMsgList.get(position).getSendState() == -1) {
                rightViewHolder.sendFail.setVisibility(View.VISIBLE);
            } else if (chatMsgList.get(position).getSendState() == 0 ||
                    chatMsgList.get(position).getSendState() == 1) {
                rightViewHolder.sendFail.setVisibility(View.GONE);
            }
            // The listener reads the holder's current adapter position when clicked, so inserts
            // or removals without a rebind still report the right index.
            rightViewHolder.sendFail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onMsgClickListener) {
                        // 点击发送失败图标
                        onMsgClickListener.onSendFailClick(holder.getAdapterPosition());
                    }
                }
            });

            // Text rows need no file info and go straight to the subclass binder.
            if (holder instanceof RightTextHolder) { // 右侧文字消息
                // 文字消息绑定数据
                bindRightText((RightTextHolder) holder, position);
            } else if (holder instanceof RightImgHolder) { // 右侧图片消息
                // 图片消息绑定数据
                if (chatMsgList.get(position).getFileInfo() == null) {
                    return;
                }
                RightImgHolder imgHolder = (RightImgHolder) holder;
                bindRightImg(imgHolder, position);
                imgHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMsgClickListener != null) {
                            onMsgClickListener.onImageClick(holder.getAdapterPosition());
                        }
                    }
                });
            } else if (holder instanceof RightTapeHolder) { // 右侧语音消息
                if (chatMsgList.get(position).getFileInfo() == null) {
                    return;
                }
                RightTapeHolder tapeHolder = (RightTapeHolder) holder;
                // 语音消息绑定数据
                bindRightTape(tapeHolder, position);
                // The container field is private, so the static accessor exposes the tap area.
                tapeHolder.getContainer(tapeHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMsgClickListener != null) {
                            onMsgClickListener.onTapeClick(holder.getAdapterPosition());
                        }
                    }
                });

                // Download codes follow the file comment further down: -1 network error, 0 error,
                // 1 loading, 2 success. For the user's own voice rows only 1 shows the spinner;
                // the play icon is left to bindRightTape.
                int downloadState = chatMsgList.get(position).getFileInfo().getDownloadState();

                switch (downloadState) {
                    case -1:
                    case 0:
                        tapeHolder.loadingIcon.setVisibility(View.GONE);
                        tapeHolder.loadingIcon.clearAnimation();
                        break;
                    case 1:
                        tapeHolder.loadingIcon.setVisibility(View.VISIBLE);
                        // The clearAnimation calls in the other cases stop this rotation when a
                        // recycled holder is rebound to a message that is no longer loading.
                        tapeHolder.loadingIcon.setAnimation(AnimationUtils.loadAnimation(context,
                                R.anim.live_chat_rotate360_anim));
                        break;
                    case 2:
                        tapeHolder.loadingIcon.setVisibility(View.GONE);
                        tapeHolder.loadingIcon.clearAnimation();
                        break;
                    default:
                        break;
                }
            }
        } else if (holder instanceof LeftViewHolder) { // 左侧
            if (chatMsgList.get(position) == null) {
                return;
            }
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;

            if (holder instanceof LeftTextHolder) { // 左侧文字消息
                // 文字消息绑定数据
                bindLeftText((LeftTextHolder) holder, position);
            } else if (holder instanceof LeftImgHolder) { // 左侧图片消息
                if (chatMsgList.get(position).getFileInfo() == null) {
                    return;
                }
                // 图片消息绑定数据
                LeftImgHolder imgHolder = (LeftImgHolder) holder;
                bindLeftImg((LeftImgHolder) holder, position);
                imgHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMsgClickListener != null) {
                            onMsgClickListener.onImageClick(holder.getAdapterPosition());
                        }
                    }
                });
            } else if (holder instanceof LeftTapeHolder) { // 左侧语音消息
                if (chatMsgList.get(position).getFileInfo() == null) {
                    return;
                }
                LeftTapeHolder tapeHolder = (LeftTapeHolder) holder;
                // 语音消息绑定数据
                bindLeftTape(tapeHolder, position);
                tapeHolder.getContainer(tapeHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMsgClickListener != null) {
                            onMsgClickListener.onTapeClick(holder.getAdapterPosition());
                        }
                    }
                });

                int downloadState = chatMsgList.get(position).getFileInfo().getDownloadState();

                // On the left, state 1 swaps the play icon for the spinner; -1, 0 and 2 all show
                // the play icon, so a failed download can still be tapped again through
                // onTapeClick.
                switch (downloadState) {
                    case -1:
                    case 0:
                    case 2:
                        tapeHolder.playIcon.setVisibility(View.VISIBLE);
                        tapeHolder.loadingIcon.setVisibility(View.GONE);
                        tapeHolder.loadingIcon.clearAnimation();
                        break;
                    case 1:
                        tapeHolder.loadingIcon.setVisibility(View.VISIBLE);
                        tapeHolder.loadingIcon.setAnimation(AnimationUtils.loadAnimation(context,
                                R.anim.live_chat_rotate360_anim));
                        tapeHolder.playIcon.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else if (holder instanceof LeftFileHolder) {
                if (chatMsgList.get(position).getFileInfo() == null) {
                    return;
                }
                LeftFileHolder fileHolder = (LeftFileHolder) holder;
                // 文件消息绑定数据
                bindFile(fileHolder, position);
                // The file area and the failure marker both report onFileClick, so tapping the
                // marker after a failed download goes through the same handler as tapping the
                // file.
                fileHolder.getContainer(fileHolder)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onMsgClickListener != null) {
                                    onMsgClickListener.onFileClick(holder.getAdapterPosition());
                                }
                            }
                        });

                fileHolder.sendFail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMsgClickListener != null) {
                            onMsgClickListener.onFileClick(holder.getAdapterPosition());
                        }
                    }
                });
                int downloadState = chatMsgList.get(position).getFileInfo().getDownloadState();
                // 文件下载状态：-1 网络异常，0 异常，1 加载中，2 加载成功
                switch (downloadState) {
                    // Only -1 shows the failure marker; every state except 2 shows the download
                    // icon instead of the success icon.
                    case -1:
                        fileHolder.openIcon.setImageResource(R.drawable.live_chat_msg_file_left_img_download);
                        fileHolder.loadingIcon.setVisibility(View.GONE);
                        fileHolder.loadingIcon.clearAnimation();
                        fileHolder.sendFail.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        fileHolder.openIcon.setImageResource(R.drawable.live_chat_msg_file_left_img_download);
                        fileHolder.loadingIcon.setVisibility(View.GONE);
                        fileHolder.loadingIcon.clearAnimation();
                        fileHolder.sendFail.setVisibility(View.GONE);
                        break;
                    case 1:
                        fileHolder.openIcon.setImageResource(R.drawable.live_chat_msg_file_left_img_download);
                        fileHolder.loadingIcon.setVisibility(View.VISIBLE);
                        // startAnimation begins the rotation at once, and the other branches clear
                        // it when the state moves on.
                        fileHolder.loadingIcon.startAnimation(AnimationUtils.loadAnimation(context,
                                R.anim.live_chat_rotate360_anim));
                        fileHolder.sendFail.setVisibility(View.GONE);
                        break;
                    case 2:
                        fileHolder.openIcon.setImageResource(R.drawable.live_chat_msg_file_left_img_success);
                        fileHolder.loadingIcon.setVisibility(View.GONE);
                        fileHolder.loadingIcon.clearAnimation();
                        fileHolder.sendFail.setVisibility(View.GONE);
                        // There is no default case, so any other code leaves the icons as the
                        // previous bind set them.
                        break;
                }

            } else if (holder instanceof LeftEvaluationHolder) { // 左侧评价消息
                LeftEvaluationHolder evaluationHolder = (LeftEvaluationHolder) holder;
                // 评价消息绑定数据
                bindEvaluation((LeftEvaluationHolder) holder, position);
                // Every option and its inner child at index 1 are deselected first because holders
                // are reused; without this, a choice shown for one message would carry over to
                // another.
                for (int i = 0; i < evaluationHolder.radioGroup.getChildCount(); i++) {
                    evaluationHolder.radioGroup.getChildAt(i).setSelected(false);
                    LinearLayout mLinearLayout = ((LinearLayout) evaluationHolder.radioGroup.getChildAt(i));
                    View mChildView = mLinearLayout.getChildAt(1);
                    mChildView.setSelected(false);
                }
                // Only the exact status "成功" counts as rated. Example: with radioButtonPosition 1,
                // the second option, built from the second comment entry, and its inner child are
                // marked selected, and then the whole row is disabled.
                if (((ChatMsgEvaluation) chatMsgList.get(position)).getStatus().equals("成功")) {
                    // 评价成功之后
                    evaluationHolder.commentSuccess.setVisibility(View.VISIBLE);
                    ((LinearLayout) evaluationHolder.radioGroup.getChildAt(((ChatMsgEvaluation) chatMsgList.get(position)).getRadioButtonPosition())).setSelected(true);
                    ((LinearLayout) evaluationHolder.radioGroup.getChildAt(((ChatMsgEvaluation) chatMsgList.get(position)).getRadioButtonPosition())).getChildAt(1).setSelected(true);
                    setChildrenEnabled(evaluationHolder.radioGroup);
                } else {
                    // 评价成功之前
                    evaluationHolder.commentSuccess.setVisibility(View.GONE);
                    // Re-enabling comes before the listeners are attached, so the options of a
                    // holder that was last bound to a rated message respond again.
                    enableChildren(evaluationHolder.radioGroup);
                    for (int i = 0; i < evaluationHolder.radioGroup.getChildCount(); i++) {
                        // The loop index is copied into a final local so the anonymous listener
                        // can report which option was tapped.
                        final int finalI = i;
                        evaluationHolder.radioGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isEmpty treats null and an empty id alike; with no agent the
                                // user sees a toast and the listener is not called.
                                if (TextUtils.isEmpty(ChatInfoHelper.INSTANT.getAgentServiceId())){
                                    Toast.makeText(getContext(),getContext().getString(R.string.live_chat_evaluation_no_agent), Toast.LENGTH_LONG).show();
                                }else if (null != onMsgClickListener) {
                                    // The tag holds the comment code set in LeftEvaluationHolder
                                    // and is passed on as the score argument.
                                    String code = (String) view.getTag();
                                    onMsgClickListener.onEvaluationClick(code, finalI, holder.getAdapterPosition());
                                }
                            }
                        });
                    }
                }
            }
        } else { // 系统
            if (chatMsgList.get(position) == null) {
                return;
            }
            // 系统数据绑定
            bindSystem((SystemHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a position.
        return chatMsgList == null ? 0 : chatMsgList.size();
    }

    // 绑定右侧文字
    public abstract void bindRightText(RightTextHolder holder, int position);

    // 绑定右侧图片
    public abstract void bindRightImg(RightImgHolder holder, int position);

    // 绑定右侧声音
    public abstract void bindRightTape(RightTapeHolder holder, int position);

    // 绑定左侧文字
    public abstract void bindLeftText(LeftTextHolder holder, int position);

    // 绑定左侧图片
    public abstract void bindLeftImg(LeftImgHolder holder, int position);

    // 绑定左侧文件
    public abstract void bindFile(LeftFileHolder holder, int position);

    // 绑定左侧声音
    public abstract void bindLeftTape(LeftTapeHolder holder, int position);

    // 绑定评价
    public abstract void bindEvaluation(LeftEvaluationHolder holder, int position);

    // 绑定系统
    public abstract void bindSystem(SystemHolder holder, int position);

    // 其他人左侧
    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView sendFail; // 发送失败

        /**
         * Holder constructors are private, so only this adapter creates holders; subclasses
         * receive them through the bind methods.
         */
        private LeftViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.civ_message_chat_left_avatar);
            sendFail = view.findViewById(R.id.iv_chat_send_fail_center_left);
        }
    }

    // 用户自己右侧
    public static class RightViewHolder extends RecyclerView.ViewHolder {
        public TextView sendFail; // 发送失败

        /**
         * The marker is looked up by a right-side id shared by every right layout, so each right
         * layout must contain it.
         */
        private RightViewHolder(View view) {
            super(view);
            sendFail = view.findViewById(R.id.iv_chat_send_fail_center_right);
        }
    }

    // 系统消息
    public static class SystemHolder extends RecyclerView.ViewHolder {
        private SystemHolder(View view) {
            super(view);
            // System rows carry only this text view, filled by bindSystem.
            contentText = view.findViewById(R.id.tv_conversation_chat_system_content);
        }

        public TextView contentText;
    }

    // 左侧评价
    public class LeftEvaluationHolder extends LeftViewHolder {
        /**
         * Being a non-static inner class lets the holder read the adapter's context and
         * commentList; the options are built once when the holder is created, not on each bind, so
         * their number is fixed for the life of the holder.
         */
        private LeftEvaluationHolder(View view) {
            super(view);
            titleName = view.findViewById(R.id.evaluationTitleName);
            radioGroup = view.findViewById(R.id.evaluationRadioGroup);
            commentSuccess = view.findViewById(R.id.ll_conversation_chat_left_evaluation_comment_success);

            for (CommentModel model : commentList) {
                View linearLayout = View.inflate(context, R.layout.live_chat_layout_item_message_evaluation_left_single, null);
                ImageView imageView = linearLayout.findViewById(R.id.iv_evaluation_single);
                TextView textView = linearLayout.findViewById(R.id.tv_evaluation_single);

                // Each of the five known names gets its own icon and English label; any other name
                // keeps the image and text the single-option layout was inflated with.
                switch (model.getName()) {
                    case "惊喜":
                        imageView.setImageResource(R.drawable.live_chat_evaluation_dialog_emoji5);
                        textView.setText("Excellent");
                        break;
                    case "满意":
                        imageView.setImageResource(R.drawable.live_chat_evaluation_dialog_emoji4);
                        textView.setText("Satisfied");
                        break;
                    case "一般":
                        imageView.setImageResource(R.drawable.live_chat_evaluation_dialog_emoji3);
                        textView.setText("Average");
                        break;
                    case "不好":
                        imageView.setImageResource(R.drawable.live_chat_evaluation_dialog_emoji2);
                        textView.setText("Dissatisfied");
                        break;
                    case "很差":
                        imageView.setImageResource(R.drawable.live_chat_evaluation_dialog_emoji1);
                        textView.setText("Poor   \n");
                        break;
                }

                // The code stored here is what the click listener in onBindViewHolder reads back
                // and sends as the score.
                linearLayout.setTag(model.getCode());
                // Zero width with an equal weight of 1.0 gives every option the same share of a
                // horizontal row; five entries would each take a fifth.
                radioGroup.addView(linearLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            }
        }

        public TextView titleName;
        public LinearLayout radioGroup;
        public LinearLayout commentSuccess;
    }

    // 左侧文件
    public static class LeftFileHolder extends LeftViewHolder {
        private LeftFileHolder(View view) {
            super(view);
            loadingIcon = view.findViewById(R.id.iv_conversation_chat_file_loading_left); // 下载中
            openIcon = view.findViewById(R.id.iv_conversation_chat_file_open_left); // 打开图标
            container = view.findViewById(R.id.ll_message_chat_voice_record_container_left);
            animIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_anim_right); // 语音播放动画
            fileName = view.findViewById(R.id.tv_conversation_chat_file_name); // 文件名称
            fileType = view.findViewById(R.id.tv_conversation_chat_file_type); // 文件类型
        }

        /**
         * The container is private, so this static accessor is how onBindViewHolder reaches the
         * tap area.
         */
        public static LinearLayout getContainer(LeftFileHolder holder) {
            return holder.container;
        }

        public ImageView loadingIcon; // 下载图标
        public ImageView openIcon; // 打开图标
        public ImageView animIcon; // 语音播放动画
        public TextView fileName; // 文件名称
        public TextView fileType; // 文件类型
        private LinearLayout container; // 点击区域
    }

    // 左侧语音
    public static class LeftTapeHolder extends LeftViewHolder {
        private LeftTapeHolder(View view) {
            super(view);
            loadingIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_loading_left);
            playIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_play_left);
            timeText = view.findViewById(R.id.tv_message_chat_voice_record_time_left);
            container = view.findViewById(R.id.ll_message_chat_voice_record_container_left);
            animIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_anim_right);
        }

        /**
         * Gives onBindViewHolder the private tap area that reports onTapeClick.
         */
        public static LinearLayout getContainer(LeftTapeHolder holder) {
            return holder.container;
        }

        public ImageView playIcon;
        public ImageView loadingIcon; // 下载完到网络播放中间
        public ImageView animIcon; // 声音播放中间的动画
        public TextView timeText; // 时间
        private LinearLayout container; // 点击区域
    }

    // 左侧图片
    public static class LeftImgHolder extends LeftViewHolder {
        private LeftImgHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_message_chat_left_img);
        }

        public ImageView image;
    }

    // 左侧文字
    public static class LeftTextHolder extends LeftViewHolder {
        private LeftTextHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tv_conversation_chat_left_content);
            emoticonImage = view.findViewById(R.id.iv_conversation_chat_left_content_emoji);
        }

        public TextView contentText;
        public ImageView emoticonImage;
    }

    // 右侧声音
    public static class RightTapeHolder extends RightViewHolder {
        private RightTapeHolder(View view) {
            super(view);
            loadingIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_loading_right);
            playIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_play_right);
            timeText = view.findViewById(R.id.tv_message_chat_voice_record_time_right);
            container = view.findViewById(R.id.ll_message_chat_voice_record_container_right);
            animIcon = view.findViewById(R.id.iv_conversation_chat_tape_record_anim_right);
        }

        /**
         * Gives onBindViewHolder the private tap area of the user's own voice rows.
         */
        public static LinearLayout getContainer(RightTapeHolder holder) {
            return holder.container;
        }

        public ImageView playIcon; // 播放图标
        public ImageView loadingIcon; // 下载图标
        public ImageView animIcon; // 播放动画
        public TextView timeText; // 时间
        private LinearLayout container; // 点击区域
    }

    // 右侧图片
    public static class RightImgHolder extends RightViewHolder {
        private RightImgHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_message_chat_right_img);
        }

        public ImageView image;
    }

    // 右侧文字
    public static class RightTextHolder extends RightViewHolder {
        private RightTextHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tv_message_chat_right_content);
            emoticonImage = view.findViewById(R.id.iv_conversation_chat_right_content_emoji);
        }

        public TextView contentText;
        public ImageView emoticonImage;
    }

    // 设置消息的各种点击事件的监听
    public void setOnMsgClickListener(OnMsgClickListener listener) {
        // Replaces any earlier listener; the click handlers read this field when tapped, so rows
        // already bound report to the new listener as well.
        this.onMsgClickListener = listener;
    }

    /**
     * 消息点击事件监听
     */
    public interface OnMsgClickListener {
        // 发送失败点击事件
        void onSendFailClick(int position);

        // 图片点击事件
        void onImageClick(int position);

        // 语音点击事件
        void onTapeClick(int position);

        // 评价调查点击事件
        void onEvaluationClick(String score, int position, int parentPosition);

        // 文件点击事件
        void onFileClick(int position);
    }
}
