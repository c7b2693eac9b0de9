package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentWithDrawTypeListBinding
import com.dorteren.sport.extension.viewBinding
import org.hl.libary.utils.IntentLauncher

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [WithDrawTypeListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WithDrawTypeListFragment : BaseFragment(R.layout.fragment_with_draw_type_list),
    View.OnClickListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The binding is bound to the inflated layout and is valid only while the fragment's view
     * exists, so use it from onViewCreated onwards.
     */
    private val binding: FragmentWithDrawTypeListBinding by viewBinding(FragmentWithDrawTypeListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, leaving both params
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here rather than in onCreate because the views do not exist until
        // the layout is inflated.
        initClick()
    }

    fun initClick(){
        binding.itemBank.setOnClickListener(this)
        binding.itemStore.setOnClickListener(this)
        binding.itemGcash.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when(v?.id){
            R.id.item_store -> {
                // Uses the host activity as the launch context; it is null if the fragment is
                // detached.
                IntentLauncher.with(activity).launch(
                    WithDrawalActivity::class.java
                )
            }

            R.id.item_bank -> {
                IntentLauncher.with(activity).launch(
                    BankWithDrawalActivity::class.java
                )
            }

            R.id.item_gcash -> {
                IntentLauncher.with(activity).launch(
                    GcashWithDrawalActivity::class.java
                )
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WithDrawTypeListFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WithDrawTypeListFragment().apply {
                // Params go into the arguments bundle so they survive the fragment being
                // recreated; onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
