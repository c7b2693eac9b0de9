/*
 * An empty bingo tab for the home screen. It only inflates fragment_home_bingo_game, and every
 * hook inherited from HomeGameBaseFragment is a no-op.
 */
package com.dorteren.sport.main.home.view

import com.dorteren.sport.R

class HomeBingoGameFragment : HomeGameBaseFragment(R.layout.fragment_home_bingo_game) {


    override fun observeViewModel() {
    }

    override fun setupViews() {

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
         * newInstance forwards here. create stores gameKind and categorName on the new fragment
         * through putArguments.
         */
        @JvmStatic
        fun create(gameKind: String, categorName: String): HomeBingoGameFragment {
            return HomeBingoGameFragment().apply {
                putArguments(this, gameKind, categorName)
            }
        }
    }
}
