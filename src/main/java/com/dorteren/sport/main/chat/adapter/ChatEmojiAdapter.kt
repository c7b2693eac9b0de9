/*
 * Shows each emoji in the picker as an image sized from the screen width, using the emoji's
 * drawable resource. The screen metrics are read again on every bind.
 */
package com.dorteren.sport.main.chat.adapter

import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.hl.libary.log.util.Dip2PixleUtil
import org.jetbrains.anko.windowManager

class ChatEmojiAdapter(list: MutableList<EmojiData>) :
    BaseQuickAdapter<EmojiData, BaseViewHolder>(R.layout.item_chat_emoji, list) {

    override fun convert(helper: BaseViewHolder, item: EmojiData) {
        val view: ImageView = helper.getView<ImageView>(R.id.iv_emoji)
        val outMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(outMetrics)
        // Each cell is half of 40% of the screen width, so a 1080-pixel-wide screen gives 216
        // pixels. The height is fixed at 60 dp.
        val width: Double = ((outMetrics.widthPixels) * 0.4).times(0.5)
        val btnNumParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                width.toInt(),
                Dip2PixleUtil.dp2px(context, 60f)
            )
        view.layoutParams = btnNumParams

        // The emoji's id is used directly as a drawable resource id.
        view.setImageResource(item.id)
    }
}
