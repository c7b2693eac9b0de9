/*
 * Shows the detail screen for one account record passed in the intent under "record". onCreate
 * reads the record, registers the two view-model observers and then requests the full detail.
 * handleDetailResult stores the reply in recordDetail, colours the amount row, and shows the
 * section that matches billType: 0 and 1 for deposit or withdraw, 2 for promotion, 3 for game. A
 * deposit with status 2 can be cancelled through a bottom popup; a successful cancel closes the
 * screen and posts a new DateFilterModel to CustomManager.dateFilterLive. Every bind method
 * dereferences depositRecord and recordDetail with !!, so they may run only after the detail has
 * arrived.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityRecordDepositDetailBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ImgLoadUtil
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.DateFilterModel
import com.tortador.sdklib.net.response.DepositRecordBean
import com.tortador.sdklib.net.response.RecordDetailRsp
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.or

class RecordDepositDetailActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens in the title-bar listener line, before
     * setContentView uses binding.root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRecordDepositDetailBinding.inflate(layoutInflater) }
    /**
     * The factory builds the DepositViewModel from Injection, and ViewModelProvider keeps the same
     * instance for this activity across configuration changes.
     */
    private val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }
    /**
     * Copied from depositRecord in onCreate. It picks both the amount colour in bindAmountColor
     * and the section that renderDetail shows; values outside 0 to 3 leave every section hidden.
     */
    private var billType: Int = 0
    private var status: Int = 0  // 充、提对应状态
    private var depositRecord: DepositRecordBean? = null
    private var recordDetail: RecordDetailRsp? = null
    /**
     * These hex strings become colour ints through ColorUtils.getColor: the positive colour for
     * credits, the negative one for debits.
     */
    private var positiveColor = "#03CA02"
    private var negativeColor = "#E40011"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.leftView.setOnClickListener { onBackClicked() }

        setContentView(binding.root)
        // The cast is to a non-null type, so it throws if the caller puts no DepositRecordBean
        // under "record".
        depositRecord = intent.getSerializableExtra("record") as DepositRecordBean
        billType = depositRecord!!.billType
        binding.rvCancel.setOnClickListener { onCancelClicked() }
        // The observers are attached before the query is sent, so its loading state and result
        // reach this screen once it is started.
        observeViewModel()

        // The reply arrives in handleDetailResult.
        viewModel.queryRecordDetail(depositRecord!!.businessId, depositRecord!!.billType)
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onCancelClicked() {
        showCancelDialog()
    }

    /**
     * The close icon and the cancel button only dismiss the popup. Submit sends the cancel request
     * and leaves the popup open; the screen itself closes on a successful cancel result.
     */
    fun showCancelDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_cancel_confirm, null)

        val popupWindow =
            PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)

        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dismissPopupOnClose(popupWindow)
            }
        view.findViewById<RadiusTextView>(R.id.rv_cancel)
            .setOnClickListener {
                dismissCancelPopup(popupWindow)
            }
        view.findViewById<RadiusTextView>(R.id.rv_submit)
            .setOnClickListener {
                submitCancel()
            }
    }

    private fun dismissPopupOnClose(
        popupWindow: PopupWindow
    ) {
        popupWindow.dismiss()
    }

    private fun dismissCancelPopup(
        popupWindow: PopupWindow
    ) {
        popupWindow.dismiss()
    }

    private fun submitCancel() {
        // The outcome is handled in handleCancelResult.
        viewModel.cancelDeposit(depositRecord!!.businessId)
    }

    fun bindDepositDetail() {
        // The cancel button starts hidden; only status 2 with billType 0 reveals it below.
        binding.rvCancel.isVisible = false
        binding.rvDepositWithdrawal.isVisible = true
        // renderDetail sends only billType 0 or 1 here, so any non-zero value gets the withdraw
        // labels.
        if (billType == 0) {
            binding.titleBar.setTitleText("Deposit Details")
            binding.tvDealType.text = "Deposit Amount"
            binding.accountType.text = "Deposit Amount"
        } else {
            binding.titleBar.setTitleText("Withdraw Details")
            binding.tvDealType.text = "Withdraw Amount"
            binding.accountType.text = "Withdraw Amount"
        }
        binding.tvTypeValue.text = recordDetail!!.businessType
        binding.tvChargeFee.text =
            StringUtils.dealMoneyThousand(recordDetail!!.charged) + " ₱"
        binding.tvNumberValue.text = recordDetail!!.businessId
        binding.tvTimeValue.text = recordDetail!!.time
        status = recordDetail!!.status
        binding.rvCancel.isVisible = false
        // The status branches set the progress text and icon. For status 2, a deposit shows only
        // the cancel button and leaves the progress text and icon as they were; a withdraw shows
        // "pending". Any other status changes nothing.
        if (status == 3) {
            binding.tvProgressValue.text = "waiting"
            if (billType == 0) {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_deposit_wait)
            } else {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_withdraw_wait)
            }
        } else if (status == 0) {
            // On completion, and on failure below, this replaces the amount label set above with
            // "Total Amount".
            binding.accountType.text = "Total Amount"
            binding.tvProgressValue.text = "Completed"
            if (billType == 0) {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_deposit_success)
            } else {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_withdraw_success)
            }
        } else if (status == 2) {
            if (billType == 0) {
                binding.rvCancel.isVisible = true
            } else {
                binding.tvProgressValue.text = "pending"
            }
        } else if (status == 1) {
            binding.accountType.text = "Total Amount"
            binding.tvProgressValue.text = "Fail"
            if (billType == 0) {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_deposit_error)
            } else {
                ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_record_withdraw_fail)
            }

        }
    }


    fun bindGameDetail() {
        val amount = recordDetail!!.amount
        // BigDecimal parses the amount string, so a non-numeric amount throws here. Zero counts as
        // a win; "-20.5" compares below zero and gets the lose icon.
        if (BigDecimal(amount) >= BigDecimal("0")) {
            ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_game_win)
        } else {
            ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icon_game_lose)
        }

        binding.rvGame.isVisible = true
        binding.titleBar.setTitleText("Game Win-loss Details")
        binding.accountType.text = "Win-loss Amount"
        binding.tvGameTypeValue.text = recordDetail!!.businessType
        // The game amount comes from the list record in depositRecord, not from recordDetail.
        binding.tvGameInfo.text =
            StringUtils.dealMoneyThousand(depositRecord!!.amount) + " ₱"
        binding.tvGameTime.text = recordDetail!!.time
    }

    fun bindAmountColor() {
        // This stays 0 for billType values outside 0 to 3, and a colour int of 0 is fully
        // transparent. For billType 1, and for a negative game amount, no "+" is written, so any
        // minus sign comes from the amount text itself.
        var color = 0
        if (billType == 0) {
            color = ColorUtils.getColor(positiveColor)
            binding.tvMoneyType.text = "+"
            // A deposit shows preAmount in the info row; a withdraw shows amount.
            binding.tvMoneyInfo.text =
                StringUtils.dealMoneyThousand(recordDetail!!.preAmount) + "₱"
        } else if (billType == 1) {
            color = ColorUtils.getColor(negativeColor)
            binding.tvMoneyInfo.text =
                StringUtils.dealMoneyThousand(recordDetail!!.amount) + "₱"
        } else if (billType == 2) {
            color = ColorUtils.getColor(positiveColor)
            binding.tvMoneyType.text = "+"
        } else if (billType == 3) {
            // Only the sign in the record string decides the colour: "-150" gets the negative
            // colour, while "150" gets "+" and the positive colour.
            if (depositRecord!!.amount.contains("-")) {
                color = ColorUtils.getColor(negativeColor)
            } else {
                binding.tvMoneyType.text = "+"
                color = ColorUtils.getColor(positiveColor)
            }
        }

        binding.tvMoneyType.setTextColor(color)
        binding.tvUnit.setTextColor(color)
        binding.tvMoney.setTextColor(color)
        // The headline amount always comes from the list record, whatever the bill type.
        binding.tvMoney.text = StringUtils.dealMoneyThousand(depositRecord!!.amount)
    }

    fun bindPromotionDetail() {
        ImgLoadUtil.url(this, binding.ivStatus, R.mipmap.icom_record_promo)

        binding.rvPromo.isVisible = true
        binding.titleBar.setTitleText("Promotion Details")
        binding.accountType.text = "Received Amount"
        binding.tvPromoTypeValue.text = recordDetail!!.businessType
        binding.tvPromoInfo.text =
            StringUtils.dealMoneyThousand(depositRecord!!.amount) + "₱ "
        binding.tvPromoTime.text = recordDetail!!.time
    }

    fun renderDetail() {
        if (recordDetail == null) return
        binding.tvUnit.isVisible = true
        status = recordDetail!!.status

        // Every section is hidden first, so a second render does not leave an earlier section
        // visible.
        hideSections()

        when (billType) {
            0, 1 -> bindDepositDetail()
            2 -> bindPromotionDetail()
            3 -> bindGameDetail()
            else -> return
        }
    }

    fun hideSections() {
        binding.rvDepositWithdrawal.isVisible = false
        binding.rvPromo.isVisible = false
        binding.rvGame.isVisible = false
        binding.rvCancel.isVisible = false
    }

    fun observeViewModel() {
        viewModel.getCancelResult().observe(this) { result ->
            handleCancelResult(result)

        }
        viewModel.getRecordDetailResult().observe(this) { result ->
            handleDetailResult(result)
        }
    }

    private fun handleCancelResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                // A null or false payload on success neither toasts nor closes the screen.
                if (data.payload == true) {
                    TopToast(this).showSuccess("cancel success")
                    // finish only marks the activity to close, so the post that follows still
                    // runs.
                    finish()
                    //刷新记录
                    CustomManager.dateFilterLive.postValue(DateFilterModel(0, 0, "", "", false))
                }

            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))

            }

            else -> {}
        }
    }

    private fun handleDetailResult(data: ResponseData<RecordDetailRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                // A success with a null payload hides the loader and renders nothing, leaving the
                // layout defaults on screen.
                data.payload?.let { payload ->
                    recordDetail = payload
                    // The colour is bound before the sections are rendered, and both steps depend
                    // on recordDetail having just been set.
                    bindAmountColor()
                    renderDetail()
                }

            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))

            }

            else -> {}
        }
    }
}
