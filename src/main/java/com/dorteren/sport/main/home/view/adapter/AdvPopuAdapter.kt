/*
 * Shows popup banner items in a youth banner. Items whose lx is "3" show a text notice panel, and
 * every other item shows its banner image, which opens herf_url when tapped. onCreateHolder saves
 * the parent's context, and onBindView later uses it to load images. The click handler instead
 * uses the activity on top of ActivityStackManager's stack at bind time.
 */
package com.dorteren.sport.main.home.view.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorteren.sport.R
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.POPUBBOX
import com.tortador.sdklib.utils.ActivityStackManager
import com.youth.banner.adapter.BannerAdapter

class AdvPopuAdapter : BannerAdapter<POPUBBOX, BaseViewHolder>(emptyList()) {


    /**
     * Set in onCreateHolder and only read in onBindView; reading it before any holder is created
     * throws because it is lateinit.
     */
    private lateinit var contex: Context

    override fun onBindView(
        holder: BaseViewHolder, data: POPUBBOX, position: Int, size: Int
    ) {
        // Holders are reused here, so both branches set the visibility of both views to clear
        // state left by the other item type.
        holder.setIsRecyclable(true)
        // Only the exact string "3" selects the notice layout; any other value, including empty,
        // takes the image branch.
        if(data.lx=="3"){
            holder.setVisible(R.id.public_msg,true)
            holder.setVisible(R.id.iv_bg,false)
            holder.setText(R.id.title,data.notice_title)
            // Each "<br>" marker is removed, not turned into a line break, so "a<br>b" is shown as
            // "ab".
            holder.setText(R.id.content,data.notice_content.replace("<br>",""))
            holder.setText(R.id.date,data.start_time)
        }else{
            holder.setVisible(R.id.public_msg,false)
            holder.setVisible(R.id.iv_bg,true)
            ImgLoadUtil.loadImage(contex, holder.getView(R.id.iv_bg), R.drawable.image_error_bg, data.banner)
            val activity = ActivityStackManager.getInstance().currentActivity()
            // When no activity is on the stack, this bind attaches no click listener to the image.
            if (activity != null){
                holder.getView<ImageView>(R.id.iv_bg).setOnClickListener { view->
                    openDetails(activity,data,view)
                }
            }
        }

    }

    private fun openDetails(context:Activity,data: POPUBBOX,view:View){
        EntryUtil.openUrlFromActivity(context, CustomManager.isLoggedIn(),data.herf_url,"Details")
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.item_adv_popu, null)
        // Saved here because onBindView has no parent view from which to get a context.
        this.contex = parent.context
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

}
