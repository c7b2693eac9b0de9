package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentJoinIDImgUploadBinding
import com.dorteren.sport.extension.viewBinding

// Argument keys used in the fragment's bundle
private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [JoinIDImgUploadFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class JoinIDImgUploadFragment : Fragment() {
    /**
     * "0" or "1" selects the upload variant in setupForUploadType; any other value leaves the
     * layout as inflated.
     */
    private var firstParam: String? = null
    private var secondParam: String? = null

    /**
     * Public so the pager can be assigned from outside newInstance as well.
     */
    var pager: ViewPager2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null for a missing key, which setupForUploadType treats as neither
        // variant.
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
        return inflater.inflate(R.layout.fragment_join_i_d_img_upload, container, false)
    }

    /**
     * Binding is only valid once the view exists, so the setup runs here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // See which upload data to setup
        setupForUploadType()
    }

    // Setup the fragment UI based on which upload data it is loading
    fun setupForUploadType(){
        // Matches the exact strings "0" and "1"; null or other values fall through with no click
        // listener set on btnAccountNext.
        when(firstParam){
            "0" -> {
                // The "0" variant shows the upload prompt and hides the delete control and
                // document image.
                binding.apply {
                    tvTitle.text = getString(R.string.join_up_documents_title1)
                    tvUpload.visibility = View.VISIBLE
                    tvDelete.visibility = View.GONE
                    ivDocumnet.visibility = View.GONE
                    // Move the pager on to page 4
                    btnAccountNext.setOnClickListener { (pager ?: findPager(view))?.setCurrentItem(4) }
                }
            }

            "1" -> {
                // The "1" variant shows the delete control and document image and hides the upload
                // prompt.
                binding.apply {
                    tvTitle.text = getString(R.string.join_up_documents_title2)
                    tvUpload.visibility = View.GONE
                    tvDelete.visibility = View.VISIBLE
                    ivDocumnet.visibility = View.VISIBLE
                    // Move the pager on to page 5
                    btnAccountNext.setOnClickListener { (pager ?: findPager(view))?.setCurrentItem(5) }
                }
            }
        }
    }

    /**
     * Reads views from the fragment's root view, so it must not be used before onViewCreated.
     */
    private val binding by viewBinding(FragmentJoinIDImgUploadBinding::bind)

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JoinIDImgUploadFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String,viewPager2: ViewPager2) =
            JoinIDImgUploadFragment().apply {
                // Held only in memory; the Bundle below carries just the two strings.
                pager = viewPager2
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
    }
}
