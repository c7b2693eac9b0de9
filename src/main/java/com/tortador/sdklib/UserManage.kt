/*
 * Keeps only the startup token itself, in memory; the customer name, id and user data are read
 * from CustomManager on every call, and refreshUserInfo is passed on to it.
 */
package com.tortador.sdklib

import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp

/**
 *  用户信息的简易入口，数据来自 CustomManager
 */
object UserManage {

    //启动时获取的token
    private var token: String = ""

    fun setToken(value: String) {
        token = value
    }

    fun getToken(): String = token

    fun getCustomerName(): String = CustomManager.loginName

    fun getCustomerId(): String = CustomManager.getCustomerId()

    fun getUserData(): GetUserInfoByLoginNameRsp? = CustomManager.userInfo

    fun refreshUserInfo() {
        CustomManager.refreshUserInfo()
    }

    /**
     * Resets only the token; CustomManager's data is left as it is.
     */
    fun clear() {
        token = ""
    }
}
