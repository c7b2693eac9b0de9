/*
 * Shows the photo-taking page of a ViewPager2-driven join flow, and its next button moves the
 * pager to page index 9. createInstance puts two strings in the arguments Bundle and the pager in
 * a plain field. onCreate restores the strings, and onViewCreated attaches the click handler.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinTakePhotoBinding
import com.dorteren.sport.extension.viewBinding

private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"

class JoinTakePhotoFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var viewPager: ViewPager2? = null
    /**
     * bind needs the inflated view, so the binding is first used in onViewCreated rather than
     * onCreate.
     */
    private val binding: FragmentJoinTakePhotoBinding by viewBinding(FragmentJoinTakePhotoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle arguments survive recreation, unlike viewPager, so these strings are restored
        // while the pager field may be null.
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
        return inflater.inflate(R.layout.fragment_join_take_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener(this::goToNextStep)

    }

    /**
     * Unlike the other join pages, this method does not store the lookup result, so the lookup
     * runs on every click while viewPager is null.
     */
    private fun goToNextStep(view: View) {
        // Falls back to the enclosing ViewPager2 when viewPager is null, as after recreation; the
        // index must exist in the pager's adapter.
        (viewPager ?: findPager(view))?.currentItem = 9
    }

    companion object {
        @JvmStatic
        fun createInstance(
            param1: String,
            param2: String,
            viewPager2: ViewPager2
        ): JoinTakePhotoFragment {
            return JoinTakePhotoFragment().apply {
                viewPager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
        }
    }
}
