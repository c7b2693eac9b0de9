/*
 * Lists the user's linked PayMaya accounts, offers a "link account" entry while fewer than five
 * exist, and deletes an account after a bottom-sheet confirmation. onCreate first calls initView,
 * which builds the adapter over the shared accounts list and starts the first load. It then calls
 * observeViewModel, which wires the load, delete and global refresh streams. Every stream updates
 * that one list in place, because the adapter reads it directly.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityPaymayaCardListBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.GcashViewModel
import com.dorteren.sport.main.gcash.view.adapter.GcashListAdapter
import com.dorteren.sport.repository.Status
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.ext.or

class PayMayaCardListActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaymayaCardListBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory{ Injection.provideGcashViewModel() }).get(GcashViewModel::class.java)
    }

    private var addCardView: View? = null
    private var adapter: GcashListAdapter? = null
    /**
     * The adapter holds this exact list instance, so it is cleared and refilled rather than
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private val accounts = mutableListOf<GcashAndBankAccount>()


    fun observeViewModel() {
        viewModel.getPayMayaList().observe(this){ event ->

            when(event.statusType) {
                Status.LOADING -> { showLoading(true) }
                Status.SUCCESS -> {
                    showLoading(false)
                    // A success without data leaves the current rows and header as they are.
                    val result = event.data ?: return@observe
                    // The header is removed first so that repeated successes never stack a second
                    // "link account" row.
                    adapter!!.removeAllHeaderView()
                    // For example, three accounts give the title "PayMaya Accounts (3/5)".
                    binding.titleBar.B("PayMaya Accounts (${result.accounts.size}/5)")
                    if(result.accounts.isNullOrEmpty()) {
                        // With no accounts only the header is shown. The list is not cleared here,
                        // so the refresh and delete paths empty it before they reload.
                        adapter!!.addHeaderView(addCardView!!)
                    }else {
                        // The "link account" entry is only offered while fewer than 5 accounts exist
                        if(result.accounts.size < 5) {
                            adapter!!.addHeaderView(addCardView!!)
                        }
                        accounts.clear()
                        accounts.addAll(result.accounts)
                        adapter!!.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showError(event.message.or("Unexpected error"))
                }
                else -> {}
            }
        }

        // Any non-null value on this shared stream, for example after an account is added on
        // another screen, empties the list and fetches it again.
        CustomManager.refreshLive.observe(this){
            if(it == null) return@observe
            accounts.clear()
            adapter!!.notifyDataSetChanged()
            reloadAccounts()
        }

        viewModel.getDeleteResult().observe(this){ event ->
            when(event.statusType) {
                Status.LOADING -> { showLoading(true) }
                Status.SUCCESS -> {
                    showLoading(false)
                    val position = event.data ?: return@observe
                    TopToast(this).showSuccess("Account Deleted")
                    // A deletion is not applied to the single row. Instead the whole list is
                    // emptied and refetched.
                    accounts.clear()
                    adapter!!.notifyDataSetChanged()
                    reloadAccounts()
                 }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showError(event.message)
                }
                else -> {}
            }
        }
    }

    /**
     * This clears the visible rows and the header. The fresh rows and header arrive later through
     * the getPayMayaList observer.
     */
    fun reloadAccounts() {
        binding.recyclerView.layoutManager!!.removeAllViews()
        adapter!!.removeAllHeaderView()
        viewModel.loadPayMaya()
    }





    /**
     * Only the submit button triggers deletion, and its result comes back through the
     * getDeleteResult observer. Close and cancel just dismiss the popup.
     */
    fun showDeleteDialog(id: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_del_card, null)
        val popupWindow = PopuWindowUtils.showBottomDimmed(this, view,  binding.titleBar)
        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.paymaya_del_title)
        view.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.paymaya_del_desc)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { popupWindow.dismiss() }
        view.findViewById<RadiusTextView>(R.id.rv_cancel).setOnClickListener {
            popupWindow.dismiss()
        }
        view.findViewById<RadiusTextView>(R.id.rv_submit).setOnClickListener {
            popupWindow.dismiss()
            viewModel.deleteGcashCard(id)
        }
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener { finish() }

        // Pull-to-refresh and load-more are both off, so reloads come only from the observers.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)

        // The header view is inflated once and reused, and it is attached or detached on each
        // load.
        addCardView = LayoutInflater.from(this).inflate(R.layout.item_card_view_default, null)
        addCardView!!.findViewById<TextView>(R.id.tv_descr).setText("+ Link a PayMaya Account")
        addCardView!!.setOnClickListener {
            IntentLauncher.with(this).launch(PayMayaCardAddActivity::class.java)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter passes an account id to this callback, which opens the delete confirmation
        // for it.
        adapter = GcashListAdapter(accounts) { id ->
            showDeleteDialog(id)
        }
        binding.recyclerView.adapter = adapter
        viewModel.loadPayMaya()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // This must run after initView, because the observers dereference adapter and addCardView
        // with !!.
        observeViewModel()
    }


}
