/*
 * A home game tab that lazily binds its layout and, during view setup, switches the state view to
 * its loading display; its observer, creation, resume and tab-selection hooks add nothing here.
 */
package com.dorteren.sport.main.home.view

import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentHomeOtherGameBinding
import com.dorteren.sport.extension.viewBinding

class HomeOtherGameFragment : HomeGameBaseFragment(R.layout.fragment_home_other_game) {

    private val mBinding by viewBinding(FragmentHomeOtherGameBinding::bind)




    override fun setupViews() {
        mBinding.stateView.showLoading()

    }

    override fun onResume() {
        super.onResume()

    }
     companion object{
        @JvmStatic
        fun create(gameKind:String,categorName: String): HomeOtherGameFragment {
            val fragment = HomeOtherGameFragment()
            fragment.putArguments(fragment, gameKind, categorName)
            return fragment
        }
    }

    override fun observeViewModel() {
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(selected: Boolean) {

    }


}
