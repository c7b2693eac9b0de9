/*
 * Sends a login name and password to CustomBussiness.loginByPassword and returns its Single to the
 * caller unchanged.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.businese.CustomBussiness
import io.reactivex.rxjava3.core.Single

class LoginAndRegRepository {

    fun loginByPwd(loginName: String, loginPwd: String): Single<LoginByPhoneRsp> {
        return CustomBussiness.loginByPassword(loginName, loginPwd)
    }
}
