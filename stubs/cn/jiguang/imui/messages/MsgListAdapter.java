// Stand-in for Aurora IMUI's MsgListAdapter: the messages newest first (addToStart puts one at position 0),
// each shown by the holder class and layout that HoldersConfig names for sent or received text; the holder
// is made by reflection through its (View, boolean isSender) constructor.
package cn.jiguang.imui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SEND_TEXT = 0;
    private static final int TYPE_RECEIVE_TEXT = 1;

    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListStyle style);
    }

    public static class HoldersConfig {
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> senderTxtMsg;
        private int senderTxtLayout;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> receiverTxtMsg;
        private int receiverTxtLayout;

        public void setSenderTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            senderTxtMsg = holder;
            senderTxtLayout = layout;
        }

        public void setReceiverTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            receiverTxtMsg = holder;
            receiverTxtLayout = layout;
        }
    }

    private final String senderId;
    private final HoldersConfig holders;
    private final ImageLoader imageLoader;
    private final MessageListStyle style = new MessageListStyle();
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void clear() {
        items.clear();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public int getItemViewType(int position) {
        // Every message type but SEND_TEXT is shown as received text in this stub, whereas Aurora
        // IMUI's adapter gives image, voice, video and event messages holders of their own.
        return items.get(position).getType() == IMessage.MessageType.SEND_TEXT ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isSender = viewType == TYPE_SEND_TEXT;
        Class<? extends BaseMessageViewHolder<? extends IMessage>> holderClass =
                isSender ? holders.senderTxtMsg : holders.receiverTxtMsg;
        int layout = isSender ? holders.senderTxtLayout : holders.receiverTxtLayout;
        // With no holder class or layout set, a blank view stands in here, whereas Aurora IMUI's
        // HoldersConfig starts out with its default text holders and layouts.
        if (holderClass == null || layout == 0) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            BaseMessageViewHolder<? extends IMessage> holder =
                    holderClass.getConstructor(View.class, boolean.class).newInstance(view, isSender);
            holder.mImageLoader = imageLoader;
            if (holder instanceof DefaultMessageViewHolder) {
                ((DefaultMessageViewHolder) holder).applyStyle(style);
            }
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder<MESSAGE>) holder).onBind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
