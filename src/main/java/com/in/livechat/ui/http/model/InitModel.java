/*
 * Result of the init and history calls as parsed by Gson, with nested static classes for the parts
 * the chat screen reads. Every nested type also implements Serializable, because Java
 * serialization of the whole object fails with NotSerializableException on any field whose type
 * doesn't.
 */
package com.in.livechat.ui.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * /im/app/init 与 /im/app/queryChatHistory 的返回数据，缓存在 CacheManager 中
 */
public class InitModel implements Serializable {
    /**
     * Field names serve as JSON keys. Gson leaves absent objects and lists null, and absent
     * numbers and booleans 0 or false, so check for null before using them.
     */
    private String client;
    private String sessionId;
    private String traceid;
    /**
     * 2、4、5 进入在线聊天，其它进入留言
     */
    private int pageType;
    private long nowTime;
    private boolean voiceSwitch;
    private SessionConfig sessionConfig;
    private InviteData inviteData;
    private List<SkillGroup> skillGroups;
    private ChatMessageList chatMessageList;
    private List<CommentModel> commentList;

    public String getClient() {
        return client;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTraceid() {
        return traceid;
    }

    public int getPageType() {
        return pageType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public boolean isVoiceSwitch() {
        return voiceSwitch;
    }

    /**
     * This is the only setter, so voiceSwitch is the one value that can change after parsing.
     */
    public void setVoiceSwitch(boolean voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public InviteData getInviteData() {
        return inviteData;
    }

    public List<SkillGroup> getSkillGroups() {
        return skillGroups;
    }

    public ChatMessageList getChatMessageList() {
        return chatMessageList;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    // 会话配置，skin 为 1 时是浅色
    public static class SessionConfig implements Serializable {
        /**
         * A missing skin parses as 0, which is not the light value 1.
         */
        private int skin;

        public int getSkin() {
            return skin;
        }
    }

    // 邀请语
    public static class InviteData implements Serializable {
        private String dialogMessage;

        public String getDialogMessage() {
            return dialogMessage;
        }
    }

    // 技能组
    public static class SkillGroup implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }

    // 历史消息分页
    public static class ChatMessageList implements Serializable {
        /**
         * null when the response has no content key.
         */
        private List<ChatMessageContentListModel> content;

        public List<ChatMessageContentListModel> getContent() {
            return content;
        }
    }
}
