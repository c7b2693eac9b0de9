package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinAddressInfo2Binding
import com.dorteren.sport.extension.viewBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [JoinAddressInfo2Fragment.create] factory method to
 * create an instance of this fragment.
 */
class JoinAddressInfo2Fragment : Fragment() {
    private var param1Value: String? = null
    private var param2Value: String? = null
    private var pager: ViewPager2? = null
    private val binding by viewBinding(FragmentJoinAddressInfo2Binding::bind)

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
        return inflater.inflate(R.layout.fragment_join_address_info2, container, false)
    }

    /**
     * The binding is available only from this point on, because onCreateView inflates the layout
     * without binding it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAccountNext.setOnClickListener {
            // Jumps straight to page index 7; the number must agree with the adapter's page order,
            // and pager is looked up from the view hierarchy after system recreation.
            (pager ?: findPager(view)?.also { pager = it })?.currentItem = 7
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinAddressInfo2Fragment.
         */
        @JvmStatic
        fun create (
            param1: String,
            param2: String,
            viewPager2: ViewPager2,
        ) =
            JoinAddressInfo2Fragment().apply {
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
