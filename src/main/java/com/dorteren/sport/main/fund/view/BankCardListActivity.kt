/*
 * Shows the user's bank accounts in a list with an "add" entry as a header, and lets the user
 * delete an account from a bottom popup. initView builds the header and the adapter over the
 * shared accounts list, then requests the first load. observeViewModel routes list results, delete
 * results and CustomManager.enabledLive events into handlers. A finished delete or a refresh event
 * clears accounts, notifies the adapter and calls reloadAccounts, and handleBankListState handles
 * the new result. The adapter holds the same accounts list that the handlers change, so rows
 * change by editing that list in place.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityBankListBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.getViewModel
import com.dorteren.sport.main.fund.adapter.BankListAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.ext.or

class BankCardListActivity : BaseActivity() {

    /**
     * Built on first access without synchronisation; setContentView in onCreate is the first place
     * that touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankListBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { getViewModel {
        Injection.bankModel
    } }

    private var adapter: BankListAdapter? = null
    /**
     * This is the list handed to BankListAdapter, so handlers clear and refill this same instance
     * and then call notifyDataSetChanged instead of replacing it.
     */
    private val accounts = mutableListOf<GcashAndBankAccount>()
    /**
     * Assigned in initView, which onCreate runs before registering observers, so the handlers that
     * add it as a header always find it set.
     */
    private lateinit var headerView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }


    fun initView() = with(binding) {
        titleBar.leftView.setOnClickListener {
            finish()
        }
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableLoadMore(false)

        // Inflated with no parent, and the same instance is added again as the header after each
        // load.
        headerView = LayoutInflater.from(this@BankCardListActivity)
            .inflate(R.layout.item_card_view_default, null)

        headerView.findViewById<TextView>(R.id.tv_descr).text = "+ Add Bank Account"

        headerView.setOnClickListener {
            onAddCardClick(it)
        }

        recyclerView.layoutManager = LinearLayoutManager(this@BankCardListActivity)
        // The click callback receives an account id String, which leads to the delete dialog.
        adapter = BankListAdapter(accounts) {
            onAccountClick(it)
        }
        recyclerView.adapter = adapter
        // The result comes back through getBankCardListData, which observeViewModel subscribes to
        // right after this call.
        viewModel.loadMyBankList()
    }

    fun observeViewModel() = with(viewModel) {

        getBankCardListData().observe(this@BankCardListActivity) {
            handleBankListState(it)
        }

        // Any non-null value, true or false, starts a full reload.
        CustomManager.enabledLive.observe(this@BankCardListActivity) {
            onAccountsRefreshed(it)
        }

        getDeleteResult().observe(this@BankCardListActivity) {
            handleDeleteState(it)
        }

    }

    private fun handleBankListState(state: ResponseData<BankCardListRsp>) {
        when (state.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A success with no payload leaves both the list and the header unchanged.
                val data = state.payload ?: return
                // Headers are removed first so that repeated loads never stack more than one add
                // entry.
                adapter!!.removeAllHeaderView()
                binding.titleBar.B("Bank Accounts (${data.accounts.size}/5)")
                // With a null or empty account list, only the add header is shown and accounts is
                // left as it is.
                if (data.accounts.isNullOrEmpty()) {
                    adapter!!.addHeaderView(headerView)
                } else {
                    // The add entry is only offered while fewer than five accounts exist
                    if (data.accounts.size < 5) {
                        adapter!!.addHeaderView(headerView)
                    }
                    accounts.clear()
                    accounts.addAll(data.accounts)
                    adapter!!.notifyDataSetChanged()
                }
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(state.errorText.or("Unexpected error"))
            }
        }
    }

    private fun onAccountsRefreshed(refresh: Boolean?) {
        if (refresh != null) {
            accounts.clear()
            adapter!!.notifyDataSetChanged()
            reloadAccounts()
        }
    }

    private fun handleDeleteState(state: ResponseData<Boolean>) {
        when (state.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A non-null payload counts as a finished delete; the Boolean value itself is not
                // checked.
                state.payload ?: return
                TopToast(this).showSuccess("Account Deleted")
                // Emptying the list before reloading makes the deleted row disappear at once.
                accounts.clear()
                adapter!!.notifyDataSetChanged()
                reloadAccounts()
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(state.errorText)
            }
        }
    }

    private fun onAddCardClick(view: View) {
        IntentLauncher.with(this).launch(BankCardAddActivity::class.java)
    }

    private fun onAccountClick(id: String) {
        showDeleteDialog(id)
    }

    /**
     * The popup is anchored to the title bar; every button dismisses it, but only submit passes id
     * to deleteBankCard, whose result reaches handleDeleteState.
     */
    fun showDeleteDialog(id: String) {
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_del_card, null)
        val window =
            PopuWindowUtils.showBottomDimmed(this, contentView, binding.titleBar)
        contentView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.bank_del_title)
        contentView.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.bank_del_desc)
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onDeleteCloseClick(window, it)
        }
        contentView.findViewById<RadiusTextView>(R.id.rv_cancel).setOnClickListener {
            onDeleteCancelClick(window, it)
        }
        contentView.findViewById<RadiusTextView>(R.id.rv_submit).setOnClickListener {
            onDeleteConfirmClick(window, id, it)
        }
    }

    private fun onDeleteCloseClick(dialog: PopupWindow, view: View) {
        dialog.dismiss()
    }

    private fun onDeleteCancelClick(dialog: PopupWindow, view: View) {
        dialog.dismiss()
    }

    private fun onDeleteConfirmClick(dialog: PopupWindow, id: String, view: View) {
        dialog.dismiss()
        viewModel.deleteBankCard(id)
    }


    fun reloadAccounts() {
        // Clears the laid-out views and the header before requesting a new list;
        // handleBankListState adds the header back when the result arrives.
        binding.recyclerView.layoutManager!!.removeAllViews()
        adapter!!.removeAllHeaderView()
        viewModel.loadMyBankList()
    }
}
