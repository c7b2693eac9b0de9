/*
 * Runs a full-screen bet slip. It reads bet parameters from the launching intent as JSON, asks
 * GamesViewModel for the balance and one market's data, and lets the user type or build up a stake
 * and submit it. Three LiveData observers feed onBalanceResponse, onMathListResponse and
 * onPlaceBetResponse. These set the shared fields (balance, minBet/maxBet, mathList, allPrice,
 * marketStatus) that validateStake, updatePayoutText and placeBet later read. The screen switches
 * between open, closed, loading, rejected and success layouts by toggling the llBet* containers
 * and rebinding btnBet's click listener each time. onCreate must fill betParams before initView,
 * because later methods dereference it with !!.
 */
package com.dorteren.sport.main.game.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySportGamePayBinding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.game.model.SportMoneyBean
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.adapter.SportPayMoneyAdapter
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.net.bgresponse.AllPrice
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.bgresponse.SportPlaceBet
import com.tortador.sdklib.net.bgresponse.SportPlaceBetRsp
import com.tortador.sdklib.net.bgresponse.SportSaBaBalanceRsp
import com.tortador.sdklib.net.bgresponse.SportSingleMathListRsp
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.safeToInt

class SportGamePayActivity : BaseActivity() {

    /**
     * changeBetStatus maps CLOSED, LOADING, SUCCESS and FAIL to a show*State method; OPEN falls
     * through to finish(). Only changeBetStatus writes betStatus; showBetStatus draws the same
     * states without recording them.
     */
    enum class BET_STATUS {
        CLOSED, OPEN, LOADING, FAIL, SUCCESS
    }

    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every later binding
     * use sees the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySportGamePayBinding.inflate(layoutInflater) }

    /**
     * Defaults used until a market reply arrives; validateStake compares every typed amount
     * against these two limits.
     */
    private var minBet = 20f
    private var maxBet = 2000f
    /**
     * Shown in the input hint and the maximum error message; "-" stays when the server sends no
     * usable limit.
     */
    private var minBetText = "-"

    private var maxBetText = "-"
    /**
     * Stays 0 until a balance reply parses, so before then any in-range stake is rejected with
     * "Balance is not enough".
     */
    private var balance = 0f
    /**
     * Written by updatePayoutText and shown in the loading and success result rows.
     */
    private var payoutText = "-"
    private var marketId = ""
    private var mathId = ""
    private var sportTypeId = ""
    private var betType = ""
    /**
     * Taken from betParams.key; it picks the selection label and is sent with both the market
     * query and the bet.
     */
    private var jumpKey = ""
    /**
     * Copied from mathList by refreshMarketStatus and compared against the SportGameUtils keys to
     * choose the layout.
     */
    private var marketStatus = ""
    /**
     * Snapshot of the input taken in updatePayoutText, later shown as the stake in the result
     * panel.
     */
    private var stakeText = ""
    /**
     * Filled from mathList.allPrice in updateOddsAndLabels; placeBet returns without sending while
     * it is null.
     */
    private var allPrice: AllPrice? = null

    /**
     * True from placeBet until its reply, so market refreshes in that window do not replace the
     * loading layout.
     */
    private var placingBet = false
    private val moneyList = mutableListOf<SportMoneyBean>()
    private var initialStake = 100f

    private var betStatus: BET_STATUS = BET_STATUS.OPEN
    private var calculatedPayout = 0F
    private var mathList: SportSingleMathListRsp? = null
    private var selectedMoney: SportMoneyBean? = null
    /**
     * Set once any bet reply arrives; after that, showOpenState and showClosedState show the
     * result panel instead of the input content.
     */
    private var responseReceived = false
    /**
     * Seconds passed to countView; when the countdown stops, the market data is queried again.
     */
    private var countdownTime = 3
    /**
     * Builds the view model through BaseViewModelFactory with the injected source when one is
     * available, otherwise with the default provider.
     */
    private val viewModel: GamesViewModel by lazy {
        val factory: (() -> GamesViewModel)? = SportGamePayActivityViewModelSource.instance
        if (factory == null) {
            ViewModelProvider(this).get(GamesViewModel::class.java)
        } else {
            ViewModelProvider(this, BaseViewModelFactory(factory))[GamesViewModel::class.java]
        }
    }

    /**
     * Shares moneyList, which resetMoneyList refills in place before notifying the adapter.
     */
    private var moneyAdapter = SportPayMoneyAdapter(moneyList)
    /**
     * Any message delivered on the main looper reloads balance and market data; exceptions are
     * printed and swallowed.
     */
    private var uiHandler: Handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                loadBetInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onCloseClick(v: View) = finish()
    private fun onDismissClick(v: View) = finish()
    /**
     * Listener set by showOpenState: submits only while the button is clickable and no validation
     * error text is shown.
     */
    private fun onStakeConfirmClick(v: View) {
        if (!binding.btnBet.isClickable) return
        if (binding.tvError.text.isNullOrEmpty()) {
            placeBet()
        }
    }

    private fun onExitClick(v: View) = finish()
    private fun onQuitClick(v: View) = finish()
    private fun onFailCloseClick(v: View) = finish()
    private fun onSuccessCloseClick(v: View) = finish()
    private fun onHeaderCloseClick(v: View) = finish()
    /**
     * Initial listener from initView; it also checks isEnabled, which updateBetButtonState never
     * changes.
     */
    private fun onConfirmClick(v: View) {
        if (!binding.btnBet.isEnabled || !binding.btnBet.isClickable) return
        placeBet()
    }

    /**
     * Quick-stake chip tap; ignored only while betStatus is CLOSED, otherwise the chip's label is
     * applied to the input.
     */
    private fun onMoneyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (betStatus == BET_STATUS.CLOSED) return
        val bean = moneyList[position]
        selectedMoney = bean
        applyQuickStake(bean.moneyStr)
    }

    /**
     * Only switches to the loading layout; it does not query anything again.
     */
    private fun onRetryClick(v: View) = changeBetStatus(BET_STATUS.LOADING)

    /**
     * The refresh icon's rotation is cleared first, whatever the outcome. An empty balance shows
     * "--" and keeps the previous balance value.
     */
    private fun onBalanceResponse(response: ResponseData<*>) {
        binding.ivRefreshBalance.clearAnimation()
        when (response.statusType) {
            Status.SUCCESS -> {
                showLoading(false)
                val payload = response.payload as? SportSaBaBalanceRsp ?: return
                if (payload.balance.isNullOrEmpty()) {
                    binding.tvMyBalance.text = "--"
                    return
                }
                balance = payload.balance.toFloat()
                binding.tvMyBalance.text = "₱ ${StringUtils.dealMoneyThousandRoundDown(payload.balance)}"
            }

            Status.ERROR -> {
                TopToast(this@SportGamePayActivity).show("${response.errorMessage}")
                // A balance error also shows the rejected-bet result layout.
                showBetStatus(BET_STATUS.FAIL)
            }

            else -> {}
        }
    }


    /**
     * Both flags are set before branching, so any later open or closed redraw shows the result
     * panel. betStatus 0 counts as success; any other value is a failure, with the server message
     * toasted when present.
     */
    private fun onPlaceBetResponse(response: ResponseData<*>) {
        placingBet = false
        responseReceived = true
        when (response.statusType) {
            Status.SUCCESS -> {
                showLoading(false)
                val payload = response.payload as? SportPlaceBetRsp ?: return
                if (payload.betStatus != 0) {
                    showBetStatus(BET_STATUS.FAIL)
                    if (!payload.betErrorMsg.isNullOrEmpty()) {
                        TopToast(this@SportGamePayActivity).show(payload.betErrorMsg)
                    }
                } else {
                    showBetStatus(BET_STATUS.SUCCESS)
                    // Replaces the "₱ stake" text written by the loading state with the stake
                    // echoed by the server.
                    binding.tvBetResultMoney.text = payload.stake
                }
            }

            Status.ERROR -> {
                // Stops the countdown so no automatic market refresh follows a failed request.
                binding.countView.stopCountdown()

                TopToast(this@SportGamePayActivity).show("${response.errorMessage}")
                showBetStatus(BET_STATUS.FAIL)
            }

            else -> {}
        }
    }

    /**
     * A closed market only redraws the closed layout and returns without storing the payload, so
     * mathList keeps its previous value. Otherwise limits are parsed; an empty limit or one
     * containing "-" falls back to 1 or 1e9. For example, minBet "50" and maxBet "" give minBet
     * 50.0, maxBet 1e9 and the hint "Bet limit：₱50.0 - ₱-".
     */
    private fun onMathListResponse(response: ResponseData<*>) {
        when (response.statusType) {
            Status.SUCCESS -> {
                showLoading(false)
                val payload = response.payload as? SportSingleMathListRsp ?: return
                if (payload.marketStatus == "closed") {
                    marketStatus == SportGameUtils.closeKey
                    showClosedState()
                    return
                }
                mathList = payload
                if (mathList!!.minBet.isNullOrEmpty() || mathList!!.minBet.contains("-")) {
                    minBet = 1.0f
                    minBetText = "-"
                } else {
                    minBet = mathList!!.minBet.toFloat()
                    minBetText = minBet.toString()
                }
                if (mathList!!.maxBet.isNullOrEmpty() || mathList!!.maxBet.contains("-")) {
                    maxBet = 1000000000.toFloat()
                    maxBetText = "-"
                } else {
                    maxBet = mathList!!.maxBet.toFloat()
                    maxBetText = maxBet.toString()
                }
                binding.ctInputMoney.setHint("Bet limit：₱$minBetText - ₱$maxBetText")
                // mathList is now set, which updateOddsAndLabels and refreshMarketStatus need.
                updateOddsAndLabels()
            }

            Status.ERROR -> {
                showLoading(false)
                // Market errors read the head message, not errorMessage as the other handlers do.
                TopToast(this@SportGamePayActivity).show("${response.head.errMsg}")
            }

            else -> {}
        }
    }

    /**
     * Every text change from the input widget is validated again.
     */
    private fun onInputValueChanged(newText: String) {
        validateStake(newText)
    }

    /**
     * The rotation started here is cleared when the balance reply arrives.
     */
    private fun onRefreshBalanceClick(v: View) {
        with(binding) {
            UIUtils.startRotateAnimation(ivRefreshBalance)
            viewModel.queryBalanceInfo()
        }
    }

    fun isPlacingBet(): Boolean = placingBet

    /**
     * resetMoneyList sets the retry listener, so the Close listener is bound last to replace it.
     * clearStakeInput leaves the input empty, which keeps the button unclickable.
     */
    fun showClosedState() {
        resetMoneyList()
        moneyAdapter.selectedMode = false
        moneyAdapter.notifyDataSetChanged()
        clearStakeInput()
        binding.btnBet.text = "Close"
        binding.ctInputMoney.setInputEnabled(false)
        binding.llBetOpen.visibility = View.GONE
        binding.llBetClosed.visibility = View.VISIBLE
        binding.llBetOpen.visibility = View.VISIBLE
        binding.llBetResult.visibility = View.GONE
        // Before any bet reply the input content is shown; afterwards the result panel stays in
        // view.
        if (responseReceived == false) {
            binding.llBetContent.visibility = View.VISIBLE
            binding.llBetResult.visibility = View.GONE
        } else {
            binding.llBetContent.visibility = View.GONE
            binding.llBetResult.visibility = View.VISIBLE
        }

        binding.tvToWinMoney.text = "₱ -"
        if (marketStatus == SportGameUtils.closeKey) {
            binding.llMarketTip.visibility = View.GONE
        } else binding.llMarketTip.visibility = View.GONE

        binding.btnBet.setOnClickListener { it -> onCloseClick(it) }
    }

    /**
     * Reached through changeBetStatus(FAIL); Close then finishes the activity.
     */
    fun showRejectedState() {
        resetBetViews()
        binding.llBetResultError.visibility = View.VISIBLE
        binding.btnBet.text = "Close"
        binding.btnBet.setOnClickListener { it -> onDismissClick(it) }
    }

    /**
     * Rebuilds the chips in selectable mode and enables input. Before a bet reply the button
     * submits through onStakeConfirmClick; after one it reads "Close" and finishes the activity.
     */
    fun showOpenState() {
        resetMoneyList()
        moneyAdapter.selectedMode = true
        moneyAdapter.notifyDataSetChanged()
        binding.btnBet.text = "Bet"
        binding.ctInputMoney.setInputEnabled(true)
        binding.llBetOpen.visibility = View.VISIBLE
        binding.llBetClosed.visibility = View.GONE
        binding.llBetResult.visibility = View.GONE
        if (responseReceived == false) {
            binding.llBetContent.visibility = View.VISIBLE
            binding.llBetResult.visibility = View.GONE
            // Passing true still leaves the button unclickable while the input is empty, because
            // updateBetButtonState checks that case.
            updateBetButtonState(true)
            binding.btnBet.setOnClickListener { it -> onStakeConfirmClick(it) }
        } else {
            binding.llBetContent.visibility = View.GONE
            binding.llBetResult.visibility = View.VISIBLE
            updateBetButtonState(true)
            binding.btnBet.text = "Close"
            binding.btnBet.setOnClickListener { it -> onExitClick(it) }
        }
    }

    /**
     * No listener is rebound here; the button keeps its last listener but is made unclickable.
     */
    fun showLoadingState() {
        resetBetViews()
        binding.llBetResultLoading.visibility = View.VISIBLE
        UIUtils.startRotateAnimation(binding.ivLoading)
        binding.btnBet.text = "Close"
        updateBetButtonState(false)
    }

    fun showSuccessState() {
        resetBetViews()
        binding.llBetResultSuccess.visibility = View.VISIBLE
        binding.btnBet.text = "Close"
        binding.btnBet.setOnClickListener { it -> onQuitClick(it) }
    }

    /**
     * Three keys map to the closed layout and the running key to the open layout; any other status
     * leaves the layout unchanged.
     */
    fun updateStateByMarketStatus() {
        when (marketStatus) {
            SportGameUtils.closePriceKey -> showClosedState()
            SportGameUtils.suspendKey -> showClosedState()
            SportGameUtils.runningKey -> showOpenState()
            SportGameUtils.closeKey -> showClosedState()
        }
    }

    /**
     * Hides every result subpanel and the input content, and stops and hides the countdown, so no
     * automatic market refresh runs from a result state.
     */
    fun resetBetViews() {
        binding.llBetContent.visibility = View.GONE
        binding.llBetResultError.visibility = View.GONE
        binding.llBetResultLoading.visibility = View.GONE
        binding.llBetResultSuccess.visibility = View.GONE
        binding.llBetResult.visibility = View.VISIBLE
        binding.llBetClosed.visibility = View.GONE
        binding.llBetOpen.visibility = View.VISIBLE
        binding.ivLoading.clearAnimation()
        binding.countView.stopCountdown()
        binding.countView.visibility = View.GONE
    }

    /**
     * A positive oddRange uses one colour pair with an up arrow, a negative one another pair with
     * a down arrow, and zero a third pair with the arrow set INVISIBLE so it keeps its space. Any
     * exception is swallowed.
     */
    fun updateOddRangeStyle(oddRange: Int) {
        try {
            binding.ivArrorStatus.visibility = View.VISIBLE
            when {
                oddRange > 0 -> {
                    binding.llBetOpen.delegate.z(ColorUtils.getColor("#94DBA1"))
                    binding.llBetOpen.delegate.setBackgroundColor(ColorUtils.getColor("#E0F8E1"))
                    binding.ivArrorStatus.setImageResource(R.drawable.baseline_arrow_drop_up_24)
                    UIUtils.setArrowStatusColor(binding.ivArrorStatus, binding.llBetOpen, "#E0F8E1", "#94DBA1")
                }

                oddRange < 0 -> {
                    binding.llBetOpen.delegate.z(ColorUtils.getColor("#EA9D97"))
                    binding.llBetOpen.delegate.setBackgroundColor(ColorUtils.getColor("#FFEBED"))
                    binding.ivArrorStatus.setImageResource(R.drawable.baseline_arrow_drop_down_24)
                    UIUtils.setArrowStatusColor(binding.ivArrorStatus, binding.llBetOpen, "#FFEBED", "#EA9D97")
                }

                else -> {
                    binding.llBetOpen.delegate.z(ColorUtils.getColor("#FFBF62"))
                    binding.llBetOpen.delegate.setBackgroundColor(ColorUtils.getColor("#FFF2DE"))
                    binding.ivArrorStatus.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing while the market is suspended or closed. A "+N" chip adds N to the current
     * value, so input "150" with "+500" becomes "650". "Max" uses maxBet when the balance covers
     * it, otherwise the balance truncated: maxBet 2000 and balance 1234.56 give "1234".
     */
    fun applyQuickStake(moneyStr: String) {
        if (marketStatus == SportGameUtils.suspendKey || marketStatus == SportGameUtils.closePriceKey || marketStatus == SportGameUtils.closeKey) {
            return
        }
        val input = binding.ctInputMoney.editText.text
        if (moneyStr.contains("+")) {
            val addNum = moneyStr.replace("+", "").safeToInt()
            val curInt = input.toString().safeToInt()
            val totalNum = addNum + curInt
            binding.ctInputMoney.editText.setText(totalNum.toString())
        }else if (moneyStr.contains("Max")) {
            val max = maxBet.toString()
            if (balance >= maxBet) {
                binding.ctInputMoney.editText.setText(max.safeToInt().toString())
            } else {
                binding.ctInputMoney.editText.setText(balance.toInt().toString())
            }
        } else {
            binding.ctInputMoney.editText.setText(moneyStr.safeToInt())
        }
    }

    /**
     * Only the colour and isClickable change. While the open panel is visible and the input is
     * empty, the button is forced off even when enabled is true.
     */
    fun updateBetButtonState(enabled: Boolean) {
        if (enabled) {
            binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#EE7042"))
            binding.btnBet.isClickable = true
        } else {
            binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#FFA585"))
            binding.btnBet.isClickable = false
        }

        if (binding.llBetOpen.visibility == View.VISIBLE) {
            if (binding.ctInputMoney.text.isNullOrEmpty()) {
                binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#FFA585"))
                binding.btnBet.isClickable = false
            }
        }
    }

    /**
     * Clearing the error also runs updateBetButtonState through showErrorMessage.
     */
    fun clearStakeInput() {
        binding.ctInputMoney.editText.setText("")
        showErrorMessage("")
    }

    /**
     * With minBet 20, maxBet 2000, maxBetText "2000.0" and balance 500: "10" gives "Bet under
     * minimum", "800" gives "Balance is not enough", "3000" gives "Maximum: ₱2000.0", and "100"
     * clears the error and enables the button. Non-numeric text throws and clears the input. Empty
     * text clears the error and the to-win text.
     */
    fun validateStake(input: String) {
        if (input.isNotEmpty() && input != "") {
            try {
                val amount = input.toFloat()
                if (amount >= minBet && amount <= maxBet) {
                    if (amount > balance) {
                        showErrorMessage("Balance is not enough")
                    } else {
                        showErrorMessage("")
                    }
                } else {
                    if (amount < minBet) {
                        showErrorMessage("Bet under minimum")
                    }
                    if (amount > maxBet) {
                        showErrorMessage("Maximum: ₱$maxBetText")
                    }
                }
                // The payout is refreshed even when an error is shown.
                updatePayoutText()
                if (binding.tvError.text.isNullOrEmpty() && input.isNotEmpty()) {
                    updateBetButtonState(true)
                } else {
                    updateBetButtonState(false)
                }
            } catch (e: Exception) {
                clearStakeInput()
            }
        } else {
            showErrorMessage("")
            binding.tvToWinMoney.text = ""
            updateBetButtonState(false)
        }
    }

    fun updateBetLimitText(min: Float, max: Float) {
        binding.ctInputMoney.setHint("Bet limit：₱$min - ₱$max")
    }

    /**
     * Records the status and then draws the matching layout.
     */
    fun changeBetStatus(status: BET_STATUS) {
        betStatus = status
        when (status) {
            BET_STATUS.CLOSED -> showClosedState()
            BET_STATUS.LOADING -> showLoadingState()
            BET_STATUS.SUCCESS -> showSuccessState()
            BET_STATUS.FAIL -> showRejectedState()
            else -> finish()
        }
    }

    /**
     * Overwritten the next time updateOddsAndLabels runs with a non-null mathList.allPrice.
     */
    fun setAllPrice(detail: AllPrice?) {
        this.allPrice = detail
    }

    /**
     * refreshMarketStatus reads mathList with !!, so this may only run after a market reply has
     * been stored. The layout is redrawn by market status unless a bet is in flight.
     */
    fun updateOddsAndLabels() {
        refreshMarketStatus()
        if (!placingBet) updateStateByMarketStatus()
        // "h"/"1" pick the host side, "a"/"x" the away side
        if (jumpKey.isNotEmpty()) {
            when (jumpKey) {
                "h", "1" -> binding.tvSelection.text = betParams!!.hostName
                "a" -> binding.tvSelection.text = betParams!!.awayName
                "x" -> binding.tvSelection.text = betParams!!.awayName
                "X" -> binding.tvSelection.text = betParams!!.awayName
                else -> binding.tvSelection.text = betParams!!.hostName
            }
        }
        if (mathList == null) {
            binding.tvPoint.text = "${mathList!!.keyEn}"
        } else {
            // When a price exists, tvSelection is overwritten with keyEn, so the jumpKey label
            // above stays only when the market has no price. Decimal odds are shown for codeThreeB
            // and Hong Kong odds otherwise. A point of "0" or "0.0" hides the point views.
            if (mathList!!.allPrice != null) {
                allPrice = mathList!!.allPrice
                if (allPrice != null) {
                    if (SportGameUtils.getOddsType() == SportGameUtils.codeThreeB) {
                        binding.tvBallPrice.text = allPrice!!.decimalPrice
                    } else {
                        binding.tvBallPrice.text = allPrice!!.hongKongPrice
                    }
                    if (mathList!!.point == "0" || mathList!!.point == "0.0") {
                        binding.tvSelection.text = "${mathList!!.keyEn}"
                        binding.tvPoint.visibility = View.GONE
                        binding.tvPointSign.visibility = View.GONE
                    } else {
                        binding.tvPoint.visibility = View.VISIBLE
                        binding.tvSelection.text = "${mathList!!.keyEn}"
                        binding.tvPoint.text = "${mathList!!.point}"
                    }
                    updateOddRangeStyle(allPrice!!.oddRange)
                } else {
                    binding.tvSelection.text = "${mathList!!.keyEn}"
                    binding.tvBallPrice.text = ""
                }
            }

        }


    }

    /**
     * Shows the loading overlay and requests balance and market data together; the replies come
     * back through the observers.
     */
    fun loadBetInfo() {
        LoadingManage.show(this)
        viewModel.queryBalanceInfo()
        viewModel.querySingleMath(marketId, mathId, sportTypeId, jumpKey, "")
    }

    /**
     * Six chips, five additive amounts and "Max", laid out in a 3-column grid (two rows). The
     * adapter, layout manager and click listener are attached again on each call. btnBet is left
     * on the retry listener, so callers that need another action bind theirs afterwards.
     */
    fun resetMoneyList() {
        moneyList.clear()
        val gridLayoutManager = GridLayoutManager(this, 3)
        moneyList.add(SportMoneyBean(0, "+50", true))
        moneyList.add(SportMoneyBean(1, "+100", true))
        moneyList.add(SportMoneyBean(2, "+500", true))
        moneyList.add(SportMoneyBean(3, "+1000", true))
        moneyList.add(SportMoneyBean(4, "+5000", true))
        moneyList.add(SportMoneyBean(5, "Max", true))
        binding.rcycMoney.apply {
            layoutManager = gridLayoutManager
            adapter = moneyAdapter
        }
        moneyAdapter.setOnItemClickListener { adapter, view, position ->
            onMoneyItemClick(adapter, view, position)
        }
        binding.btnBet.setOnClickListener { it -> onRetryClick(it) }
    }

    /**
     * When countView calls stopListener, only the market data is queried again, not the balance.
     */
    fun startCountdown() {
        binding.countView.setTotalTime(countdownTime)
        binding.countView.startCountdown()
        binding.countView.stopListener = {
            viewModel.querySingleMath(marketId, mathId, sportTypeId, jumpKey, "")
        }
    }

    /**
     * Requires mathList to be non-null.
     */
    fun refreshMarketStatus(): String {
        marketStatus = mathList!!.marketStatus
        return marketStatus
    }

    /**
     * Reads the price from mathList, not the allPrice field. Decimal odds give stake × price; Hong
     * Kong odds give stake × (price + 1). Stake 100 at decimal "1.85" or Hong Kong "0.85" gives
     * 185. A negative result, a missing price, empty input or any parse exception shows "₱ -".
     * stakeText is updated before any parsing.
     */
    fun updatePayoutText() {
        try {
            stakeText = binding.ctInputMoney.editText.text.toString()
            if (stakeText.isNotEmpty()) {
                val price = mathList!!.allPrice
                if (price != null) {
                    if (SportGameUtils.getOddsType() == SportGameUtils.codeThreeB) {
                        payoutText =
                            StringUtils.dealMoneyThousand((stakeText.toFloat() * (price.decimalPrice.toFloat())).toString())
                        calculatedPayout = stakeText.toFloat() * (price.decimalPrice.toFloat())
                    } else {
                        payoutText =
                            StringUtils.dealMoneyThousand((stakeText.toFloat() * (price.hongKongPrice.toFloat() + 1)).toString())
                        calculatedPayout = stakeText.toFloat() * (price.hongKongPrice.toFloat() + 1)
                    }
                    if (calculatedPayout < 0) {
                        binding.tvToWinMoney.text = "₱ -"
                    } else {
                        binding.tvToWinMoney.text = "₱ ${payoutText}"
                    }
                } else {
                    binding.tvToWinMoney.text = "₱ -"
                }
            } else {
                binding.tvToWinMoney.text = "₱ -"
            }
        } catch (e: Exception) {
            binding.tvToWinMoney.text = "₱ -"
        }
    }

    /**
     * Returns without sending while the open panel shows an empty input or no price is known. Odds
     * type "3" sends the decimal price and "2" the Hong Kong price.
     */
    fun placeBet() {
        if (binding.llBetOpen.visibility == View.VISIBLE) {
            if (binding.ctInputMoney.text.isNullOrEmpty()) {
                return
            }
        }
        if (allPrice == null) {
            return
        } else {
            val point = mathList!!.point
            val amount = binding.ctInputMoney.editText.text.toString()
            val oddType: String
            val odds: String
            if (SportGameUtils.getOddsType() == SportGameUtils.codeThreeB) {
                oddType = "3"
                odds = allPrice!!.decimalPrice
            } else {
                oddType = "2"
                odds = allPrice!!.hongKongPrice
            }
            val betBean = SportPlaceBet(
                betParams!!.betType,
                jumpKey,
                marketId,
                betParams!!.leageName,
                betParams!!.marketId,
                mathId,
                "",
                oddType,
                point,
                odds,
                sportTypeId,
                amount
            )
            // The countdown is stopped and placingBet set before the request, so a market refresh
            // cannot redraw the open layout over the loading one.
            binding.countView.stopCountdown()
            placingBet = true
            viewModel.sportPlaceBet(betBean)
            showBetStatus(BET_STATUS.LOADING)
        }
    }

    /**
     * Draws the result panel without changing betStatus. LOADING shows the stake and payout
     * captured by updatePayoutText; FAIL shows dashes; SUCCESS shows the captured values, which
     * onPlaceBetResponse then updates. Any other status only hides the content and market tip.
     */
    fun showBetStatus(status: BET_STATUS) {
        binding.llMarketTip.visibility = View.GONE
        binding.llBetResult.visibility = View.VISIBLE
        binding.llBetContent.visibility = View.GONE
        if (status == BET_STATUS.LOADING) {
            binding.llBetResultError.visibility = View.GONE
            binding.llBetResultLoading.visibility = View.VISIBLE
            binding.llBetResultSuccess.visibility = View.GONE
            binding.btnBet.text = "Close"
            binding.tvBetResultMoney.text = "₱ $stakeText"
            binding.tvBetResultWin.text = "₱ $payoutText"
            // No listener is rebound in the loading branch; the button stays unclickable until a
            // reply arrives.
            updateBetButtonState(false)
            UIUtils.startRotateAnimation(binding.ivLoading)
        } else if (status == BET_STATUS.FAIL) {
            binding.llBetContent.visibility = View.GONE
            binding.llBetResultError.visibility = View.VISIBLE
            binding.llBetResultLoading.visibility = View.GONE
            binding.llBetResultSuccess.visibility = View.GONE
            binding.btnBet.text = "Close"
            binding.btnBet.setOnClickListener { it -> onFailCloseClick(it) }
            binding.tvBetResultMoney.text = "₱ -"
            binding.tvBetResultWin.text = "₱ -"
            binding.ivLoading.clearAnimation()
            updateBetButtonState(true)
        } else if (status == BET_STATUS.SUCCESS) {
            binding.llBetResultError.visibility = View.GONE
            binding.llBetResultLoading.visibility = View.GONE
            binding.llBetResultSuccess.visibility = View.VISIBLE
            binding.btnBet.text = "Close"
            binding.btnBet.setOnClickListener { it -> onSuccessCloseClick(it) }
            binding.tvBetResultMoney.text = "₱ $stakeText"
            binding.tvBetResultWin.text = "₱ $payoutText"
            binding.ivLoading.clearAnimation()
            updateBetButtonState(true)
        }
    }

    fun setPlacingBet(flag: Boolean) {
        this.placingBet = flag
    }

    /**
     * Replaces the handler whose messages trigger loadBetInfo.
     */
    fun setUiHandler(handler: Handler) {
        this.uiHandler = handler
    }

    fun getUiHandler(): Handler = this.uiHandler

    /**
     * Parsed from the intent in onCreate; initView, updateOddsAndLabels and placeBet dereference
     * it with !!.
     */
    private var betParams: SportBetParams? = null

    fun getAllPrice(): AllPrice? = this.allPrice

    fun getCalculatedPayout(): Float = this.calculatedPayout

    fun getPayoutText(): String = this.payoutText

    fun getStakeText(): String = this.stakeText

    fun setCalculatedPayout(payout: Float) {
        this.calculatedPayout = payout
    }

    fun setPayoutText(text: String) {
        this.payoutText = text
    }

    fun setStakeText(text: String) {
        this.stakeText = text
    }

    /**
     * The error text is the state that onStakeConfirmClick and validateStake check; an empty
     * message re-enables the button, subject to the empty-input rule.
     */
    fun showErrorMessage(message: String) {
        binding.tvError.text = message
        if (message.isEmpty()) {
            updateBetButtonState(true)
        } else {
            updateBetButtonState(false)
        }
    }

    fun applyTypefaces() {
        TypefaceUtil.setBoldTypeface(this, binding.tvRaceTitle)
        TypefaceUtil.setBoldTypeface(this, binding.tvTeam1)
        TypefaceUtil.setBoldTypeface(this, binding.tvTeam2)
        TypefaceUtil.setBoldTypeface(this, binding.tvTitle)
        TypefaceUtil.setBoldTypeface(this, binding.tvSelection)
        TypefaceUtil.setRegularTypeface(this, binding.tvError)
        TypefaceUtil.setRegularTypeface(this, binding.tvSelectionLabel)
        TypefaceUtil.setRegularTypeface(this, binding.tvPayoutTip)
        TypefaceUtil.setNumberTypeface(this, binding.tvMyBalance)
        TypefaceUtil.setNumberTypeface(this, binding.btnBet)
        TypefaceUtil.setRegularTypeface(this, binding.ctInputMoney.editText)
        TypefaceUtil.setRegularTypeface(this, binding.tvStakeTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvToWin)
        TypefaceUtil.setRegularTypeface(this, binding.tvOddsTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvResultStakeTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvResultPayoutTitle)
        TypefaceUtil.setNumberTypeface(this, binding.tvBetResultWin)
        TypefaceUtil.setNumberTypeface(this, binding.tvBetResultMoney)
    }

    /**
     * The countdown starts here, so the market is queried again countdownTime seconds after the
     * first load. The league name has a fixed substring replaced before display. The button starts
     * disabled and bound to onConfirmClick.
     */
    fun initView() {
        applyTypefaces()
        binding.ivBetClose.setOnClickListener { it -> onHeaderCloseClick(it) }
        binding.ctInputMoney.setmInputValueCallBack { newText -> onInputValueChanged(newText) }
        showErrorMessage("")
        startCountdown()
        var leagueName = betParams!!.leageName
        if (leagueName.isNotNullOrEmpty() && leagueName.contains("SABA")) {
            leagueName = leagueName.replace("SABA", "Arena")
        }
        binding.tvRaceTitle.text = leagueName
        binding.tvTeam1.text = betParams!!.hostName
        binding.tvTeam2.text = betParams!!.awayName
        binding.tvVs.text = "@"
        binding.frRefresh.setOnClickListener { it -> onRefreshBalanceClick(it) }
        updateBetButtonState(false)
        binding.btnBet.setOnClickListener { it -> onConfirmClick(it) }

    }

    /**
     * Observers are tied to this activity's lifecycle, so replies are delivered only while it is
     * active.
     */
    fun observeViewModel() {
        viewModel.balanceLiveData.observe(this) { response -> onBalanceResponse(response) }
        viewModel.placeBetLiveData.observe(this) { response -> onPlaceBetResponse(response) }
        viewModel.mathListLiveData.observe(this) { response -> onMathListResponse(response) }
    }

    /**
     * The window is sized to match its parent in both dimensions. A missing or empty extra
     * finishes the activity before any setup. Otherwise the betParams fields are copied first, and
     * observers are registered before loadBetInfo sends the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.window.setLayout(-1, -1)
        val jumpDataStr = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        if (jumpDataStr.isNullOrEmpty()) {
            finish()
        } else {
            betParams = GsonUtils.fromJson(
                jumpDataStr,
                SportBetParams::class.java
            )
            marketId = betParams!!.marketId
            mathId = betParams!!.mathId
            sportTypeId = betParams!!.sportTypeId
            betType = betParams!!.betType
            jumpKey = betParams!!.key

            LoadingManage.show(this)
            resetMoneyList()
            initView()
            observeViewModel()
            loadBetInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown view's timer when the activity is destroyed.
        binding.countView.stopCountdown()
    }
}
