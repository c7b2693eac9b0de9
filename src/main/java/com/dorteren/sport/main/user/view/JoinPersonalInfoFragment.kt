package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentJoinPersonalInfoBinding
import com.dorteren.sport.extension.viewBinding

// Argument keys used in the fragment's bundle

private const val PARAM1_KEY = "param1"
/**
 * File-private copy of the shared argument key strings.
 */
private const val PARAM2_KEY = "param2"


/**
 * A simple [Fragment] subclass.
 * Use the [JoinPersonalInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class JoinPersonalInfoFragment : BaseFragment(R.layout.fragment_join_personal_info) {
    /**
     * Public and set by newInstance; after recreation setupListeners' click looks up the enclosing pager.
     */
    var pager: ViewPager2? = null

    private var firstParam: String? = null
    private var secondParam: String? = null


    /**
     * The layout is supplied through the BaseFragment constructor, so no onCreateView override is
     * needed here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString(PARAM1_KEY)
            secondParam = it.getString(PARAM2_KEY)
        }
    }


    /**
     * Valid only after the view from BaseFragment's layout is created.
     */
    private val binding by viewBinding(FragmentJoinPersonalInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners need the binding, so they are attached here rather than in onCreate.
        setupListeners()
    }

    /**
     * Page index 1 is the step after this one in the pager.
     */
    fun setupListeners () {
        binding.apply {
            // Move the pager on to page 1
            btnNext.setOnClickListener { (pager ?: findPager(view))?.setCurrentItem(1) }
        }
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinPersonalInfoFragment.
         */

        @JvmStatic
        fun newInstance(param1: String, param2: String, viewPager2: ViewPager2) =
            JoinPersonalInfoFragment().apply {
                // Assigned before arguments; lives only as long as this fragment instance.
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
    }
}
