/*
 * Runs the add-bank-card screen: the user picks a bank from a list loaded through BankViewModel,
 * enters a card number and, where needed, a cardholder name, then confirms with the wallet
 * password in a bottom popup that sends a CreateBankCard request. Text watchers on the three
 * inputs re-run the validators, and the next button is enabled only when all of them return an
 * empty string. If CustomManager reports no withdraw password, a set-password prompt appears 700
 * ms after creation, and each resume re-fetches user info to prompt again. LiveData observers
 * registered in onCreate toggle the loading indicator, fill bankList, and on a successful create
 * post to enabledLive and close the screen.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityBankAddBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.BankViewModel
import com.dorteren.sport.main.fund.adapter.BankAddSelAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.input.CustomCountEditText2
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.Bank
import com.tortador.sdklib.net.response.CreateBankCard
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.net.response.SelBankListRsp
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.StringUtils

//添加卡页
class BankCardAddActivity : BaseActivity() {

    /**
     * Created on first access, which is setContentView in onCreate; NONE skips locking because the
     * binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankAddBinding.inflate(
            layoutInflater
        )
    }
    /**
     * The three popup fields let each show method return early while its popup is already showing,
     * so repeated taps do not stack popups.
     */
    var pwdPopup: PopupWindow? = null //输入密码弹框
    var bankPopup: PopupWindow? = null //选银行弹框
    var setPwdPopup: PopupWindow? = null //设置密码弹框
    private var userInfo: GetUserInfoByLoginNameRsp? = null
    /**
     * Filled by onBankListResult and handed to the bank adapter as the same list, so a clicked
     * position in the adapter indexes the same Bank here.
     */
    private var bankList: MutableList<Bank> = mutableListOf()

    //列表viewmodel
    private val viewModel by lazy {
        // The factory is only invoked when this activity has no BankViewModel yet, so the view
        // model and its LiveData survive a configuration change.
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideBankViewModel() }).get(BankViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // initView has already requested the bank list; LiveData hands the latest value to the
        // observer once the activity becomes active, so registering afterwards does not lose the
        // result.
        observeViewModel()
        //第一次进来没设置密码弹设置密码弹框
        if (!CustomManager.userInfo!!.withdrewPwd) {
            // Posts to the current looper so the prompt opens 700 ms after creation; if onResume's
            // refetch has already shown it, the isShowing check in showSetPwdDialog keeps a second
            // popup from opening.
            Handler(Looper.myLooper()!!).postDelayed({
                showSetPwdDialog()//设置密码提示弹框
            }, 700)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the set-password screen opened by the
        // prompt, so a newly set password is seen without restarting this screen.
        if (!CustomManager.userInfo!!.withdrewPwd) {
            LoadingManage.show(this) //获取用户接口检测是否有设置密码
            CustomManager.fetchUserInfo {
                LoadingManage.dismiss() //关闭加载
                val user = CustomManager.userInfo //获取最新的用户信息
                // Uses the freshly fetched user, not the value checked before the fetch, so the
                // prompt only reappears when the server still reports no password.
                if (binding.titleBar != null && user != null && !user.withdrewPwd) {
                    showSetPwdDialog() //仍未设置密码则弹设置密码弹框
                }
            }
        }

    }

    private fun initView() {
        TypefaceUtil.setDinAlternateBold(this, binding.btnNext)
        binding.titleBar.getLeftView().setOnClickListener { view: View? -> this.finish() }
        // With a password set, a valid card number opens the password popup and an invalid one
        // shows its inline error; without a password the click only reopens the set-password
        // prompt.
        binding.btnNext.setOnClickListener { view: View? ->
            if (CustomManager.userInfo!!.withdrewPwd) {
                if (validateCardNumber().isEmpty()) {
                    showPwdDialog() //输入密码提示弹框
                } else {
                    binding.etAmountNumber.showError(validateCardNumber())
                }
            } else {
                showSetPwdDialog() //设置密码提示弹框

            }
        }
        userInfo = CustomManager.userInfo
        // Must follow the assignment above, because refreshFormFields dereferences userInfo with
        // !!.
        refreshFormFields()
        binding.llSelBank.setOnClickListener { view: View? -> showBankListDialog() }

        //卡号
        binding.etAmountNumber.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-validates on every edit, which can show the length error while typing, then
            // recomputes whether the next button is enabled.
            override fun afterTextChanged(editable: Editable?) {
                validateCardNumber()
                refreshButtonState()
            }
        })
        //名称
        binding.etAmountName.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Mode 0 shows the "required" error inline as soon as the field is emptied.
                validateCardholderName("", 0)
                refreshButtonState()
            }
        })

        //银行
        binding.etBank.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                refreshButtonState()
            }
        })
        // The bank field is read-only; its text changes only through a selection in
        // showBankListDialog.
        binding.etBank.setInputEnabled(false)
        // The result arrives through the getSelBankListData observer and ends in onBankListResult.
        viewModel.loadSelBankList()
    }

    /**
     * Follows the same convention as the other validators: an empty string means valid, any other
     * string is the error text.
     */
    private fun validateBankName(): String {
        val bankName = binding.etBank.etEdit?.text ?: ""
        if (StringUtils.isEmpty(bankName)) {
            return "invalid value"
        }
        return ""
    }

    // mode 为 0 时在输入框上提示错误
    private fun validateCardholderName(input: String? = binding.etAmountName.text, mode: Int): String {
        // When hasFirstNoType is true, this field is hidden and the full name comes from
        // CustomManager, so the check always passes.
        if (!CustomManager.hasFirstNoType()) {
            val name = binding.etAmountName.text ?: ""
            if (StringUtils.isEmpty(name)) {
                if (mode == 0) {
                    binding.etAmountName.showError("Cardholder Name is required")
                }
                return "invalid value"
            }
        }
        return ""
    }


    private fun validateCardNumber(input: String? = binding.etAmountNumber.text): String {
        val number = binding.etAmountNumber.etEdit?.text ?: ""
        // The length check counts every character: 8 or 20 characters pass, while 7 or 21 fail
        // with the message below.
        if (!StringUtils.isEmpty(number) && number.length >= 8 && number.length <= 20) {
            return ""
        }
        // An empty field still returns the error so the button stays disabled, but no inline error
        // is drawn on an untouched field.
        if (number == null || number.length == 0) {
        } else {
            binding.etAmountNumber.showError("Bank Card number must be 8-20 numbers")
        }
        return "Bank Card number must be 8-20 numbers"
    }

    private fun refreshButtonState() {
        // Mode 1 keeps the name error hidden during this check, while validateCardNumber may still
        // draw its own inline error.
        val canClick = validateCardholderName("", 1).isEmpty()
                && validateCardNumber().isEmpty()
                && validateBankName().isEmpty()
        binding.btnNext?.isEnabled = canClick
    }


    /**
     * Stops at the first missing value (selected bank, card number, then etName) and shows a toast
     * for it.
     */
    fun validateForm(): Boolean {
        // check各个字段
        if (selectedBankName!!.isEmpty()) {
            TopToast(this).showError("Please select bank")
            return false
        }
        if (binding.etAmountNumber.text!!.isEmpty()) {
            TopToast(this).showError("")
            return false
        }
        if (binding.etName.getInputValue().isEmpty()) {
            TopToast(this).showError("")
            return false
        }
        return true
    }

    fun refreshFormFields() {
        // When hasFirstNoType is false, the editable name input is shown; otherwise a read-only
        // field filled with CustomManager's full name replaces it.
        if (!CustomManager.hasFirstNoType()) {
            binding.etAmountName.setVisibility(View.VISIBLE)
            binding.etName.setVisibility(View.GONE)
        } else {
            binding.etAmountName.setVisibility(View.GONE)
            binding.etName.setVisibility(View.VISIBLE)
            userInfo!!.getFirstName()
            binding.etName.setTvValue(CustomManager.getFullName())
            binding.etName.setDisable(false)
        }
        // Adds a leading zero to the stored mobile number, for example "912345678" becomes
        // "0912345678".
        binding.etPhone.setTvValue("0" + userInfo!!.getMobileNo())
        binding.etPhone.setDisable(false)

    }

    /**
     * Both observers are bound to this activity's lifecycle, so callbacks only arrive while it is
     * active and stop when it is destroyed.
     */
    fun observeViewModel() {
        // 创建银行列表liveData订阅
        viewModel.getSelBankListData().observe(
            this
        ) { selBankListRspResponseData: ResponseData<SelBankListRsp> ->
            onBankListResult(
                this,
                selBankListRspResponseData
            )
        }

        // 创建卡片结果
        viewModel.getCreateResult().observe(
            this
        ) { createBankCardRspResponseData: ResponseData<Boolean> ->
            onCreateResult(
                this,
                createBankCardRspResponseData
            )
        }
    }

    //选择的银行名称
    private var selectedBankName: String? = ""

    //输入密码提示弹框
    fun showPwdDialog() {
        if (pwdPopup != null) if (pwdPopup!!.isShowing) return
        val layPlan = LayoutInflater.from(this).inflate(R.layout.dialog_fund_wallet_pwd, null)
        // The popup is anchored to the title bar and shown dimmed at the bottom.
        pwdPopup = PopuWindowUtils.showBottomDimmed(this, layPlan, binding.titleBar)
        val etPwd = layPlan.findViewById<CustomCountEditText2>(R.id.et_pwd)
        val rvOk = layPlan.findViewById<RadiusTextView>(R.id.rv_ok)
        val verifyYour = layPlan.findViewById<TextView>(R.id.verify_your)
        TypefaceUtil.setHelveticaNeue(this, verifyYour)
        FontUtil.boldFont(verifyYour)
        layPlan.findViewById<TextView>(R.id.tv_forget_pwd)
            .setOnClickListener { v: View? -> EntryUtil.openForgetWithdrawPwd("Forgot Wallet Password") }
        layPlan.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { v: View? -> pwdPopup!!.dismiss() }
        etPwd.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // OK is enabled and recolored only while RegexUtils.isNumber accepts the trimmed
                // password text with 6; otherwise it is disabled and greyed.
                if (RegexUtils.isNumber(etPwd.text.trim().toString(), 6)) {
                    rvOk.isEnabled = true
                    rvOk.delegate.q(resources.getColor(R.color.theme_color))
                } else {
                    rvOk.isEnabled = false
                    rvOk.delegate.q(resources.getColor(R.color.theme_color2))
                }
            }
        })
        // Read once when the popup opens; later edits to the name field are not picked up by this
        // popup's submit.
        val name = if (!CustomManager.hasFirstNoType()) {
            binding.etAmountName.text
        } else {
            CustomManager.getFullName()
        }

        //输入密码提示弹框，ok按钮提交表单
        rvOk.setOnClickListener { view ->
            val bankName = selectedBankName!!
            // The card number and password are read at click time, so the latest input is sent.
            val bankNumber = binding.etAmountNumber.text
            val pwd = etPwd.text

            // 创建请求
            val createCardRequest = CreateBankCard(
                bankName = bankName,
                accountNo = bankNumber,
                withdrawPassword = pwd,
                accountType = "BANK_CARD",
                defaultCard = false,
                accountUserName = name
            )

            // The outcome comes back through getCreateResult and is handled in onCreateResult.
            viewModel.createBankCard(createCardRequest)
            KeyboardUtils.hideSoftInput(this)
        }
    }

    //选银行弹框
    fun showBankListDialog() {
        if (bankPopup != null) if (bankPopup!!.isShowing) return
        val layBank = LayoutInflater.from(this).inflate(R.layout.dialog_bank_add_sel_list, null)
        bankPopup = PopuWindowUtils.showBottomDimmed(this, layBank, binding.titleBar)
        val ivClose = layBank.findViewById<AppCompatImageView>(R.id.iv_close)
        ivClose.setOnClickListener { bankPopup!!.dismiss() }
        val rcycBanks: RecyclerView = layBank.findViewById(R.id.rcyc)
        rcycBanks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter shares bankList, so if the list has not loaded yet the popup shows no rows.
        val adapter = BankAddSelAdapter(bankList)
        rcycBanks.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            bankPopup!!.dismiss()
            // Setting the bank field's text fires its watcher, which refreshes the button state;
            // selectedBankName is what the password popup later submits.
            selectedBankName = bankList[position].bankName
            binding.etBank.etEdit.setText(bankList[position].bankName)
            binding.etBank.setInputEnabled(false)
        }
    }

    //第一次进来没设置密码弹框
    fun showSetPwdDialog() {
        if (setPwdPopup != null) if (setPwdPopup!!.isShowing) return
        // The confirm action opens the set-password screen; onResume re-checks the password state
        // when the user returns.
        setPwdPopup = UIUtils.showConfirmPopup(
            this@BankCardAddActivity,
            "Set E-wallet password",
            "Your E-wallet password not yet set.\n Please set it first ",
            "Go to set up",
            binding.titleBar,
            object : CommonEmptyCallBack {
                override fun onCallBack() {
                    EntryUtil.openSetWithdrawPwd(getString(R.string.str_set_wallet_password))
                }
            }
        )
    }

    //银行列表
    private fun onBankListResult(
        activity: BankCardAddActivity,
        response: ResponseData<SelBankListRsp>?
    ) {
        // LOADING shows the indicator, SUCCESS and ERROR hide it, and any other status is ignored.
        when (response!!.statusType) {

            Status.LOADING -> activity.showLoading(true)

            Status.SUCCESS -> {
                activity.showLoading(false)
                val selBankListRsp = response.payload
                if (selBankListRsp != null) {
                    if (selBankListRsp.bankList.isNotEmpty()) {
                        // Appends to the shared list; a null payload or empty list leaves it as it
                        // was.
                        bankList.addAll(selBankListRsp.bankList)
                    }
                }
            }

            Status.ERROR -> {
                activity.showLoading(false)
                TopToast(activity).showError(response.errorText)
            }
            else -> {}
        }
    }

    //绑卡接口
    private fun onCreateResult(
        activity: BankCardAddActivity,
        response: ResponseData<Boolean>?
    ) {
        when (response!!.statusType) {
            Status.LOADING -> activity.showLoading(true)

            Status.SUCCESS -> {
                activity.showLoading(false)
                // A null payload returns with the indicator hidden and the screen still open; any
                // non-null payload, true or false, continues to the success path.
                val data = response.payload ?: return
                TopToast(activity).showSuccess("Create Successfully")
                // postValue can be called from any thread and notifies enabledLive's observers
                // before this screen finishes.
                CustomManager.enabledLive.postValue(true)
                activity.finish()
            }

            Status.ERROR -> {
                activity.showLoading(false)
                TopToast(activity).showError(response.errorText)
            }
            else -> {}
        }
    }

}
