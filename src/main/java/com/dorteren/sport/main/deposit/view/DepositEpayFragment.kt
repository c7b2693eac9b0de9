/*
 * Presents an e-payment deposit form whose amount field and preset grid are built from the pay
 * channel found under payChannelKey. Typing, grid picks and amounts pushed through CustomManager's
 * live data all rewrite the amount field, and its text watcher re-runs validation and toggles the
 * submit button. A submit with no validation error opens a bottom confirmation popup showing the
 * amount, any platform fee and the total. The popup's own button asks DepositViewModel to create
 * an online order. The order-result observer then closes that shared popupWindow and opens the
 * returned payment URL, or shows an error toast.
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
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentDepositEpaymentBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.Status
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositCreateOnlineOrderRsp
import com.tortador.sdklib.net.bgresponse.PayChannelData
import com.tortador.sdklib.net.response.CommonGridObj
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.or
import java.math.BigDecimal

class DepositEpayFragment: DepositBaseFragment(R.layout.fragment_deposit_epayment){

    /**
     * Set on each showConfirmDialog call so the close icon and the order-success observer can
     * dismiss the same popup.
     */
    var popupWindow: PopupWindow? = null


    private val binding by viewBinding { FragmentDepositEpaymentBinding.bind(it) }


    /**
     * Lazy, so the ViewModel is resolved on first use and scoped to this fragment, with the
     * factory taking its instance from Injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() }).get(DepositViewModel::class.java)
    }


    /**
     * The same key is looked up in onViewCreated, in the confirm dialog and again in its submit
     * click.
     */
    private val payChannelKey = "deskepayg"

    // 设置提交按钮启用状态
    fun setSubmitEnabled(enabled: Boolean) {
        // Besides isEnabled, the button's delegate gets the theme colour when enabled and a fixed
        // colour when disabled.
        if (enabled) {
            binding.rvSubmit.isEnabled = true
            binding.rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            binding.rvSubmit.isEnabled = false
            binding.rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }
    }

    fun showConfirmDialog() {
        val inflater = LayoutInflater.from(requireContext())
        val conntentView = inflater.inflate(R.layout.dialog_deposit_confirm, null)
        // The popup is stored before listeners are wired, so later dismiss calls reach this
        // instance.
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, conntentView, binding.etMoney)

        val tvAccountType = conntentView.findViewById<TextView>(R.id.tv_account_type)
        val tvAccountNum = conntentView.findViewById<TextView>(R.id.tv_account_num)
        val tvRequestWithdraw = conntentView.findViewById<TextView>(R.id.tv_request_withdraw)
        val rlAccount = conntentView.findViewById<RelativeLayout>(R.id.rl_account)
        val tvRequestWithdrawFee = conntentView.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val llPayFee = conntentView.findViewById<RelativeLayout>(R.id.ll_pay_fee)
        val tvAccountTotal = conntentView.findViewById<TextView>(R.id.tv_account_total)

        val tvMoney = conntentView.findViewById<TextView>(R.id.tv_money)
        val rvSubmit = conntentView.findViewById<RadiusTextView>(R.id.rv_submit)

        val tvPlatform = conntentView.findViewById<TextView>(R.id.tv_platform)

        tvAccountType.text = "Epayment"
        llPayFee.visibility = View.GONE

        rlAccount.visibility = View.GONE
        tvAccountNum.text = ""
        tvMoney.text = StringUtils.dealMoneyThousand(binding.etMoney.text)


        conntentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow!!.dismiss()
        }

        var btnPayMoney = binding.etMoney.text

        // A missing channel ends setup here after a toast, so the fee, total and submit listener
        // are never set.
        val payChannelData: PayChannelData = findPayChannel(payChannelKey)
            ?: return TopToast(requireActivity()).show("pay error!")

        val payFee: Int = payChannelData.payFee
        // payFee is read in thousandths of the amount, e.g. 500 with payFee 20 gives 500 × 20 /
        // 1000 = 10 and a total of 510; with payFee 0 the total equals the amount.
        if (payFee == 0) {
            llPayFee.visibility = View.GONE
        } else {
            tvPlatform.text = "Epayment Platform Fee:   "
            llPayFee.visibility = View.VISIBLE
            tvRequestWithdraw.text = "\u20b1 " + StringUtils.dealMoneyThousand(btnPayMoney)
            // Dividing a BigDecimal by 1000 always terminates, so no rounding mode is needed.
            val fee = BigDecimal(btnPayMoney).multiply(BigDecimal(payFee.toString())).divide(BigDecimal("1000")).toString()
            tvRequestWithdrawFee.text = "\u20b1 " + StringUtils.dealMoneyThousand(fee)
            btnPayMoney = BigDecimal(btnPayMoney).add(BigDecimal(fee)).toString()
        }
        tvAccountTotal.text = "\u20b1 " + StringUtils.dealMoneyThousand(btnPayMoney)
        // The channel is looked up again at click time, and the order carries the field's amount,
        // not the fee-inclusive total.
        rvSubmit.setOnClickListener {
            val payChannel = findPayChannel(payChannelKey)
                ?: return@setOnClickListener TopToast(requireActivity()).show("pay error!")

            viewModel.createOnlineOrder(binding.etMoney.text, payChannel.payType, payChannel.payId.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a channel the card area and submit button are hidden, and no input listeners or
        // observers are registered.
        val data = findPayChannel(payChannelKey) ?: return run {
            TopToast(context).show("pay channel error!")
            binding.llCard.visibility = View.GONE
            binding.rvSubmit.visibility = View.GONE
        }
        bindView(data,binding.grMoney,binding.etMoney)

        // setupInputListeners ends by clearing the field, which already fires the watcher before
        // observers are attached.
        setupInputListeners()
        observeViewModel()
    }

    private fun updateSubmitButton() {
        // Enabled only when getValidationError returns an empty string.
        setSubmitEnabled(getValidationError().isEmpty())
    }


    fun observeViewModel() {
        // setText here fires the text watcher, so validation and button state follow the pushed
        // amount.
        CustomManager.avatarLive.observe(viewLifecycleOwner) { amount: String ->
            binding.etMoney.etEdit.setText(amount)
            updateCheckedState()
        }
        CustomManager.gridLive.observe(viewLifecycleOwner) { gridItem: CommonGridObj? ->
            if (gridItem == null) {
                return@observe
            }
            // An id of -1 clears the grid selection, and any other id selects that grid item.
            if (gridItem.id.toInt() == -1) {
                clearSelection()
            } else {
                selectGridItem(binding.grMoney, gridItem.id.toInt())
            }

            // 更新输入框内容
            val newAmount = gridItem.content.toString().replace(",", "")
            // Commas are removed before writing, e.g. content "1,000" is written as "1000".
            binding.etMoney.etEdit.setText(newAmount)
            // The cursor is moved to the end so further typing appends.
            binding.etMoney.etEdit.setSelection(newAmount.length)

            // 更新状态
            updateCheckedState()
        }

        viewModel.getOnlineOrderResult().observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // A missing payload stops here and leaves the popup open.
                    val data: DepositCreateOnlineOrderRsp = it.payload as DepositCreateOnlineOrderRsp? ?: return@observe
                    // Orders are only requested from the confirm dialog, which sets popupWindow
                    // first.
                    popupWindow!!.dismiss()
                    UIUtils.openUrl(requireActivity(), data.payUrl)
                }

                Status.ERROR -> {
                    showLoading(false)
                    // The `or` extension supplies "Unexpected error" as the fallback text.
                    TopToast(requireActivity()).show(it.errorText.or("Unexpected error"))
                }

                else -> {}
            }
        }
    }

    fun setupInputListeners() {


        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit updates the checked state and button, then validates in mode 0, while a
            // submit click uses mode 1.
            override fun afterTextChanged(p0: Editable?) {
                updateCheckedState()
                updateSubmitButton()
                validateMoney(binding.etMoney.text,0)
            }
        })

        binding.rvSubmit.setOnClickListener {
            // An empty returned string means the amount passed validation.
            val errorText = validateMoney(binding.etMoney.text,1)
            // The confirm dialog opens only when validateMoney reports no error.
            if (errorText.isEmpty()) showConfirmDialog()
            // The click result also resets the button, disabling it when validation failed.
            setSubmitEnabled(errorText.isEmpty())
        }
        // Clearing the field at setup fires afterTextChanged, so the button starts in its
        // empty-amount state.
        binding.etMoney.etEdit.setText("")

    }
}
