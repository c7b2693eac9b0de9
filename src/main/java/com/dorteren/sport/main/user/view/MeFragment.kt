/*
 * Hosts either the user page or the non-login page in contentLayout, depending on CustomManager's
 * login state. onCreate picks the first child from isLoggedIn. onViewCreated then follows
 * loginStateLive, swapping in a newly built child on each emitted state and refreshing user info
 * after a login.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentMeBinding
import com.dorteren.sport.extension.replaceFragment
import com.dorteren.sport.extension.viewBinding
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.UserManage

class MeFragment : BaseFragment(R.layout.fragment_me) {
    private val binding by viewBinding { FragmentMeBinding.bind(it) }
    /**
     * These are created in onCreate and used only for the first choice; later state changes build
     * new instances instead.
     */
    private lateinit var userFragment: UserFragment
    private lateinit var nonLoginFragment: UserNonLoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userFragment = UserFragment()
        nonLoginFragment = UserNonLoginFragment()

        if (CustomManager.isLoggedIn())
            replaceFragment(userFragment, R.id.contentLayout)
        else
            replaceFragment(nonLoginFragment, R.id.contentLayout)
    }

    private fun observeLoginState() {
        // Binding to viewLifecycleOwner means each new view registers exactly one observer, which
        // is dropped when that view is destroyed.
        CustomManager.loginStateLive.observe(viewLifecycleOwner) {
            handleLoginState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoginState()
    }

    private fun handleLoginState(isLogin: Boolean) {
        if (isLogin) {
            replaceFragment(UserFragment(), R.id.contentLayout)
            // User info is refreshed only on the logged-in branch; a logout just swaps in the
            // non-login page.
            UserManage.refreshUserInfo()
        } else {
            replaceFragment(UserNonLoginFragment(), R.id.contentLayout)
        }
    }
}
