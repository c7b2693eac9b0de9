/*
 * Drives the bank-account withdrawal screen. It loads the user's bank accounts through
 * WithDrawalViewModel, shows the chosen account and checks the typed amount against the balance
 * and limits held by the base fragment. It then sends a withdrawal after a password confirmation
 * sheet. onViewCreated wires listeners first, then observers, then starts the account load. The
 * account list, the selected id and number, and the balance fields are shared between the
 * observers, the amount watcher and the two bottom sheets. A successful withdrawal opens
 * WithDrawalSubmitActivity and finishes the host activity.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentWithDrawalBankBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.fund.view.BankCardAddActivity
import com.dorteren.sport.main.withdrawal.adapter.SelectBankOrGcashListAdapter
import com.dorteren.sport.main.withdrawal.viewmodel.WithDrawalViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import com.valvonex.utils.LogUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick
import java.math.BigDecimal

/**
 * 银行钱包
 */
class WithDrawalBankFragment :
    WithDrawalBaseFragment(R.layout.fragment_with_drawal_bank) {

    /**
     * An empty string means no account is chosen. The amount watcher enables submit only when this
     * is non-empty, and the confirmation sheet sends it as the withdrawal's account.
     */
    private var selectedAccountId: String? = ""
    /**
     * The account number shown in the main view and copied into the confirmation sheet. It is
     * always set together with selectedAccountId.
     */
    private var selectedAccountNo: String? = ""
    private val viewModel: WithDrawalViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory(Injection.instance::provideWithDrawalViewModel)).get(WithDrawalViewModel::class.java)
    }
    private val binding by viewBinding(FragmentWithDrawalBankBinding::bind)
    //银行卡数据
    private var bankAccounts: MutableList<GcashAndBankAccount> = ArrayList()

    /**
     * Index of the account picked after each successful load. Nothing here changes it from 0, so a
     * reload selects the first account again, even after another one was picked in the bank sheet.
     */
    private var selectedBankIndex: Int = 0

    fun getTrackingName() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        setupEditText(binding.etMoney)
        // Called with argument 0. The result arrives through bankCardLive and is handled in
        // observeViewModel, which fills bankAccounts and the selection.
        viewModel.loadBankCards(0)
    }

    fun observeViewModel() {
        viewModel.bankCardLive.observe(viewLifecycleOwner) { res ->
            when (res.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)

                    // A success without a payload returns early, keeping the previous list and
                    // selection on screen.
                    val bankCardRes = res.payload ?: return@observe

                    // Cleared before refilling so that a repeated load replaces the accounts
                    // instead of appending duplicates. This same list object is later handed to
                    // the bank sheet adapter.
                    if (bankAccounts.isNotEmpty())
                        bankAccounts.clear()

                    // An empty or null account list leaves bankAccounts cleared, clears the
                    // selection and switches the views to the add state.
                    if (bankCardRes.accounts != null && bankCardRes.accounts!!.size > 0) {
                        bankAccounts.addAll(bankCardRes.accounts!!)
                        if (bankAccounts.isEmpty()) {
                            viewModel.loadBankCards(0)
                            binding.apply {
                                rvAdd.visibility = View.VISIBLE
                                rvSelBank.visibility = View.GONE
                            }
                            return@observe
                        }
                        updateEmptyState(bankAccounts)
                        // Picks the account at selectedBankIndex. With two accounts loaded and the
                        // index at 0, the first account's number and id become the selection.
                        val selectBankItem = bankAccounts[selectedBankIndex]
                        binding.tvBankName.visibility = View.GONE
                        binding.tvBankNum.text = selectBankItem.accountNo
                        binding.tvBankNum.gravity = Gravity.LEFT
                        selectedAccountNo = selectBankItem.accountNo
                        selectedAccountId = selectBankItem.accountId
                    } else {
                        // Clearing the id makes the amount watcher keep submit disabled until an
                        // account has been loaded.
                        selectedAccountNo = ""
                        selectedAccountId = ""
                        updateEmptyState(bankAccounts)
                        setSubmitEnabled(false, binding.rvSubmit)
                    }

                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireActivity()).show(res.errorText)
                }
            }
        }

        viewModel.withdrawResultLive.observe(viewLifecycleOwner) { res ->
            when (res.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    res.payload ?: return@observe
                    // Reached only with a non-null payload. Finishing the host activity removes
                    // the filled form from behind the submit screen.
                    IntentLauncher.with(requireContext()).launch(WithDrawalSubmitActivity::class.java)
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireContext()).show(res.errorText)
                }
            }
        }

        // Any emission of enabledLive reloads the accounts, passing false as loadBankCards' second
        // argument.
        CustomManager.enabledLive.observe(viewLifecycleOwner) {
            viewModel.loadBankCards(0, false)
        }
        CustomManager.balanceLive.observe(viewLifecycleOwner) { balanceInfo ->
            //更新余额
            if (balanceInfo == null) return@observe
            // Null emissions are ignored. Otherwise refreshBalance re-reads balance and limits
            // from CustomManager.userInfoBalance, not from the emitted value.
            refreshBalance()
        }
    }

    fun initView() {
        binding.apply {
            rvSubmit.setOnClickListener {
                validateAndSubmit()
            }
            ivDownArrow.setOnClickListener {
                showBankSelectDialog()
            }
            //全部提现处理
            onSafeClick(etMoney.allText) {
                // Nothing happens until balanceInfo has been set, for example by refreshBalance.
                // Setting the text fires the watcher below, so the submit state is re-evaluated
                // for the full balance.
                if (balanceInfo != null) {
                    etMoney.etEdit.setText(balanceInfo!!.balance)
                    // 获取EditText的文本
                    val textEdit = etMoney.text
                    // 如果文本不为空，则将光标移到最后
                    if (textEdit != null && textEdit.isNotEmpty()) {
                        etMoney.etEdit.setSelection(textEdit.length)
                    }
                }
            }
            etMoney.etEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    etMoney.text.let {
                        if (it.isNotEmpty()) {
                            // etMoney text is only checked for emptiness, so text that cannot be
                            // parsed, such as a lone "." or a value with grouping commas, gives a
                            // null amount and leaves submit disabled.
                            val amount = it.toBigDecimalOrNull()
                            // Submit is enabled only when min ≤ amount ≤ max, amount ≤ balance,
                            // and an account is selected. With min 100, max 50000 and balance
                            // 1000, "500" enables it, while "1500" or "50" disable it.
                            if (amount != null && amount >= minWithdrawAmount && balance >= amount && maxWithdrawAmount >= amount && selectedAccountId?.isNotEmpty() == true) {
                                setSubmitEnabled(true, binding.rvSubmit)
                            } else {
                                setSubmitEnabled(false, binding.rvSubmit)
                            }
                        } else {
                            setSubmitEnabled(false, binding.rvSubmit)
                        }
                    }
                    // Runs after the button state is decided, on every change. It uses mode 0 with
                    // last argument 1, whereas validateAndSubmit goes through mode 1.
                    validMoneyFocus(0, etMoney.text, etMoney, 1)
                }

            })
            rvAdd.setOnClickListener {
                EntryUtil.instance.addBankCard(tvAll)
            }
        }
        // Seeds balance from balanceLive's current value so the amount check has a balance before
        // the observer's refreshBalance runs. The min and max limits are set only in
        // refreshBalance.
        val balanceValue = CustomManager.balanceLive?.value
        if (balanceValue != null) {
            val walletBalance = CustomManager.balanceLive!!.value!!.balance
            balance = BigDecimal(walletBalance)
        }
    }


    fun refreshBalance(){
        // When userInfoBalance is null, balanceInfo and the three amounts keep their previous
        // values.
        CustomManager.userInfoBalance?.let {
            balanceInfo = it
            balance = it.balance.toBigDecimal()
            minWithdrawAmount = it.minWithdrawAmount.toBigDecimal()
            maxWithdrawAmount = it.maxWithdrawAmount.toBigDecimal()
        }
        LogUtil.debug("bank"+balanceInfo!!.balance)
        // 检查余额是否足够
        if (balance <= BigDecimal("0")) {
            binding.etMoneyLess.visibility = View.GONE
            binding.llMoney.visibility = View.VISIBLE
        } else if (balance < minWithdrawAmount) {
            binding.etMoneyLess.visibility = View.VISIBLE
            binding.llMoney.visibility = View.GONE
        } else {
            binding.etMoneyLess.visibility = View.GONE
            binding.llMoney.visibility = View.VISIBLE
        }
    }

    /**
     * 提交按钮颜色变化
     */
    fun setSubmitEnabled(enabled: Boolean, rvSubmit: RadiusTextView) {
        // Serves both the main submit button and the confirmation sheet's button. isEnabled and
        // the background color always change together, with a fixed lighter color when disabled.
        if (enabled){
            rvSubmit.isEnabled = true
            rvSubmit.delegate.setBackgroundColor(resources.getColor(R.color.theme_color))
        }else{
            rvSubmit.isEnabled = false
            rvSubmit.delegate.setBackgroundColor(ColorUtils.getColor("#85CE9A"))
        }
    }

    /**
     * 提交校验
     */
    fun validateAndSubmit() {
        val inputMoney = binding.etMoney.text
        if (inputMoney.isNullOrEmpty()) {
            TopToast(requireContext()).show("please enter money")
            return
        }
        //格式化输入的金额
        if (formatMoneyWithTrigger().isEmpty()) {
            // Only an empty result from formatMoneyWithTrigger opens the confirmation. Any other
            // returned text disables submit and stops the submission here.
            showConfirmDialog()
        } else {
            setSubmitEnabled(false, binding.rvSubmit)
        }
    }

    /**
     * 提交弹框
     */
    fun showConfirmDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_withdraw_confirm, null)
        // The returned dialog is kept so that the close icon can dismiss it.
        val dialog = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, view, binding.etMoney)

        val mTvAccountType = view.findViewById<TextView>(R.id.tv_account_type)
        val mTvAccountNum = view.findViewById<TextView>(R.id.tv_account_num)
        val mTvWithdraw = view.findViewById<TextView>(R.id.tv_request_withdraw)
        val mTvFee = view.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val mTvAddFee = view.findViewById<RelativeLayout>(R.id.gcash_fee)
        val mTvTotal = view.findViewById<TextView>(R.id.tv_account_total)
        val mTvMoney = view.findViewById<TextView>(R.id.tv_money)
        val mIvClose = view.findViewById<ImageView>(R.id.iv_close)
        val mRvSubmit = view.findViewById<RadiusTextView>(R.id.rv_submit)
        val mEtPwd = view.findViewById<CustomCountEditText2>(R.id.et_pwd)
        val mTvForgetPwd = view.findViewById<TextView>(R.id.tv_forget_pwd)

        // Bank withdrawals hide the extra fee row and show a fixed fee of 0.00, so the requested
        // amount and the total are the same formatted value.
        mTvAccountType.text = "Bank"
        mTvAddFee.visibility = View.GONE
        val formatTotalMoney = StringUtils.dealMoneyWithTwoPoint(binding.etMoney.text)
        mTvWithdraw.text = "\u20B1 ${formatTotalMoney}"
        mTvFee.text = "\u20B1 0.00"
        mTvTotal.text = "\u20B1 ${formatTotalMoney}"
        mTvAccountNum.text = selectedAccountNo
        mTvMoney.text = formatTotalMoney
        mIvClose.setOnClickListener {
            dialog.dismiss()
        }
        mRvSubmit.setOnClickListener {
            // Sends the raw etMoney text rather than formatTotalMoney, together with the password.
            // The outcome comes back through withdrawResultLive, whose success path leaves this
            // screen.
            viewModel.createWithdraw(selectedAccountId!!, binding.etMoney.text, mEtPwd.text)
        }
        mEtPwd.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 在文本变化后执行操作
                val isNotEmpty = mEtPwd.text.isNotEmpty()
                // The sheet's submit button is usable only while the password field has text.
                setSubmitEnabled(isNotEmpty, mRvSubmit)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mTvForgetPwd.setOnClickListener {
            // Opens phone verification with a flow type. It is modify when the user already has a
            // withdrawal password, and set otherwise.
            EntryUtil.instance.openVerifyPhone(
                "type" to if (CustomManager.userInfo?.isWithdrewPwd == true) SecurityFlowEnum.PWD_WALLET_MODIFY else SecurityFlowEnum.PWD_WALLET_SET
            )
        }
    }

    /**
     * 选择银行类型Dialog
     */
    fun showBankSelectDialog(){
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_withdraw_selbank, null)
        val dialog = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, view, binding.etMoney)
        val mIvClose = view.findViewById<ImageView>(R.id.iv_close)
        mIvClose.setOnClickListener {
            dialog.dismiss()
        }
        val rvList = view.findViewById<RecyclerView>(R.id.rcyc)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        tvTitle.text = "Select a Bank Account"
        tvAdd.text = "+ Link a New Bank Account"
        tvAdd.setOnClickListener {
            IntentLauncher.with(requireActivity()).launch(BankCardAddActivity::class.java)
            dialog.dismiss()
        }
        // 如果超过4个直接不显示添加银行卡的按钮
        tvAdd.visibility = if (bankAccounts.size > 4) View.GONE else View.VISIBLE
        rvList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The adapter receives bankAccounts itself and 1 as its second argument. Click positions
        // index straight back into bankAccounts.
        val adapter = SelectBankOrGcashListAdapter(bankAccounts,1)
        rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            // Changes the displayed number and the selected id and number, but not
            // selectedBankIndex. The submit state is re-evaluated only on the next amount change.
            val bankCardItem = bankAccounts[position]
            binding.tvBankNum.text = bankCardItem.accountNo
            selectedAccountNo = bankCardItem.accountNo
            selectedAccountId = bankCardItem.accountId
        }
    }

    /**
     * 格式化转换金额，提交时触发
     */
    fun formatMoneyWithTrigger(inputMoney: String = binding.etMoney.text) : String{
        // Mode 1 with last argument 0. validateAndSubmit treats an empty return as permission to
        // open the confirmation.
        return validMoneyFocus(1, inputMoney, binding.etMoney, 0)
    }

    /**
     * 格式化转换金额，手动输入时触发
     */
    fun formatMoney(inputMoney: String = binding.etMoney.text): String {
        // The same call as formatMoneyWithTrigger, except that the first argument is 0.
        return validMoneyFocus(0, inputMoney, binding.etMoney, 0)
    }

    /**
     * 检查和更新 RecyclerView 和按钮的切换
     */
    fun updateEmptyState(bankCardList: List<GcashAndBankAccount>) {
        // An empty list shows the add-account button and hides the account selector. A non-empty
        // list does the reverse.
        if (bankCardList.isEmpty()) {
            binding.rvAdd.visibility = View.VISIBLE
            binding.rvSelBank.visibility = View.GONE
        } else {
            binding.rvAdd.visibility = View.GONE
            binding.rvSelBank.visibility = View.VISIBLE
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(): WithDrawalBankFragment {
            // Creates the fragment with no arguments bundle; all state is loaded after the view
            // exists.
            return WithDrawalBankFragment()
        }
    }
}
