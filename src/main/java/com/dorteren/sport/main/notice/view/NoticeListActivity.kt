/*
 * Shows stored push notices in two lists and keeps the app badge equal to the unread count:
 * notices with priority 0 go to the unread list and every other priority goes to the read list.
 * initView loads both lists once. onResume and each notice event on the LiveEventBus key call
 * refreshNotices. Opening an unread notice marks it read, saves it and moves it to the read list.
 * After every change, updateListVisibility and updateEmptyState recompute the visible sections,
 * the footer and the empty state.
 */
package com.dorteren.sport.main.notice.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityNoticeListBinding
import com.dorteren.sport.main.notice.adapter.NoticeListAdapter
import com.dorteren.sport.repository.PushNoticeRepository
import com.dorteren.sport.utils.EntryUtil
import com.brinomex.privates.push.api.MTPushPrivatesApi
import com.hl.utils.TypefaceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.BizComGlobals
import com.lib.jiguang.PushNoticeInfoBean
import kotlin.LazyThreadSafetyMode
import org.hl.libary.LibGlobals
import org.hl.libary.utils.FontUtil

class NoticeListActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNoticeListBinding.inflate(layoutInflater) }

    private val unreadNotices = mutableListOf<PushNoticeInfoBean>()
    private val readNotices = mutableListOf<PushNoticeInfoBean>()

    /**
     * Each adapter receives one of the lists above. The code updates those lists in place and then
     * calls notifyDataSetChanged rather than handing new data to the adapters.
     */
    var unreadAdapter = NoticeListAdapter(unreadNotices)
    var readAdapter = NoticeListAdapter(readNotices)

    fun observeNoticeEvents() {
        // The observer is tied to this activity's lifecycle and ignores the event payload, so any
        // posted notice just triggers a reload from the repository.
        LiveEventBus.get(BizComGlobals.getNoticeKey() , PushNoticeInfoBean::class.java).observe(this) {
            refreshNotices()
        }
    }

    fun refreshNotices() {
        val notices = PushNoticeRepository().getNotices()
        // rebuild the lists only when the stored notice count changed
        if (unreadNotices.size + readNotices.size != notices.size) {
            unreadNotices.clear()
            readNotices.clear()
            notices.forEach {
                if (it.priority == 0) {
                    unreadNotices.add(it)
                } else {
                    readNotices.add(it)
                }
            }
            MTPushPrivatesApi.setNotificationBadge(this, unreadNotices.size)
            unreadAdapter.notifyDataSetChanged()
            readAdapter.notifyDataSetChanged()
            updateListVisibility()
            updateEmptyState()
        }
    }

    fun updateEmptyState() {
        if (unreadNotices.size == 0 && readNotices.size == 0) {
            binding.noticeStatus.showEmpty().findViewById<TextView>(R.id.state_empty).text = "No Message"
        } else {
            binding.noticeStatus.showContent()
        }
    }

    fun updateListVisibility() {
        if (unreadNotices.isNotEmpty() && readNotices.isEmpty()) {
            binding.llRead.visibility = View.GONE
            binding.llUnread.visibility = View.VISIBLE
        } else if (unreadNotices.isEmpty() && readNotices.isNotEmpty()) {
            binding.llRead.visibility = View.VISIBLE
            binding.llUnread.visibility = View.GONE
        } else if (unreadNotices.isEmpty() && readNotices.isEmpty()) {
            binding.llUnread.visibility = View.GONE
            binding.llRead.visibility = View.GONE
        } else {
            binding.llUnread.visibility = View.VISIBLE
            binding.llRead.visibility = View.VISIBLE
        }
        // The footer shows only for a total of 1 to 8 notices; at 0, or at 9 and above, it is
        // hidden.
        binding.tvFooter.visibility = if (unreadNotices.size + readNotices.size >= 9 || unreadNotices.size + readNotices.size <= 0) View.GONE else View.VISIBLE
    }


    fun initView() {
        TypefaceUtil.setHelveticaNeue(LibGlobals.context,binding.tvUnread)
        TypefaceUtil.setHelveticaNeue(LibGlobals.context,binding.tvRead)
        FontUtil.mediumFont(binding.tvUnread)
        FontUtil.mediumFont(binding.tvRead)
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }
        binding.unreadRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.unreadRecyclerView.adapter = unreadAdapter

        binding.readRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.readRecyclerView.adapter = readAdapter

        // Setting priority to 1 and saving it through updateNotice keeps the notice in the read
        // list on later loads. The item is then removed from the unread adapter and appended to
        // the end of the read list, and the badge and sections are updated after that.
        unreadAdapter.setOnItemClickListener { adapter, view, position ->
            val item = unreadNotices[position]
            item.priority = 1
            PushNoticeRepository().updateNotice(item)
            EntryUtil.openNoticeDetail(item.messageId.toString())
            unreadAdapter.removeAt(position)
            unreadAdapter.notifyDataSetChanged()
            readNotices.add(item)
            readAdapter.notifyDataSetChanged()

            MTPushPrivatesApi.setNotificationBadge(this, unreadNotices.size)
            updateListVisibility()
            updateEmptyState()
        }
        readAdapter.setOnItemClickListener { adapter, view, position ->
            val item = readNotices[position]
            EntryUtil.openNoticeDetail(item.messageId.toString())
        }
        // The initial load uses the same split as refreshNotices but skips the count check, so
        // both lists are expected to be empty when this runs.
        val notices = PushNoticeRepository().getNotices()
        notices.forEach {
            if (it.priority == 0) {
                unreadNotices.add(it)
            } else {
                readNotices.add(it)
            }
        }
        MTPushPrivatesApi.setNotificationBadge(this, unreadNotices.size)
        unreadAdapter.notifyDataSetChanged()
        readAdapter.notifyDataSetChanged()

        updateListVisibility()
        updateEmptyState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeNoticeEvents()
    }

    override fun onResume() {
        super.onResume()
        refreshNotices()
    }
}
