/*
 * Fallback ChatConfig that Chat.getConfig creates when no config was stored. Each abstract value
 * returns null and isDebug returns false, while getTitle and socketPort keep the base defaults.
 * Code that reads it must handle null, since it gives no URL, id, token or file provider.
 */
package com.in.livechat.ui.common;

import java.util.List;

public class FChatConfig extends ChatConfig {
    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getMark() {
        return null;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getOrgi() {
        return null;
    }

    @Override
    public List<String> OCSSUrl() {
        return null;
    }

    @Override
    public String getLoginName() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String fileProvider() {
        return null;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
