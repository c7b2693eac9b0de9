/*
 * Presents a bottom-sheet betting screen for one market of a match. It reads bet parameters from
 * the launching intent, loads the balance and the current quote through GamesViewModel, and lets
 * the user build a stake with an on-screen money pad. Three LiveData observers feed
 * handleBalanceResponse, handleMathListResponse and handlePlaceBetResponse, which update shared
 * fields such as balance, the bet limits, mathList, allPrice and marketStatus. Input changes go
 * through onInputMoneyChanged to validation, button enabling and updatePayout. placeBet sends the
 * wager, then setBetState switches between the loading, success and failure panels, while
 * showOpenState and showClosedState follow marketStatus and a short countdown re-queries the quote
 * until a bet is placed.
 */
package com.dorteren.sport.main.game.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySportGamePayV2Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.game.model.SportMoneyBean
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.adapter.SportPayMoneyAdapter2
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusFrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.AllPrice
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.bgresponse.SportPlaceBet
import com.tortador.sdklib.net.bgresponse.SportPlaceBetRsp
import com.tortador.sdklib.net.bgresponse.SportSaBaBalanceRsp
import com.tortador.sdklib.net.bgresponse.SportSingleMathListRsp
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.safeToInt

class SportGamePayActivityV2 : BaseActivity() {

    /**
     * Restores a money-pad key frame after the press highlight set in onMoneyItemClick; it is
     * posted 200 ms later so the highlight stays visible briefly.
     */
    private fun resetFrameColor(view: View) {
        (view.findViewById<RadiusFrameLayout>(R.id.container)).delegate.z(
            ColorUtils.getColor(
                "#FFFFFF"
            )
        )
    }


    /**
     * Set once any place-bet response arrives; while it is true, error toasts from the balance and
     * quote requests are suppressed. resetToOpenState clears it.
     */
    private var betResponded: Boolean = false


    /**
     * Set by placeBet before the request is sent. It stops the countdown listener from re-querying
     * the quote, and it makes showOpenState keep the result panel instead of the stake input.
     */
    private var betPlaced: Boolean = false


    /**
     * Price set copied from mathList in updateMatchInfo. placeBet does nothing while it is null,
     * so no bet can be sent before the first successful quote.
     */
    private var allPrice: AllPrice? = null


    /**
     * True only between placeBet and its response; updateMatchInfo skips refreshBetState while it
     * is set, so a late quote does not redraw the open or closed layout over the loading panel.
     */
    private var betInProgress: Boolean = false


    /**
     * Last payout computed by updatePayout as stake times decimal odds; a negative value hides the
     * payout row.
     */
    private var toWinAmount: Float = 0f


    private var selectedMoney: SportMoneyBean? = null


    /**
     * Parsed from the last successful balance response and 0 until then, so any positive stake
     * fails the balance check in onInputMoneyChanged until the first response arrives.
     */
    private var balance: Float = 0f


    /**
     * Parsed from the intent JSON in onCreate; later code dereferences it with !!, so it must be
     * set before initView, placeBet or updateMatchInfo run.
     */
    private var betParams: SportBetParams? = null


    /**
     * Latest quote for this market; handleMathListResponse replaces it on each successful
     * response, and updatePayout, placeBet and updateMatchInfo read from it.
     */
    private var mathList: SportSingleMathListRsp? = null


