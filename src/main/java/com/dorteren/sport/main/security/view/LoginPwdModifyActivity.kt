/*
 * Shows the login password modification screen. onCreate only inflates its layout and wires
 * nothing else.
 */
package com.dorteren.sport.main.security.view

import android.os.Bundle
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity

class LoginPwdModifyActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_pwd_modify)
    }
}
