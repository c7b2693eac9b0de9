package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinAccountInfosBinding
import com.dorteren.sport.extension.viewBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [JoinAccountInfoFragment.create] factory method to
 * create an instance of this fragment.
 */
class JoinAccountInfoFragment : Fragment() {
    private var param1Value: String? = null
    private var param2Value: String? = null
    /**
     * The pager is set only by create and is not saved in arguments, so after the fragment is
     * recreated by the system it is null and the click handler finds the enclosing pager instead.
     */
    private var pager: ViewPager2? = null
    private val binding by viewBinding(FragmentJoinAccountInfosBinding::bind)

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
        return inflater.inflate(R.layout.fragment_join_account_infos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAccountNext.setOnClickListener {
            // Moves the shared pager to page index 2; this index must match the page order of the
            // adapter that hosts this fragment.
            (pager ?: findPager(it))?.currentItem = 2
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinAccountInfoFragment.
         */
        @JvmStatic
        fun create (
            param1: String,
            param2: String,
            viewPager2: ViewPager2,
        ) =
            JoinAccountInfoFragment().apply {
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
