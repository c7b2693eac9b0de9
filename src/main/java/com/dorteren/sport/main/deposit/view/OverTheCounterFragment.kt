/*
 * Inflates fragment_over_the_counter through BaseVisibilityFragment. newInstance builds it without
 * arguments, and onViewCreated adds nothing beyond the base call.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment

class OverTheCounterFragment : BaseVisibilityFragment(R.layout.fragment_over_the_counter) {
    companion object {
        @JvmStatic
        fun newInstance(): OverTheCounterFragment =
            OverTheCounterFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
