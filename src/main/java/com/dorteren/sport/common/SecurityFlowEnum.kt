/*
 * Lists each account security flow: registration, the login methods, login and wallet password,
 * phone and email changes. Each entry carries a string resource id used as its title, and entries
 * without one default to R.string.str_empty. Serializable lets a value be written with Java
 * serialization.
 */
package com.dorteren.sport.common

import com.dorteren.sport.R

import java.io.Serializable

/**
 * 这个枚举类，联合枚举所有的各种情形下的流程情况
 **/
enum class SecurityFlowEnum(val titleRes: Int = R.string.str_empty): Serializable {

    // 手机注册
    REGISTER_BY_PHONE (R.string.str_set_login_password),

    // 账号注册
    REGISTER_BY_ACCOUNT,

    // 使用短信验证码登录
    LOGIN_BY_PHONE,

    // 账号登录
    LOGIN_BY_ACCOUNT,

    // 使用谷歌登录
    LOGIN_BY_GOOGLE,

    PWD_FORGET(R.string.str_forgot_password),

    PWD_SET(R.string.str_set_login_password),

    PWD_MODIFY(R.string.str_login_password),

    PWD_WALLET_SET(R.string.str_set_wallet_password),
    PWD_WALLET_MODIFY(R.string.str_wallet_password),
    /**
     * Shares its title resource with PWD_WALLET_MODIFY, so the title alone does not tell these
     * flows apart.
     */
    PWD_WALLET_FORGET(R.string.str_wallet_password),
    // 新增手机号
    PHONE_SET(R.string.str_set_phone_number),

    // 修改手机号
    PHONE_MODIFY(R.string.str_set_change_phone_number),

    // 新增邮箱
    EMAIL_SET(R.string.str_set_email),

    // 修改邮箱
    EMAIL_MODIFY(R.string.str_set_change_email)
}
