/*
 * Runs the Gcash deposit screen: it looks up the "gcashPay" channel, and if the channel is found
 * it binds the amount grid and input, wires both inputs and observes the view-model and shared
 * live data. On start it requests the linked accounts and puts the first one into the account
 * field. Submit runs validation, then opens a bottom confirmation popup that shows the fee and
 * total. Confirming there asks the view model to create an online order, and a successful result
 * closes that popup and opens the returned pay URL. The popupWindow field, accountList and
 * selectedAccountIndex are shared between these handlers, and showConfirmDialog must run before an
 * order result arrives, because the success branch dismisses popupWindow with !!.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentDepositGcashBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.withdrawal.adapter.SelectBankOrGcashListAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.bean.CardBean
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateOnlineOrderRsp
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import com.tortador.sdklib.net.bgresponse.PayChannelData
import com.tortador.sdklib.net.response.CommonGridObj

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SoftKeyboardUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick

/**
 * Deposit page for one pay channel; findPayChannel, bindView, validateMoney, showLoading,
 * selectGridItem, clearSelection and updateCheckedState come from DepositBaseFragment.
 */
class DepositGcashFragment : DepositBaseFragment(R.layout.fragment_deposit_gcash) {


    private val binding: FragmentDepositGcashBinding by viewBinding(
        FragmentDepositGcashBinding::bind
    )

    /**
     * Built on first use with this fragment as owner, so every observer and request below uses the
     * same DepositViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.getDepositViewModel() }
        )[DepositViewModel::class.java]
    }

    /**
     * Holds only the confirmation popup from showConfirmDialog; the account picker keeps its own
     * local reference.
     */
    var popupWindow: PopupWindow? = null

    private val payChannelCode = "gcashPay"

    /**
     * Filled only by onBankListResult, and each successful result appends to it.
     */
    private var cardBeans: MutableList<CardBean>? = java.util.ArrayList()
    private var bankList: MutableList<DepositBankListRsp>? = java.util.ArrayList()

    /**
     * Linked Gcash accounts; onBankCardListResult replaces its contents, and the picker adapter
     * and onAccountItemClick read positions from it.
     */
    private var accountList: MutableList<GcashAndBankAccount> = java.util.ArrayList()
    /**
     * Set from the first account on load and again on each picker selection.
     */
    private var accountId: String? = ""
    private var accountNo: String? = ""
    /**
     * Passed to the picker adapter as the current selection; updated on item click but not reset
     * when the list reloads.
     */
    private var selectedAccountIndex = 0

