package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinAddressInfoBinding
import com.dorteren.sport.extension.viewBinding

// Argument keys used in the fragment's bundle
private const val PARAM1_KEY = "param1"
/**
 * Keys are private to this file, so another file's same-named "param1"/"param2" constants stay
 * separate declarations with the same string values.
 */
private const val PARAM2_KEY = "param2"

/**
 * A simple [Fragment] subclass.
 */
class JoinAddressInfoFragment : Fragment() {
    private var firstParam: String? = null
    private var secondParam: String? = null
    /**
     * Set only by newInstance; it is a plain field and is not written to the arguments bundle.
     */
    var pager: ViewPager2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance; both params then
        // stay null.
        arguments?.let {
            firstParam = it.getString(PARAM1_KEY)
            secondParam = it.getString(PARAM2_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_join_address_info, container, false)
    }

    /**
     * Bound from the view returned by onCreateView, so it is usable only between view creation and
     * view destruction.
     */
    private val binding by viewBinding(FragmentJoinAddressInfoBinding::bind)

    companion object {
        /**
         * Use this factory method to create a new instance of
         * JoinAddressInfoFragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinAddressInfoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, viewPager2: ViewPager2) =
            JoinAddressInfoFragment().apply {
                // The pager is assigned directly, before the arguments Bundle, and is not part of
                // that Bundle.
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
    }
}
