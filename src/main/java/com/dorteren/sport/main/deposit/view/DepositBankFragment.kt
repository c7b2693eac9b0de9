/*
 * Drives a bank deposit form in which the user picks a receiving company bank, one of their linked
 * bank accounts and an amount, then confirms in a bottom popup. onViewCreated calls initView,
 * which starts queryBankList and queryBindCards(0), then observeViewModel, whose observers fill
 * companyBanks and bankCardList and preselect the first entry of each. Text watchers on the three
 * fields recompute the submit button state from validBankAccount, companyAccountInputError and the
 * base fragment's money checks. Confirming builds a DepositBankCreateModel from the typed values
 * and selectedBank. A successful createDeposit opens DepositDetailActivity and finishes the host
 * activity.
 */
package com.dorteren.sport.main.deposit.view

import android.annotation.SuppressLint
import android.content.Intent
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
import com.dorteren.sport.databinding.FragmentDepositBankBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.deposit.adapter.DepositCompanyBankListAdapter
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.withdrawal.adapter.SelectBankOrGcashListAdapter
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.bean.CardBean
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.DepositBankCreateModel
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.bgresponse.DepositCreateRsp
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick

private val paramKey = "param1"

class DepositBankFragment : DepositBaseFragment(R.layout.fragment_deposit_bank) {
    private val binding by viewBinding(FragmentDepositBankBinding::bind)