    /**
     * Inflation is deferred until first use; the NONE mode skips locking, so the binding must only
     * be touched from the main thread.
     */
    private val bindingLazy: Lazy<ActivitySportGamePayV2Binding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySportGamePayV2Binding.inflate(layoutInflater)
    }

    private val binding: ActivitySportGamePayV2Binding
        get() = bindingLazy.value


    /**
     * The adapter below holds this same list instance, so updateMoneyList clears and refills it in
     * place rather than assigning a new list.
     */
    private var moneyList: MutableList<SportMoneyBean> = mutableListOf()


    /**
     * The view model is scoped to this activity through ViewModelProvider, with a factory that
     * takes the instance from Injection when it is first created.
     */
    private val viewModelLazy: Lazy<GamesViewModel> = lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideGamesViewModel() })[GamesViewModel::class.java]
    }

    private val viewModel: GamesViewModel get() = viewModelLazy.value

    /**
     * Built once around moneyList; updateMoneyList attaches this same adapter to rcycMoney on each
     * rebuild.
     */
    private var moneyAdapter = SportPayMoneyAdapter2(moneyList)
    /**
     * Length in seconds given to the countdown view before the quote is requested again.
     */
    private var countdownSeconds = 3

    /**
     * Bound to the bet button by updateMoneyList; each caller of updateMoneyList in this class
     * then sets its own listener, which replaces this one.
     */
    private fun startBetLoading(view: View) {
        setBetStatus(SportGamePayActivityV2.BET_STATUS.LOADING)
    }

    /**
     * Changed only by setBetStatus; onMoneyItemClick ignores key presses while it is CLOSED.
     * setBetState does not change it.
     */
    private var betStatus: BET_STATUS = BET_STATUS.OPEN

    /**
     * Panel states; setBetStatus maps each one to a show method, and OPEN closes the screen
     * instead.
     */
    enum class BET_STATUS {
        CLOSED,
        OPEN,
        LOADING,
        FAIL,
        SUCCESS
    }


    // data
    private var minBet: String = "-"
    private var maxBet: String = "-"
    /**
     * Defaults used until the first quote arrives; handleMathListResponse replaces them with the
     * market limits, or with 1 and 1e9 when a limit is empty or contains "-".
     */
    private var minBetAmount: Float = 20f
    private var maxBetAmount: Float = 2000f
    private var defaultBetAmount: Float = 100f


    // params
    private var marketId: String = ""
    /**
     * Copied from betParams in onCreate and passed to querySingleMath and to SportPlaceBet.
     */
    private var mathId: String = ""
    private var leagueId: String = ""
    private var sportTypeId: String = ""
    private var betType: String = ""
    private var key: String = ""
    /**
     * The value "1" forces decimal odds and odd type "3" in placeBet, updatePayout and
     * updateMatchInfo, whatever the user's odds setting is.
     */
    private var oddTypeCount: String = ""
    private var chatRoomId: String = ""
    /**
     * Market state string from the latest quote; it is compared with SportGameUtils keys to choose
     * the open or closed layout and to block money-pad input.
     */
    private var marketStatus: String = ""

    // temp
    private var oddType: String = ""
    /**
     * Formatted payout and cleaned stake cached by updatePayout; setBetState shows them in the
     * result panel.
     */
    private var payoutText: String = "-"
    private var betAmount: String = ""
    private var inputAmount: String = ""


    /**
     * Routes the quote response: on success it stores mathList, derives the minimum and maximum
     * limits, writes the limit hint, then shows either the closed layout or the refreshed odds. An
     * error only shows a toast, and only until a bet response has arrived.
     */
    private fun handleMathListResponse(data: ResponseData<SportSingleMathListRsp>) {
        when (data.statusType) {
            Status.ERROR -> {
                showLoading(false)
                if (!betResponded) {
                    TopToast(this).show(data.head.errMsg.toString())
                }
            }
            Status.SUCCESS -> {
                showLoading(false)

                // A success without data keeps the previous quote and limits.
                mathList = data.data ?: return

                // Example: minBet "20" gives minBetAmount 20f and text "20.0"; an empty value or
                // one containing "-" means no lower limit, so 1 is used and "-" is shown.
                if (!mathList!!.minBet.isNullOrEmpty()) {
                    if (!mathList!!.minBet.contains("-")) {
                        minBetAmount = mathList!!.minBet.toFloat()
                        minBet = minBetAmount.toString()
                    } else {
                        minBetAmount = 1f
                        minBet = "-"
                    }
                } else {
                    minBetAmount = 1f
                    minBet = "-"
                }


                // Without a usable maximum the ceiling becomes 1e9, so in practice no upper check
                // applies, and the hint shows "-".
                if (!mathList!!.maxBet.isNullOrEmpty()) {
                    if (!mathList!!.maxBet.contains("-")) {
                        maxBetAmount = mathList!!.maxBet.toFloat()
                        maxBet = maxBetAmount.toString()
                    } else {
                        maxBetAmount = 1e9.toFloat()
                        maxBet = "-"
                    }
                } else {
                    maxBetAmount = 1e9.toFloat()
                    maxBet = "-"
                }

                // With parsed limits of 20 and 2000 the hint reads "Bet limit：20.0 - 2000.0".
                binding.ctInputMoney.setHint("Bet limit：$minBet - $maxBet")

                // A closed market is recorded as closeKey, so onMoneyPadPressed and
                // onMoneyItemClick also reject input.
                if (mathList!!.marketStatus == "closed") {
                    marketStatus = SportGameUtils.closeKey
                    showClosedState()
                } else {
                    updateMatchInfo()
                }
            }

            else -> {}
        }
    }

    /**
     * Bet button handler installed by resetToOpenState. It places the bet only when the button is
     * clickable and no validation message is shown, because setBetButtonEnabled controls
     * clickability, not isEnabled.
     */
    private fun onBetButtonClick(view: View) {
        if (binding.btnBet.isClickable) {
            if (binding.tvError.text.isNullOrEmpty()) {
                placeBet()
            }
        }
    }

    /**
     * Updates the balance text and the numeric balance used for validation; the refresh icon's
     * rotation is cleared on every response, whatever its status.
     */
    private fun handleBalanceResponse(data: ResponseData<SportSaBaBalanceRsp>) {
        binding.ivRefreshBalance.clearAnimation()
        when (data.statusType) {
            Status.SUCCESS -> {
                showLoading(false)

                val balanceData = data.data ?: return
                // An empty balance shows "--" and keeps the previous numeric balance.
                if (balanceData.balance.isNullOrEmpty()) {
                    binding.tvMyBalance.text = "--"
                } else {
                    // Example: "1234.56" is stored as 1234.56f and shown after the peso sign,
                    // rounded down with thousand separators.
                    balance = balanceData.balance.toFloat()
                    binding.tvMyBalance.text =
                        "₱ " + (StringUtils.dealMoneyThousandRoundDown(
                            balanceData.balance
                        ))
                }

            }

            Status.ERROR -> {
                if (!betResponded) {
                    TopToast(this).show(data.head.errMsg.toString())
                }

            }

            else -> {}

        }

    }

    /**
     * Ends the in-flight bet and shows its outcome. A betStatus of 0 means the bet was accepted;
     * any other value is a failure whose message comes from betErrorMsg, or from the generic oops
     * string when that is empty.
     */
    private fun handlePlaceBetResponse(data: ResponseData<SportPlaceBetRsp>) {
        betInProgress = false
        // Set before branching so later balance or quote errors stop showing toasts over the
        // result panel.
        betResponded = true

        when (data.statusType) {
            Status.SUCCESS -> {
                showLoading(false)

                val betData = data.data ?: return

                if (betData.betStatus == 0) {
                    setBetState(BET_STATUS.SUCCESS)
                    if (data.data != null)
                        // The stake returned by the server replaces the locally formatted stake in
                        // the result panel.
                        binding.tvBetResultMoney.text = StringUtils.dealMoneyThousand(data.data!!.stake).toString()

                } else {
                    // The third argument enables Try again only when betError is "0"; any other
                    // code, including null, offers only Close.
                    if (betData.betError != null) {
                        if ((betData.betErrorMsg != null) && (betData.betErrorMsg != "")) {
                            setBetState(
                                BET_STATUS.FAIL,
                                betData.betErrorMsg.toString(),
                                betData.betError == "0"
                            )
                        } else {
                            setBetState(
                                BET_STATUS.FAIL,
                                getString(R.string.str_oops),
                                betData.betError == "0"
                            )
                        }
                    } else {
                        if ((betData.betErrorMsg != null) && (betData.betErrorMsg != "")) {
                            setBetState(
                                BET_STATUS.FAIL,
                                betData.betErrorMsg.toString(),
                                betData.betError == "0"
                            )
                        } else {
                            setBetState(
                                BET_STATUS.FAIL,
                                getString(R.string.str_oops),
                                betData.betError == "0"
                            )
                        }
                    }
                }
            }

            // A request error offers Close only; the countdown is stopped so it cannot re-query
            // the quote behind the failure panel.
            Status.ERROR -> {
                binding.countView.stopCountdown()
                setBetState(
                    BET_STATUS.FAIL,
                    getString(R.string.str_oops),
                    false
                )
            }

            else -> {}
        }
    }

    /**
     * Callback from the stake input; it revalidates the amount and shows the clear icon only while
     * the field is empty.
     */
    private fun onInputChanged(s: String) {
        onInputMoneyChanged(s)
        binding.ctInputMoney.setCloseVisible(s.isEmpty())
        if (s.isEmpty().not()) {
            binding.ctInputMoney.setCloseVisible(false)
        } else {
            binding.ctInputMoney.setCloseVisible(true)
        }
    }

    private fun onCancelClick(view:View){
        finishWithAnimation()
    }

    private fun onDoneClick(view:View){
        finishWithAnimation()
    }

    /**
     * Starts the spin that handleBalanceResponse clears, then requests a fresh balance.
     */
    private fun onRefreshBalanceClick(view:View){
        UIUtils.startRotateAnimation(binding.ivRefreshBalance)
        viewModel.querySabaBalance()
    }

    /**
     * First bet-button handler, set in initView; unlike onBetButtonClick it checks isEnabled and
     * does not look at the error text.
     */
    private fun onBetClick(view:View){
        if (binding.btnBet.isEnabled && binding.btnBet.isClickable)  {
            placeBet()
        }
    }

    private fun onCloseResultClick(view:View){
        finishWithAnimation()
    }

    /**
     * Opens the bet record for a logged-in user, otherwise the login or join entry.
     */
    private fun onEntryClick(view:View){
        if (CustomManager.isLoggedIn()) {
            EntryUtil.openBetRecord()
        } else {
            EntryUtil.openLoginOrJoin()
        }
    }
    /**
     * Listener shown after a retryable failure; it rebuilds the open panel and reloads data.
     */
    private fun onTryAgainClick(view:View){
        resetToOpenState()
    }
    private fun onBackClick(view:View){
        finishWithAnimation()
    }

    private fun onSuccessCloseClick(view:View){
        finishWithAnimation()
    }

    /**
     * Plays the slide-out animation on the content and finishes 200 ms later so the animation can
     * be seen. Looper.myLooper() must exist on the calling thread, which holds for click and
     * observer callbacks on the main thread.
     */
    private fun finishWithAnimation() {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.bottom_out_window)
        binding.llBetContent.startAnimation(animation)
        Handler(Looper.myLooper()!!).postDelayed({
            finish()
        }, 200)
    }

    /**
     * Grows the width from 0 to 150 dp over 400 ms; the height is set to 40 dp only once the final
     * width is reached.
     */
    private fun expandView(view: View) {
        val animator = ValueAnimator.ofInt(0, Dip2PixleUtil.dp2px(this, 150f))
        animator.duration = 400 // 动画时长，单位毫秒

        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            val params = view.layoutParams
            params.width = value
            if (value >= Dip2PixleUtil.dp2px(this,150f)){
                params.height = Dip2PixleUtil.dp2px(this,40f)
            }
            view.layoutParams = params
            view.requestLayout()
        }

        animator.start()
    }

    private fun collapseView(view: View) {
        // Shrinks the width from the measured width to 0 over 400 ms; while the width is still
        // above half of the starting width, the height is set to 0.
        val animator = ValueAnimator.ofInt(view.measuredWidth, 0)
        animator.duration = 400 // 动画时长，单位毫秒

        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            val params = view.layoutParams
            params.width = value
            if (value > view.measuredWidth/2){
                params.height = 0
            }
            view.layoutParams = params
            view.requestLayout()
        }

        animator.start()
    }


    /**
     * Money-pad tap. It is ignored while betStatus is CLOSED or the market is suspended,
     * price-closed or closed; otherwise it records the key, passes its label to onMoneyPadPressed
     * and flashes the key frame for 200 ms.
     */
    private fun onMoneyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (betStatus != BET_STATUS.CLOSED && marketStatus != (SportGameUtils.suspendKey) && marketStatus != (SportGameUtils.closePriceKey) && marketStatus != (SportGameUtils.closeKey)) {
            moneyList[position].also { selectedMoney = it }.moneyStr.let { onMoneyPadPressed(it) }
            view.findViewById<RadiusFrameLayout>(R.id.container).delegate.z(
                ColorUtils.getColor(
                    "#F66600"
                )
            )
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                resetFrameColor(view)
            }, 200)
        }

    }

    /**
     * Builds and sends the wager. It returns early when the open panel shows an empty stake, and
     * it does nothing until updateMatchInfo has set allPrice.
     */
    fun placeBet() {
        if (binding.llBetOpen.visibility == View.VISIBLE && binding.ctInputMoney.text.isNullOrEmpty()) {
            return
        }

        if (allPrice != null) {
            // This local oddType shadows the field: it is the odd type sent with this bet, not the
            // one used for quote queries.
            var point = mathList!!.point
            var decimalPrice = ""
            var oddType = ""
            val betAmount = binding.ctInputMoney.editText.text.toString()

            binding.ctInputMoney.updateStyle(true, true)
            val oddsType = SportGameUtils.getOddsType()
            // Price choice: oddTypeCount "1" forces the decimal price with type "3"; otherwise the
            // user's odds setting picks the decimal price ("3") for codeThreeB and the Hong Kong
            // price ("2") for anything else.
            if (oddTypeCount.isNotNullOrEmpty()) {
                if (oddTypeCount == "1") {
                    decimalPrice = allPrice!!.decimalPrice
                    oddType = "3"
                } else {
                    when (oddsType) {
                        SportGameUtils.codeThreeB -> {
                            decimalPrice = allPrice!!.decimalPrice
                            oddType = "3"
                        }

                        else -> {
                            decimalPrice = allPrice!!.hongKongPrice
                            oddType = "2"
                        }
                    }
                }
            } else {
                when (oddsType) {
                    SportGameUtils.codeThreeB -> {
                        decimalPrice = allPrice!!.decimalPrice
                        oddType = "3"
                    }

                    else -> {
                        decimalPrice = allPrice!!.hongKongPrice
                        oddType = "2"
                    }
                }
            }

            // An empty chat room id is sent as null rather than as an empty string.
            val bet = SportPlaceBet(
                betParams!!.betType,
                key,
                leagueId,
                betParams!!.leageName,
                betParams!!.marketId,
                mathId,
                "",
                oddType,
                point,
                decimalPrice,
                sportTypeId,
                betAmount,
                if (chatRoomId.isEmpty()) null else chatRoomId
            )

            // The countdown stops and both flags are set before the request, so the countdown
            // listener and updateMatchInfo leave the panel alone while the bet is in flight.
            binding.countView.stopCountdown()
            betInProgress = true

            betPlaced = true
            viewModel.sportPlaceBet(bet)
            collapseView(binding.llBetToWin)
            setBetState(BET_STATUS.LOADING)

        }
    }


    /**
     * Restarts the countdown view with countdownSeconds. When it reports stopping, the quote is
     * requested again unless a bet has already been placed; each call replaces the previous stop
     * listener.
     */
    private fun startCountdown() {
        binding.countView.setTotalTime(countdownSeconds)
        binding.countView.startCountdown()
        binding.countView.stopListener = {
            if (!betPlaced) {
                viewModel.querySingleMath(marketId, mathId, sportTypeId, key, oddType)
            }
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, so responses reach the handlers only
     * while it is started.
     */
    fun observeViewModel() {

        viewModel.sabaBalanceLiveData.observe(this) { handleBalanceResponse(it) }
        viewModel.placeBetLiveData.observe(this) { handlePlaceBetResponse(it) }
        viewModel.singleMathLiveData.observe(this) { handleMathListResponse(it) }
    }

    /**
     * Returns the screen to stake entry after a retryable failure. Flags are cleared, the pad is
     * rebuilt and highlighted, the current input is revalidated, the to-win area is expanded, data
     * is reloaded and the countdown restarts.
     */
    fun resetToOpenState() {
        updateMoneyList()
        betPlaced = false
        betResponded = false

        moneyAdapter.highlighted = true
        moneyAdapter.notifyDataSetChanged()

        binding.tvMinBet.visibility = View.VISIBLE
        binding.tvMaxBet.visibility = View.VISIBLE
        binding.ctInputMoney.visibility = View.VISIBLE

        binding.btnBet.text = (getString(R.string.str_bet))
        // Revalidating here re-derives the button state and error text from whatever stake is
        // still in the field.
        onInputMoneyChanged(binding.ctInputMoney.text)

        setBetButtonEnabled(true)
        binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#F66600"))

        binding.rlContent.delegate.setBackgroundColor(ColorUtils.getColor("#FFF0E6"))
        binding.tvToWin.setTextColor(ColorUtils.getColor("#F66600"))
        binding.tvToWinMoney.setTextColor(ColorUtils.getColor("#F66600"))

        binding.ctInputMoney.updateStyle(true, betPlaced)
        binding.ctInputMoney.setClearOnFocus(false)

        binding.llBetOpen.visibility = View.VISIBLE
        binding.ivStatus.visibility = View.GONE
        binding.llBetResult.visibility = View.GONE

        // The visible row is expanded because an earlier collapse may have left it at zero width.
        if (binding.ctInputMoney.text.length > 0) {
            binding.tvToWinPlaceholder.visibility = View.GONE
            binding.llBetToWin.visibility = View.VISIBLE
            expandView(binding.llBetToWin)
        } else {
            binding.llBetToWin.visibility = View.GONE
            binding.tvToWinPlaceholder.visibility = View.VISIBLE
            expandView(binding.tvToWinPlaceholder)
        }

        binding.tvToWinPlaceholder.setTextColor(ColorUtils.getColor("#F66600"))
        binding.tvToWinPlaceholder.text = (getString(R.string.str_automatic_best_odds))
        binding.llBallPrice.visibility = View.VISIBLE
        binding.llBetResult.visibility = View.GONE

        // Replaces the listener set by updateMoneyList above.
        binding.btnBet.setOnClickListener { onBetButtonClick(it) }
        loadInitialData()

        startCountdown()
    }

    fun isBetInProgress(): Boolean {
        return betInProgress
    }


    /**
     * Layout for a closed or suspended market. The pad is rebuilt without highlight, the input is
     * cleared, the to-win area collapses, the balance is hidden and the button becomes a Close
     * action. Suspended markets get their own message; any other status that reaches here is shown
     * as closed.
     */
    fun showClosedState() {
        updateMoneyList()
        moneyAdapter.highlighted = false
        moneyAdapter.notifyDataSetChanged()

        clearInput()

        binding.btnBet.text = (getString(R.string.str_close))
        binding.btnBet.delegate.setBackgroundColor(
            ColorUtils.getColor(
                "#B28361"
            )
        )
        binding.rlContent.delegate.setBackgroundColor(
            ColorUtils.getColor(
                "#F1EDEA"
            )
        )

        // The visible to-win view collapses and the other one is hidden.
        if (binding.llBetToWin.visibility == View.VISIBLE) {
            collapseView(binding.llBetToWin)
            binding.tvToWinPlaceholder.visibility = View.GONE
        } else {
            collapseView(binding.tvToWinPlaceholder)
            binding.llBetToWin.visibility = View.GONE
        }

        binding.llBetToWin.visibility = View.GONE
        binding.tvToWinPlaceholder.setTextColor(ColorUtils.getColor("#9D816E"))

        binding.rcycMoney.isEnabled = false

        binding.ctInputMoney.updateStyle(false, betPlaced)

        binding.llBetOpen.visibility = View.GONE
        binding.ivStatus.visibility = View.VISIBLE
        binding.llBetOpen.visibility = View.VISIBLE
        binding.llBallPrice.visibility = View.VISIBLE

        binding.llBetResult.visibility = View.GONE

        binding.tvToWinMoney.text = "Payout ₱ -"

        binding.rllBalance.visibility = View.GONE

        if (marketStatus == SportGameUtils.suspendKey) {
            binding.tvCloseContent.text = (getString(R.string.str_market_suspended))
            binding.tvToWinPlaceholder.text = (getString(R.string.str_market_suspended))
        } else {
            binding.tvCloseContent.text = (getString(R.string.str_market_closed))
            binding.tvToWinPlaceholder.text = (getString(R.string.str_market_closed))
        }

        // Replaces the listener set by updateMoneyList above.
        binding.btnBet.setOnClickListener { onCancelBetClick(it) }
        binding.ctInputMoney.setClearOnFocus(false)
        binding.ctInputMoney.setCloseVisible(true)


    }

    /**
     * Each show state method starts from resetBetViews, which shows the result container with
     * every sub-panel hidden, then reveals one panel; these methods are reached through
     * setBetStatus.
     */
    fun showFailedState() {
        resetBetViews()
        binding.llBetResultError.visibility = View.VISIBLE
        binding.btnBet.text = (getString(R.string.str_close))
        binding.btnBet.setOnClickListener { onCancelClick(it) }
    }

    fun showLoadingState() {
        resetBetViews()
        binding.llBetResultLoading.visibility = View.VISIBLE
        UIUtils.startRotateAnimation(binding.ivLoading)
        binding.btnBet.text = (getString(R.string.str_close))
        // The button stays unclickable until another state enables it.
        setBetButtonEnabled(false)
    }

    fun showSuccessState() {
        resetBetViews()
        binding.llBetResultSuccess.visibility = View.VISIBLE
        binding.btnBet.text = (getString(R.string.str_close))
        binding.btnBet.setOnClickListener { onDoneClick(it) }
    }

    /**
     * Sets the button color and clickability. When the open panel is visible and the stake is
     * empty, the button is forced off whatever z says, so setBetButtonEnabled(true) on an empty
     * field still leaves it unclickable.
     */
    fun setBetButtonEnabled(z: Boolean) {
        if (z) {
            binding.btnBet.delegate.setBackgroundColor( ColorUtils.getColor("#F66600"))
            binding.btnBet.isClickable = true
        } else {
            binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#80F66600"))
            binding.btnBet.isClickable = false
        }
        if (binding.llBetOpen.visibility == View.VISIBLE) {
            if (binding.ctInputMoney.text.isNullOrEmpty()) {
                binding.btnBet.delegate.setBackgroundColor(
                    ColorUtils.getColor(
                        "#80F66600"
                    )
                )
                binding.btnBet.isClickable = false
            }
        }
    }

    /**
     * Draws the result panel for a bet outcome. message fills the failure text, and z chooses Try
     * again over Close on failure; states other than LOADING, SUCCESS and FAIL change only the
     * shared visibility at the top. Unlike setBetStatus, it does not update betStatus.
     */
    fun setBetState(state: SportGamePayActivityV2.BET_STATUS, message: String = "", z: Boolean = false) {
        binding.rllBalance.visibility = View.GONE
        binding.llBetResult.visibility = View.VISIBLE
        binding.llBallPrice.visibility = View.GONE

        when (state) {
            BET_STATUS.LOADING -> {
                binding.llBetResultError.visibility = View.GONE
                binding.llBetResultLoading.visibility = View.VISIBLE
                binding.llBetResultSuccess.visibility = View.GONE
                binding.llBetProcess.background =
                    AppCompatResources.getDrawable(this, R.drawable.bet_process_bg2)
                binding.rlContent.delegate.setBackgroundColor(
                    ColorUtils.getColor(
                        "#FFF0E6"
                    )
                )
                binding.ctInputMoney.visibility = View.GONE
                binding.tvToWinPlaceholder.visibility = View.GONE
                binding.btnBet.text = (getString(R.string.str_betting))
                // Shows the stake cached by updatePayout, formatted, together with the cached
                // payout text.
                binding.tvBetResultMoney.text = StringUtils.dealMoneyThousand(betAmount).toString()
                binding.tvBetResultWin.text = (payoutText)
                setBetButtonEnabled(false)
                UIUtils.startRotateAnimation(binding.ivLoading)
                binding.ctInputMoney.setClearOnFocus(false)
            }

            BET_STATUS.SUCCESS -> {
                binding.llBetResultError.visibility = View.GONE
                binding.llBetResultLoading.visibility = View.GONE
                binding.llBetResultSuccess.visibility = View.VISIBLE
                binding.llBetProcess.background =
                    AppCompatResources.getDrawable(this, R.drawable.bet_process_bg2)
                // The button is enabled first; the background call below then overrides the color
                // that setBetButtonEnabled applied.
                setBetButtonEnabled(true)
                binding.btnBet.text = (getString(R.string.str_close))
                binding.btnBet.setOnClickListener { onSuccessCloseClick(it) }
                binding.btnBet.delegate.setBackgroundColor(
                    ColorUtils.getColor(
                        "#B28361"
                    )
                )
                binding.rlContent.delegate.setBackgroundColor(
                    ColorUtils.getColor(
                        "#F7F2EE"
                    )
                )

                binding.ctInputMoney.visibility = View.GONE
                binding.tvToWinPlaceholder.setTextColor(ColorUtils.getColor("#9D816E"))
                binding.tvToWinPlaceholder.text = (getString(R.string.str_market_closed))
                binding.tvBetResultMoney.text = (betAmount)
                binding.tvBetResultWin.text = (payoutText)
                binding.ivLoading.clearAnimation()
                binding.ctInputMoney.setClearOnFocus(false)
            }

            BET_STATUS.FAIL -> {

                binding.llBallPrice.visibility = View.GONE
                binding.llBetResultError.visibility = View.VISIBLE
                binding.llBetResultLoading.visibility = View.GONE
                binding.llBetResultSuccess.visibility = View.GONE
                binding.ctInputMoney.visibility = View.GONE

                binding.llBetProcess.background =
                    AppCompatResources.getDrawable(this, R.drawable.bet_fail_bg2)
                binding.rlContent.delegate.setBackgroundColor(
                    ColorUtils.getColor(
                        "#F7F2EE"
                    )
                )

                binding.tvToWin.visibility = View.GONE
                binding.tvToWinMoney.visibility = View.VISIBLE
                binding.tvToWin.setTextColor(
                    ColorUtils.getColor(
                        "#9D816E"
                    )
                )
                binding.tvToWinMoney.setTextColor(
                    ColorUtils.getColor(
                        "#9D816E"
                    )
                )
                binding.tvToWinMoney.text = ("Payout ₱")
                binding.tvFailDesc.text = (message)
                // Retry keeps the accent button and Close uses the neutral one; the listener set
                // here decides whether onTryAgainClick or onCloseResultClick runs.
                if (z) {
                    binding.btnBet.text = (getString(R.string.str_try_again))
                    binding.btnBet.setOnClickListener { onTryAgainClick(it) }
                    setBetButtonEnabled(true)
                    binding.btnBet.delegate.setBackgroundColor(
                        ColorUtils.getColor(
                            "#F66600"
                        )
                    )
                } else {
                    binding.btnBet.text = (getString(R.string.str_close))
                    binding.btnBet.setOnClickListener { onCloseResultClick(it) }
                    setBetButtonEnabled(true)
                    binding.btnBet.delegate.setBackgroundColor(
                        ColorUtils.getColor(
                            "#B28361"
                        )
                    )
                }
                // Failed bets show "-" for stake and payout.
                binding.tvBetResultMoney.text = ("-")
                binding.tvBetResultWin.text = ("-")
                binding.ivLoading.clearAnimation()
                binding.ctInputMoney.setClearOnFocus(false)
            }

            else -> {}
        }
    }

    /**
     * Stores the status and routes to the matching show method; OPEN has no layout here and closes
     * the screen.
     */
    fun setBetStatus(status: SportGamePayActivityV2.BET_STATUS) {
        betStatus = status
        when (status) {
            BET_STATUS.CLOSED -> showClosedState()
            BET_STATUS.FAIL -> showFailedState()
            BET_STATUS.LOADING -> showLoadingState()
            BET_STATUS.SUCCESS -> showSuccessState()
            else -> finishWithAnimation()
        }
    }

    /**
     * Maps marketStatus to a layout; a status that matches none of the four keys leaves the
     * current layout as it is.
     */
    fun refreshBetState() {
        when (marketStatus) {
            SportGameUtils.closePriceKey -> showClosedState()
            SportGameUtils.suspendKey -> showClosedState()
            SportGameUtils.runningKey -> showOpenState()
            SportGameUtils.closeKey -> showClosedState()
        }
    }

    /**
     * Recomputes the payout from the input and the current quote. Commas are stripped, so "1,000"
     * becomes 1000, and the cleaned text is cached in inputAmount and betAmount. Example: stake
     * 100 at decimal 1.95 gives 195; at Hong Kong 0.95 the stake is multiplied by 0.95 + 1, also
     * 195. A parse failure or a missing price shows the "Payout ₱ -" placeholder.
     */
    fun updatePayout() {
        try {
            binding.ctInputMoney.editText.text.toString().replace(",", "").also { inputAmount = it }
                .also { betAmount = it }
            if (betAmount.isNotEmpty()) {
                val oddType = SportGameUtils.getOddsType()
                val allPrice = mathList!!.allPrice
                if (allPrice != null) {
                    if (oddTypeCount.isNotNullOrEmpty()) {
                        if (oddTypeCount == "1") {
                            payoutText = StringUtils.dealMoneyThousand(
                                (betAmount.toFloat() * allPrice.decimalPrice.toFloat()).toString()
                            )
                            toWinAmount = (betAmount.toFloat() * allPrice.decimalPrice.toFloat())
                        } else {
                            when (oddType) {
                                SportGameUtils.codeThreeB -> {
                                    payoutText = StringUtils.dealMoneyThousand(
                                        (betAmount.toFloat() * allPrice.decimalPrice.toFloat()).toString()
                                    )
                                    toWinAmount =
                                        (betAmount.toFloat() * allPrice.decimalPrice.toFloat())
                                }

                                else -> {
                                    payoutText = StringUtils.dealMoneyThousand(
                                        (betAmount.toFloat() * (allPrice.hongKongPrice.toFloat() + 1)).toString()
                                    )
                                    toWinAmount =
                                        (betAmount.toFloat() * (allPrice.hongKongPrice.toFloat() + 1))
                                }
                            }
                        }
                    } else {
                        when (oddType) {
                            SportGameUtils.codeThreeB -> {
                                payoutText = StringUtils.dealMoneyThousand(
                                    (betAmount.toFloat() * allPrice.decimalPrice.toFloat()).toString()
                                )
                                toWinAmount = (betAmount.toFloat() * allPrice.decimalPrice.toFloat())
                            }

                            else -> {
                                payoutText = StringUtils.dealMoneyThousand(
                                    (betAmount.toFloat() * (allPrice.hongKongPrice.toFloat() + 1)).toString()
                                )
                                toWinAmount =
                                    (betAmount.toFloat() * (allPrice.hongKongPrice.toFloat() + 1))
                            }
                        }
                    }
                    // A negative result hides the payout row and shows the placeholder.
                    if (toWinAmount < 0) {
                        binding.llBetToWin.visibility = View.GONE
                        binding.tvToWinPlaceholder.visibility = View.VISIBLE
                        binding.tvToWinMoney.text = ("Payout ₱ -")
                    } else {
                        binding.llBetToWin.visibility = View.VISIBLE
                        binding.tvToWinPlaceholder.visibility = View.GONE

                        binding.tvToWinMoney.text = ("Payout ₱ " + payoutText)
                    }
                } else {
                    binding.llBetToWin.visibility = View.GONE
                    binding.tvToWinPlaceholder.visibility = View.VISIBLE
                    binding.tvToWinMoney.text = ("Payout ₱ -")
                }
            } else {
                binding.llBetToWin.visibility = View.GONE
                binding.tvToWinPlaceholder.visibility = View.VISIBLE
                binding.tvToWinMoney.text = ("Payout ₱ -")
            }
        } catch (e: Exception) {
            binding.llBetToWin.visibility = View.GONE
            binding.tvToWinPlaceholder.visibility = View.VISIBLE
            binding.tvToWinMoney.text = ("Payout ₱ -")
        }
    }

    /**
     * One-time setup after betParams is parsed: fonts, listeners, header texts, the bet name and
     * the first countdown. The bet button starts disabled because the stake field is empty.
     */
    fun initView() {
        applyTypefaces()

        binding.ivBetClose.setOnClickListener { onBackClick(it) }
        binding.ctInputMoney.setmInputValueCallBack { onInputChanged(it) }
        binding.ctInputMoney.setClearOnFocus(false)
        setErrorMessage("")
        startCountdown()

        var leageName = betParams!!.leageName
        // League names containing "SABA" show that part as "Arena".
        if (leageName.isNotNullOrEmpty() && leageName.contains("SABA")) {
            leageName = leageName.replace("SABA", "Arena")
        }
        binding.tvRaceTitle.text = (leageName)
        binding.tvTeam1.text = (betParams!!.hostName)
        binding.tvTeam2.text = (betParams!!.awayName)
        binding.ivRefreshBalance.setOnClickListener { onRefreshBalanceClick(it) }
        setBetButtonEnabled(false)

        binding.btnBet.setOnClickListener { onBetClick(it) }

        binding.llBetToWin.visibility = View.GONE
        binding.tvToWinPlaceholder.visibility = View.VISIBLE

        // A bet type name from the parameters wins; otherwise the known bet type codes map to
        // fixed labels, and unknown codes leave the label blank.
        if (betParams!!.betTypeName.isNotNullOrEmpty()) {
            binding.tvBetName.text = (betParams!!.betTypeName)
        } else {
            if (betParams!!.betType.isNotNullOrEmpty()) {
                when (betParams!!.betType) {
                    SportGameUtils.codeTwenty -> binding.tvBetName.text = ("Moneyline")
                    SportGameUtils.codeFive -> binding.tvBetName.text = ("1x2")
                    SportGameUtils.codeOne -> binding.tvBetName.text = ("Handicap")
                    SportGameUtils.codeThreeA -> binding.tvBetName.text = ("O/U")
                    else -> binding.tvBetName.text = ("")
                }
            }
        }

        binding.ivBetRecord.setOnClickListener { onEntryClick(it) }
    }

    /**
     * Open-market layout reached from refreshBetState. The pad is rebuilt and highlighted. Before
     * a bet, the button places it when no error is shown; after a bet, the result panel stays and
     * the button closes the screen.
     */
    fun showOpenState() {
        updateMoneyList()

        moneyAdapter.highlighted = true
        moneyAdapter.notifyDataSetChanged()

        binding.tvMinBet.visibility = View.VISIBLE
        binding.tvMaxBet.visibility = View.VISIBLE
        binding.btnBet.text = (getString(R.string.str_bet))

        binding.ctInputMoney.updateStyle(true, betPlaced)
        binding.ctInputMoney.setClearOnFocus(false)

        binding.llBetOpen.visibility = View.VISIBLE
        binding.ivStatus.visibility = View.GONE
        binding.llBetResult.visibility = View.GONE
        binding.rlContent.delegate.setBackgroundColor(
            ColorUtils.getColor(
                "#FFF0E6"
            )
        )

        if (binding.ctInputMoney.text.length > 0) {
            binding.tvToWinPlaceholder.visibility = View.GONE
            binding.llBetToWin.visibility = View.VISIBLE
            // Expands only a view left at zero width by an earlier collapse, so repeated quotes do
            // not replay the animation.
            if (binding.llBetToWin.layoutParams.width == 0) {
                expandView(binding.llBetToWin)
            }
        } else {
            binding.llBetToWin.visibility = View.GONE
            binding.tvToWinPlaceholder.visibility = View.VISIBLE
            if (binding.tvToWinPlaceholder.layoutParams.width == 0) {
                expandView(binding.tvToWinPlaceholder)
            }
        }

        binding.tvToWinPlaceholder.setTextColor(ColorUtils.getColor("#F66600"))
        binding.tvToWinPlaceholder.text = (getString(R.string.str_automatic_best_odds))

        if (!betPlaced) {
            binding.btnBet.delegate.setBackgroundColor(
                ColorUtils.getColor(
                    "#F66600"
                )
            )
            binding.llBallPrice.visibility = View.VISIBLE
            binding.llBetResult.visibility = View.GONE
            // The button stays disabled while a validation message is present.
            setBetButtonEnabled(binding.tvError.text.isNullOrEmpty())
            binding.btnBet.setOnClickListener { onConfirmBetClick(it) }
        } else {
            binding.llBallPrice.visibility = View.GONE
            binding.llBetResult.visibility = View.VISIBLE
            setBetButtonEnabled(true)
            binding.btnBet.text = (getString(R.string.str_close))
            binding.btnBet.setOnClickListener { onCancelBetClick(it) }
            binding.btnBet.delegate.setBackgroundColor(ColorUtils.getColor("#B28361"))
        }
    }

    /**
     * Uses the same gate as onBetButtonClick: the button must be clickable and no validation
     * message may be shown.
     */
    private fun onConfirmBetClick(view:View) {
        if (binding.btnBet.isClickable) {
            if (binding.tvError.text.isNullOrEmpty()) {
                placeBet()
            }
        }
    }

    private fun onCancelBetClick(view:View) {
        finishWithAnimation()
    }

    /**
     * Shows the loading overlay and requests the balance and the quote together; each response
     * handler calls showLoading(false) on success.
     */
    fun loadInitialData() {
        LoadingManage.show(this)

        viewModel.querySabaBalance()
        viewModel.querySingleMath(marketId, mathId, sportTypeId, key, oddType)
    }

    fun getInputAmount(): String {
        return inputAmount
    }

    /**
     * Validates a stake after commas are stripped, checking the balance, then the minimum, then
     * the maximum, so an amount above both the balance and the maximum reports the balance.
     * Example with balance 500 and limits 20 to 2000: 1000 gives "Balance is not enough", 10 gives
     * "Bet under minimum", and 300 clears the error. The payout is recomputed afterwards, and text
     * that does not parse clears the input.
     */
    fun onInputMoneyChanged(inputMoney: String) {
        var inputMoney = inputMoney
        inputMoney = inputMoney.replace(",", "")
        setBetButtonEnabled(true)
        // An empty stake disables betting and shows the plain payout label.
        if ((inputMoney.isEmpty()) || (inputMoney == "")) {
            setBetButtonEnabled(false)
            setErrorMessage("")
            binding.llBetToWin.visibility = View.GONE
            binding.tvToWinPlaceholder.visibility = View.VISIBLE
            binding.tvToWinMoney.text = "Payout"
            return
        }

        binding.llBetToWin.visibility = View.VISIBLE
        binding.tvToWinPlaceholder.visibility = View.GONE

        try {
            if (inputMoney.toFloat() > balance) {
                setBetButtonEnabled(false)
                setErrorMessage("Balance is not enough")
            } else if ((inputMoney.toFloat()) < minBetAmount) {
                setBetButtonEnabled(false)
                binding.llBetToWin.visibility = View.GONE
                binding.tvToWinPlaceholder.visibility = View.VISIBLE

                // An amount under the minimum also hides the payout row.
                setErrorMessage("Bet under minimum")
            } else if (inputMoney.toFloat() > maxBetAmount) {
                setBetButtonEnabled(false)
                setErrorMessage("Bet over maximum")
            } else {
                setErrorMessage("")
            }

            updatePayout()
        } catch (e: Exception) {
            clearInput()
        }
    }

    fun getBetAmount(): String {
        return betAmount
    }


    /**
     * Shows a new price in the rolling ticker. A positive situationStatus animates the up arrows
     * and a negative one the down arrows, each followed by a payout recompute; zero shows the
     * price plainly with the arrows hidden. Exceptions are swallowed, so a display failure does
     * not interrupt the quote update.
     */
    fun updateOddsDisplay(situationStatus: Int, newPrice: String) {
        try {
            binding.frArrowStatus.visibility = View.VISIBLE
            binding.tvBallPriceRolling.setCharacterLists(TickerUtils.provideNumberList())
            binding.tvBallPriceRolling.setAnimationInterpolator(OvershootInterpolator())
            binding.tvBallPriceRolling.setAnimationDuration(1000)
            binding.tvBallPriceRolling.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)

            if (situationStatus > 0) {
                binding.ivArrorStatus1.setImageResource(R.mipmap.arrow_up_green_1)
                binding.ivArrorStatus2.setImageResource(R.mipmap.arrow_up_green_2)
                binding.tvBallPriceRolling.setTextColor(ColorUtils.getColor("#31B900"))
                binding.tvBallPriceRolling.text = (newPrice)
                UIUtils.startOddsChangeAnimation(binding.frArrowStatus, binding.ivArrorStatus1, binding.ivArrorStatus2, binding.tvBallPriceRolling, "#31B900", R.mipmap.arrow_up_green_1, R.mipmap.arrow_up_green_2)
                updatePayout()
            } else if (situationStatus < 0) {
                binding.ivArrorStatus1.setImageResource(R.mipmap.arrow_down_red_2)
                binding.ivArrorStatus2.setImageResource(R.mipmap.arrow_down_red_1)
                binding.tvBallPriceRolling.setTextColor(ColorUtils.getColor("#FF0000"))
                binding.tvBallPriceRolling.text = newPrice
                UIUtils.startOddsChangeAnimation(binding.frArrowStatus, binding.ivArrorStatus1, binding.ivArrorStatus2, binding.tvBallPriceRolling, "#FF0000", R.mipmap.arrow_down_red_2, R.mipmap.arrow_down_red_1)
                updatePayout()
            } else {
                binding.tvBallPriceRolling.setTextColor(ColorUtils.getColor("#222222"))
                binding.tvBallPriceRolling.text = newPrice
                binding.frArrowStatus.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Copies the quote's market status into the field read by refreshBetState and the pad guards.
     */
    fun refreshMarketStatus(): String {
        marketStatus = mathList!!.marketStatus
        return marketStatus
    }

    /**
     * Sets up the sheet: full-window layout, slide-in animation, then parameters from the intent
     * JSON, and the activity finishes at once without them. Order matters: initView needs
     * betParams, and the observers are attached before loadInitialData sends its requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // -1 is MATCH_PARENT for both width and height.
        window.setLayout(-1, -1)
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.bottom_in_window)

        binding.llBetContent.startAnimation(animation)


        val jumpData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        if (jumpData.isNullOrEmpty()) {
            finish()
        } else {
            betParams = GsonUtils.fromJson(
                jumpData,
                SportBetParams::class.java
            )
            marketId = betParams!!.marketId
            leagueId = betParams!!.leageId
            mathId = betParams!!.mathId
            sportTypeId = betParams!!.sportTypeId
            betType = betParams!!.betType
            key = betParams!!.key
            oddTypeCount = betParams!!.oddTypeCount
            chatRoomId = betParams!!.chatRoomId

            var oddsType = SportGameUtils.getOddsType()
            // Markets with a single odd type use "3"; otherwise quote queries use the user's odds
            // setting.
            oddType = if (oddTypeCount == "1") "3" else oddsType

            LoadingManage.show(this)
            updateMoneyList()
            initView()
            observeViewModel()
            loadInitialData()
        }
    }


    /**
     * Stops the countdown so its stop listener does not send a query after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.countView.stopCountdown()
    }

    fun getAllPrice(): AllPrice? {
        return allPrice
    }

    /**
     * Empties the stake field and clears the error; setErrorMessage then re-runs
     * setBetButtonEnabled, which leaves the button off for the empty field.
     */
    fun clearInput() {
        binding.ctInputMoney.editText.setText("")
        setErrorMessage("")
        binding.ctInputMoney.setCloseVisible(true)
    }

    fun getToWinAmount(): Float {
        return toWinAmount
    }

    fun setBetInProgress(z: Boolean) {
        betInProgress = z
    }

    fun getPayoutText(): String {
        return payoutText
    }

    fun setInputAmount(str: String) {
        inputAmount = str
    }

    /**
     * Common base for the show state methods: it hides the price and every result sub-panel, shows
     * the result container, stops the spinner and hides the countdown.
     */
    fun resetBetViews() {
        binding.llBallPrice.visibility = View.GONE
        binding.llBetResultError.visibility = View.GONE
        binding.llBetResultLoading.visibility = View.GONE
        binding.llBetResultSuccess.visibility = View.GONE
        binding.llBetResult.visibility = View.VISIBLE
        binding.ivStatus.visibility = View.GONE
        binding.llBetOpen.visibility = View.VISIBLE
        binding.ivLoading.clearAnimation()
        binding.countView.stopCountdown()
        binding.countView.visibility =  View.GONE
    }

    fun showBetLimit(minBet: Float, maxBet: Float) {
        binding.ctInputMoney.setHint("Bet limit：$minBet - $maxBet")
    }

    fun setBetAmount(str: String) {
        betAmount = str
    }

    /**
     * Applies one money-pad key to the stake field and is ignored while the market is suspended or
     * closed. Digits append, except that a lone "0" is replaced by a new non-zero digit: "12" plus
     * "3" gives "123", and "0" plus "5" gives "5". "del" drops the last character, and "+N" adds
     * N, so "120" plus "+50" gives "170". "Max" uses the maximum limit, or the whole balance if
     * that is smaller: balance 350.7 under a 2000 limit gives "350".
     */
    fun onMoneyPadPressed(money: String) {
        if (marketStatus == (SportGameUtils.suspendKey)) {
            return
        }
        if (marketStatus == (SportGameUtils.closePriceKey)) {
            return
        }
        if (marketStatus == (SportGameUtils.closeKey)) {
            return
        }
        var txtValue = money.replace(",", "")
        val inputMoney = binding.ctInputMoney.editText.text.toString().replace(",", "")
        setBetButtonEnabled(true)
        if (!money.contains("+")) {
            if (!money.contains("Max")) {
                if (!money.contains("del")) {
                    if (!(inputMoney.isEmpty()) && (!((inputMoney.length == 1) && (inputMoney == "0") && money != "0"))) {
                        txtValue = inputMoney + money
                    } else if ((inputMoney.isEmpty()) && (money == "0")) {
                        setBetButtonEnabled(false)
                        binding.ctInputMoney.editText.setText("")
                        return
                    }
                } else if (inputMoney.length > 1) {

                    txtValue = inputMoney.substring(0, inputMoney.length - 1)
                } else {

                    txtValue = ""
                }
            } else {
                setBetButtonEnabled(true)
                val moneyStr = maxBetAmount.toString()
                if (balance.compareTo(maxBetAmount) >= 0) {
                    txtValue = moneyStr.safeToInt().toString()
                } else {
                    txtValue = balance.toInt().toString()
                }
            }
        } else {
            val safeToInt = txtValue.replace("+", "").safeToInt()
            txtValue = (safeToInt + inputMoney.safeToInt()).toString()
        }

        binding.ctInputMoney.editText.setText(txtValue)
    }


    /**
     * Applies regular or bold typefaces to the labels, then medium or bold weights to some of
     * them.
     */
    private fun applyTypefaces() {
        TypefaceUtil.setRegularTypeface(this, binding.tvRaceTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvTeam1)
        TypefaceUtil.setRegularTypeface(this, binding.tvTeam2)
        TypefaceUtil.setRegularTypeface(this, binding.tvTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvError)
        TypefaceUtil.setRegularTypeface(this, binding.tvBallPrice)
        TypefaceUtil.setRegularTypeface(this, binding.tvBallTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvBetName)
        TypefaceUtil.setRegularTypeface(this, binding.tvToWin)
        TypefaceUtil.setRegularTypeface(this, binding.tvToWinMoney)
        TypefaceUtil.setBoldTypeface(this, binding.tvMyBalance)
        TypefaceUtil.setBoldTypeface(this, binding.btnBet)
        TypefaceUtil.setRegularTypeface(this, binding.ctInputMoney.editText)
        TypefaceUtil.setRegularTypeface(this, binding.tvStakeLabel)
        TypefaceUtil.setRegularTypeface(this, binding.tvPayoutLabel)
        TypefaceUtil.setRegularTypeface(this, binding.tvResultTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvFailDesc)
        TypefaceUtil.setRegularTypeface(this, binding.tvOdds)
        TypefaceUtil.setRegularTypeface(this, binding.tvPayoutTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvBetResultWin)
        TypefaceUtil.setRegularTypeface(this, binding.tvStakeTitle)
        TypefaceUtil.setRegularTypeface(this, binding.tvBetResultMoney)


        FontUtil.mediumFont(binding.tvBallPrice)
        FontUtil.mediumFont(binding.tvBallTitle)
        FontUtil.mediumFont(binding.tvToWin)
        FontUtil.mediumFont(binding.tvToWinMoney)
        FontUtil.boldFont(binding.tvResultTitle)
        FontUtil.boldFont(binding.tvPayoutTitle)
        FontUtil.boldFont(binding.tvBetResultWin)
        FontUtil.boldFont(binding.tvPayoutLabel)
        FontUtil.boldFont(binding.btnBet)
        FontUtil.mediumFont(binding.tvFailDesc)


    }

    /**
     * The text of tvError also serves as the validation flag that the bet click handlers check. An
     * empty message clears the input's invalid style and asks for the button to be enabled; any
     * other text marks the input invalid and disables the button.
     */
    fun setErrorMessage(errorMsg: String) {
        binding.tvError.text = (errorMsg)
        if (errorMsg.isEmpty()) {
            binding.ctInputMoney.setInvalid(false)
            binding.ctInputMoney.setErrorText(errorMsg)
            binding.ctInputMoney.setInvalid(false)
            setBetButtonEnabled(true)
            return
        }
        binding.ctInputMoney.setInvalid(true)
        binding.ctInputMoney.setErrorText(errorMsg)
        binding.ctInputMoney.setInvalid(true)
        setBetButtonEnabled(false)
    }

    /**
     * Refreshes market state and odds from mathList. The layout is chosen again unless a bet is in
     * flight; the price shown follows the same decimal or Hong Kong choice as placeBet, and the
     * line title is hidden when the point is zero.
     */
    fun updateMatchInfo() {
        refreshMarketStatus()
        if (!betInProgress) {
            refreshBetState()
        }
        // the selected side's label is built here but not shown
        if (!key.isNullOrEmpty()) {
            val selectedTeam = if (key == "h" || key == "1") {
                "- " + betParams!!.hostName
            } else if (key == "a" || key.lowercase() == "x" || key == "2") {
                "- " + betParams!!.awayName
            } else {
                "- " + betParams!!.hostName
            }
        }
        if (mathList == null) {
            binding.tvBallTitle.text = mathList!!.keyEn.toString()
        } else if (mathList!!.allPrice != null) {
            // Setting allPrice here is what lets placeBet proceed.
            allPrice = mathList!!.allPrice
            if (allPrice != null) {
                val oddsType = SportGameUtils.getOddsType()
                val oddRange = allPrice!!.oddRange
                if (oddTypeCount == "1" || oddsType == SportGameUtils.codeThreeB) {
                    updateOddsDisplay(oddRange, allPrice!!.decimalPrice)
                } else {
                    updateOddsDisplay(oddRange, allPrice!!.hongKongPrice)
                }
                // A point of "0" or "0.0" hides the line title and shows only the selection name.
                if ((mathList!!.point == "0" || mathList!!.point == "0.0")) {
                    binding.tvBallPrice.text = (mathList!!.keyEn.toString())
                    binding.tvBallTitle.visibility = View.GONE
                } else {
                    binding.tvBallTitle.text = (mathList!!.point.toString())
                    binding.tvBallPrice.text = (mathList!!.keyEn.toString())
                }
            } else {
                binding.tvBallPrice.text = (mathList!!.keyEn.toString())
                binding.tvHintPrice.text = ("")
                binding.tvBallPriceRolling.text = ("")
            }
        }

        updateLayoutParams()
    }

    /**
     * When a line title is shown and the selection name is longer than 20 characters, the name
     * gets a fixed 170 dp width so it wraps; otherwise both dimensions wrap their content.
     */
    private fun updateLayoutParams() {
        val layoutParams =
            LinearLayout.LayoutParams(Dip2PixleUtil.dp2px(this, 170F), LinearLayout.LayoutParams.WRAP_CONTENT)
        val layoutParams1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (binding.tvBallTitle.text.isNotEmpty()) {
            if (binding.tvBallPrice.text.length > 20) {
                binding.tvBallPrice.layoutParams = layoutParams
            } else {
                binding.tvBallPrice.layoutParams = layoutParams1
            }
        } else {
            binding.tvBallPrice.layoutParams = layoutParams1
        }
    }

    fun setAllPrice(allPrice2: AllPrice?) {
        allPrice = allPrice2
    }


    /**
     * Rebuilds the 15 pad keys in a 4-column grid: three rows of digits ending in +50, +100 and
     * +500, then "0" spanning two columns, "del" and "Max". It reattaches the adapter and
     * listeners, including a bet-button listener that callers then replace.
     */
    fun updateMoneyList() {
        moneyList.clear()

        val gridLayoutManager = GridLayoutManager(this, 4)

        moneyList.add(SportMoneyBean(0, "1", true))
        moneyList.add(SportMoneyBean(1, "2", true))
        moneyList.add(SportMoneyBean(2, "3", true))
        moneyList.add(SportMoneyBean(3, "+50", true))

        moneyList.add(SportMoneyBean(4, "4", true))
        moneyList.add(SportMoneyBean(5, "5", true))
        moneyList.add(SportMoneyBean(6, "6", true))
        moneyList.add(SportMoneyBean(7, "+100", true))

        moneyList.add(SportMoneyBean(8, "7", true))
        moneyList.add(SportMoneyBean(9, "8", true))
        moneyList.add(SportMoneyBean(10, "9", true))
        moneyList.add(SportMoneyBean(11, "+500", true))
        moneyList.add(SportMoneyBean(12, "0", true))

        moneyList.add(SportMoneyBean(13, "del", true))
        moneyList.add(SportMoneyBean(14, "Max", true))

        binding.rcycMoney.layoutManager = gridLayoutManager
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 12 is the "0" key; its 2 spans plus one each for "del" and "Max" fill
                // the last four-column row.
                return if (position == 12) 2 else 1
            }
        })

        binding.rcycMoney.adapter = moneyAdapter
        moneyAdapter.setOnItemClickListener { adapter, view, position ->
            onMoneyItemClick(
                adapter,
                view,
                position
            )
        }
        binding.btnBet.setOnClickListener { startBetLoading(it) }
    }

    fun setToWinAmount(f: Float) {
        toWinAmount = f
    }

    fun setPayoutText(str: String) {
        payoutText = str
    }


}