    /**
     * When the channel is missing, the page is left without input wiring or observers, and the
     * record link and submit button are hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val payChannelData = findPayChannel(payChannelCode)
        if (payChannelData != null) {
            bindView(
                payChannelData, binding.grMoney, binding.etMoney
            )
            initView()
            observeViewModel()
        } else {
            TopToast(context).show("pay channel error!")
            binding.tvRechargeRecord.visibility = View.GONE
            binding.rvSubmit.visibility = View.GONE
        }
    }

    /**
     * Must run after bindView so that the bound inputs exist before the watchers and validator are
     * attached.
     */
    fun initView() {
        // 初始化
        binding.etBankNum.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit to the account field re-evaluates the whole submit state, not just the
            // account check.
            override fun afterTextChanged(s: Editable?) {
                onAmountTextChanged()
            }
        })
        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCheckedState()
                // Enabled only when the account passes validGcashFocus and getValidationError
                // returns an empty string.
                setSubmitState(
                    validGcashFocus().isEmpty() && getValidationError(
                    ).isEmpty()
                )
                validateMoney(binding.etMoney.text, 0)
            }
        })
        binding.rvSubmit.setOnClickListener { onSubmitClick(it) }

        // The field calls validGcashFocus itself, with an empty result meaning valid.
        binding.etBankNum.setValidator(::validGcashFocus)

        binding.etBankNum.selectLayout.onSafeClick {
            // 选择加挂卡号
            SoftKeyboardUtils.hideSoftKeyboard(context)
            showSelectAccountDialog()
        }

        // Clearing also turns off clear-only mode, so the user can type a number by hand again.
        binding.etBankNum.ivClear.setOnClickListener {
            onClearClick(it)
        }

        // 获取已加挂的 bank card 列表
        requestBankCardList()

    }

    private fun onClearClick(v: View?){
        binding.etBankNum.etEdit.setText("")
        binding.etBankNum.setOnlyCanClear(false)
    }
    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again if the view is recreated.
     */
    fun observeViewModel() {


        CustomManager.gridLive.observe(viewLifecycleOwner) {
            onMoneyGridClick(it)
        }
        CustomManager.avatarLive.observe(viewLifecycleOwner) {
            onAmountSuggested(it)
        }

        viewModel.getBankListResult().observe(viewLifecycleOwner) {
            onBankListResult(it)
        }
        viewModel.getBindCardResult().observe(viewLifecycleOwner) {
            onBankCardListResult(it)
        }
        viewModel.getOnlineOrderResult().observe(viewLifecycleOwner) {
            onCreateOrderResult(it)
        }
        CustomManager.loadingLive.observe(viewLifecycleOwner) {
            onRefreshSignal(it)
        }
    }

    /**
     * Throws NullPointerException if a null ResponseData is emitted; a null payload on SUCCESS is
     * ignored after the loading indicator is hidden.
     */
    private fun onBankCardListResult(it: ResponseData<*>?) {
        when (it!!.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                val rsp = it.payload as BankCardListRsp? ?: return
                if (accountList.isNotEmpty()) {
                    accountList.clear()
                }
                // With at least one account, the first is preselected and the field switches to
                // clear-only mode; with none, the field is editable and notifyError is called with
                // an empty message.
                if (rsp.accounts != null && rsp.accounts!!.size > 0) {
                    accountList.addAll(rsp.accounts)
                    updateAccountVisibility(accountList)
                    binding.etBankNum.setOnlyCanClear(true)
                    val account = accountList[0]
                    val accountNo = StringUtils.dealGcashAccount(account.accountNo)
                    // Drops the first two characters of the formatted account, so the formatted
                    // string must have at least two characters or substring throws. If the shown
                    // text contains '*', validGcashFocus accepts it without the digit check.
                    binding.etBankNum.etEdit.setText(accountNo.substring(2,))
                    this@DepositGcashFragment.accountNo = account.accountNo
                    this@DepositGcashFragment.accountId = account.accountId
                    binding.etBankNum.ivClear.visibility = View.VISIBLE
                } else {
                    binding.etBankNum.setOnlyCanClear(false)
                    binding.etBankNum.notifyError("")
                }
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(requireContext()).show(it.errorText)
            }
        }
    }

    /**
     * The down arrow that hints at the picker is shown only when at least one account exists.
     */
    fun updateAccountVisibility(bankCardList: List<GcashAndBankAccount>) {
        if (bankCardList.isEmpty()) binding.ivDownArrow.visibility = View.GONE
        else binding.ivDownArrow.visibility = View.VISIBLE
    }

    /**
     * Same check as the submit click, with validateMoney called with 1 where the amount watcher
     * passes 0.
     */
    private fun onAmountTextChanged() {
        setSubmitState(
            validGcashFocus().isEmpty() && validateMoney(binding.etMoney.text, 1).isEmpty()
        )
    }

    /**
     * Returns an empty string when valid, otherwise the format-error text, and marks the field as
     * an error as a side effect when it is not blank.
     */
    private fun validGcashFocus(gcashNo: String = binding.etBankNum.text): String {
        // Text containing '*' comes from a preset account, so the numeric check is skipped for it.
        if (gcashNo.contains("*")) return ""
        val err = if (!RegexUtils.isNumber(gcashNo, 9)) getString(
            R.string.str_formal_error
        ) else ""
        // Blank input still returns the error text to the caller, but it is not flagged on the
        // field.
        if (err.isNotEmpty()) {
            val text = binding.etBankNum.text
            if (!text.isNullOrEmpty()) binding.etBankNum.notifyError(
                getString(R.string.str_formal_error)
            )
        }
        return err
    }

    /**
     * validGcashFocus may run twice here; each call can flag the field again, and this has no
     * other effect.
     */
    private fun onSubmitClick(view: View) {
        if (validGcashFocus().isEmpty() && validateMoney(
                binding.etMoney.text, 1
            ).isEmpty()
        ) {
            // The popup is opened first and the button stays enabled, so the user can reopen the
            // popup after closing it.
            showConfirmDialog()
            setSubmitState(true)
        } else {
            if (validGcashFocus().isNotEmpty()) binding.etBankNum.notifyError(
                getString(
                    R.string.str_formal_error
                )
            )
            if (validateMoney(
                    binding.etMoney.text, 1
                ).isNotEmpty()
            ) {
                binding.etMoney.notifyError(getString(R.string.str_formal_error))
            }
            setSubmitState(false)
        }
    }

    /**
     * Shares the loading indicator with the other results; on ERROR the popup is left open so the
     * user can try again.
     */
    private fun onCreateOrderResult(it: ResponseData<*>?) {
        when (it!!.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                val rsp = it.payload as DepositCreateOnlineOrderRsp? ?: return
                // Depends on showConfirmDialog having set popupWindow; a success result with no
                // popup shown throws NullPointerException.
                popupWindow!!.dismiss()
                UIUtils.openUrl(requireActivity(), rsp.payUrl)
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(requireActivity()).show(it.errorText)
            }
        }
    }

    /**
     * Takes the amount as given, unlike onMoneyGridClick, which strips thousands separators.
     */
    private fun onAmountSuggested(money: String?) {
        binding.etMoney.etEdit.setText(money)
        updateCheckedState()
    }

    /**
     * Null grid events are ignored.
     */
    private fun onMoneyGridClick(ob: CommonGridObj?) {
        ob ?: return
        // An id of -1 clears the grid highlight while still copying its content into the amount
        // field; any other id highlights that grid cell.
        if (ob.id.toInt() == -1) {
            clearSelection()
        } else {
            selectGridItem(binding.grMoney, ob.id.toInt())
        }
        // The field needs plain digits, e.g. "1,000" becomes "1000", and the cursor is moved to
        // the end of the new text.
        val money = ob.content.toString().replace(",", "")
        binding.etMoney.etEdit.setText(money)
        binding.etMoney.etEdit.setSelection(money.length)
        updateCheckedState()
    }

    /**
     * Fills the confirmation popup from the current inputs, and if the channel fee is non-zero it
     * works out a per-thousand fee and adds it to the total.
     */
    fun showConfirmDialog() {
        val v = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_deposit_confirm, null)
        // The popup is opened before the channel check, so if the channel is missing it stays open
        // without amounts filled in.
        popupWindow =
            PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, v, binding.etBankNum)

        val bankName = v.findViewById<TextView>(R.id.tv_account_type)
        val bankAccount = v.findViewById<TextView>(R.id.tv_account_num)
        val depositAmount = v.findViewById<TextView>(R.id.tv_request_withdraw)

        val payEd = v.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val payRl = v.findViewById<RelativeLayout>(R.id.ll_pay_fee)
        val payFee = v.findViewById<TextView>(R.id.tv_platform)

        val receiveAmount = v.findViewById<TextView>(R.id.tv_account_total)
        val money = v.findViewById<TextView>(R.id.tv_money)
        val rechargeDetail = v.findViewById<RadiusTextView>(R.id.rv_submit)

        bankName.text = "Gcash"

        payRl.visibility = View.GONE

        bankAccount.text = StringUtils.dealGcashAccount(binding.etBankNum.text)
        money.text = StringUtils.dealMoneyThousand(binding.etMoney.text)
        val closePopup = v.findViewById<ImageView>(R.id.iv_close)
        closePopup.setOnClickListener { onDismissPopupClick(it) }

        // The channel is wrapped in a mutable holder so that the confirm-button lambda reads the
        // same reference that was checked here.
        val payChannelDataObj = Ref.ObjectRef<PayChannelData?>().apply {
            element = findPayChannel(payChannelCode)
        }

        var total = binding.etMoney.text

        if (payChannelDataObj.element == null) {
            TopToast(requireActivity()).show("pay error!")
            return
        }

        // With fee 15 and an amount of 1000, txtFee is 1000 × 15 / 1000 = 15, and the total
        // becomes 1015; with fee 0 the total equals the amount.
        val fee = payChannelDataObj.element!!.payFee
        if (fee == 0) {
            payRl.visibility = View.GONE
        } else {
            payFee.text = "Gcash Platform Fee:   "
            payRl.visibility = View.VISIBLE
            // BigDecimal(total) throws NumberFormatException if the amount text is not a plain
            // decimal; dividing by 1000 always terminates, so divide without a scale does not
            // throw.
            depositAmount.text = "₱ " + StringUtils.dealMoneyThousand(total)
            // the fee rate is given per thousand
            val txtFee = BigDecimal(total)
                .multiply(BigDecimal(fee.toString()))
                .divide(BigDecimal("1000"))
                .toString()

            payEd.text = "₱ " + StringUtils.dealMoneyThousand(txtFee)
            total = BigDecimal(total).add(BigDecimal(txtFee)).toString()
        }
        // Shows the amount plus any fee, while onPayConfirmClick sends only the raw amount text.
        receiveAmount.text = "₱ " + StringUtils.dealMoneyThousand(total)
        rechargeDetail.setOnClickListener { onPayConfirmClick(payChannelDataObj, it) }
    }

    /**
     * Reads the amount when the button is clicked, not when the popup was built; the result
     * arrives through onCreateOrderResult.
     */
    private fun onPayConfirmClick(payChannelData: Ref.ObjectRef<PayChannelData?>, view: View) {
        viewModel.createOnlineOrder(
            binding.etMoney.text,
            payChannelData.element!!.payType,
            payChannelData.element!!.payId.toString()
        )
    }

    private fun onDismissPopupClick(view: View) {
        popupWindow!!.dismiss()
    }

    /**
     * Shows the linked accounts in a bottom popup; the local Ref holder gives every click handler
     * the same popup to dismiss.
     */
    fun showSelectAccountDialog() {
        val v = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_withdraw_selbank, null)
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        popupWindow.element =
            PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, v, binding.etBankNum)
        val closePopup = v.findViewById<ImageView>(R.id.iv_close)
        closePopup.setOnClickListener { onCloseDialogClick(popupWindow, it) }

        val rcyc = v.findViewById<RecyclerView>(R.id.rcyc)
        val title = v.findViewById<TextView>(R.id.tv_title)
        val tvAdd = v.findViewById<TextView>(R.id.tv_add)

        title.text = "Select a Gcash Account"
        tvAdd.text = "+ Link a New Gcash Account"


        // 最多绑定 5 个
        tvAdd.visibility = if (accountList.size >= 5) View.GONE else View.VISIBLE
        tvAdd.setOnClickListener { onLinkAccountClick(popupWindow, it) }

        rcyc.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter gets the live accountList, so a reload while the popup is open changes what
        // it shows.
        val adapter = SelectBankOrGcashListAdapter(accountList, selectedAccountIndex)
        rcyc.adapter = adapter

        // 转账卡列表点击
        adapter.setOnItemClickListener { plAdapter, view, position ->
            onAccountItemClick(popupWindow, plAdapter, view, position)
        }
    }

    /**
     * Updates both the stored ids and the shown text, and turns on clear-only mode as the initial
     * load does.
     */
    private fun onAccountItemClick(
        popupWindow: Ref.ObjectRef<PopupWindow>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        popupWindow.element.dismiss()
        selectedAccountIndex = position
        val bankCard = accountList[position]
        accountNo = bankCard.accountNo
        accountId = bankCard.accountId
        val depositWithdrawalAccountNo = StringUtils.dealGcashAccount(bankCard.accountNo)
        // Same display rule as the initial load: the first two characters of the formatted account
        // are dropped.
        binding.etBankNum.etEdit.setText(depositWithdrawalAccountNo.substring(2,))
        binding.etBankNum.setOnlyCanClear(true)
    }

    /**
     * Closes the picker before handing off to EntryUtil.addGcashCard with the amount view.
     */
    private fun onLinkAccountClick(popupWindow: Ref.ObjectRef<PopupWindow>, view: View) {
        popupWindow.element.dismiss()
        EntryUtil.addGcashCard(binding.etMoney)
    }

    private fun onCloseDialogClick(popupWindow: Ref.ObjectRef<PopupWindow>, view: View) {
        popupWindow.element.dismiss()
    }

    /**
     * Results arrive through getBindCardResult and are handled by onBankCardListResult.
     */
    fun requestBankCardList() {
        viewModel.queryBindCards(11)
    }


    /**
     * Colors the submit button as well as enabling it: the theme color when enabled and a fixed
     * color when disabled.
     */
    fun setSubmitState(updateStatus: Boolean) {
        if (updateStatus) {
            binding.rvSubmit.isEnabled = true
            binding.rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            binding.rvSubmit.isEnabled = false
            binding.rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }
    }

    /**
     * Every emission reloads the account list, whatever its value, including null.
     */
    private fun onRefreshSignal(d3: Boolean?) {
        requestBankCardList()
    }

    /**
     * Null ResponseData throws; a null or empty payload is ignored.
     */
    private fun onBankListResult(it: ResponseData<*>?) {
        when (it!!.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                val rsps = it.payload as Array<DepositBankListRsp>? ?: return
                if (rsps.isEmpty()) return
                // Appends without clearing, so each successful result adds entries on top of those
                // from earlier results.
                bankList!!.addAll(rsps)
                for (rsp in rsps) {
                    // A bank code that is not a whole number maps to 0, e.g. "12A" gives 0 and
                    // "12" gives 12.
                    cardBeans!!.add(CardBean(rsp.bankcode.toIntOrNull() ?: 0, rsp.bankname))
                }
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(requireContext()).show(it.errorText)
            }
        }
    }
}
