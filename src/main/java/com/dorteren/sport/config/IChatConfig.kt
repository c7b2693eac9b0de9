/*
 * Supplies the live chat library's ChatConfig: the app name as title, fixed app id, mark and orgi
 * values, and the current user's login name, token, phone and email, read from CustomManager on
 * every call. The service domain list holds only ChatUtil.getCsDomain, and files go through the
 * com.dorteren.sport.provider authority.
 */
package com.dorteren.sport.config

import com.dorteren.sport.R
import com.dorteren.sport.utils.ChatUtil
import com.`in`.livechat.ui.common.ChatConfig
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.utils.getResString

class IChatConfig : ChatConfig() {
    override fun getTitle(): String {
        return getResString(R.string.app_name)
    }

    override fun getAppId(): String {
        return "YOUR_CHAT_APP_ID"
    }

    override fun getMark(): String {
        return "YOUR_CHAT_MARK"
    }

    override fun getOrgi(): String {
        return "cskefu"
    }

    override fun getLoginName(): String {
        return CustomManager.loginName
    }

    override fun getToken(): String {
        return CustomManager.getToken()
    }

    override fun getPhoneNumber(): String {
        return CustomManager.getMobileNo()
    }

    override fun getEmail(): String {
        val info = CustomManager.userInfo;
        // Missing user info or a null email yields an empty string, never null.
        var email = info?.email;
        if (email == null) {
            email = ""
        }
        return email
    }

    override fun getWebUrl(): String {
        return ""
    }

    override fun isDebug(): Boolean {
        return true
    }

    override fun OCSSUrl(): MutableList<String> {
        return mutableListOf(ChatUtil.getCsDomain())
    }

    override fun fileProvider(): String {
        return "com.dorteren.sport.provider"
    }
}
