/*
 * Runs the GCash withdrawal screen. It loads the user's linked GCash accounts through
 * WithDrawalViewModel, lets the user pick one, and checks the typed amount against the balance and
 * withdraw limits kept in the base fragment. It then submits the withdrawal after a password
 * confirmation sheet. bankAccounts, selectedAccountId and selectedAccountNo are shared by the
 * account sheet, the list observer and the submit path, and LiveData updates rewrite them along
 * with the visibility of the amount panels. A successful withdrawal opens WithDrawalSubmitActivity
 * and finishes the host activity.
 */
package com.dorteren.sport.main.withdrawal.view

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
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentWithDrawalGcashBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.fund.view.GcashCardAddActivity
import com.dorteren.sport.main.withdrawal.adapter.SelectBankOrGcashListAdapter
import com.dorteren.sport.main.withdrawal.viewmodel.WithDrawalViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import com.valvonex.utils.LogUtil
import java.math.BigDecimal
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick

/**
 * Depends on the base fragment for balance, the withdraw limits, balanceInfo, validMoneyFocus,
 * setupEditText and showLoading.
 */
class WithDrawalGcashFragment : WithDrawalBaseFragment(R.layout.fragment_with_drawal_gcash) {
    //选中的银行卡
    private var selectedBankIndex = 0

    //银行卡列表
    private val bankAccounts: MutableList<GcashAndBankAccount> = mutableListOf()

