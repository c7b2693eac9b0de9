/*
 * Shows a two-row list for choosing between the EU and Hong Kong odds formats, and sends the
 * choice to the view model. The row matching the stored odds type starts selected. onViewCreated
 * builds the rows in initView and then observes the update result. A tap re-flags the rows, shows
 * a loading indicator and calls updateOddType. The observed result dismisses the indicator, shows
 * a toast and, on success, refreshes the user info.
 */
package com.dorteren.sport.main.user.view.odds

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentOddsTypeBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.user.view.odds.adapter.OddsTypeAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.OddsTypeRsp
import org.jetbrains.anko.internals.AnkoInternals

class OddsTypeFragment : BaseFragment(R.layout.fragment_odds_type) {

    private val binding by fragmentViewBinding(FragmentOddsTypeBinding::bind)

    /**
     * The view model is created lazily on first use, scoped to this fragment, through a factory
     * that takes it from Injection.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }
        ).get(CutomerViewModel::class.java)
    }

    private val adapter = OddsTypeAdapter()

    /**
     * initView fills this with two rows, EU first and Hong Kong second; a flag of 1 marks the
     * selected row.
     */
    var oddsTypes = mutableListOf<OddsTypeRsp>()

    companion object {

        // Opens FragmentWrapperActivity and passes this class's canonical name as
        // "target_fragment"; a null context does nothing.
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val params = arrayOf<Pair<String, Any?>>(
                "target_fragment" to OddsTypeFragment::class.java.canonicalName
            )
            // Activities are started for a result with request code 0
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    params
                )
            } else {
                AnkoInternals.internalStartActivity(context, FragmentWrapperActivity::class.java, params)
            }
        }

    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        viewModel.updateOddResult.observe(viewLifecycleOwner) {
            handleOddsTypeResult(it)
        }
    }

    private fun handleOddsTypeResult(data: ResponseData<*>) {
        // Ends the loading indicator shown by the click handler in initView.
        LoadingManage.dismissLoading()
        // The payload is expected to be a non-null Boolean, where true means the change was
        // accepted.
        val result = data.payload!! as Boolean
        if (result) {
            TopToast(requireContext()).showSuccess("change odds type successfully")
            CustomManager.refreshUserInfo()

        } else {
            TopToast(requireContext()).showError(data.errorMessage)
        }
    }


    private fun initView() {
        initTitleBarEvent(binding.titleBar)

        // Starts as the stored code; the click handler reassigns it, and the lambda captures it,
        // so the last tapped row's code is sent.
        var currentOddsType = SportGameUtils.getOddsType()
        // Exactly one row gets flag 1: EU when the stored code equals codeThreeB, otherwise Hong
        // Kong. For example, a stored codeTwoB gives flags [0, 1].
        oddsTypes.add(
            OddsTypeRsp(
                flag = if (currentOddsType == SportGameUtils.codeThreeB) 1 else 0,
                oddsName = "EU Odds"
            )
        )
        oddsTypes.add(
            OddsTypeRsp(
                flag = if (currentOddsType != SportGameUtils.codeThreeB) 1 else 0,
                oddsName = "Hong Kong Odds"
            )
        )

        adapter.setList(oddsTypes)
        binding.rvOdds.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvOdds.adapter = adapter

        // Rows are matched by name, and the first row maps to codeThreeB while any other maps to
        // codeTwoB. For example, tapping Hong Kong gives flags [0, 1] and sends codeTwoB.
        adapter.setOnItemClickListener {
            for (i in oddsTypes) {
                if (i.oddsName == it.oddsName) {
                    i.flag = 1
                    currentOddsType = if (i.oddsName == oddsTypes[0].oddsName) {
                        SportGameUtils.codeThreeB
                    } else {
                        SportGameUtils.codeTwoB
                    }
                } else {
                    i.flag = 0
                }
            }
            // Rebinds every row so the previously checked radio is shown unchecked.
            adapter.notifyDataSetChanged()

            LoadingManage.showLoading(requireActivity())
            viewModel.updateOddType(currentOddsType)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()

    }

}
