/*
 * Runs a live chat screen on top of a socket connection. init opens the socket, subscribes to its
 * messages and loads history, and initData then registers a local broadcast receiver for reconnect
 * events. Incoming socket payloads are handed to ChatMsgManage, which reports back through
 * resolveCallBack and resolveStatusCallBack. Those callbacks post to mainHandler to add or replace
 * entries in chatMsgs. Outgoing text, image, voice and resent messages are shown at once and,
 * while their send state is 0, kept in pendingMsgs so a later update can replace them by local
 * message id. onDestroy stops the socket, unregisters the receiver and clears the cached agent
 * service id.
 */
package com.in.livechat.ui.chat.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.in.cache.CacheManager;
import com.in.livechat.socket.ChatSocket;
import com.in.livechat.socket.listener.SocketReceiveMessageListener;
import com.in.livechat.socket.util.SocketUrlUtil;
import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.impl.ApiCallBack;
import com.in.livechat.ui.chat.impl.ChatServiceMsgListListener;
import com.in.livechat.ui.chat.impl.DownloadCallBack;
import com.in.livechat.ui.chat.impl.ResolveCallBack;
import com.in.livechat.ui.chat.impl.ResolveStatusCallBack;
import com.in.livechat.ui.chat.manage.ChatMsgManage;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.ChatMsgEvaluation;
import com.in.livechat.ui.chat.model.FileInfo;
import com.in.livechat.ui.chat.util.FileDownloadUtil;
import com.in.livechat.ui.chat.util.FileOpenUtil;
import com.in.livechat.ui.chat.util.JSONObjectUtil;
import com.in.livechat.ui.chat.util.TimeUtil;
import com.in.livechat.ui.common.ChatCons;
import com.in.livechat.ui.common.callback.LubanCallBack;
import com.in.livechat.ui.common.util.ImgUtil;
import com.in.livechat.ui.http.HttpTaskManage;
import com.in.livechat.ui.http.model.InitModel;
import com.in.toast.ToastUtils;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ChatActivity extends BaseChatUiActivity implements SocketReceiveMessageListener {

    private LocalBroadcastReceiver localReceiver;

    /**
     * Reports file download progress for a chat message. Start redraws the row in place, finish
     * updates the adapter item against chatMsgs, and open hands the local path and type to
     * FileOpenUtil.
     */
    private DownloadCallBack downloadCallBack = new DownloadCallBack() {

        @Override
        public void onDownloadStart(ChatMsg chatMsg) {
            refreshMsg(chatMsg);
        }

        @Override
        public void onDownloadFinish(ChatMsg chatMsg) {
            chatAdapter.updateItem(chatMsg, chatMsgs);
        }

        @Override
        public void onFileOpen(String path, String type) {
            FileOpenUtil.openFile(getActivity(), path, type);
        }
    };

    // 接收socket服务端的自定义消息，包括连接状态、新消息、状态提示以及断开连接
    private ResolveStatusCallBack resolveStatusCallBack = new ResolveStatusCallBack() {

        @Override
        public void onAgentName(String tip) {
            showConnectStatus(tip);
        }

        @Override
        public void onMessage(ChatMsg chatMsg) {
            showMsg(chatMsg);
        }

        @Override
        public void onStatus(String tip) {
            showStatusHint(tip);
        }

        @Override
        public void disconnect(String tip) {
            // The error text is shown first, then the shared ChatSocket instance is stopped, which
            // ends this session's connection.
            showErrorMessage(tip);
            ChatSocket.getInstance().stop();
        }
    };

    // 接收后台返回的消息内容，以及消息发送成功与否的状态
    private ResolveCallBack resolveCallBack = new ResolveCallBack() {

        @Override
        public void onResolveFailed(ChatMsg chatMsg) {
            // A null message on failure is ignored, because updateMsg needs its local id to find
            // the pending entry.
            if (chatMsg != null) {
                updateMsg(chatMsg);
            }
        }

        @Override
        public void onResolved(int type, ChatMsg chatMsg) {
            // Type 1 appends a new message and type 2 replaces one already shown through
            // updateMsg. Any other type is ignored.
            switch (type) {
                case 1:
                    showMsg(chatMsg);
                    break;
                case 2:
                    updateMsg(chatMsg);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initData() {
        super.initData();

        // localReceiver is created in init, so this registration relies on init having run before
        // initData.
        ChatSocket.getInstance().registerReceiver(this, localReceiver);
    }

    //将新消息显示到聊天列表上
    public void showMsg(final ChatMsg chatMsg) {
        // Posting to mainHandler keeps every chatMsgs edit on the handler's thread, whichever
        // thread calls showMsg.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // A message that arrives while chatListView is null is dropped, not queued.
                if (chatListView == null) {
                    return;
                }
                addPendingMsg(chatMsg);
                chatMsgs.add(chatMsg);
                notifyNewMsg(chatMsg);
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // The socket is initialized with the built URL before this activity becomes its listener.
        // History is then passed with layered false, which replaces any list content.
        ChatSocket.getInstance().init(this, SocketUrlUtil.buildSocketUrl());
        ChatSocket.getInstance().setMessageListener(this);
        localReceiver = new LocalBroadcastReceiver();
        List<ChatMsg> list = ChatMsgManage.getHistoryMessages();
        setChatMsgList(list, false);
    }

    //接收并处理socket消息
    @Override
    public void onMessageReceived(Object obj) {
        ChatMsgManage.resolveMessage(obj, resolveCallBack);
    }

    //接收并处理socket状态
    @Override
    public void onStatusChanged(Object arg) {
        ChatMsgManage.resolveStatusMessage(arg, resolveStatusCallBack);
    }

    //处理语音开关的变化
    @Override
    public void onAppVoiceReceived(final Object arg) {
        try {
            // Any exception here, such as malformed JSON or a missing init model, is caught and
            // printed, and refreshInputView is then skipped.
            final JSONObject obj = new JSONObject(arg.toString());
            boolean enable = JSONObjectUtil.getBoolean(obj, "voiceSwitch");

            ChatInfoHelper helper = ChatInfoHelper.INSTANT;
            InitModel model = helper.getInitModel();
            model.setVoiceSwitch(enable);
            helper.changeVoiceSwitch(model);
            refreshInputView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSatisfactionReceived(Object arg) {
        ChatMsgManage.resolveSimpleMessage(arg, resolveCallBack);
    }

    //点击满意度评价
    @Override
    public void onEvaluationClick() {
        // Without an agent service id no evaluation message is added, and only a toast is shown.
        if (TextUtils.isEmpty(ChatInfoHelper.INSTANT.getAgentServiceId())) {
            Toast.makeText(getBaseContext(), getString(R.string.live_chat_evaluation_no_agent), Toast.LENGTH_LONG).show();
        } else {
            showMsg(ChatMsgManage.createEvaluationFailMsg());
        }
    }

    //监听发送Text信息
    @Override
    public void onSendText(String text) {
        showMsg(ChatMsgManage.sendTextMessage(text));
    }

    //监听发送图片
    @Override
    public void onImageSend(final String localPath) {
        // Only the compression success path is handled here. The original path and the compressed
        // file both go to ChatMsgManage, with this activity's resolveCallBack for the send result.
        ImgUtil.compressImage(getActivity(), localPath, new LubanCallBack() {

            @Override
            public void onSuccess(File file) {
                showMsg(ChatMsgManage.sendImageFile(localPath, file, getResolveCallBack(ChatActivity.this)));
            }
        });
    }

    //监听发送语音
    @Override
    public void onVoiceSend(FileInfo fileInfo) {
        boolean isVoiceOpen = ChatInfoHelper.INSTANT.getVoiceSwitch();
        // With the voice switch off, the recording is not sent and only an error toast is shown.
        if (!isVoiceOpen) {
            ToastUtils.showError(getResources().getString(R.string.live_chat_tape_close));
            return;
        }
        showMsg(ChatMsgManage.sendVoiceFile(fileInfo, resolveCallBack));
    }

    //监听下拉刷新事件
    @Override
    public void onLoadMore() {
        Long timestamp;
        // Older pages are requested before the earliest loaded message. setChatMsgList sorts by
        // rising time and prepends older pages, so index 0 holds the oldest timestamp. With an
        // empty list the current time is used instead.
        if (chatMsgs.size() == 0) {
            timestamp = TimeUtil.getCurrentTime();
        } else {
            timestamp = chatMsgs.get(0).getCreateTimestamp();
        }
        ChatMsgManage.loadMessageList(timestamp, new ChatServiceMsgListListener() {
            @Override
            public void onFailure() {
                setRefreshing(false);
            }

            @Override
            public void onSuccess(List<ChatMsg> data) {
                setChatMsgList(data, true);
                setRefreshing(false);
            }
        });
    }

    //删除发送失败消息，并进行重发
    @Override
    public void onDeleteMsg(int position) {
        ChatMsg msg = chatMsgs.get(position);
        // The failed message is removed by value and the list is redrawn. The resent copy is then
        // appended through showMsg, so the retry moves to the bottom of the chat.
        chatMsgs.remove(msg);
        notifyDataChanged();
        showMsg(ChatMsgManage.resendMsg(msg, resolveCallBack));
    }

    @Override
    public void onSatisfactionSubmit(String id, final int radioButtonPosition, int position) {
        // The cast requires the item at position to be a ChatMsgEvaluation. The chosen radio
        // position is stored only after a successful submit, so a failed submit keeps the earlier
        // choice.
        final ChatMsgEvaluation msg = (ChatMsgEvaluation) chatMsgs.get(position);
        HttpTaskManage.submitSatisfaction(getActivity(), id, "", new ApiCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getBaseContext(), getString(R.string.live_chat_evaluation_request_fail), Toast.LENGTH_LONG).show();
                msg.setStatus("失败");
                refreshMsg(msg);
            }

            @Override
            public void onSuccess() {
                msg.setStatus("成功");
                msg.setRadioButtonPosition(radioButtonPosition);
                refreshMsg(msg);
            }
        });
    }

    //下载文件，并通过回调通知下载状态
    @Override
    public void onDownloadFile(ChatMsg chatMsgFile, String dir) {
        FileDownloadUtil.downloadFile(chatMsgFile, dir, true, downloadCallBack);
    }

    public void setChatMsgList(final List<ChatMsg> chatMsgList, final boolean layered) {
        if (chatListView == null) {
            return;
        }
        // Pages are sorted by rising time before merging. Example: if chatMsgs holds times 5 and
        // 6, a loaded page of 2 and 1 becomes 1, 2 and is prepended, giving 1, 2, 5, 6.
        Collections.sort(chatMsgList, new ChatMsg.TimeRiseComparator());
        // Pending entries are recorded before the branch below, even for a page that then ends in
        // the empty-page return. With layered false the whole list is replaced.
        addPendingMsgs(chatMsgList);
        if (!layered) {
            chatMsgs.clear();
            chatMsgs.addAll(chatMsgList);
        } else {
            // An empty older page means history is exhausted. Load-more is disabled and no list
            // notification is sent.
            if (chatMsgList == null || chatMsgList.size() == 0) {
                ToastUtils.showError(getResources().getString(R.string.live_chat_no_more_chat_list));
                loadMoreView.setEnabled(false);
                return;
            } else {
                chatMsgs.addAll(0, chatMsgList);
            }
        }
        notifyListChanged(chatMsgList, layered);
    }

    //更新消息状态，都是已经在本地显示的数据
    public void updateMsg(final ChatMsg chatMsg) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Each pending entry whose local id matches is removed from both lists. The new
                // version is then appended at the end: it is redrawn in place if a match was
                // found, or announced as a new message otherwise. Example: a sent text pending
                // with local id A is swapped for the resolved copy carrying id A.
                boolean toUpdate = false;
                Iterator<ChatMsg> iterator = pendingMsgs.iterator();
                while (iterator.hasNext()) {
                    ChatMsg msg = iterator.next();
                    if (msg.getLocalMsgId().equals(chatMsg.getLocalMsgId())) {
                        toUpdate = true;
                        chatMsgs.remove(msg);
                        iterator.remove();
                    }
                }
                chatMsgs.add(chatMsg);
                if (toUpdate) {
                    refreshMsg(chatMsg);
                } else {
                    notifyNewMsg(chatMsg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is stopped before the receiver is unregistered, which pairs with the
        // registerReceiver call in initData.
        ChatSocket.getInstance().stop();
        ChatSocket.getInstance().unregisterReceiver(this, localReceiver);
        CacheManager.getInstance().remove(ChatCons.CHAT_AGENT_SERVICE_ID);
    }


    // socket本地BroadcastReceiver,处理Socket连接状态信息
    public class LocalBroadcastReceiver extends BroadcastReceiver {
        private LocalBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reconnecting and reconnect failure only refresh the connection status, with no tip.
            // After a successful reconnect the user info JSON is sent again. Any other action is
            // treated as a socket failure.
            String action = intent.getAction();
            switch (action) {
                case "action_type_reconnecting":
                case "action_type_reconnect_failure":
                    showConnectStatus(null);
                    break;

                case "action_type_reconnect_success":
                    ChatSocket.getInstance().sendNew(ChatMsgManage.buildUserInfoJson());
                    break;

                default:
                    showErrorMessage(getResources().getString(R.string.live_chat_socket_fail));
                    break;
            }
        }
    }

    /**
     * These static accessors let code outside this class reach the private resolveCallBack, the
     * host activity and pending-message tracking.
     */
    public static ResolveCallBack getResolveCallBack(ChatActivity chatActivity) {
        return chatActivity.resolveCallBack;
    }

    public static Activity getHostActivity(ChatActivity chatActivity) {
        return chatActivity.getActivity();
    }

    public static void addPendingMsgToList(ChatActivity chatActivity, ChatMsg msg) {
        chatActivity.addPendingMsg(msg);
    }

    // 发送状态为0的消息记入待确认列表
    private void addPendingMsg(ChatMsg msg) {
        if (msg.getSendState() == 0) {
            pendingMsgs.add(msg);
        }
    }

    /**
     * Used for history and loaded pages, so their unconfirmed entries can also be replaced later
     * by updateMsg.
     */
    private void addPendingMsgs(List<ChatMsg> msgs) {
        for (ChatMsg msg : msgs) {
            addPendingMsg(msg);
        }
    }
}
