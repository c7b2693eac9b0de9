/*
 * A placeholder live-chat tab for the home game area. setupViews puts a fixed text in the layout's
 * game-name label. The view-model, creation and tab-selection hooks inherited from
 * HomeGameBaseFragment are left empty.
 */
package com.dorteren.sport.main.home.view

import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentBgoLiveChatBinding
import com.dorteren.sport.extension.fragmentViewBinding

class HomeBgoLiveChatFragment : HomeGameBaseFragment(R.layout.fragment_bgo_live_chat) {


    private val mBinding by fragmentViewBinding(FragmentBgoLiveChatBinding::bind)


    override fun setupViews() {

        mBinding.tvGameName.text = "this is for livechat"
    }

    override fun observeViewModel() {
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(isActive: Boolean) {

    }
    companion object {
        @JvmStatic
        fun newInstance(gameKind: String, categorName: String) =
            create(gameKind, categorName)

        /**
         * newInstance only forwards here. The new instance gets gameKind and categorName through
         * the base class's putArguments before it is returned.
         */
        @JvmStatic
        fun create(gameKind: String, categorName: String): HomeBgoLiveChatFragment {
            return HomeBgoLiveChatFragment().apply {
                putArguments(this, gameKind, categorName)
            }
        }
    }
}
