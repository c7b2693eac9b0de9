/*
 * Lets the user pick an online or over-the-counter payment channel and an amount, confirms the
 * total with any fee, and creates an online order. The arguments carry a type string and a JSON
 * payload. initView parses the payload, and loadPayTypes turns the entries of one pay kind into
 * grid models plus a name-to-channel map, adding one extra entry. selectPayType then chooses
 * between a store-info panel, an embedded bank fragment and the amount card, and stores the chosen
 * channel in payChannel. Submit validates the amount, showConfirmDialog computes the total and
 * calls createOnlineOrder, and a successful result closes the popup and opens the returned payment
 * URL.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentOnlinePaymentBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.deposit.adapter.Deposit2TypeAdapter
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.deposit.viewmodel.IConInfo
import com.dorteren.sport.main.withdrawal.model.CtModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositNewWayRsp
import com.tortador.sdklib.net.bgresponse.PayChannelData
import com.gartero.sdklib.util.GsonUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.or
import java.math.BigDecimal

private const val depositOnlineTypeKey = "DEPOSIT_ONLINE_TYPE"
private const val depositPayDatasKey = "DEPOSIT_PAY_DATAS"

class OnlinePaymentFragment : DepositBaseFragment(R.layout.fragment_online_payment) {

    /**
     * Name of the extra entry that loadPayTypes puts first for pay kind 2. It serves as both a
     * payChannels key and a CtModel description.
     */
    private val bingoKey = "bingoPlusStorName"

    /**
     * Name of the extra entry appended for pay kind 1. selectPayType sends any model whose
     * description equals it to the bank fragment.
     */
    private val visaKey = "VISA_BANK_NAME"

    private var onlineType: String? = null
    private var payDatas: String? = null

    var typeAdapter: Deposit2TypeAdapter? = null

    /**
     * Maps a payTypeName to the first channel of that pay type, in insertion order; a repeated
     * name keeps the channel of its last entry. Its keys match the descriptions in payTypeModels,
     * which selectPayType relies on when it calls getValue.
     */
    private val payChannels: MutableMap<String, PayChannelData> = LinkedHashMap()

    /**
     * Maps a channel name to its two icon resources. It must be filled before loadPayTypes runs,
     * which holds because onCreate fills it before onViewCreated.
     */
    private val iconInfos: MutableMap<String, IConInfo> = LinkedHashMap()

    private val binding by viewBinding(FragmentOnlinePaymentBinding::bind)

    /**
     * Set only by the amount-card branch of selectPayType and read by showConfirmDialog. While it
     * is still null the dialog shows the pay error toast.
     */
    private var selectedChannelName: String? = null

    private var payChannel: PayChannelData? = null

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }

    var newWayRsp: DepositNewWayRsp? = null

    var payTypeModels: MutableList<CtModel> = mutableListOf()

    var bankFragment: DepositBankFragment? = null

    /**
     * Set by showConfirmDialog. The success observer dismisses it with !!, which holds because
     * this fragment calls createOnlineOrder only from the popup's submit button.
     */
    var confirmPopup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read with literal keys that equal the top-level constants and the keys written by
            // newInstance.
            onlineType = it.getString("DEPOSIT_ONLINE_TYPE")
            payDatas = it.getString("DEPOSIT_PAY_DATAS")
        }
        populateIconInfos()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    fun observeData() {
        // Each posted amount replaces the field text, and the checked tiles are then recomputed
        // from it.
        CustomManager.avatarLive.observe(viewLifecycleOwner) { money ->
            binding.etMoney.etEdit.setText(money)
            updateCheckedState()
        }
        CustomManager.gridLive.observe(viewLifecycleOwner) { item ->
            if (item.id.toInt() == -1) clearSelection() else selectGridItem(binding.grMoney, item.id.toInt())
            var money = item.content.toString()
            money = money.replace(",", "")
            binding.etMoney.etEdit.setText(money)
            binding.etMoney.etEdit.setSelection(money.length)
            updateCheckedState()
        }

        viewModel.getOnlineOrderResult().observe(viewLifecycleOwner) { result ->
            when (result.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // A success without a payload only hides the loading view and leaves the popup
                    // open.
                    result.payload?.let { payLoad ->
                        confirmPopup!!.dismiss()
                        UIUtils.openUrl(requireActivity(), payLoad.payUrl)
                    }
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireActivity()).show(result.errorText.or("Unexpected error"))
                }

                else -> {}
            }
        }
    }

    fun initView() {
        // If either argument is missing, nothing is built: no pay types and no submit listener.
        if (onlineType.isNullOrEmpty()) return
        if (payDatas.isNullOrEmpty()) return
        newWayRsp = GsonUtil.getGson().fromJson(payDatas, DepositNewWayRsp::class.java)
        if (newWayRsp != null) {
            // Only the exact string online uses pay kind 1. Every other non-empty value shows the
            // store text and uses kind 2.
            if (onlineType == "online") {
                binding.tvPayDes.text =
                    "Pay directly and securely use following ways"
                loadPayTypes(1)
            } else {
                binding.tvPayDes.text =
                    "Pay in cash for your online purchase at any store/kiosk"
                loadPayTypes(2)
            }
            // The confirm dialog opens only when validateMoney returns an empty error text.
            binding.rvSubmit.setOnClickListener {
                // Passes 1 as the second argument, where the text-change path passes 0. The button
                // is then enabled or disabled from the same result.
                val errorText = validateMoney(binding.etMoney.text, 1)
                if (errorText.isEmpty()) showConfirmDialog()
                setSubmitEnabled(errorText.isEmpty())
            }
        }
        // Writes the same keys that onCreate already set, so the map contents stay the same.
        populateIconInfos()
    }

    fun populateIconInfos() {
        iconInfos["7-11"] =
            IConInfo(R.mipmap.icon_deposit_7_11, R.mipmap.icon_deposit_7_11_a)
        iconInfos["BancNet"] =
            IConInfo(R.mipmap.icon_deposit_bancnet, R.mipmap.icon_deposit_bancnet_a)
        iconInfos["BDO"] = IConInfo(R.mipmap.icon_deposit_bdo, R.mipmap.icon_deposit_bdo_a)
        iconInfos["Bingo"] =
            IConInfo(R.mipmap.icon_deposit_bingo, R.mipmap.icon_deposit_bingo_a)
        iconInfos["BPI Debit"] =
            IConInfo(R.mipmap.icon_deposit_bpi_debit, R.mipmap.icon_deposit_bpi_debit_a)
        iconInfos["Cebuana"] =
            IConInfo(R.mipmap.icon_deposit_cebuana, R.mipmap.icon_deposit_cebuana_a)
        iconInfos["Cliqq"] =
            IConInfo(R.mipmap.icon_deposit_cliqq, R.mipmap.icon_deposit_cliqq_a)
        iconInfos["Da5"] = IConInfo(R.mipmap.icon_deposit_da5, R.mipmap.icon_deposit_da5_a)
        iconInfos["Ecpay"] =
            IConInfo(R.mipmap.icon_deposit_ecpay, R.mipmap.icon_deposit_ecpay_a)
        iconInfos["Epayment"] =
            IConInfo(R.mipmap.icon_deposit_epayment, R.mipmap.icon_deposit_epayment_a)
        iconInfos["Expresspay"] =
            IConInfo(R.mipmap.icon_deposit_expresspay, R.mipmap.icon_deposit_expresspay_a)
        iconInfos["GCash"] =
            IConInfo(R.mipmap.icon_deposit_gcash, R.mipmap.icon_deposit_gcash_a)
        iconInfos["GrabPay"] =
            IConInfo(R.mipmap.icon_deposit_grabpay, R.mipmap.icon_deposit_grabpay_a)
        iconInfos["Group"] =
            IConInfo(R.mipmap.icon_deposit_group, R.mipmap.icon_deposit_group_a)
        iconInfos["Mlhuillier"] =
            IConInfo(R.mipmap.icon_deposit_mlhuillier, R.mipmap.icon_deposit_mlhuillier_a)
        iconInfos["PayMaya"] =
            IConInfo(R.mipmap.icon_deposit_paymaya, R.mipmap.icon_deposit_paymaya_a)
        iconInfos["PNB Bills payment"] =
            IConInfo(R.mipmap.icon_deposit_pnb_bills_payment, R.mipmap.icon_deposit_pnb_bills_payment_a)
        iconInfos["PNB"] =
            IConInfo(R.mipmap.icon_deposit_pnb, R.mipmap.icon_deposit_pnb_a)
        iconInfos["Posible"] =
            IConInfo(R.mipmap.icon_deposit_posible, R.mipmap.icon_deposit_posible_a)
        iconInfos["Security Bank"] =
            IConInfo(R.mipmap.icon_deposit_security_bank, R.mipmap.icon_deposit_security_bank_a)
        iconInfos["Sm"] = IConInfo(R.mipmap.icon_deposit_sm, R.mipmap.icon_deposit_sm_a)
        iconInfos["UCPB"] =
            IConInfo(R.mipmap.icon_deposit_ucpb, R.mipmap.icon_deposit_ucpb_a)
        iconInfos["Unionbank Debit"] =
            IConInfo(R.mipmap.icon_deposit_unionbank_debit, R.mipmap.icon_deposit_unionbank_debit_a)
        iconInfos["paynamics"] =
            IConInfo(R.mipmap.icon_deposit_paynamics_a, R.mipmap.icon_deposit_paynamics)
        iconInfos["visa"] =
            IConInfo(R.mipmap.icon_deposit_visa, R.mipmap.icon_deposit_visa_a)
    }

    /**
     * Toggles whether the button can be clicked, and passes either the theme color or a fixed
     * color to the button delegate.
     */
    fun setSubmitEnabled(
        enable: Boolean
    ) {
        if (enable) {
            binding.rvSubmit.isEnabled = true
            binding.rvSubmit.delegate.q(resources.getColor(R.color.theme_color))
        } else {
            binding.rvSubmit.isEnabled = false
            binding.rvSubmit.delegate.q(ColorUtils.getColor("#85CE9A"))
        }

    }

    fun showConfirmDialog(){
        // The popup is shown and anchored to the amount field before the channel check below runs.
        // A null channel therefore leaves it open with only the name and amount filled in.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_deposit_confirm, null)
        confirmPopup = PopuWindowUtils.showBottomDimmed(requireActivity() as AppCompatActivity, view, binding.etMoney)
        val tvAccountType = view.findViewById<TextView>(R.id.tv_account_type)
        val tvAccountNum = view.findViewById<TextView>(R.id.tv_account_num)
        val tvRequestWithdraw = view.findViewById<TextView>(R.id.tv_request_withdraw)
        val rlAccount = view.findViewById<RelativeLayout>(R.id.rl_account)
        val tvRequestWithdrawFee = view.findViewById<TextView>(R.id.tv_request_withdraw_fee)
        val llPayFee = view.findViewById<RelativeLayout>(R.id.ll_pay_fee)
        val tvAccountTotal = view.findViewById<TextView>(R.id.tv_account_total)
        val tvMoney = view.findViewById<TextView>(R.id.tv_money)
        val rvSubmit = view.findViewById<RadiusTextView>(R.id.rv_submit)
        val tvPlatform = view.findViewById<TextView>(R.id.tv_platform)
        // Starts as the raw amount text. When there is a fee it is replaced by amount plus fee for
        // the total line.
        var money = binding.etMoney.text
        tvAccountType.setText(selectedChannelName)
        llPayFee.visibility = View.GONE
        rlAccount.visibility = View.GONE
        tvAccountNum.setText("")
        tvMoney.setText(StringUtils.dealMoneyThousand(binding.etMoney.text))
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            confirmPopup!!.dismiss()
        }
        if ( payChannel==null) {
            TopToast(requireActivity()).show("pay error!")
            return
        }
        val payFee = payChannel!!.payFee
        // A zero fee leaves the fee row hidden, and the total equals the entered amount.
        if (payFee == 0) {
            llPayFee.visibility = View.GONE
        } else {
            tvPlatform.setText("Epayment Platform Fee:   ")
            llPayFee.visibility = View.VISIBLE
            tvRequestWithdraw.setText("₱ " + StringUtils.dealMoneyThousand(money))
            // payFee is a per-mille rate of the amount
            val feeMoney = BigDecimal(money).multiply(BigDecimal(payFee.toString())).divide(BigDecimal("1000")).toString()
            tvRequestWithdrawFee.setText("₱ " + StringUtils.dealMoneyThousand(feeMoney))
            money = BigDecimal(money).add(BigDecimal(feeMoney)).toString()
        }
        tvAccountTotal.setText("₱ " + StringUtils.dealMoneyThousand(money))
        rvSubmit.setOnClickListener { v: View? ->
            if (payChannel==null) {
                TopToast(requireActivity()).show("pay error!")
                return@setOnClickListener
            }
            // The order uses the field text as entered, without the fee added above. The result
            // comes back through the observer in observeData.
            val amount = binding.etMoney.text
            val payType = payChannel!!.payType
            val payId = payChannel!!.payid
            viewModel.createOnlineOrder(amount, payType, payId)
        }
    }

    fun showBranchInfo() {
        // The store fields stay as they are when no user info is available.
        val userInfo = CustomManager.userInfo
        userInfo?.let {
            binding.tvStoreName.text = it.branchName
            binding.tvStoreAddress.text = it.branchAddress
            binding.tvPhone.text = it.branchPhone
        }
        binding.tvAddress.setOnClickListener {
            UIUtils.openMap(requireActivity(), "0.00", "0.00")
        }
        binding.tvPhone.setOnClickListener {
            // customUserInfo is read again at click time; nothing happens if it or the phone is
            // missing then.
            val phone = CustomManager.userInfo?.branchPhone
            if (!phone.isNullOrEmpty()) {
                UIUtils.callPhone(requireActivity(), phone)
            }
        }
    }

    /**
     * Runs on every text change through the watcher added in loadPayTypes.
     */
    private fun refreshSubmitState() {
        val errorText = validateMoney(binding.etMoney.text, 0)
        setSubmitEnabled(errorText.isEmpty())
    }

    fun clearPayTypeSelection() {
        payTypeModels.forEach { it.checked = false }
        // Needs typeAdapter, which loadPayTypes creates before its first selectPayType call.
        typeAdapter!!.notifyDataSetChanged()
    }

    fun loadPayTypes(payKind: Int) {
        // An absent or empty list returns before the adapter, click listener and text watcher are
        // set up. The screen then has no pay types and no live validation.
        if (newWayRsp!!.payTypes == null) return
        if (newWayRsp!!.payTypes.size <= 0) return
        payTypeModels.clear()
        for (i in newWayRsp!!.payTypes.indices) {
            val entity = newWayRsp!!.payTypes[i]
            if (entity.payKind == payKind) {
                // Only the first channel is kept. A pay type with an empty channel list makes this
                // index access throw.
                payChannels[entity.payTypeName] = entity.channels[0]
                // The i == 0 flag refers to the full payTypes list, not the filtered models.
                // selectPayType(0) below resets every checked flag anyway.
                payTypeModels.add(
                    CtModel(
                        entity.payType,
                        entity.payTypeName,
                        getIconInfo(entity.payTypeName).getSel(),
                        getIconInfo(entity.payTypeName).getUnSel(),
                        i == 0
                    )
                )
            }
        }
        // Kind 2 inserts the extra entry at position 0 with a blank channel, which is the position
        // selectPayType treats as the store panel. Kind 1 appends its extra entry last instead.
        if (payKind == 2) {
            payChannels[bingoKey] =
                PayChannelData(ArrayList(), "", 0, 0, 0, 0, "0", 0)
            payTypeModels.add(
                0, CtModel(
                    0,
                    bingoKey,
                    R.mipmap.icon_deposit_bingo_a,
                    R.mipmap.icon_deposit_bingo,
                    true
                )
            )
        } else {
            payChannels[visaKey] =
                PayChannelData(ArrayList(), "", 0, 0, 0, 0, "0", 0)
            payTypeModels.add(
                CtModel(
                    0,
                    visaKey,
                    R.mipmap.icon_deposit_visa_a,
                    R.mipmap.icon_deposit_visa,
                    false
                )
            )
        }
        typeAdapter = Deposit2TypeAdapter(requireContext(), payTypeModels)
        binding.grPayType.adapter = typeAdapter
        binding.grPayType.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectPayType(position)
        }
        // Position 0 is the first real pay type for kind 1, or the store entry for kind 2. If
        // there are no kind-1 types, it is the visaKey entry.
        selectPayType(0)

        // A new watcher is added each time this runs. Every text change recomputes the checked
        // tiles and the submit button state.
        binding.etMoney.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateCheckedState()
                refreshSubmitState()
                validateMoney(binding.etMoney.text, 0)
            }
        })
    }

    /**
     * getValue throws for a missing key. The catch turns that into IConInfo(0, 0), so an unknown
     * channel name gets zero resource ids.
     */
    fun getIconInfo(name: String): IConInfo {
        return try {
            iconInfos.getValue(name)
        } catch (e: java.lang.Exception) {
            IConInfo(0, 0)
        }
    }

    /**
     * A position past the end of the list throws from this access.
     */
    fun selectPayType(i: Int) {
        if (payTypeModels[i] == null) return
        // After this exactly one model is checked. The online panel is shown by default, and the
        // branches below adjust it.
        clearPayTypeSelection()
        payTypeModels[i].checked  = true
        typeAdapter!!.notifyDataSetChanged()
        binding.llBankFragment.visibility = View.GONE
        binding.llOnlie.visibility = View.VISIBLE
        // Position 0 means the store entry only when onlineType is not online, which matches where
        // loadPayTypes inserted it for kind 2.
        if (i==0&&onlineType!="online"){
            binding.llCard.visibility = View.GONE
            binding.rvSubmit.visibility = View.GONE
            binding.llStore.visibility = View.VISIBLE
            showBranchInfo()
        }else if (payTypeModels[i].description == visaKey){
            binding.llBankFragment.visibility = View.VISIBLE
            binding.llOnlie.visibility = View.GONE
            // The bank fragment is created and added once, then reused on later selections.
            if (bankFragment==null){
                bankFragment = DepositBankFragment()
                requireFragmentManager()
                    .beginTransaction()
                    .add(R.id.ll_bank_fragment,bankFragment!!)
                    .commit()
            }
        }else{
            binding.llCard.visibility = View.VISIBLE
            binding.rvSubmit.visibility = View.VISIBLE
            binding.llStore.visibility = View.GONE
            val channel = payTypeModels[i]
            if (channel != null) {
                // getValue throws if the description has no channel. Every model added by
                // loadPayTypes has a matching key.
                val value = payChannels.getValue(channel.description)
                if (value!=null){
                    selectedChannelName = channel.description
                    payChannel = value
                    // bindView receives the chosen channel together with the amount grid and the
                    // amount field.
                    bindView(value,binding.grMoney,binding.etMoney)
                }else{
                    TopToast(context).show("pay channel error!")
                    binding.llCard.visibility = View.GONE
                    binding.rvSubmit.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * param1 is the online type string and param2 is the JSON of a DepositNewWayRsp.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OnlinePaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("DEPOSIT_ONLINE_TYPE", param1)
                    putString("DEPOSIT_PAY_DATAS", param2)
                }
            }
    }
}
