/*
 * Shows whether the system lets this app post notifications and, when it does, a list of message
 * categories the user can subscribe to or unsubscribe from. Each resume re-reads the permission,
 * shows one of two switch rows, and asks the view model for categories if none are held yet. A
 * category result rebuilds the adapter, sends back any entries flagged -1, and wires each row to
 * toggle its own subscription. A successful subscription reloads the category list, so the rows
 * reflect the server after every change.
 */
package com.dorteren.sport.main.notice.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityNotificationCenterBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.notice.adapter.NotificationCategoryAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.response.QuerySubMsgListRsp
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem
import org.hl.libary.LibGlobals
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.or

class NotificationCenterActivity : BaseActivity() {

    private val binding: ActivityNotificationCenterBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityNotificationCenterBinding.inflate(layoutInflater) }
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCutomerViewModel() }).get(CutomerViewModel::class.java)
    }
    private var categoryAdapter: NotificationCategoryAdapter? = null
    /**
     * Holds the last non-empty category response; its emptiness decides whether resuming triggers
     * a load.
     */
    var messageList : MutableList<QuerySubMsgListRsp> = mutableListOf()
    var currentItem: QuerySubMsgListRsp = QuerySubMsgListRsp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionState()
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }

        // Each switch is pinned to one state: its listener forces it back, so a tap only opens the
        // system settings.
        binding.notificationOn.switchButton().isChecked = true
        binding.notificationOff.switchButton().setOnCheckedChangeListener { buttonView, isChecked ->
            binding.notificationOff.switchButton().isChecked = false
            // A tap on the off switch fires with true and opens settings; the forced reset fires
            // again with false, which does nothing.
            if (isChecked) {
                openNotificationSettings()
            }
        }
        binding.notificationOn.switchButton().setOnCheckedChangeListener { buttonView, isChecked ->
            binding.notificationOn.switchButton().isChecked = true
            if (!isChecked) {
                openNotificationSettings()
            }
        }
    }

    /**
     * Runs on every resume, so the rows update after the user returns from the system settings.
     * Exactly one of the two rows is visible, since both use the same permission check with
     * opposite results.
     */
    private fun refreshPermissionState() {
        binding.notificationOff.switchButton().isChecked = false
        binding.notificationOff.visibility = if (NotificationManagerCompat.from(LibGlobals.context).areNotificationsEnabled()) View.GONE else View.VISIBLE

        binding.notificationOn.switchButton().isChecked = true
        binding.llNotificationOn.visibility = if (!NotificationManagerCompat.from(LibGlobals.context).areNotificationsEnabled()) View.GONE else View.VISIBLE

        val enabled = NotificationManagerCompat.from(LibGlobals.context).areNotificationsEnabled()
        // Loads only when permitted and nothing is held yet; later reloads come from subscription
        // success instead.
        if (enabled && messageList.isEmpty()) {
            viewModel.loadQueryNotifications()
        }
    }

    fun observeViewModel() {
        viewModel.querySubMsgResult.observe(this) { data ->
            when (data.statusType) {
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).show(data.errorText.or("Failed to get notification categories"))
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // A payload that is not an array of categories ends handling here, with the
                    // spinner already hidden.
                    val response = data.payload as? Array<QuerySubMsgListRsp> ?: return@observe
                    if (response.isNotEmpty()) {
                        messageList.clear()
                        messageList.addAll(response)
                        // A fresh adapter replaces the previous one on each non-empty result.
                        val adapter = NotificationCategoryAdapter().also {
                            categoryAdapter = it
                        }
                        adapter.setList(messageList)

                        var SubscribeNotificationCategoryItems = mutableListOf<SubscribeNotificationCategoryItem>()
                        // Entries with flag -1 are sent back in one batch with value -1. If that
                        // succeeds, the list reloads, and this step repeats while the server still
                        // reports -1.
                        response.forEach { m ->
                            if(m.subscribeFlag == -1){
                                SubscribeNotificationCategoryItems.add(SubscribeNotificationCategoryItem(-1,m.typeCode))
                            }
                        }

                        if(SubscribeNotificationCategoryItems.isNotEmpty()){
                            viewModel.subscribeNotification(SubscribeNotificationCategoryItems)
                        }

                        adapter.withClickListener { m ->
                            currentItem = m
                            val categoryItem = mutableListOf<SubscribeNotificationCategoryItem>()
                            // Flag 0 requests 1; any other flag, including -1, requests 0.
                            if(m.subscribeFlag == 0){
                                categoryItem.add(SubscribeNotificationCategoryItem(1,m.typeCode))
                            }else{
                                categoryItem.add(SubscribeNotificationCategoryItem(0,m.typeCode))
                            }

                            // The spinner shows at once, and the request goes out 500 ms later on
                            // this thread's looper, which is the main one because clicks arrive
                            // there.
                            showLoading(true)
                            Handler(Looper.myLooper()!!).postDelayed({
                                submitSubscription(categoryItem)
                            }, 500)
                        }

                        binding.rvNotificationCategory.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
                        binding.rvNotificationCategory.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }else{
                        // An empty response leaves messageList and any earlier adapter untouched
                        // and only changes two layout values on the enabled row.
                        binding.notificationOn.getDelegate().u(Dip2PixleUtil.dp2px(this, 20.0f))
                        binding.notificationOn.getDelegate().v(Dip2PixleUtil.dp2px(this, 20.0f))

                    }
                }

                else -> {}
            }
        }

        // Every change request's outcome arrives here; only a true payload triggers a reload.
        viewModel.subscribeResult.observe(this) { data ->
            when (data.statusType) {
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    this@NotificationCenterActivity.showLoading(false)
                    TopToast(this).show(data.errorText.or("Failed to change notification status"))
                }
                Status.SUCCESS -> {
                    this@NotificationCenterActivity.showLoading(false)
                    // A payload that is not a Boolean ends handling silently after the spinner is
                    // hidden.
                    val success = data.payload as? Boolean ?: return@observe
                    if (success) {
                        viewModel.loadQueryNotifications()
                    } else {
                        TopToast(this).show("Failed to change notification status")
                    }
                }

                else -> {}
            }
        }
    }

    private fun submitSubscription(
        categoryItem: List<SubscribeNotificationCategoryItem>
    ) {
        viewModel.subscribeNotification(categoryItem)
    }

    /**
     * From API 26 it opens this app's notification page; on older versions it opens the app
     * details page through a package URI.
     */
    private fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }
}
