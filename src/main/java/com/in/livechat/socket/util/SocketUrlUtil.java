/*
 * Builds the socket connection address by adding session and user details from the ChatInfoHelper
 * singleton as query parameters on its configured socket host.
 */
package com.in.livechat.socket.util;

import android.net.Uri;
import android.text.TextUtils;

import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.util.TimeUtil;

public class SocketUrlUtil {

    /**
     * 构建Socket链接
     */
    public static String buildSocketUrl() {
        ChatInfoHelper instant = ChatInfoHelper.INSTANT;
        String host = instant.socketUrl();

        Uri hostUri = Uri.parse(host);
        // If parsing yields null, the host string is returned unchanged, with no parameters.
        if (hostUri == null) {
            return host;
        }

        Uri.Builder builder = hostUri.buildUpon();
        // Uri.Builder encodes each value and keeps the parameters in call order; t is read from
        // TimeUtil.getCurrentTime() on every build.
        builder.appendQueryParameter("userid", instant.getUserId())
                .appendQueryParameter("client", instant.getClient())
                .appendQueryParameter("skill", instant.getSkillId())
                .appendQueryParameter("t", TimeUtil.getCurrentTime() + "") 
                .appendQueryParameter("orgi", instant.getOrgi())
                .appendQueryParameter("aiid", "123456") 
                .appendQueryParameter("title", instant.getTitle())
                .appendQueryParameter("session", instant.getSessionId())
                .appendQueryParameter("traceid", instant.getTraceid())
                .appendQueryParameter("appid", instant.getMark())
                .appendQueryParameter("url",instant.getWebUrl()) 
                .appendQueryParameter("appType","2") 
                .appendQueryParameter("gtAppid",instant.getAppId()); 

        // The token and nickname are added only when the login name is non-empty; an empty or null
        // name leaves both out, even if a token is set.
        if(!TextUtils.isEmpty(instant.getLoginName())){
            builder.appendQueryParameter("userToken",instant.getToken())
                   .appendQueryParameter("nickname",instant.getLoginName()); // 用户名
        }

        return builder.build().toString();
    }

}
