/*
 * Drives the security-deposit card on the user screen by observing three CutomerViewModel results
 * and the shared balance LiveData, then rewriting the card's button text, click target and amounts
 * from them. The expected order is createView (sets context and binding), then bindViewModel
 * (registers observers against the constructor's lifecycleOwner), then onVisibilityChanged, which
 * requests the deposit status. Each status result reaches applyBzjStatus. It either shows the
 * collection state and sets collectionActive, or clears that flag and falls back to
 * refreshDepositView's balance-based button. Activate and collect clicks show a loading indicator
 * that a later status or error result hides.
 */
package com.dorteren.sport.main.user.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewUserSecurityDepositBinding
import com.dorteren.sport.main.home.controller.BaseController
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.MessageDialog
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse
import com.tortador.sdklib.net.bgresponse.CollectionInfo
import java.math.BigDecimal
import org.hl.libary.base.BaseDialog
import org.hl.libary.utils.ext.getActivity

class UserSecurityDepositController(lifecycleOwner: LifecycleOwner?) : BaseController() {

    /**
     * Assigned in createView. Every handler and observer callback touches it, so createView must
     * run before any result or balance update arrives, or the lateinit access throws.
     */
    private lateinit var binding: ViewUserSecurityDepositBinding
    /**
     * Set in bindViewModel. Click handlers and onVisibilityChanged dereference it with !!, so they
     * depend on bindViewModel having run first.
     */
    private var viewModel: CutomerViewModel? = null
    

    /**
     * True while the last status response carried collectionInfo. It makes refreshDepositView
     * return early so balance updates can't overwrite the collection button, and it is cleared
     * when a response arrives without collectionInfo.
     */
    private var collectionActive = false

    /**
     * Stores the owner on the base controller; bindViewModel passes it to every observe call.
     */
    init { this.lifecycleOwner = lifecycleOwner }

    // ========== Click Handlers ==========

    /** 点击激活保证金 */
    private fun onActivateClick(view: View?) {
        // On success the indicator stays up through onDepositResult, which does not hide it, until
        // the delayed status reload hides it in onBzjStatusResult.
        LoadingManage.showLoading(context.getActivity())
        viewModel!!.activateBzj()
    }

    /** 点击去充值（余额不足时） */
    private fun onDepositClick(view: View?) {
        EntryUtil.instance.openDeposit()
    }

    /** 点击去充值（无余额数据时） */
    private fun onNoBalanceClick(view: View?) {
        EntryUtil.instance.openDeposit()
    }

