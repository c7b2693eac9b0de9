/*
 * Shows one page of a ViewPager2-driven join flow whose next button moves the pager to page index
 * 3. createInstance puts two strings in the arguments Bundle and sets the pager field directly.
 * onCreate reads the strings back, and onViewCreated wires the button. The click handler uses the
 * stored pager, or otherwise the result of findPager(view).
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinPhoneAndEmailBinding
import com.dorteren.sport.extension.viewBinding

private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"

class JoinPhoneAndEmailFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var viewPager: ViewPager2? = null
    /**
     * Built by the binding's bind function from the fragment view, so it is read only from
     * onViewCreated onward.
     */
    private val binding: FragmentJoinPhoneAndEmailBinding by viewBinding(FragmentJoinPhoneAndEmailBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was made without createInstance, and the strings
        // then stay null.
        arguments?.let {
            param1 = it.getString(PARAM1_KEY)
            param2 = it.getString(PARAM2_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_join_phone_and_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener(this::goToNextStep)
    }

    private fun goToNextStep(view: View) {
        // Jumps to page index 3; after recreation the pager is looked up among the view's parents.
        (viewPager ?: findPager(view).also { viewPager = it })?.currentItem = 3
    }

    companion object {
        @JvmStatic
        fun createInstance(
            param1: String,
            param2: String,
            viewPager2: ViewPager2
        ): JoinPhoneAndEmailFragment {
            return JoinPhoneAndEmailFragment().apply {
                viewPager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
        }
    }
}
