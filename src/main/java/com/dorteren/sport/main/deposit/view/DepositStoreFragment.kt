/*
 * Shows the branch name, address and phone from CustomManager.userInfo, read once when the view is
 * created. Tapping the address opens a map and tapping the phone starts a call. newInstance stores
 * param1 in the arguments bundle, and onCreate reads it back into param1.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentDepositStoreBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [DepositStoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DepositStoreFragment : BaseFragment(R.layout.fragment_deposit_store) {
    private var param1: String? = null
    /**
     * Snapshot taken in bindUserInfo; if CustomManager.userInfo is null, the three text views keep
     * their layout defaults.
     */
    var userInfo: GetUserInfoByLoginNameRsp? = null
    private val binding by fragmentViewBinding(FragmentDepositStoreBinding::bind)

    fun bindUserInfo(){
        userInfo = CustomManager.userInfo
        userInfo?.let {
            binding.tvStoreName.text = it.branchName
            binding.tvStoreAddress.text = it.branchAddress
            binding.tvPhone.text = it.branchPhone
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUserInfo()
        binding.tvAddress.setOnClickListener {
            // The map is opened with fixed coordinate strings rather than any branch data.
            UIUtils.openMap(requireActivity(),"0.00","0.00")
        }
        binding.tvPhone.setOnClickListener {
            // Reads CustomManager.userInfo again at tap time instead of using the cached userInfo,
            // and skips the call when the phone is null or empty.
            val phone = CustomManager.userInfo?.branchPhone
            if (!phone.isNullOrEmpty()){
                UIUtils.callPhone(requireActivity(),phone)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment DepositStoreFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            DepositStoreFragment().apply {
                // The value travels in the fragment's arguments, so it is available again in
                // onCreate after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