    private fun onBzjStatusResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                // A null payload returns here, before the loading indicator is hidden.
                val response = data.payload as BzjStatusRsponse? ?: return
                LoadingManage.hideLoading()
                applyBzjStatus(response)
            }
            Status.ERROR -> {
                LoadingManage.hideLoading()
                val errCode = data.head?.errCode
                // Errors with no head code, or with one of the three listed codes, pass without a
                // toast; any other code shows errorText.
                if (errCode != null && errCode != "GW_890206" && errCode != "GW_801716" && errCode != "GW_890401") {
                    TopToast(context).showError(data.errorText)
                }
            }

            else -> {}
        }
    }

    private fun onDepositResult(baseViewModel: BaseViewModel?, data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                val success = data.payload as Boolean? ?: return
                if (success) {
                    TopToast(context).showSuccess(data.errorText)
                    // Shows the collectable state at once, then after 3000 ms reloads the status
                    // on the current thread's looper so applyBzjStatus can replace it with the
                    // server's collectionStatus.
                    binding.tvAdvanceMoney.setText("1000")
                    binding.bzjBtn.setText("GET IT")
                    // 延迟重新加载 BZJ 状态以刷新 CollectionStatus
                    Handler(Looper.myLooper()!!).postDelayed({ reloadAfterDelay(baseViewModel) }, 3000L)
                } else {
                    LoadingManage.hideLoading()
                    TopToast(context).showError(data.errorText)
                }
            }

            Status.ERROR -> {
                LoadingManage.hideLoading()
                TopToast(context).showError(data.errorText)
            }

            Status.LOADING -> LoadingManage.showLoading(context.getActivity())
            else -> {}
        }
    }

    /**
     * The cast relies on the view model passed to bindViewModel being a CutomerViewModel, which
     * bindViewModel's own cast also requires.
     */
    private fun reloadAfterDelay(baseViewModel: BaseViewModel?) {
        (baseViewModel as CutomerViewModel).loadBzjStatus()
    }

    private fun onCollectResult(baseViewModel: BaseViewModel?, data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                val success = data.payload as Boolean? ?: return
                if (success) {
                    TopToast(context).showSuccess(data.errorText)
                    // Loading is shown again for the status reload and is hidden in
                    // onBzjStatusResult once the new collectionStatus is applied.
                    LoadingManage.showLoading(context.getActivity())
                    (baseViewModel as CutomerViewModel).loadBzjStatus()
                } else TopToast(context).showError(data.errorText)
            }

            Status.ERROR -> {
                LoadingManage.hideLoading()
                TopToast(context).showError(data.errorText)
            }

            Status.LOADING -> LoadingManage.hideLoading()
            else -> {}
        }
    }

    /**
     * The emitted value is ignored; refreshDepositView reads CustomManager.balanceLive itself.
     */
    private fun onBalanceChanged(rsp: BalanceInfoRsp?) {
        refreshDepositView()
    }

    // ========== Click Listeners ==========

    private fun bindClickListeners() {
        // Only this label gets a fixed listener; the button's listener changes with each state in
        // refreshDepositView and applyBzjStatus.
        binding.tvAdvance.setOnClickListener { view -> showNoticeDialog(view) }
    }

    /** 弹出保证金须知弹窗 */
    private fun showNoticeDialog(view: View?) {
        // Non-cancelable informational notice; onConfirm does nothing here, so confirming only
        // ends the dialog.
        MessageDialog.Builder(context)
            .setTitle(R.string.bzj_notice_title)
            .setMessage(R.string.bzj_notice_content)
            .setConfirm("Confirm")
            .setCancelable(false)
            .setCancel("")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {}
            }).show()
    }

    /** 已领取 */
    private fun onAlreadyCollectedClick(view: View?) {
        TopToast(context).showSuccess("Already get it")
    }

    /** 领取保证金 */
    private fun onCollectClick(view: View?) {
        LoadingManage.showLoading(context.getActivity())
        viewModel!!.rewardBzj()
    }

    /** 距到期日 - 提示剩余天数 */
    private fun onDueDateClick(collectionInfo: CollectionInfo, view: View?) {
        // actEndDate is shown as a day count, the same text applyBzjStatus puts in tvDays.
        TopToast(context).showError(collectionInfo.actEndDate.toString() + " days to due")
    }

    // ========== Deposit View Refresh ==========

    fun refreshDepositView() {
        // Skipped while a collection state is shown, so balance changes can't replace the GET IT
        // or DONE button.
        if (collectionActive) return
        val observeLive = CustomManager.balanceLive
        // With no balance LiveData or no value in it yet, the button defaults to DEPOSIT.
        if (observeLive == null || observeLive.value == null) {
            binding.bzjBtn.setVisibility(View.VISIBLE)
            binding.bzjBtn.setText("DEPOSIT")
            binding.bzjBtn.setOnClickListener { view -> onNoBalanceClick(view) }
            return
        }
        binding.bzjBtn.setVisibility(View.VISIBLE)
        val balance = observeLive.value!!.balance
        // For example, balance 1500 gives ACTIVE with the activate click, while 999.99 or 0 gives
        // DEPOSIT. BigDecimal.compareTo ignores scale, so 1000.00 counts as reaching 1000.
        if (BigDecimal(balance).compareTo(BigDecimal(1000)) >= 0 && BigDecimal(balance).compareTo(BigDecimal("0")) > 0) {
            binding.bzjBtn.setText("ACTIVE")
            binding.bzjBtn.setOnClickListener { view -> onActivateClick(view) }
        } else {
            binding.bzjBtn.setText("DEPOSIT")
            binding.bzjBtn.setOnClickListener { view -> onDepositClick(view) }
        }
    }

    // ========== ViewModel ==========

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        // Observers are tied to lifecycleOwner, so their callbacks only arrive while that owner is
        // active.
        viewModel = baseViewModel as CutomerViewModel
        viewModel!!.bzjStatusResult.observe(
            lifecycleOwner
        ) { data -> onBzjStatusResult(data) }
        viewModel!!.activeBzjResult.observe(
            lifecycleOwner
        ) { data -> onDepositResult(baseViewModel, data) }
        viewModel!!.rewardBzjResult.observe(
            lifecycleOwner
        ) { data -> onCollectResult(baseViewModel, data) }
        CustomManager.observeBalance.observe(
            lifecycleOwner
        ) { rsp: BalanceInfoRsp? -> onBalanceChanged(rsp) }
    }

    override fun createView(context: Context): View {
        this.context = context
        // Inflated without a parent; the caller attaches the returned root.
        binding = ViewUserSecurityDepositBinding.inflate(LayoutInflater.from(context))
        bindClickListeners()
        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val rsp = CustomManager.userInfo
            // Status is requested only when the view becomes visible for a logged-in user whose
            // userInfo has the margin switch on; otherwise the card keeps its last state.
            if (CustomManager.isLoggedIn() && rsp != null) {
                if (rsp.isMarginSwitch) {
                    viewModel!!.loadBzjStatus()
                }
            }
        }
    }

    override fun release() {}

    // ========== Core Logic ==========

    /**
     * 应用保证金状态
     * 流程：CollectionStatus → 初始化保证金/显示状态/关闭充值监听
     */
    fun applyBzjStatus(bzjStatusRsponse: BzjStatusRsponse) {
        binding.bzjBtn.setVisibility(View.VISIBLE)
        binding.rlBzj.setVisibility(View.VISIBLE)
        val collectionInfo = bzjStatusRsponse.collectionInfo
        // A non-null collectionInfo marks the collection phase. Null means the card falls back to
        // the balance-driven button.
        if (collectionInfo != null) {
            collectionActive = true
            CustomManager.updateMarginAllowed(true)
            binding.tvAdvanceMoney.setText(bzjStatusRsponse.initialDeposit)
            // actEndDate 0 hides the day counter, while 5 shows "5 days to due".
            if (collectionInfo.actEndDate == 0) binding.tvDays.setVisibility(View.INVISIBLE)
            else {
                binding.tvDays.setVisibility(View.VISIBLE)
                binding.tvDays.setText(collectionInfo.actEndDate.toString() + " days to due")
            }
            // Status 0 with days left shows GET IT but only reports the remaining days on click; 1
            // and 3 show DONE; 2 enables collection. Status 0 with actEndDate 0, or any other
            // value, leaves the button's text and listener as they were.
            when (bzjStatusRsponse.collectionStatus) {
                0 -> // 未领取
                    if (collectionInfo.actEndDate > 0) {
                        binding.tvAdvanceMoney.setText("1000")
                        binding.bzjBtn.setText("GET IT")
                        binding.bzjBtn.setOnClickListener { view -> onDueDateClick(collectionInfo, view) }
                    }

                1, 3 -> // 已领取
                {
                    binding.tvAdvanceMoney.setText("0")
                    binding.bzjBtn.setText("DONE")
                    binding.bzjBtn.setOnClickListener { view -> onAlreadyCollectedClick(view) }
                }

                2 -> {
                    // 可领取状态
                    binding.tvAdvanceMoney.setText("1000")
                    binding.bzjBtn.setVisibility(View.VISIBLE)
                    binding.bzjBtn.setText("GET IT")
                    binding.bzjBtn.setOnClickListener { view -> onCollectClick(view) }
                }
            }
        } else {
            // The flag must be cleared before refreshDepositView, which returns immediately while
            // it is true.
            collectionActive = false
            binding.tvDays.setVisibility(View.INVISIBLE)
            binding.tvAdvanceMoney.setText("0")
            CustomManager.updateMarginAllowed(false)
            refreshDepositView()
        }
    }
}
