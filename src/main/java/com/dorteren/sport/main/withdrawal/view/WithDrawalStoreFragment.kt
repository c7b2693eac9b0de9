/*
 * Fills the branch name, address and phone from CustomManager's user info once the view exists;
 * tapping the phone dials it and tapping the address opens a map.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentWithDrawalStoreBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager

class WithDrawalStoreFragment : WithDrawalBaseFragment(R.layout.fragment_with_drawal_store) {

    private val binding by fragmentViewBinding(FragmentWithDrawalStoreBinding::bind)

    fun bindStoreInfo() {
        // With no user info, the method returns before setting any text or click listener.
        val userInfo = CustomManager.userInfo ?: return
        binding.tvStoreName.text = userInfo.branchName
        binding.tvStoreAddress.text = userInfo.branchAddress
        binding.tvPhone.text = userInfo.branchPhone
        binding.tvAddress.setOnClickListener {
            // The map call gets two fixed string literals, nothing from userInfo.
            UIUtils.openMap(requireActivity(), "37.7749", "-122.4194")
        }
        binding.tvPhone.setOnClickListener {
            // Re-reads user info at tap time and dials only a non-empty branchPhone.
            val userInfo=  CustomManager.userInfo!!
            if(!userInfo.branchPhone.isNullOrEmpty()){
                UIUtils.callPhone(requireActivity(), CustomManager.userInfo!!.branchPhone)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStoreInfo()
    }

}
