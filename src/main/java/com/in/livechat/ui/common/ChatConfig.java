/*
 * Abstract settings the host app hands to Chat.init. Subclasses must supply the endpoints,
 * identity, token and provider values, while getTitle and socketPort have defaults (a fixed title
 * and null) that may be overridden.
 */
package com.in.livechat.ui.common;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public abstract class ChatConfig {
    public abstract String getWebUrl();

    public abstract String getMark();

    /**
     * 自定义顶部栏标题
     */
    public String getTitle() {
        return "全渠道智能客服";
    }

    public abstract String getAppId();

    public abstract String getOrgi();

    public abstract List<String> OCSSUrl();

    public abstract String getLoginName();

    /**
     * @return phone
     */
    public abstract String getPhoneNumber();

    /**
     * @return email
     */
    public abstract String getEmail();

    public abstract String getToken();

    public String socketPort() {
        return null;
    }

    public abstract String fileProvider();

    public abstract boolean isDebug();
}