    /**
     * Created on first use through the factory; the provider keyed to this fragment hands back the
     * same DepositViewModel on later reads.
     */
    private val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }

    /**
     * Holds only the confirm popup; the two selection dialogs keep their popups in local
     * variables.
     */
    var popupWindow: PopupWindow? = null
    private var cardBeans: MutableList<CardBean>? = ArrayList()
    /**
     * Filled by the bank-list observer and shared with the company bank dialog, whose item
     * positions index into it.
     */
    private var companyBanks: MutableList<DepositBankListRsp>? = ArrayList()
    /**
     * Receiving bank chosen in the dialog or preselected from the first list result; the confirm
     * popup's submit requires it non-null.
     */
    private var selectedBank: DepositBankListRsp? = null
    /**
     * The same list instance the select-account dialog's adapter receives; the bind-card observer
     * clears and refills it in place rather than replacing it.
     */
    private var bankCardList: MutableList<GcashAndBankAccount> = ArrayList()
    /**
     * Set from whichever saved account last filled the account field, either through the dialog or
     * the reqType 0 prefill.
     */
    private var accountId: String? = ""
    private var accountNo: String? = ""
    private var selectedIndex = 0

    fun initView() {
        viewModel.queryBankList()

        binding.etCompanyBankSel.selectLayout.onSafeClick {
            showCompanyBankDialog()
        }


        binding.rvSubmit.setOnClickListener {
            // Submission needs a valid account and a valid amount; otherwise each failing field is
            // flagged separately. validBankAccount may already have flagged a non-empty account
            // field itself.
            if (validateCurrentBankAccount().isEmpty() && validateMoney(binding.etMoney.text, 1).isEmpty()) {

                showConfirmDialog()
            }else{
                if(validateCurrentBankAccount().isNotEmpty()){
                    binding.etBankNum.notifyError(getString(R.string.str_formal_error))
                }

                if(validateMoney(binding.etMoney.text, 1).isNotEmpty()){
                    binding.etMoney.notifyError(getString(R.string.str_formal_error))
                }
            }
        }

        // The company bank and account number watchers both defer to refreshSubmitState.
        binding.etCompanyBankSel.etEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etBankNum.etEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                updateCheckedState()
                // Same three checks as refreshSubmitState, except that moneyInputError from the
                // base fragment stands in for validateMoney.
                setSubmitEnabled(
                    validateCurrentBankAccount().isEmpty()
                            && moneyInputError().isEmpty()
                            && companyAccountInputError().isEmpty()
                )
                validateMoney(binding.etMoney.text, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Clearing undoes setOnlyCanClear(true), which is set whenever a saved account fills this
        // field.
        binding.etBankNum.ivClear.setOnClickListener {
            binding.etBankNum.etEdit.setText("")
            binding.etBankNum.setOnlyCanClear(false)
        }

        binding.etBankNum.selectLayout.onSafeClick {
            showSelectBankDialog()
        }
        // The field's own validation uses the same rule as validateCurrentBankAccount.
        binding.etBankNum.validator = ::validBankAccount

        (binding.etBankNum.ivStatus.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginEnd = org.hl.libary.log.util.Dip2PixleUtil.dp2px(requireContext(), 30f)
        // Reset before the first bank list arrives; the bank-list observer resets it again after
        // filling the field.
        binding.etCompanyBankSel.resetState()
        refreshBankCards()
    }

    /**
     * The enabled flag and the colour handed to the button delegate change together: the theme
     * colour when enabled, a fixed hex colour otherwise.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.rvSubmit.isEnabled = true
            binding.rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            binding.rvSubmit.isEnabled = false
            binding.rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }
    }

    /**
     * Summarises the pending deposit in a bottom popup anchored on the account field. The type is
     * fixed to Bank and the fee row is hidden. The amount, formatted by dealMoneyThousand, appears
     * both as a total with a currency sign and as the plain amount.
     */
    @SuppressLint("CutPasteId")
    fun showConfirmDialog() {
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_deposit_confirm, null)
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, contentView, binding.etBankNum)
        val tvAccountType = contentView.findViewById<TextView>(R.id.tv_account_type)
        val tvAccountNum = contentView.findViewById<TextView>(R.id.tv_account_num)
        val rlPayFee = contentView.findViewById<RelativeLayout>(R.id.ll_pay_fee)
        val tvTotal = contentView.findViewById<TextView>(R.id.tv_account_total)
        val tvMoney = contentView.findViewById<TextView>(R.id.tv_money)
        val rvSubmit = contentView.findViewById<RadiusTextView>(R.id.rv_submit)
        rlPayFee.visibility = View.GONE
        tvAccountType.text = "Bank"
        rlPayFee.visibility = View.GONE

        val total: String = StringUtils.dealMoneyThousand(binding.etMoney.text)
        tvTotal.text = "\u20b1 $total"


        tvAccountNum.text = binding.etBankNum.text
        tvMoney.text = total
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            popupWindow!!.dismiss()
        }
        // Builds the request from the typed account number and amount plus selectedBank's name,
        // account name, account number and address. The popup stays open while createDeposit runs;
        // on success the create observer leaves the screen.
        rvSubmit.setOnClickListener {
            val createModel = DepositBankCreateModel(binding.etBankNum.text.toString(),
                    binding.etMoney.text, 0,
                    selectedBank!!.bankname,
                    selectedBank!!.bankaccountname,
                    selectedBank!!.bankaccountno,
                    "Online Deposit",
                    selectedBank!!.bankaddress
            )
            viewModel.createDeposit(createModel)
        }
    }

    /**
     * Lists bankCardList in a bottom popup held in a local variable that the click lambdas
     * capture, separate from the popupWindow field.
     */
    @SuppressLint("CutPasteId")
    fun showSelectBankDialog() {
        KeyboardUtils.hideSoftInput(binding.etMoney)
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_withdraw_selbank, null)

        var popupWindow: PopupWindow? = null
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, contentView, binding.etBankNum)

        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            popupWindow!!.dismiss()
        }
        val rcyc = contentView.findViewById<RecyclerView>(R.id.rcyc)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_add = contentView.findViewById<TextView>(R.id.tv_add)
        // The link-a-card entry appears only below five saved accounts: with 4 it shows, with 5 or
        // more it is hidden.
        tv_add.visibility = if (bankCardList.size >= 5) View.GONE else View.VISIBLE
        tv_title.text = "Select a Bank Card"
        tv_add.text = "+ Link a New Bank Card"

        tv_add.setOnClickListener {
            popupWindow!!.dismiss()
            EntryUtil.addBankCard(binding.etMoney)
        }
        rcyc.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = SelectBankOrGcashListAdapter(bankCardList, 1)
        rcyc.adapter = adapter
        // A pick dismisses the popup, fills the account field and locks it with
        // setOnlyCanClear(true), and records accountNo and accountId. Position indexes
        // bankCardList, the list the adapter holds.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            popupWindow!!.dismiss()
            selectedIndex = position
            val bankListRsp = bankCardList[position]
            binding.etBankNum.etEdit.setText(bankListRsp.accountNo)
            binding.etBankNum.setOnlyCanClear(true)
            accountNo = bankListRsp.accountNo
            accountId = bankListRsp.accountId
        }
    }


    /**
     * Lists companyBanks; picking one replaces selectedBank, so the confirm request and the submit
     * checks use the new bank.
     */
    fun showCompanyBankDialog() {
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_withdraw_sel_company_bank, null)

        var popupWindow: PopupWindow? = null
        popupWindow = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, contentView, binding.etBankNum)

        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            popupWindow!!.dismiss()
        }
        val rcyc = contentView.findViewById<RecyclerView>(R.id.rcyc)
        rcyc.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = DepositCompanyBankListAdapter(companyBanks)
        rcyc.adapter = adapter

        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            popupWindow!!.dismiss()
            selectedBank = companyBanks!![position]
            // resetState runs before setText so the new account number lands in a reset field. The
            // clear icon is then hidden, so the value changes only by picking another bank.
            binding.etCompanyBankSel.resetState()
            binding.etCompanyBankSel.etEdit.setText(selectedBank!!.bankaccountno)
            binding.etCompanyBankSel.ivClear.visibility = View.GONE

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        // Runs after the observers are registered, including gridLive, which selects items in the
        // same grMoney grid.
        bindView(null, binding.grMoney, binding.etMoney)
    }


    fun setAccountListVisibility(bankCardList: List<GcashAndBankAccount>) {
        if (bankCardList.isEmpty()) {
            binding.rvSelBank.visibility = View.GONE
        } else {
            binding.rvSelBank.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every company bank or account text change; submit is enabled only when the amount,
     * the account and the company bank all pass.
     */
    private fun refreshSubmitState() {
        validateMoney(binding.etMoney.text, 1)
        setSubmitEnabled(
            validateMoney(binding.etMoney.text, 1).isEmpty()
                    && validateCurrentBankAccount().isEmpty()
                    && companyAccountInputError().isEmpty()
        )
    }


    /**
     * Defaults to the current account field text, so most callers pass nothing.
     */
    private fun validateCurrentBankAccount(accountNo : String = binding.etBankNum.text): String {
        return validBankAccount(accountNo);
    }

    // Masked account numbers (containing '*') are accepted as they are
    private fun validBankAccount(account: String): String {
        if(account.contains("*")){
            return ""
        }
        // An empty string means valid; anything else is the format error message. Lengths 12 to 20
        // inclusive pass, so 12 digits passes and 11 fails. On failure the empty check reads the
        // field, not account: an empty field returns the error without flagging, and a non-empty
        // one also flags the field.
        return if (account.length >= 12 && account.length <= 20) {
            ""
        } else if (binding.etBankNum.text.isEmpty()) {
            getString(R.string.str_formal_error)
        } else {
            binding.etBankNum.notifyError(getString(R.string.str_formal_error))
            getString(R.string.str_formal_error)
        }

    }
    /**
     * Passes once the company bank field holds any text, which the bank-list observer and the
     * company dialog supply.
     */
    private fun companyAccountInputError(): String {
        return if (!StringUtils.isEmpty(binding.etCompanyBankSel.etEdit.text)) {
            ""
        } else {
            "invalid value"
        }
    }
    private fun accountInputError(): String {
        return if (!StringUtils.isEmpty(binding.etBankNum.etEdit.text)) {
            ""
        } else {
            "invalid value"
        }
    }



    /**
     * Requests bound accounts with 0; the observer prefills the first account only when the
     * response's reqType is 0.
     */
    fun refreshBankCards() {
        viewModel.queryBindCards(0)
    }

    fun observeViewModel() {
        // An amount pushed through avatarLive replaces the amount text and refreshes the grid's
        // checked state.
        CustomManager.avatarLive.observe(viewLifecycleOwner) { amount ->
            binding.etMoney.etEdit.setText(amount)
            updateCheckedState()
        }

        CustomManager.gridLive.observe(viewLifecycleOwner) { commonGridObj ->
            if (commonGridObj == null) return@observe
            // An id of -1 clears the grid selection, and any other id selects that grid item. The
            // content then fills the field with commas stripped, e.g. 1,000 becomes 1000, with the
            // cursor after the last character.
            if (Integer.parseInt(commonGridObj.id) == -1) {
                clearSelection()
            } else {
                selectGridItem(binding.grMoney, Integer.parseInt(commonGridObj.id))
            }
            val amount = commonGridObj.content.toString().replace(",","")
            binding.etMoney.etEdit.setText(amount)
            binding.etMoney.etEdit.setSelection(amount.length)
        }

        viewModel.getBankListResult().observe(viewLifecycleOwner, {
            when (it.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // Each bank is appended to companyBanks and also recorded as a CardBean, whose
                    // bankcode falls back to 0 when not numeric. Selection is set inside the loop
                    // to companyBanks[0], so the first bank ends up selected with its account
                    // number in the field.
                    val rsp = it.payload as Array<DepositBankListRsp>?
                    if (!rsp.isNullOrEmpty()) {
                        companyBanks!!.addAll(rsp)
                        for (bank in rsp) {
                            cardBeans!!.add(CardBean(bank.bankcode.toIntOrNull() ?: 0, bank.bankname))
                            selectedBank = companyBanks!![0]
                            binding.etCompanyBankSel.etEdit.setText(selectedBank!!.bankaccountno)
                            binding.etCompanyBankSel.resetState()

                        }
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireContext()).show(it.errorText)
                }
                else -> {}
            }
        })
        viewModel.getBindCardResult().observe(viewLifecycleOwner, {
            when (it.statusType) {
                Status.SUCCESS -> {
                    val bankCardListRsp = it.payload as BankCardListRsp?
                    if (bankCardListRsp == null) return@observe
                    // Cleared before refilling, so the dialog adapter holding this list sees only
                    // the latest accounts; an empty response leaves it empty and unlocks the
                    // field.
                    if (!bankCardList.isNullOrEmpty()) {
                        bankCardList.clear()
                    }
                    if (bankCardListRsp.accounts != null && bankCardListRsp.accounts.size > 0) {
                        bankCardList.addAll(bankCardListRsp.accounts)
                        setAccountListVisibility(bankCardList)
                        // Prefills only for reqType 0: the first account fills and locks the
                        // field, and its number and id are recorded.
                        if (bankCardListRsp.reqType == 0) {
                            val bankCard = bankCardList[0]
                            binding.etBankNum.etEdit.setText(bankCard.accountNo)
                            accountNo = bankCard.accountNo
                            accountId = bankCard.accountId
                            binding.etBankNum.setOnlyCanClear(true)
                        }
                    } else {

                        binding.etBankNum.setOnlyCanClear(false)
                    }
                }
                Status.ERROR -> TopToast(requireContext()).show(it.errorText)
                else -> {}
            }
        })
        viewModel.getCreateResult().observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // The response is repackaged as a DepositCheckRsp with a trailing true and
                    // sent under the extra key oderInfo. The host activity then finishes, so back
                    // does not return to this form.
                    val rsp = it.payload as DepositCreateRsp?
                    if (rsp == null) return@observe
                    val intent = Intent(getActivity(), DepositDetailActivity::class.java)
                    intent.putExtra("oderInfo", DepositCheckRsp(
                        rsp.amount,
                        rsp.bankAccountName,
                        rsp.bankAccountNumber,
                        rsp.bankName,
                        rsp.depositReceiptPic,
                        rsp.depositRequestId,
                        rsp.flag,
                        rsp.orderValidTime,
                        true
                        ))
                    startActivity(intent)
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(getActivity()).show(it.errorText)
                }
                else -> {}
            }
        }

        // Any emission re-runs the bound-account query, refreshing bankCardList and, for reqType
        // 0, the prefilled account.
        CustomManager.enabledLive.observe(viewLifecycleOwner) {
            refreshBankCards()
        }
    }
}
