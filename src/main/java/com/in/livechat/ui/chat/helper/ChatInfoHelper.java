/*
 * Gives the chat code one access point for session and user data through the single enum constant
 * INSTANT. Values fixed at setup come straight from Chat.getConfig(). Values from the init
 * response are read from the CacheManager object stored under "chat_initModel", and the user id is
 * kept under a separate cache key. putInfo, or changeVoiceSwitch for the model alone, must store
 * these before the getters built on getInitModel return anything but defaults. Most cache-backed
 * getters catch any exception and fall back to an empty string or false instead of throwing.
 */
package com.in.livechat.ui.chat.helper;

import android.text.TextUtils;

import com.in.cache.CacheManager;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.ChatCons;
import com.in.livechat.ui.common.util.SpeedCheckGatewayUtil;
import com.in.livechat.ui.common.util.UrlUtil;
import com.in.livechat.ui.http.model.InitModel;

public enum ChatInfoHelper {
    INSTANT;

    public void changeVoiceSwitch(InitModel registerInfo) {
        // This overwrites the whole cached model under the same key that getInitModel reads, so
        // the passed model must carry every field, not just the voice setting.
        CacheManager.getInstance().putObject("chat_initModel", registerInfo);
    }

    public String getAgentServiceId() {
        return CacheManager.getInstance().getString(ChatCons.CHAT_AGENT_SERVICE_ID);
    }

    public String getAppId() {
        return Chat.getConfig().getAppId();
    }

    public String getClient() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                return registerInfo.getClient();
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public boolean getDarkMode() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                // Any skin value other than 1 counts as dark mode, so 1 gives false and 2 gives
                // true; a missing session config throws inside the try and yields false.
                return registerInfo.getSessionConfig().getSkin() != 1;
            }else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getEmail() {
        return Chat.getConfig().getEmail();
    }

    public InitModel getInitModel() {
        // Never returns null: a missing cache entry or an object of another type yields a fresh
        // InitModel rather than the cached one.
        InitModel registerInfo = new InitModel();
        Object objectInfo = CacheManager.getInstance().getObject("chat_initModel");
        if (objectInfo == null) {
            return registerInfo;
        }
        if (objectInfo instanceof InitModel) {
            registerInfo = (InitModel) objectInfo;
        } else {
            return registerInfo;
        }
        return registerInfo;
    }

    public String getLoginName() {
        return Chat.getConfig().getLoginName();
    }

    public String getMark() {
        return Chat.getConfig().getMark();
    }

    /**
     * 获取OCSS地址
     */
    public String getOCSSUrl() {
        return SpeedCheckGatewayUtil.getOcssUrl();
    }

    public String getOrgi() {
        return Chat.getConfig().getOrgi();
    }

    public String getPhoneNumber() {
        return Chat.getConfig().getPhoneNumber();
    }

    public String getSessionId() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                return registerInfo.getSessionId();
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 这里默认获取第一个skillId
     */
    public String getSkillId() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                if (registerInfo.getSkillGroups() != null && registerInfo.getSkillGroups().size() > 0) {
                    // Only the first group's id is used; a null or empty group list gives an empty
                    // string.
                    return registerInfo.getSkillGroups().get(0).getId();
                } else {
                    return "";
                }
            }else {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTitle() {
        return Chat.getConfig().getTitle();
    }

    public String getToken() {
        return Chat.getConfig().getToken();
    }

    public String getTraceid() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                return registerInfo.getTraceid();
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserId() {
        try {
            // A missing cached id becomes an empty string, so callers get a non-null value.
            String userId = CacheManager.getInstance().getString(ChatCons.CHAT_USER_ID);
            if (userId != null) {
                return userId;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public boolean getVoiceSwitch() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                return registerInfo.isVoiceSwitch();
            }else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getWebUrl() {
        return Chat.getConfig().getWebUrl();
    }

    public String getWelcome() {
        try {
            InitModel registerInfo = getInitModel();
            if(registerInfo != null){
                if(registerInfo.getInviteData() != null){
                    // The welcome text is the invite data's dialog message; with no invite data
                    // the result is empty.
                    return registerInfo.getInviteData().getDialogMessage();
                }else {
                    return "";
                }
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Stores the user id and the init model together; later getters read both from the cache, so
     * this call must come first.
     */
    public void putInfo(String userId, InitModel registerInfo) {
        CacheManager.getInstance().putString(ChatCons.CHAT_USER_ID, userId);
        CacheManager.getInstance().putObject("chat_initModel", registerInfo);
    }

    public String socketUrl(){
        // TextUtils.isEmpty treats null and "" alike, so either one means no explicit port: the
        // OCSS URL has its port stripped and its trailing slash trimmed, then gets "/im/user".
        // With a port such as "9000", the same base gets ":9000/im/user" instead.
        if (TextUtils.isEmpty(Chat.getConfig().socketPort())){
            return UrlUtil.trimTrailingSlash(UrlUtil.stripPort(getOCSSUrl())) + "/im/user" ;
        }else {
            return UrlUtil.trimTrailingSlash(UrlUtil.stripPort(getOCSSUrl())) + ":" + Chat.getConfig().socketPort() + "/im/user" ;
        }
    }
}
