/*
 * Shows one stored push notice, picked by matching its message id against the string extra
 * KEY_INTENT_JUMP_DATA, and lets the user open its link or delete it. onCreate sets the lazily
 * inflated binding as the content view, and then initView fills the views from
 * PushNoticeRepository and wires the buttons. The delete icon opens a bottom dialog whose confirm
 * button removes the notice and finishes the activity.
 */
package com.dorteren.sport.main.notice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityNoticeDetailBinding
import com.dorteren.sport.manager.WebViewRouteManager
import com.dorteren.sport.repository.PushNoticeRepository
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusTextView
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.TypefaceUtil
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class NoticeDetailActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNoticeDetailBinding.inflate(layoutInflater) }

    /**
     * Builds and styles the confirmation view and shows it dimmed over llContent; the no button
     * and the close icon only dismiss it.
     */
    fun showDeleteDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_delete_notice, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val tvDetail = inflate.findViewById<TextView>(R.id.tv_details)
        val rvYes = inflate.findViewById<RadiusTextView>(R.id.rv_yes)
        val rvNo = inflate.findViewById<RadiusTextView>(R.id.rv_no)

        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        TypefaceUtil.setHelveticaNeue(this,tvTitle)
        TypefaceUtil.setHelveticaNeue(this,tvDetail)
        TypefaceUtil.setDinAlternateBold(this,rvYes)
        TypefaceUtil.setDinAlternateBold(this,rvNo)

        FontUtil.boldFont(tvTitle)

        val showBottomDimmed = PopuWindowUtils.showBottomDimmed(this, inflate, binding.llContent)
        rvYes.setOnClickListener {
            // The extra must hold a numeric id for toLong. When it is null or empty nothing is
            // deleted, yet the dialog is still dismissed and the activity still finishes.
            val jumpData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
            if (jumpData.isNotNullOrEmpty()) {
                PushNoticeRepository().deleteNotice(jumpData!!.toLong())
            }
            showBottomDimmed!!.dismiss()
            finish()
        }
        rvNo.setOnClickListener {
            showBottomDimmed!!.dismiss()
        }
        ivClose.setOnClickListener {
            showBottomDimmed!!.dismiss()
        }
    }

    fun initView() {
        TypefaceUtil.setHelveticaNeue(this,binding.tvTitle)
        TypefaceUtil.setHelveticaNeue(this,binding.tvTime)
        TypefaceUtil.setHelveticaNeue(this,binding.tvContent)
        TypefaceUtil.setDinAlternateBold(this,binding.rvDetail)

        FontUtil.mediumFont(binding.tvTitle)
        //数据
        val jumpData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        val notices = PushNoticeRepository().getNotices()
        var noticeLink = ""
        // Ids are compared as strings, so an extra of "42" matches messageId 42. If several
        // notices match, the last one fills the views; if none does, the texts keep their layout
        // values and noticeLink stays empty.
        notices.forEach {
            if (it.messageId.toString() == jumpData){
                binding.tvTitle.text = it.title
                binding.tvContent.text = it.content
                binding.tvTime.text = it.sendTime?: ""
                noticeLink = it.intentUri?: ""

                // A null sendTime hides the time. The image view is shown and loaded only when
                // imageSrc is neither null nor empty.
                binding.tvTime.visibility = if (it.sendTime == null) View.GONE else View.VISIBLE
                binding.ivContent.visibility = if (it.imageSrc == null || it.imageSrc == "") View.GONE else View.VISIBLE
                if (it.imageSrc != null && it.imageSrc != "") {
                    ImgLoadUtil.loadImage(this, binding.ivContent, R.drawable.image_crash, it.imageSrc, 8)
                }
            }

        }

        binding.titleBar.leftView.setOnClickListener {
            finish()
        }
        binding.ivDel.setOnClickListener {
            showDeleteDialog()
        }

        // The detail button stays hidden unless the notice has a non-empty intentUri.
        binding.rvDetail.visibility = if (!noticeLink.isNotNullOrEmpty()) View.GONE else View.VISIBLE

        binding.rvDetail.setOnClickListener {
            if (noticeLink.isNotNullOrEmpty()) {
                // Links starting with http, https included, open as a web page titled Details; any
                // other value is passed to WebViewRouteManager as a route.
                if (noticeLink.startsWith("http")) {
                    EntryUtil.openWebPage(noticeLink, "Details")
                } else {
                    WebViewRouteManager.getInstance().routeUrl(noticeLink, this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
