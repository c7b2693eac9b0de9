/*
 * Holds three lateinit strings, and reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.tortador.sdklib.net.response

class ModifyUserInfoModel {
    lateinit var customId: String

    lateinit var avatar: String
    lateinit var loginName: String
}
