/*
 * Shows the user's linked Gcash accounts in a list and lets them add or delete one. onCreate
 * inflates the binding, connects the adapter to the shared accounts list and starts the first
 * load, then observes the view model's list and delete results plus CustomManager.loadingLive. A
 * successful delete, or any non-null refresh signal, clears the list and fetches again through
 * reloadAccounts. The link row is shown as an adapter header only while fewer than five accounts
 * come back.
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
import com.aries.ui.view.radius.RadiusTextView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGcashCardListBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.GcashViewModel
import com.dorteren.sport.main.gcash.view.adapter.GcashListAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.ext.or

class GcashCardListActivity : BaseActivity() {

    /**
     * Lazy without locking is enough because the binding is first read in onCreate on the main
     * thread, and setContentView must receive it before initView touches any view.
     */
    private val binding: ActivityGcashCardListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGcashCardListBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: GcashListAdapter
    private val viewModel: GcashViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGcashViewModel() })
            .get(GcashViewModel::class.java)
    }

    private var footerView: View? = null

    /**
     * The adapter is built on this exact list instance, so the handlers change it in place and
     * then notify; assigning a new list here would leave the adapter showing the old one.
     */
    private var accounts: MutableList<GcashAndBankAccount> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener { finish() }
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)

        // Inflated once with no parent and reused on every reload; although called a footer, it is
        // added as a header, so every re-add is preceded by removeAllHeaderView to avoid
        // duplicates.
        footerView = LayoutInflater.from(this)
            .inflate(R.layout.item_card_view_default, null)
            .apply {
                findViewById<TextView>(R.id.tv_descr)
                    .text = "+ Link a Gcash Account"
                setOnClickListener {
                    IntentLauncher.with(this@GcashCardListActivity)
                        .launch(GcashCardAddActivity::class.java)
                }
            }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = GcashListAdapter(accounts) { id ->
            showDeleteDialog(id)
        }
        binding.recyclerView.adapter = adapter

        // Only starts the fetch; the result arrives through the list observer that
        // observeViewModel registers right after initView returns.
        viewModel.loadMyGcashList()
    }

    fun observeViewModel() {
        // 1. 观察绑定卡列表
        viewModel.getMyGcashList().observe(this) { data ->
            handleCardListState(data)
        }

        // 2. 观察全局刷新
        CustomManager.loadingLive.observe(this) { isRefresh ->
            handleRefreshChanged(isRefresh)
        }

        // 3. 删除银行卡
        viewModel.getDeleteResult().observe(this) { data ->
            handleDeleteResult(data)
        }
    }

    // ---------------- 功能分离：State处理 ----------------

    /**
     * 处理绑定卡列表状态变化
     */
    private fun handleCardListState(data: ResponseData<BankCardListRsp>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                val rsp = data.payload ?: return
                // Headers are cleared before the count check so the link row appears at most once,
                // whatever the earlier state was.
                adapter.removeAllHeaderView()
                // The count is shown against a cap of five: with 3 accounts the title reads
                // "(3/5)" and the link row is added, while with 5 it reads "(5/5)" and the row is
                // left out.
                binding.titleBar.B("Gcash Accounts (${rsp.accounts.size}/5)")
                if (!rsp.accounts.isNullOrEmpty()) {
                    if (rsp.accounts.size < 5) {
                        adapter.addHeaderView(footerView!!)
                    }
                    // The empty branch below does not clear accounts, because the reload paths
                    // have already cleared it before fetching.
                    accounts.clear()
                    accounts.addAll(rsp.accounts)
                    adapter.notifyDataSetChanged()
                } else {
                    // 如果绑定卡号列表为空，则显示添加银行卡布局
                    adapter.addHeaderView(footerView!!)
                }
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).show(data.errorText.or("Unexpected error"))
            }

            else -> {
            }
        }
    }

    /**
     * 处理全局刷新状态变化
     */
    private fun handleRefreshChanged(isRefresh: Boolean?) {
        // Both true and false cause a full reload; only a null value is ignored.
        if (isRefresh != null) {
            accounts.clear()
            adapter.notifyDataSetChanged()
            // 重新获取绑定卡列表
            reloadAccounts()
        }
    }

    /**
     * 处理删除结果状态变化
     */
    private fun handleDeleteResult(data: ResponseData<Int>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A null payload stops here with the loading indicator already hidden, so no toast
                // appears and the list is not reloaded.
                data.payload ?: return
                TopToast(this).show("Account Deleted")
                accounts.clear()
                adapter.notifyDataSetChanged()
                reloadAccounts()
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).show(data.errorText)
            }

            else -> {
            }
        }
    }

    /**
     * 重新加载账号列表（供成功删除和全局刷新使用）
     */
    fun reloadAccounts() {
        // Child views are dropped from the layout manager and headers removed before the new
        // request, so the list starts empty until the next success result rebuilds it.
        binding.recyclerView.layoutManager!!.removeAllViews()
        adapter.removeAllHeaderView()
        viewModel.loadMyGcashList()
    }

    /**
     * 显示删除银行卡弹窗
     */
    fun showDeleteDialog(id: String) {
        // A new dialog view is inflated on each call, so no listener or text carries over from an
        // earlier dialog.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_del_card, null)
        val popupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)

        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.gcash_del_title)
        view.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.gcash_del_desc)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow.dismiss()
        }
        view.findViewById<RadiusTextView>(R.id.rv_cancel).setOnClickListener {
            popupWindow.dismiss()
        }
        // The popup closes before the delete request goes out; the outcome comes back through the
        // delete-result observer, which then triggers the reload.
        view.findViewById<RadiusTextView>(R.id.rv_submit).setOnClickListener {
            popupWindow.dismiss()
            viewModel.deleteGcashCard(id)
        }
    }
}
