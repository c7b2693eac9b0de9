/*
 * Posts the chat API calls (history, init, satisfaction, upload, leave-message). Each body is
 * built from the session state in ChatInfoHelper and sent through ChatRequest. Each response is
 * then turned into calls on the caller's listener or callback. Success means the response head's
 * errCode equals SUCCESS_CODE, except for the two init calls, which decide only on whether data
 * came back. startChat stores the init result in ChatInfoHelper and opens either the chat screen
 * or the leave-message screen. initChat only syncs the server clock.
 */
package com.in.livechat.ui.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.chat.activity.ChatActivity;
import com.in.livechat.ui.chat.activity.LeaveMessageActivity;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.impl.ApiCallBack;
import com.in.livechat.ui.chat.impl.ChatServiceMsgListListener;
import com.in.livechat.ui.chat.impl.ResolveCallBack;
import com.in.livechat.ui.chat.manage.ChatMsgManage;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.util.TimeUtil;
import com.in.livechat.ui.common.util.DeviceInfo;
import com.in.livechat.ui.common.util.UUIDUtil;
import com.in.livechat.ui.http.callback.ChatRequestCallBack;
import com.in.livechat.ui.http.model.InitModel;
import com.in.livechat.ui.http.model.ResponseModel;
import com.in.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 网络请求
 */
public class HttpTaskManage {
    /**
     * Compared with head.getErrCode(); any other value, or a null head, is treated as failure.
     */
    public static final String SUCCESS_CODE = "0000";

