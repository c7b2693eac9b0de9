/*
 * Shows one of several static text pages, chosen by an integer read from the fragment arguments,
 * by switching which layouts are visible and which title string is set. start packs that integer
 * under "KEY_INTENT_JUMP_DATA" together with the class name under "target_fragment" for
 * FragmentWrapperActivity, and setupContent reads it back once the view is created.
 */
package com.dorteren.sport.main.user.view.more

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentTermsBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.internals.AnkoInternals

class TermsFragment : BaseFragment(R.layout.fragment_terms) {
    private val binding by fragmentViewBinding(FragmentTermsBinding::bind)
    /**
     * Stays 1 when there are no arguments; if arguments exist without the key, getInt returns 0,
     * no branch matches and the layouts keep their XML visibility.
     */
    private var jumpType = 1
    private fun setupContent(){
        binding.titleBar.let {
            initTitleBarEvent(it)
        }
        arguments?.let {
            jumpType = it.getInt("KEY_INTENT_JUMP_DATA")
        }

        // 1 terms of use, 2 privacy policy, 3 PAGCOR, 4 license information
        when(jumpType){
            1->{
                binding.licenseGroup.hide()
                binding.titleBar.A(R.string.str_terms_of_use)
                binding.termUserLayout.show()
                binding.titleText.hide()
                binding.privacyPolicyLayout.hide()
            }
            2->{
                binding.licenseGroup.hide()
                binding.termUserLayout.hide()
                binding.titleBar.A(R.string.more_center_privacy_policy)
                binding.titleText.hide()
                binding.privacyPolicyLayout.show()
            }
            // This case only hides the three content areas and sets the title, leaving titleText
            // as the layout defines it.
            3->{
                binding.licenseGroup.hide()
                binding.termUserLayout.hide()
                binding.privacyPolicyLayout.hide()
                binding.titleBar.A(R.string.more_center_Pagcor)
            }
            4 ->{
                binding.licenseGroup.show()
                binding.termUserLayout.hide()
                binding.privacyPolicyLayout.hide()
                binding.copyrightText.show()
                binding.titleBar.A(R.string.str_license_infomation)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }


    companion object{
        /**
         * jumpType defaults to 1; for example start(ctx, 2) stores 2, and setupContent then shows
         * privacyPolicyLayout with the privacy title.
         */
        fun start(context: Context?,jumpType:Int = 1) {
            context?.let {
                val params = arrayOf<Pair<String, Any?>>(
                    "KEY_INTENT_JUMP_DATA" to jumpType,
                    "target_fragment" to TermsFragment::class.java.canonicalName
                )
                if (context is Activity) {
                    AnkoInternals.internalStartActivityForResult(context, FragmentWrapperActivity::class.java, 0, params)
                } else {
                    AnkoInternals.internalStartActivity(context, FragmentWrapperActivity::class.java, params)
                }
            }
        }



    }
}
