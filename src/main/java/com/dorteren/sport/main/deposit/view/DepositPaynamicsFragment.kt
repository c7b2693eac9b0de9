/*
 * Runs the Paynamics deposit screen. It has an amount field and a preset-amount grid, set up
 * through the base fragment's bindView, and a submit button enabled by validation. Submitting
 * opens a bottom confirmation popup showing the amount, an optional fee and the total; confirming
 * requests an order, and success opens the returned payment URL. Control flows from onViewCreated,
 * which stops early if the "paynamics" channel is missing, into setupListeners and observeData.
 * The popupWindow field is shared: showConfirmDialog creates it, and both its close button and a
 * successful order result dismiss it.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentDepositEpaymentBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.Status
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import java.math.BigDecimal
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.or

class DepositPaynamicsFragment : DepositBaseFragment(R.layout.fragment_deposit_paynamics) {

    var popupWindow: PopupWindow? = null
    /**
     * Key passed to findPayChannel; the lookup is repeated at view creation, when the dialog opens
     * and on confirm, so each step reads the current channel.
     */
    private val payChannel = "paynamics"
    private val binding by fragmentViewBinding(FragmentDepositEpaymentBinding::bind)
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val channel = findPayChannel(payChannel)
        // Without a channel, the card area and submit button are hidden and no listeners or
        // observers are attached, so the screen stays inert.
        if (channel == null) {
            TopToast(context).show("pay channel error!")
            binding.llCard.isVisible = false
            binding.rvSubmit.isVisible = false
            return
        }

        bindView(channel, binding.grMoney, binding.etMoney)
        setupListeners()
        observeData()
    }

    fun setupListeners() {
        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit re-runs grid highlighting, submit enablement and inline validation, in
            // that order.
            override fun afterTextChanged(s: Editable?) {
                updateCheckedState()
                updateSubmitState()
                validateMoney(binding.etMoney.text, 0)
            }
        })

        binding.rvSubmit.setOnClickListener {
            // Validation runs again on tap; the dialog opens only when there is no error text, and
            // the button state is set from that same result.
            val errorText = validateMoney(binding.etMoney.text, 1)
            if (errorText.isEmpty()) showConfirmDialog()
            setSubmitEnabled(errorText.isEmpty())
        }
    }

    private fun updateSubmitState() {
        setSubmitEnabled(getValidationError().isEmpty())
    }

    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.rvSubmit.isEnabled = true
            binding.rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            binding.rvSubmit.isEnabled = false
            binding.rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }
    }

    fun observeData() {
        // Amount text pushed through CustomManager.avatarLive overwrites the field, and grid
        // highlighting is recomputed to match.
        CustomManager.avatarLive.observe(viewLifecycleOwner) { money ->
            binding.etMoney.etEdit.setText(money)
            updateCheckedState()
        }

        CustomManager.gridLive.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                // An item id of -1 clears the grid selection instead of selecting a cell; either
                // way its content, with commas stripped (for example "1,000" becomes "1000"), is
                // written to the field and the cursor is moved to the end.
                if (item.id.toInt() == -1){
                    clearSelection()
                }else{
                    selectGridItem(binding.grMoney, item.id.toInt())
                }

                val text = item.content.toString().replace(",", "")
                binding.etMoney.etEdit.setText(text)
                binding.etMoney.etEdit.setSelection(text.length)
                updateCheckedState()
            }
        }

        // Tracks the order request: loading shows the spinner; success hides it and, when a
        // payload is present, dismisses the popup and opens payUrl; error shows the message or a
        // default text.
        viewModel.getOnlineOrderResult().observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> showLoading(true)

                Status.SUCCESS -> {
                    showLoading(false)
                    val gatewayRsp = it.payload
                    if (gatewayRsp != null) {
                        popupWindow!!.dismiss()
                        UIUtils.openUrl(requireActivity(), gatewayRsp.payUrl)
                    }
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireActivity()).show(it.errorText.or("Unexpected error"))
                }

                else -> {}
            }
        }
    }

    fun showConfirmDialog() {
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_deposit_confirm, null)
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, popupView, binding.etMoney)

        val accountTypeTxt = popupView.findViewById<TextView>(R.id.tv_account_type)
        val accountNumTxt = popupView.findViewById<TextView>(R.id.tv_account_num)
        val requestWithdrawTxt = popupView.findViewById<TextView>(R.id.tv_request_withdraw)
        val rlAccount = popupView.findViewById<RelativeLayout>(R.id.rl_account)
        val feeTxt = popupView.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val llPayFee = popupView.findViewById<RelativeLayout>(R.id.ll_pay_fee)
        val accountTotalTxt = popupView.findViewById<TextView>(R.id.tv_account_total)
        val moneyTxt = popupView.findViewById<TextView>(R.id.tv_money)
        val submitTxt = popupView.findViewById<RadiusTextView>(R.id.rv_submit)
        val platformTv = popupView.findViewById<TextView>(R.id.tv_platform)

        accountTypeTxt.text = "Paynamics"
        // The fee row and account row start hidden; the fee row is shown below only when the
        // channel has a non-zero fee.
        llPayFee.isVisible = false
        rlAccount.isVisible = false
        accountNumTxt.text = ""
        moneyTxt.text = StringUtils.dealMoneyThousand(binding.etMoney.text)

        popupView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow!!.dismiss()
        }

        // The total defaults to the raw amount and is replaced only when a fee applies.
        var requestTotalFee = binding.etMoney.text

        val channel = findPayChannel(payChannel)
        if (channel == null) {
            TopToast(requireActivity()).show("pay error!")
            return
        }

        val payFee = channel.payFee
        if (payFee == 0) {
            llPayFee.isVisible = false
        } else {
            platformTv.text = "Paynamics Platform Fee:   "
            llPayFee.isVisible = true
            requestWithdrawTxt.text = "₱ ${StringUtils.dealMoneyThousand(binding.etMoney.text)}"

            // The fee is amount × payFee ÷ 1000 in BigDecimal, so an amount of 500 with payFee 20
            // gives a fee of 10 and a total of 510. Dividing by 1000 always terminates, so divide
            // without a scale does not throw here.
            val feeItem = BigDecimal(binding.etMoney.text)
                .multiply(BigDecimal(payFee.toString()))
                .divide(BigDecimal("1000"))
                .toString()

            feeTxt.text = "₱ ${StringUtils.dealMoneyThousand(feeItem)}"
            requestTotalFee = BigDecimal(binding.etMoney.text).add(BigDecimal(feeItem)).toString()
        }

        accountTotalTxt.text = "₱ ${StringUtils.dealMoneyThousand(requestTotalFee)}"

        submitTxt.setOnClickListener {
            // The channel is fetched again at confirm time, and the order is created with the
            // field's current amount, the channel's payType and its payId as text.
            val ch = findPayChannel(payChannel)
            if (ch == null) {
                TopToast(requireActivity()).show("pay error!")
                return@setOnClickListener
            }
            viewModel.createOnlineOrder(binding.etMoney.text, ch.payType, ch.payId.toString())
        }
    }
}