    /**
     * 加载历史聊天记录
     */
    public static void loadChatHistory(long startTime, ChatServiceMsgListListener listener) {
        Map<String, Object> map = new HashMap<>();
        ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        map.put("userid", chatInfoHelper.getUserId());
        map.put("orgi", chatInfoHelper.getOrgi());
        // Pages of 30 messages, with startTime formatted by TimeUtil as the time parameter for the
        // page.
        map.put("th_pageSize", 30);
        map.put("th_updatetime", TimeUtil.formatTime(startTime));
        ChatRequest.getInstance().postJson("/im/app/queryChatHistory", map, new ChatRequestCallBack<InitModel>() {

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                listener.onFailure();
            }

            @Override
            public void onResult(@Nullable InitModel datas, ResponseModel.Head head) {
                // A success head passes the data, which may be null, to ChatMsgManage for parsing.
                // Both a failed head and a network failure call listener.onFailure.
                if (head != null && SUCCESS_CODE.equals(head.getErrCode())) {
                    listener.onSuccess(ChatMsgManage.parseHistoryMessages(datas));
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * 初始化聊天
     */
    public static void initChat() {
        final ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        // The user id is derived by DeviceInfo from the login name and sent as userid.
        final String userId = DeviceInfo.getDeviceId(chatInfoHelper.getLoginName());

        Map<String, Object> map = new HashMap<>();
        map.put("appid", chatInfoHelper.getMark());
        map.put("orgi", chatInfoHelper.getOrgi());
        map.put("userid", userId);
        map.put("username", chatInfoHelper.getLoginName());
        map.put("th_updatetime", TimeUtil.formatCurrentTime());
        map.put("th_pageSize", 30);
        // uid, cid and sid each get a fresh UUID on every call.
        map.put("uid", UUIDUtil.getFullUuid());
        map.put("cid", UUIDUtil.getFullUuid());
        map.put("sid", UUIDUtil.getFullUuid());
        map.put("mobileInfo", DeviceInfo.getModel());
        map.put("ai", false);
        map.put("whitelist_mode", false);
        map.put("company_name", "OCSS");
        // Taken just before sending, so the local time spent on the request can be added to the
        // server's reported time.
        final long startTime = System.currentTimeMillis();
        // No onFailure override, so a failed init shows nothing to the user and leaves the server
        // time unset.
        ChatRequest.getInstance().postJson("/im/app/init", map, new ChatRequestCallBack<InitModel>() {
            @Override
            public void onResult(@Nullable InitModel datas, ResponseModel.Head head) {
                if (datas != null) {
                    // Example: a server nowTime of 1,000,000 ms with 300 ms elapsed locally sets
                    // the server time to 1,000,300.
                    long now = datas.getNowTime() + (System.currentTimeMillis() - startTime);
                    TimeUtil.setServerTime(now);
                }
            }
        });
    }

    /**
     * 打开客服
     */
    public static void startChat(final Activity activity) {
        final ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        final String userId = DeviceInfo.getDeviceId(chatInfoHelper.getLoginName());

        Map<String, Object> map = new HashMap<>();
        map.put("appid", chatInfoHelper.getMark());
        map.put("orgi", chatInfoHelper.getOrgi());
        map.put("userid", userId);
        map.put("username", chatInfoHelper.getLoginName());
        map.put("th_updatetime", TimeUtil.formatCurrentTime());
        map.put("th_pageSize", 30);
        map.put("uid", UUIDUtil.getFullUuid());
        map.put("cid", UUIDUtil.getFullUuid());
        map.put("sid", UUIDUtil.getFullUuid());
        map.put("mobileInfo", DeviceInfo.getModel());
        map.put("ai", false);
        map.put("whitelist_mode", false);
        map.put("company_name", "OCSS");
        final long startTime = System.currentTimeMillis();
        // Shows a cancelable progress dialog when called on the main thread with a non-null
        // activity.
        ChatRequest.getInstance().withProgress(true, activity).postJson("/im/app/init", map, new ChatRequestCallBack<InitModel>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                LogUtil.debug("初始化失败" + throwable);
                ToastUtils.showError("init error");
            }

            @Override
            public void onResult(@Nullable InitModel datas, ResponseModel.Head head) {
                if (datas != null) {
                    long now = datas.getNowTime() + (System.currentTimeMillis() - startTime);
                    TimeUtil.setServerTime(now);
                    // The session info is stored even when activity is null, so a later call can
                    // still read it from ChatInfoHelper.
                    ChatInfoHelper.INSTANT.putInfo(userId, datas);

                    if(activity == null){
                        return;
                    }

                    // Page types 2, 4 and 5 open ChatActivity; any other value, for example 1 or
                    // 3, opens LeaveMessageActivity.
                    if (2 == datas.getPageType() || 4 == datas.getPageType() || 5 == datas.getPageType()) {
                        activity.startActivity(new Intent(activity, ChatActivity.class));
                    } else{
                        activity.startActivity(new Intent(activity, LeaveMessageActivity.class));
                    }
                } else {
                    // Reached only when the response has no data, whatever the head says.
                    ToastUtils.showError("init error");
                }

            }
        });
    }

    /**
     * 提交满意度
     */
    public static void submitSatisfaction(Activity activity, String level, String comment, final ApiCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        map.put("orgi", chatInfoHelper.getOrgi());
        // The id sent is the agent service id currently held in ChatInfoHelper.
        map.put("id", chatInfoHelper.getAgentServiceId());
        map.put("satislevel", level);
        map.put("satiscomment", comment);
        ChatRequest.getInstance().withProgress(true, activity).postJson("/im/app/satis", map, new ChatRequestCallBack<HashMap>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                callBack.onFailure();
            }

            @Override
            public void onResult(@Nullable HashMap datas, ResponseModel.Head head) {
                // The returned HashMap is ignored; only the head's errCode decides between success
                // and failure.
                if (head != null && SUCCESS_CODE.equals(head.getErrCode())) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure();
                }
            }
        });
    }

    /**
     * 上传文件
     */
    public static void uploadImage(File file, final ChatMsg chatMsg, String type, final ResolveCallBack callback) {
        HttpParams map = new HttpParams();
        final ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        map.put("appid", chatInfoHelper.getMark());
        map.put("orgi", chatInfoHelper.getOrgi());
        map.put("userid", chatInfoHelper.getUserId());
        map.put("username", chatInfoHelper.getLoginName());
        map.put("imgFile", file);
        // chatMsg.getFileInfo() must be non-null, or this line throws before the upload starts.
        map.put("duration", chatMsg.getFileInfo().getDuration());
        // channel is added only for a non-empty type.
        if (!TextUtils.isEmpty(type)) {
            map.put("channel", type);
        }
        ChatRequest.getInstance().postForm("/im/app/image/upload", map, new ChatRequestCallBack<HashMap>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Send state -1 marks a failed upload and 1 a successful one; the message object
                // is changed in place before the callback runs.
                chatMsg.setSendState(-1);
                callback.onResolveFailed(chatMsg);
                LogUtil.debug("上传失败");
            }

            @Override
            public void onResult(@Nullable HashMap datas, ResponseModel.Head head) {
                if (head != null && SUCCESS_CODE.equals(head.getErrCode())) {
                    LogUtil.debug("上传成功");
                    chatMsg.setSendState(1);
                    callback.onResolved(2, chatMsg);
                } else {
                    chatMsg.setSendState(-1);
                    LogUtil.debug("上传失败");
                    callback.onResolveFailed(chatMsg);
                }
            }
        });
    }

    /**
     * 提交留言
     */
    public static void submitLeaveMessage(Activity activity, String content, final ApiCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        ChatInfoHelper chatInfoHelper = ChatInfoHelper.INSTANT;
        map.put("appid", chatInfoHelper.getMark());
        map.put("orgi", chatInfoHelper.getOrgi());
        // qq and address are always sent as empty strings.
        map.put("qq", "");
        map.put("address", "");
        map.put("content", content);
        map.put("email", chatInfoHelper.getEmail());
        map.put("mobile", chatInfoHelper.getPhoneNumber());
        map.put("userid", chatInfoHelper.getUserId());
        ChatRequest.getInstance().withProgress(true, activity).postJson("/im/app/leavemsg/save", map, new ChatRequestCallBack<HashMap>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                callBack.onFailure();
            }

            @Override
            public void onResult(@Nullable HashMap datas, ResponseModel.Head head) {
                // As with satisfaction, only the head decides the outcome; the returned data is
                // not read.
                if (head != null && SUCCESS_CODE.equals(head.getErrCode())) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure();
                }
            }
        });
    }
}