    //选中的银行卡账号ID
    private var selectedAccountId: String? = ""
    /**
     * Holds the raw account number of the chosen account. It is kept apart from the id because the
     * number is only formatted for display, while createWithdraw is given selectedAccountId.
     */
    private var selectedAccountNo: String? = ""
    private val binding: FragmentWithDrawalGcashBinding by fragmentViewBinding(FragmentWithDrawalGcashBinding::bind)
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider. The factory runs
     * only when the fragment's store has no WithDrawalViewModel yet, so the LiveData observed
     * below outlives a view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                Injection.provideWithDrawalViewModel()
            }).get(WithDrawalViewModel::class.java)
    }

    /**
     * Sets the enabled flag and passes a color to the button's delegate: the theme color when
     * enabled, a fixed hex color when disabled. Used for both the main submit button and the
     * password sheet's submit button.
     */
    fun setSubmitEnabled(enabled: Boolean, rvSubmit: RadiusTextView) {
        if (enabled) {
            rvSubmit.setEnabled(true)
            rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            rvSubmit.setEnabled(false)
            rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }
    }

    /**
     * Builds the bottom confirmation sheet from the current amount text and the selected account.
     * The fee row is hidden and the fee is shown as 0.00, so the total equals the requested
     * amount. The outcome of submitting arrives through withdrawResultLive, not here.
     */
    fun showConfirmDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_withdraw_confirm, null)
        val bottomDimDialog = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, view, binding.etMoney)
        val tvAccountType = view.findViewById<TextView>(R.id.tv_account_type)
        val tvAccountNum = view.findViewById<TextView>(R.id.tv_account_num)
        val tv_request_withdraw = view.findViewById<TextView>(R.id.tv_request_withdraw)
        val tv_request_withdraw_fee = view.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val gcash_fee = view.findViewById<RelativeLayout>(R.id.gcash_fee)
        val tv_account_total = view.findViewById<TextView>(R.id.tv_account_total)
        val tv_money = view.findViewById<TextView>(R.id.tv_money)
        val rv_submit = view.findViewById<RadiusTextView>(R.id.rv_submit)
        val et_pwd = view.findViewById<CustomCountEditText2>(R.id.et_pwd)
        val tv_forget_pwd = view.findViewById<TextView>(R.id.tv_forget_pwd)

        tvAccountType.text = "Gcash"
        gcash_fee.visibility = View.GONE
        val money = binding.etMoney.text
        // The same formatted string fills the requested amount, the total and the large amount
        // field.
        val dealAccountNo = StringUtils.dealMoneyThousand(money)
        tv_request_withdraw.text = "₱ " + dealAccountNo
        tv_request_withdraw_fee.text = "₱ 0.00"
        tv_account_total.text = "₱ " + dealAccountNo
        tvAccountNum.text = StringUtils.dealGcashAccount(selectedAccountNo)
        tv_money.text = dealAccountNo
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            bottomDimDialog.dismiss()
        }
        rv_submit.setOnClickListener {
            // Sends the account id, the raw amount text and the typed password; every tap sends a
            // new request.
            viewModel.createWithdraw(selectedAccountId!!, binding.etMoney.text, et_pwd.text)
        }
        et_pwd.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The sheet's submit is enabled only while the password is non-empty; the amount
                // is not checked again here.
                setSubmitEnabled(et_pwd.text.isNotEmpty(), rv_submit)
            }
        })
        tv_forget_pwd.setOnClickListener {
            // 未设置→设置；已设置→修改
            val userInfo = CustomManager.userInfo
            // A null userInfo counts as no password set and opens the set flow.
            val type = if (userInfo?.isWithdrewPwd() == true) {
                SecurityFlowEnum.PWD_WALLET_MODIFY
            } else {
                SecurityFlowEnum.PWD_WALLET_SET
            }
            EntryUtil.openVerifyPhone("type" to type)
        }
    }

    //选择银行卡的弹框
    fun showBankSelectDialog() {
        // The sheet lists the same bankAccounts instance the observer fills, so item positions
        // index straight into it.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_withdraw_selbank, null)
        val bottomDimDialog = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, view, binding.etMoney)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            bottomDimDialog.dismiss()
        }
        val rcyc = view.findViewById<RecyclerView>(R.id.rcyc)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_add = view.findViewById<TextView>(R.id.tv_add)
        tv_title.text = "Select a Gcash Account"
        tv_add.text = "+ Link a New Gcash Account"
        tv_add.setOnClickListener {
            IntentLauncher.with(requireActivity())
                .launch(GcashCardAddActivity::class.java)
            bottomDimDialog.dismiss()
        }
        // Hides the link option once there are more than four accounts: with 4 accounts it still
        // shows, with 5 it is gone.
        tv_add.visibility = if (bankAccounts.size > 4) View.GONE else View.VISIBLE
        rcyc.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val adapter = SelectBankOrGcashListAdapter(bankAccounts, 0)
        rcyc.adapter = adapter
        // Picking an item updates the shown number and both selected fields, but not
        // selectedBankIndex. The next successful list load therefore switches back to the first
        // account. It also does not rerun the amount check, so the main submit state stays as it
        // was until the amount is edited.
        adapter.setOnItemClickListener { _, _, position ->
            bottomDimDialog.dismiss()
            val bankAccount = bankAccounts[position]
            binding.tvBankNum.text = StringUtils.dealGcashAccount(bankAccount.accountNo)
            selectedAccountNo = bankAccount.accountNo
            selectedAccountId = bankAccount.accountId
        }

    }


    /**
     * Runs when the main submit is tapped. An empty amount only shows a toast. Otherwise
     * validMoneyFocus runs in mode 1: an empty result counts as a pass and opens the confirmation
     * sheet, and any non-empty result disables submit instead.
     */
    fun validateAndSubmit() {
        //输入金额
        val money = binding.etMoney.text
        if (money.isNullOrEmpty()) {
            TopToast(requireContext()).show("please enter money")
        } else {
            val formatValue = formatMoneyWithTrigger()
            if (formatValue.isEmpty()) {
                showConfirmDialog()
            } else {
                setSubmitEnabled(false, binding.rvSubmit)
            }
        }
    }

    fun getTrackingName(): String {
        return ""
    }

    /**
     * Both wrappers call validMoneyFocus on the amount field and differ only in the first
     * argument: 0 here, 1 in formatMoneyWithTrigger.
     */
    fun formatMoney(inputMoney: String = binding.etMoney.text): String {

        return validMoneyFocus(0, inputMoney, binding.etMoney, 0)

    }

    fun formatMoneyWithTrigger(inputMoney: String = binding.etMoney.text): String {

        return validMoneyFocus(1, inputMoney, binding.etMoney, 0)

    }


    /**
     * With no accounts, the add-account row replaces the account selector; otherwise the selector
     * shows.
     */
    fun updateEmptyState(bankList: List<GcashAndBankAccount>) {
        if (bankList.isEmpty()) {
            binding.rvAdd.visibility = View.VISIBLE
            binding.rvSelBank.visibility = View.GONE
        } else {
            binding.rvAdd.visibility = View.GONE
            binding.rvSelBank.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the cached balance and the min and max limits into the base fragment's BigDecimal
     * fields, then picks which amount panel to show. BigDecimal(String) throws on text that is not
     * a number.
     */
    fun refreshBalance() {
        val userInfoBalance = CustomManager.userInfoBalance
        if (userInfoBalance != null) {
            balanceInfo = userInfoBalance
            balance = BigDecimal(balanceInfo!!.balance)
            minWithdrawAmount = BigDecimal(balanceInfo!!.minWithdrawAmount)
            maxWithdrawAmount = BigDecimal(balanceInfo!!.maxWithdrawAmount)
        }
        // balanceInfo is asserted non-null even when CustomManager returned null above, so
        // this line needs balance info to have been set at some point.
        LogUtil.debug("gcash" + balanceInfo!!.balance)

        // A zero or negative balance still shows the input panel. A positive balance below the
        // minimum shows etMoneyLess instead: with minimum 100, balance 50 gives etMoneyLess and
        // balance 150 gives the input panel.
        if (balance <= BigDecimal("0")) {
            //余额为0
            binding.etMoneyLess.visibility = View.GONE
            binding.llMoney.visibility = View.VISIBLE
        } else {
            if (balance < minWithdrawAmount) {
                binding.etMoneyLess.visibility = View.VISIBLE
                binding.llMoney.visibility = View.GONE
            } else {
                binding.etMoneyLess.visibility = View.GONE
                binding.llMoney.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registers four observers tied to the view lifecycle, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    fun observeViewModel() {
        // 银行卡列表
        viewModel.bankCardLive.observe(viewLifecycleOwner) { responseData ->
            when (responseData.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }

                Status.SUCCESS -> {
                    showLoading(false)
                    // A success without a payload leaves the current list and selection as they
                    // were.
                    val payload = responseData.payload ?: return@observe

                    // Clears the list before refilling it, so repeated loads, such as those
                    // triggered by loadingLive, do not append duplicates.
                    if (bankAccounts.isNotEmpty()) {
                        bankAccounts.clear()
                    }
                    if (!payload.accounts.isNullOrEmpty()) {
                        bankAccounts.addAll(payload.accounts)
                        updateEmptyState(bankAccounts)

                        // 更新显示
                        val account = bankAccounts[selectedBankIndex]
                        // tvBankName stays hidden for GCash entries; only the formatted number is
                        // shown.
                        binding.tvBankName.visibility = View.GONE
                        binding.tvBankNum.text = StringUtils.dealGcashAccount(account.accountNo)
                        selectedAccountNo = account.accountNo
                        selectedAccountId = account.accountId
                    } else {
                        // Clearing the ids keeps the amount check from enabling submit, because
                        // that check needs a non-empty selectedAccountId.
                        selectedAccountNo = ""
                        selectedAccountId = ""
                        binding.rvAdd.visibility = View.VISIBLE
                        binding.rvSelBank.visibility = View.GONE
                    }
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireActivity()).show(responseData.errorText)
                }

                else -> {}
            }

        }


        viewModel.withdrawResultLive.observe(viewLifecycleOwner) { responseData ->
            when (responseData.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }

                Status.SUCCESS -> {
                    //提交成功 ，跳转到成功页面
                    showLoading(false)
                    // A success without a payload does nothing. With a payload, the result
                    // activity opens, this activity finishes and the user info is refreshed.
                    val withdrawal = responseData.payload ?: return@observe
                    IntentLauncher.with(requireActivity())
                        .launch(WithDrawalSubmitActivity::class.java)
                    requireActivity().finish()
                    CustomManager.refreshUserInfo()
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireActivity()).show(responseData.errorText)
                }

                else -> {}
            }
        }
        // Every emission of loadingLive reloads the account list with showLoad false, whatever
        // value it carries.
        CustomManager.loadingLive.observe(viewLifecycleOwner) {
            viewModel.loadBankCards(forcustomer = 11, showLoad = false)
        }
        // Only non-null balances trigger refreshBalance, which reads CustomManager.userInfoBalance
        // rather than the emitted value.
        CustomManager.balanceLive.observe(viewLifecycleOwner) { balance ->
            // 余额变化时刷新显示
            if (balance != null) {
                refreshBalance()
            }
        }
    }

    /**
     * Sets up the click and text listeners and seeds balance from balanceLive's current value, so
     * the amount check has a figure before the first balance emission.
     */
    fun initView() {
        binding.rvSubmit.setOnClickListener {
            validateAndSubmit()
        }
        binding.ivDownArrow.setOnClickListener {
            showBankSelectDialog()
        }
        // Fills the field with the full balance string and moves the cursor to its end; it does
        // nothing while balanceInfo is null.
        binding.etMoney.allText.onSafeClick {
            if (balanceInfo != null) {
                binding.etMoney.etEdit.setText(balanceInfo!!.balance)
                val text = binding.etMoney.text
                if (!text.isNullOrEmpty()) binding.etMoney.etEdit.setSelection(text.length)
            }
        }
        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit recomputes whether submit is allowed. The amount must lie between
            // minWithdrawAmount and maxWithdrawAmount, must not exceed the balance, and an account
            // must be selected. With minimum 100, maximum 50000 and balance 1000, 500 enables
            // submit, while 1500 and 50 do not.
            override fun afterTextChanged(s: Editable?) {
                val moneyStr = binding.etMoney.text
                if (moneyStr.isEmpty()) {
                    setSubmitEnabled(false, binding.rvSubmit)
                } else {
                    // Text that is not a plain number gives a null amount and leaves submit
                    // disabled.
                    val money = moneyStr.toBigDecimalOrNull()
                    val feedStr = if (money != null && money >= minWithdrawAmount
                        && balance >= money
                        && money <= maxWithdrawAmount
                        && !selectedAccountId.isNullOrEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                    setSubmitEnabled(feedStr, binding.rvSubmit)
                }
                // Runs on every edit, including empty text, after the enable check, with mode 0
                // and a last argument of 1, where formatMoney passes 0.
                validMoneyFocus(0, moneyStr, binding.etMoney, 1)
            }
        })

        binding.rvAdd.setOnClickListener {
            EntryUtil.addGcashCard(binding.tvAll)
        }

        // 显示初始余额（如果已有数据）
        val currentBalance = CustomManager.balanceLive.value
        if (currentBalance != null) {
            balance = BigDecimal(currentBalance.balance)
        }
    }

    /**
     * Order of setup: listeners first, then observers, then the base class's setupEditText on the
     * amount field, then the first account load. That load's result reaches the bankCardLive
     * observer registered just before it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        setupEditText(binding.etMoney)
        viewModel.loadBankCards(11)
    }


    companion object {
        /**
         * Lets Java callers use WithDrawalGcashFragment.newInstance() directly; it takes no
         * arguments and sets no bundle.
         */
        @JvmStatic
        fun newInstance(): WithDrawalGcashFragment {
            return WithDrawalGcashFragment()
        }
    }
}
