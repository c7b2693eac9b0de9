package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class JoinAddressDetailFragment : Fragment() {
    private var param1Value: String? = null
    private var param2Value: String? = null
    /**
     * This fragment's create assigns this field from its viewPager2 parameter.
     */
    var pager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Value = it.getString(ARG_PARAM1)
            param2Value = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_join_address_detail, container, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * a fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinAddressDetailFragment.
         */
        @JvmStatic
        fun create (
            param1: String,
            param2: String,
            viewPager2: ViewPager2,
        ) =
            JoinAddressDetailFragment().apply {
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
