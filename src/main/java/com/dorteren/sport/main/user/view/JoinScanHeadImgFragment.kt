/*
 * Shows the head-image shooting page of a ViewPager2-driven join flow, and its shoot button moves
 * the pager to page index 8. createInstance packs two strings into the arguments Bundle and sets
 * the pager field directly. onCreate reads the strings back, and onViewCreated attaches the click
 * handler. That handler prefers the pager field, otherwise takes findPager(view), and caches the
 * result.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinScanHeadImgBinding
import com.dorteren.sport.extension.viewBinding

private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"

class JoinScanHeadImgFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Held only in memory; after the system recreates the fragment this is null until the click
     * below looks the pager up from the view hierarchy.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Created from an existing view by bind, so it must not be touched before onCreateView
     * returns.
     */
    private val binding: FragmentJoinScanHeadImgBinding by viewBinding(FragmentJoinScanHeadImgBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written in createInstance, and missing keys leave the fields null.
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
        return inflater.inflate(R.layout.fragment_join_scan_head_img, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shootButton.setOnClickListener(this::goToNextStep)
    }

    private fun goToNextStep(view: View) {
        // Assigning first means a non-null lookup result is reused by later clicks, while a null
        // result is retried on the next click.
        viewPager = viewPager ?: findPager(view)
        viewPager?.currentItem = 8
    }

    companion object {
        @JvmStatic
        fun createInstance(
            param1: String,
            param2: String,
            viewPager2: ViewPager2
        ): JoinScanHeadImgFragment {
            return JoinScanHeadImgFragment().apply {
                viewPager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
        }
    }
}
