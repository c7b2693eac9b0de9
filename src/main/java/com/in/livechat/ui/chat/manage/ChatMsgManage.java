/*
 * Builds ChatMsg objects for text, image, file, voice, system and evaluation messages, and turns
 * history records and socket payloads into them. Every factory passes the current user id from
 * ChatInfoHelper as the first ChatMsg argument, and stamps either the current time or a given
 * time. Messages with attachments get a FileInfo whose download path joins the OCSS base URL with
 * the server's relative path. The parse and resolve methods choose a factory by message type and
 * hand the result to a callback. The send methods create the message first, set a send state, then
 * start a socket send or an HTTP upload.
 */
package com.in.livechat.ui.chat.manage;

import android.text.TextUtils;

import com.in.cache.CacheManager;
import com.in.livechat.socket.ChatSocket;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.impl.ChatServiceMsgListListener;
import com.in.livechat.ui.chat.impl.ResolveCallBack;
import com.in.livechat.ui.chat.impl.ResolveStatusCallBack;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.ChatMsgEvaluation;
import com.in.livechat.ui.chat.model.FileInfo;
import com.in.livechat.ui.chat.util.JSONObjectUtil;
import com.in.livechat.ui.chat.util.TimeUtil;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.ChatCons;
import com.in.livechat.ui.common.util.UrlUtil;
import com.in.livechat.ui.http.HttpTaskManage;
import com.in.livechat.ui.http.model.ChatMessageContentListModel;
import com.in.livechat.ui.http.model.InitModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMsgManage {

    /**
     * Only used to tell a history "file" entry apart as voice, by a case-sensitive name suffix:
     * "a.mp3" becomes voice, while "a.MP3" stays a file.
     */
    public final static String VOICE_EXTENSION = "mp3";
    /**
     * FileInfo type codes that resendMsg dispatches on; generic file attachments use 3 instead.
     */
    public final static int FILE_TYPE_IMAGE = 1, FILE_TYPE_VOICE = 2;

    /**
     * Keeps a caller-given send time, so history entries retain their original update time instead
     * of the current time.
     */
    public static ChatMsg createTextMsgAt(String content, String username, long sendTime) {
        return new ChatMsg(ChatInfoHelper.INSTANT.getUserId(), username, "text", content, sendTime);
    }

    /**
     * Any message type stamped now; resolveMessage uses it for socket types it does not recognise,
     * keeping the raw type string.
     */
    public static ChatMsg createMsg(String content, String username, String msgType) {
        return new ChatMsg(ChatInfoHelper.INSTANT.getUserId(), username, msgType, content, TimeUtil.getCurrentTime());
    }

    public static ChatMsg createMsgAt(String content, String username, String msgType, long sendTime) {
        return new ChatMsg(ChatInfoHelper.INSTANT.getUserId(), username, msgType, content, sendTime);
    }

    /**
     * The current user id is passed as the username too, marking the message as sent by this user.
     */
    public static ChatMsg createTextMsg(String content) {
        return createTextMsgFrom(content, ChatInfoHelper.INSTANT.getUserId());
    }

    public static ChatMsg createTextMsgFrom(String content, String username) {
        return createTextMsgAt(content, username, TimeUtil.getCurrentTime());
    }

    /**
     * Null username and content; the fixed string passed last is the evaluation result carried by
     * ChatMsgEvaluation.
     */
    public static ChatMsg createEvaluationFailMsg() {
        return new ChatMsgEvaluation(ChatInfoHelper.INSTANT.getUserId(), null, "evaluation", null, TimeUtil.getCurrentTime(), "失败");
    }

    public static ChatMsg createFileMsg(String username, JSONObject jsonObject) {
        return createFileMsgAt(username, jsonObject, null, TimeUtil.getCurrentTime());
    }

    /**
     * JSON takes precedence over the history model, and null is returned when both are null. The
     * content is the localized file label, not the file name.
     */
    public static ChatMsg createFileMsgAt(String username, JSONObject jsonObject, ChatMessageContentListModel model, long time) {
        ChatMsg chatMsg = null;
        if (jsonObject != null) {
            chatMsg = new ChatMsg(ChatInfoHelper.INSTANT.getUserId(),
                    username, "file", Chat.getApp().getResources().getString(R.string.live_chat_msg_file), time);
            final FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(JSONObjectUtil.getString(jsonObject, "filename"));
            fileInfo.setFileLength(JSONObjectUtil.getLong(jsonObject, "filesize"));
            // Type 3 marks a generic attachment, distinct from FILE_TYPE_IMAGE and
            // FILE_TYPE_VOICE.
            fileInfo.setFileType(3);
            // The server sends a relative path under "message"; it is joined onto the OCSS base
            // URL to form the download address.
            fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), JSONObjectUtil.getString(jsonObject, "message")));
            // Links the FileInfo back to its message through the message's local id.
            fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
            chatMsg.setFileInfo(fileInfo);

        } else if (model != null) {
            // 历史记录 判断是文件还是语音

            if (model.getFilename().endsWith(VOICE_EXTENSION)) {
                chatMsg = createVoiceMsgAt(username, null, null, model, time);
            } else {
                chatMsg = new ChatMsg(ChatInfoHelper.INSTANT.getUserId(),
                        username, "file", Chat.getApp().getResources().getString(R.string.live_chat_msg_file), time);
                final FileInfo fileInfo = new FileInfo();
                fileInfo.setFileName(model.getFilename());
                fileInfo.setFileLength(model.getFilesize());
                fileInfo.setFileType(3);
                fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), model.getMessage()));
                fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
                chatMsg.setFileInfo(fileInfo);
            }
        }

        return chatMsg;
    }

    public static ChatMsg createImageMsgNow(String message, File file, String username, JSONObject jsonObject) {
        return createImageMsgAt(message, file, username, jsonObject, null, TimeUtil.getCurrentTime());
    }

    /**
     * Three sources are tried in order: local file (outgoing), JSON (live incoming), history
     * model. The meaning of message depends on the source: for a local file it is the original
     * path, otherwise it is the server's relative path.
     */
    public static ChatMsg createImageMsgAt(String message, File file, String username, JSONObject jsonObject, ChatMessageContentListModel model, long sendTime) {
        final ChatMsg chatMsg = new ChatMsg(ChatInfoHelper.INSTANT.getUserId(), username, "image", Chat.getApp().getResources().getString(R.string.live_chat_msg_img), sendTime);
        final FileInfo fileInfo = new FileInfo();
        if (file != null) {
            fileInfo.setFileName(file.getName());
            fileInfo.setFileType(FILE_TYPE_IMAGE);
            fileInfo.setFileLength(file.length());
            // originPath keeps the uncompressed source while compressPath is the file that was
            // measured; resendMsg re-uploads images from compressPath.
            fileInfo.setOriginPath(message);
            fileInfo.setCompressPath(file.getAbsolutePath());
            fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
        } else if (jsonObject != null) {
            fileInfo.setFileName(JSONObjectUtil.getString(jsonObject, "filename"));
            fileInfo.setFileLength(JSONObjectUtil.getLong(jsonObject, "filesize"));
            fileInfo.setFileType(FILE_TYPE_IMAGE);
            // The relative path comes from the message argument rather than the JSON "message"
            // key; resolveMessage passes that same key's value.
            fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), message));
            fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
        } else if (model != null) {
            fileInfo.setFileName(model.getFilename());
            fileInfo.setFileLength(model.getFilesize());
            fileInfo.setFileType(FILE_TYPE_IMAGE);
            fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), message));
            fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
            chatMsg.setFileInfo(fileInfo);
        }

        // Attached in every branch, so an image message built here always has a FileInfo, even an
        // empty one when no source was given.
        chatMsg.setFileInfo(fileInfo);

        return chatMsg;
    }

    public static ChatMsg createImageMsgFromJson(String message, String username, JSONObject jsonObject) {
        return createImageMsgNow(message, null, username, jsonObject);
    }

    public static ChatMsg createSystemMsg(String message, String username) {
        return createSystemMsgAt(message, username, TimeUtil.getCurrentTime());
    }

    public static ChatMsg createSystemMsgAt(String message, String username, long sendTime) {
        return new ChatMsg(ChatInfoHelper.INSTANT.getUserId(), username, "system", message, sendTime);
    }

    /**
     * Outgoing image from the current user, stamped now; used by sendImageFile.
     */
    public static ChatMsg createImageMsg(String message, File file) {
        return createImageMsgNow(message, file, ChatInfoHelper.INSTANT.getUserId(), null);
    }

    /**
     * Wraps the caller's FileInfo as is; its originPath must name the recorded file, because
     * sendVoiceFile uploads from it.
     */
    public static ChatMsg createVoiceMsg(FileInfo fileInfo) {
        return createVoiceMsgAt(ChatInfoHelper.INSTANT.getUserId(), fileInfo, null, null, TimeUtil.getCurrentTime());
    }

    /**
     * A given FileInfo wins; otherwise the history model is used before the JSON. With none of the
     * three, the message carries a null FileInfo.
     */
    public static ChatMsg createVoiceMsgAt(String username, FileInfo fileInfo, JSONObject jsonObject, ChatMessageContentListModel model, long sendTime) {
        final ChatMsg chatMsg = new ChatMsg(ChatInfoHelper.INSTANT.getUserId(),
                username, "tape", Chat.getApp().getResources().getString(R.string.live_chat_msg_tape), sendTime);
        if (fileInfo == null) {
            // 历史语音消息

            if (model != null) {
                fileInfo = new FileInfo();
                fileInfo.setFileName(model.getFilename());
                fileInfo.setFileLength(model.getFilesize());
                fileInfo.setFileType(FILE_TYPE_VOICE);
                fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), model.getMessage()));
                fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
                // History duration comes from the model; live messages read an int "duration" from
                // the JSON below.
                fileInfo.setDuration(model.getDuration());
            } else if (jsonObject != null) {
                // 收到的语音消息

                fileInfo = new FileInfo();
                fileInfo.setFileName(JSONObjectUtil.getString(jsonObject, "filename"));
                fileInfo.setFileLength(JSONObjectUtil.getLong(jsonObject, "filesize"));
                fileInfo.setFileType(FILE_TYPE_IMAGE);
                fileInfo.setDownloadPath(UrlUtil.joinUrl(ChatInfoHelper.INSTANT.getOCSSUrl(), JSONObjectUtil.getString(jsonObject, "message")));
                fileInfo.setLocalMsgId(chatMsg.getLocalMsgId());
                fileInfo.setDuration(JSONObjectUtil.getInt(jsonObject, "duration"));
            }
        }

        chatMsg.setFileInfo(fileInfo);

        return chatMsg;
    }

    public static ChatMsg createVoiceMsgFromJson(String username, JSONObject jsonObject) {
        return createVoiceMsgAt(username, null, jsonObject, null, TimeUtil.getCurrentTime());
    }

    /**
     * Converts the InitModel's stored entries into ChatMsg objects, in stored order. A null model
     * or missing content yields an empty list, never null. Each entry keeps its update time.
     */
    public static List<ChatMsg> parseHistoryMessages(InitModel initModel) {
        List<ChatMsg> list = new ArrayList<>();
        if (initModel != null) {
            if (initModel.getChatMessageList() != null && initModel.getChatMessageList().getContent() != null) {
                List<ChatMessageContentListModel> chatMessageList = initModel.getChatMessageList().getContent();
                for (ChatMessageContentListModel chatMessageContentListModel : chatMessageList) {
                    boolean inbound;
                    // Entries with this calltype were sent by this user, so they are attributed to
                    // the current user id; all others use the entry's username.
                    if ("呼入".equals(chatMessageContentListModel.getCalltype())) {
                        inbound = true;
                    } else {
                        inbound = false;
                    }
                    // A missing msgtype is treated as text, and "text" and "message" both become
                    // text messages. Unknown types keep their name through createMsgAt.
                    String msgType = chatMessageContentListModel.getMsgtype();
                    if (msgType == null) {
                        msgType = "text";
                    }
                    ChatMsg chatMessage = null;
                    switch (msgType) {
                        case "text":
                        case "message":
                            chatMessage = createTextMsgAt(chatMessageContentListModel.getMessage(),
                                    inbound ? ChatInfoHelper.INSTANT.getUserId() : chatMessageContentListModel.getUsername(),
                                    chatMessageContentListModel.getUpdatetime());
                            break;
                        case "image":
                            chatMessage = createImageMsgAt(chatMessageContentListModel.getMessage(), null,
                                    inbound ? ChatInfoHelper.INSTANT.getUserId() : chatMessageContentListModel.getUsername(),
                                    null, chatMessageContentListModel, chatMessageContentListModel.getUpdatetime());
                            break;
                        case "file":
                            chatMessage = createFileMsgAt(inbound ? ChatInfoHelper.INSTANT.getUserId() : chatMessageContentListModel.getUsername(),
                                    null, chatMessageContentListModel, chatMessageContentListModel.getUpdatetime());
                            break;
                        case "voice":
                            chatMessage = createVoiceMsgAt(inbound ? ChatInfoHelper.INSTANT.getUserId() : chatMessageContentListModel.getUsername(),
                                    null, null, chatMessageContentListModel, chatMessageContentListModel.getUpdatetime());
                            break;
                        default:
                            chatMessage = createMsgAt(chatMessageContentListModel.getMessage(), inbound ? ChatInfoHelper.INSTANT.getUserId() : chatMessageContentListModel.getUsername(), msgType, chatMessageContentListModel.getUpdatetime());
                            break;
                    }
                    list.add(chatMessage);
                }
            }
        }
        return list;
    }

    /**
     * Reads the InitModel held by ChatInfoHelper, so it returns an empty list until one has been
     * stored there.
     */
    public static List<ChatMsg> getHistoryMessages() {
        return parseHistoryMessages(ChatInfoHelper.INSTANT.getInitModel());
    }

    /**
     * Identifies the visitor to the server by app mark, orgi, login name, phone and email.
     */
    public static JSONObject buildUserInfoJson() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", ChatInfoHelper.INSTANT.getMark());
        map.put("orgi", ChatInfoHelper.INSTANT.getOrgi());
        map.put("name", ChatInfoHelper.INSTANT.getLoginName());
        map.put("phone", ChatInfoHelper.INSTANT.getPhoneNumber());
        map.put("email", ChatInfoHelper.INSTANT.getEmail());
        return new JSONObject(map);
    }

    /**
     * Socket payload for a text message, always typed "message", tagged with the current user and
     * session.
     */
    public static JSONObject buildMessageJson(String message) {
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", ChatInfoHelper.INSTANT.getMark());
        map.put("userid", ChatInfoHelper.INSTANT.getUserId());
        map.put("type", "message");
        map.put("session", ChatInfoHelper.INSTANT.getSessionId());
        map.put("orgi", ChatInfoHelper.INSTANT.getOrgi());
        map.put("message", message);
        return new JSONObject(map);
    }

    /**
     * The ChatMsg is built before sending so it is returned even when sending fails. A false
     * result from sendMessage sets state -1; on success the state is left at the ChatMsg default.
     */
    public static ChatMsg sendTextMessage(String message) {

        ChatMsg chatMsg = ChatMsgManage.createTextMsg(message);
        boolean sendInitStatus = ChatSocket.getInstance().sendMessage(ChatMsgManage.buildMessageJson(message));

        if (!sendInitStatus) {
            chatMsg.setSendState(-1);
        }

        return chatMsg;
    }

    /**
     * Delegates to HttpTaskManage, passing currentTime and the listener straight through; results
     * are not returned here.
     */
    public static void loadMessageList(Long currentTime, ChatServiceMsgListListener offlineList) {
        HttpTaskManage.loadChatHistory(currentTime, offlineList);
    }

    /**
     * State 0 is set before the upload starts. The compressed file is what gets uploaded, and
     * resolveCallBack is passed on to the upload.
     */
    public static ChatMsg sendImageFile(String localPath, File compressFile, ResolveCallBack resolveCallBack) {


        ChatMsg chatMsg = ChatMsgManage.createImageMsg(localPath, compressFile);
        chatMsg.setSendState(0);
        HttpTaskManage.uploadImage(compressFile, chatMsg, null, resolveCallBack);
        return chatMsg;
    }


    /**
     * Resets the state to 0 first. A message without a FileInfo (text) is returned without any
     * resend, and type 3 files are not re-uploaded either. Images upload again from compressPath
     * with a null tag, and voice from originPath with "voice".
     */
    public static ChatMsg resendMsg(ChatMsg chatMessage, ResolveCallBack resolveCallBack) {
        chatMessage.setSendState(0);

        FileInfo fileInfo = chatMessage.getFileInfo();

        if (fileInfo == null) {
            // 文本消息
            return chatMessage;
        } else if (fileInfo.getFileType() == FILE_TYPE_IMAGE) {
            // 图片补发
            HttpTaskManage.uploadImage(new File(fileInfo.getCompressPath()), chatMessage, null, resolveCallBack);
        } else if (fileInfo.getFileType() == FILE_TYPE_VOICE) {
            // 录音补发
            HttpTaskManage.uploadImage(new File(fileInfo.getOriginPath()), chatMessage, "voice", resolveCallBack);
        }

        return chatMessage;
    }

    /**
     * Same flow as sendImageFile, but tags the upload "voice" and reads the path from the given
     * FileInfo.
     */
    public static ChatMsg sendVoiceFile(FileInfo fileInfo, ResolveCallBack resolveCallBack) {

        ChatMsg chatMsg = ChatMsgManage.createVoiceMsg(fileInfo);
        chatMsg.setSendState(0);

        HttpTaskManage.uploadImage(new File(fileInfo.getOriginPath()), chatMsg, "voice", resolveCallBack);
        return chatMsg;
    }

    /**
     * Handles one socket payload. Invalid JSON reports onResolveFailed(null). A missing or inbound
     * calltype drops the payload without any callback. Example:
     * {"calltype":"x","msgtype":"image","message":"p","username":"a"} maps to code 0, so
     * createImageMsgFromJson("p","a",json) is called, followed by onResolved(1, msg).
     */
    public static void resolveMessage(final Object data, ResolveCallBack resolveCallBack) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug("消息解析失败：" + e);
            resolveCallBack.onResolveFailed(null);
            return;
        }

        final String chatUserType = JSONObjectUtil.getStringOrNull(jsonObject, "calltype");

        if (chatUserType == null) {
            return;
        }

        // Messages with the inbound calltype are skipped, since those are this user's own
        // messages.
        if ("呼入".equals(chatUserType)) {
            return;
        }

        String messageType = JSONObjectUtil.getStringOrNull(jsonObject, "msgtype");
        if (messageType == null) {
            messageType = "text";
        }

        String message = JSONObjectUtil.getStringOrNull(jsonObject, "message");

        final ChatMsg chatMessage;

        // The type string is first mapped to a code, then the code selects a factory. Unknown
        // types stay at -1 and fall to createMsg with the raw type string.
        int messageTypeCode = -1;
        switch (messageType) {
            case "text":
                messageTypeCode = 1;
                break;
            case "image":
                messageTypeCode = 0;
                break;
            case "voice":
                messageTypeCode = 4;
                break;
            case "file":
                messageTypeCode = 3;
                break;
            case "message":
                messageTypeCode = 2;
                break;
            default:
        }

        switch (messageTypeCode) {
            case 1:
            case 2:
                chatMessage = ChatMsgManage.createTextMsgFrom(message, JSONObjectUtil.getString(jsonObject, "username"));
                break;
            case 0:
                chatMessage = ChatMsgManage.createImageMsgFromJson(message, JSONObjectUtil.getString(jsonObject, "username"), jsonObject);
                break;
            case 4:
                chatMessage = ChatMsgManage.createVoiceMsgFromJson(JSONObjectUtil.getString(jsonObject, "username"), jsonObject);
                break;
            case 3:
                chatMessage = ChatMsgManage.createFileMsg(JSONObjectUtil.getString(jsonObject, "username"), jsonObject);
                break;


            default:
                chatMessage = ChatMsgManage.createMsg(message, JSONObjectUtil.getString(jsonObject, "username"), messageType);
                break;
        }

        // The line argument is always 1 here.
        resolveCallBack.onResolved(1, chatMessage);
    }

    /**
     * Payloads whose text is exactly "status" are ignored. sMessageType "5" yields the
     * evaluation-failure message; every other value becomes a text message from "username".
     */
    public static void resolveSimpleMessage(final Object data, ResolveCallBack resolveCallBack) {
        JSONObject jsonObject;
        try {
            if (!"status".equals(data.toString())) {
                jsonObject = new JSONObject(data.toString());
            } else {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug("消息解析失败：" + e);
            resolveCallBack.onResolveFailed(null);
            return;
        }

        String message = JSONObjectUtil.getStringOrNull(jsonObject, "message");
        String messageType = JSONObjectUtil.getString(jsonObject, "sMessageType");
        ChatMsg chatMessage;

        switch (messageType) {
            case "5":
                chatMessage = createEvaluationFailMsg();
                break;
            default:
                chatMessage = ChatMsgManage.createTextMsgFrom(message, JSONObjectUtil.getString(jsonObject, "username"));
                break;
        }

        resolveCallBack.onResolved(1, chatMessage);
    }


    /**
     * Parse failures are only logged and no callback fires, unlike resolveMessage. sMessageType
     * "2", "3" and "4" map to codes 0 to 2, and each of those codes forwards the message text to
     * onStatus.
     */
    public static void resolveStatusMessage(final Object data, ResolveStatusCallBack resolveStatusCallBack) {
        JSONObject jsonObject;
        try {

            if (!"status".equals(data.toString())) {
                jsonObject = new JSONObject(data.toString());
            } else {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug("消息解析失败：" + e);
            return;
        }

        String message = JSONObjectUtil.getStringOrNull(jsonObject, "message");
        String messageType = JSONObjectUtil.getString(jsonObject, "sMessageType");

        String agentUser = JSONObjectUtil.getStringOrNull(jsonObject, "agentUser");

        int messageTypeCode;
        switch (messageType) {

            case "2":
                messageTypeCode = 0;
                break;
            case "3":
                messageTypeCode = 1;
                break;
            case "4":
                messageTypeCode = 2;
                break;
            default:
                messageTypeCode = -1;
        }

        switch (messageTypeCode) {
            case 0:
            case 1:
            case 2:
                // 服务状态
                resolveStatusCallBack.onStatus(message);
                break;
            default:
                // agentUser is first read as a string to test presence, then re-read as an object;
                // if it is not an object, the method returns with no callback.
                if (agentUser != null) {
                    JSONObject object;
                    try {
                        object = jsonObject.getJSONObject("agentUser");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.debug("消息解析失败：" + e);
                        return;
                    }
                    String status = JSONObjectUtil.getStringOrNull(object, "status");
                    if (TextUtils.isEmpty(status)) {
                        //空状态
                        break;
                    } else if ("inservice".equals(status)) {
                        //正常坐席消息
                        String agentservicesessionid = JSONObjectUtil.getStringOrNull(jsonObject, "agentserviceid");
                        if (!TextUtils.isEmpty(agentservicesessionid)) {
                            CacheManager.getInstance().putString(ChatCons.CHAT_AGENT_SERVICE_ID, agentservicesessionid);
                            resolveStatusCallBack.onAgentName(JSONObjectUtil.getString(object, "agentname"));
                            resolveStatusCallBack.onMessage(ChatMsgManage.createTextMsgFrom(message, JSONObjectUtil.getString(jsonObject, "username")));
                        }
                        break;
                    } else if ("end".equals(status)) {
                        // 坐席会话结束状态,会话结束
                        CacheManager.getInstance().remove(ChatCons.CHAT_AGENT_SERVICE_ID);
                        resolveStatusCallBack.disconnect(message);
                        break;
                    } else {
                        //状态提示
                        resolveStatusCallBack.onStatus(message);
                        break;
                    }
                } else {//如果没有坐席消息
                    resolveStatusCallBack.onMessage(ChatMsgManage.createTextMsgFrom(message, JSONObjectUtil.getString(jsonObject, "username")));
                }
        }
    }
}
