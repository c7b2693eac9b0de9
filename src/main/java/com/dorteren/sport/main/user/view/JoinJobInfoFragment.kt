package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinJobInfoBinding
import com.dorteren.sport.extension.viewBinding

// Argument keys used in the fragment's bundle
private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [JoinJobInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class JoinJobInfoFragment : Fragment() {
    /**
     * Both params are read from arguments but not used elsewhere in this class.
     */
    private var firstParam: String? = null
    private var secondParam: String? = null
    /**
     * Private here, so newInstance is the only place that sets it.
     */
    private var pager: ViewPager2? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null.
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
        return inflater.inflate(R.layout.fragment_join_job_info, container, false)
    }

    /**
     * Valid only while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentJoinJobInfoBinding::bind)

    /**
     * The click handler falls back to the enclosing ViewPager2 when the fragment was created
     * without newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Move the pager on to page 6
        binding.btnAccountNext.setOnClickListener { (pager ?: findPager(view))?.setCurrentItem(6) }
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinJobInfoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, viewPager2: ViewPager2) =
            JoinJobInfoFragment().apply {
                // The pager reference is kept as a field and not stored in the arguments Bundle.
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
    }
}
