/*
 * Hosts the fragment_user_non_login layout, created through newInstance and bound lazily through
 * fragmentViewBinding.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentUserNonLoginBinding
import com.dorteren.sport.extension.fragmentViewBinding

class UserNonLoginFragment : BaseFragment(R.layout.fragment_user_non_login),View.OnClickListener {

    /**
     * Binds the view inflated from the layout id passed to the BaseFragment constructor, so it can
     * only be used while that view exists.
     */
    private val binding by fragmentViewBinding(FragmentUserNonLoginBinding::bind)
    companion object {
        @JvmStatic
        fun newInstance() = UserNonLoginFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initListeners() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }
}
