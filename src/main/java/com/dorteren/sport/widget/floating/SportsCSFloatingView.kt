package com.dorteren.sport.widget.floating

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dorteren.sport.R
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.CustomManager

class SportsCSFloatingView @JvmOverloads constructor(
    context: Context, @LayoutRes resource: Int = R.layout.sports_float_layout
) : BaseFloatingView(context, null, false) {

    private var defIconResId: Int = 0

    private val iconView: ImageView

    init {
        // The layout must be inflated into this view before the lookup, since iconView comes from
        // R.id.icon inside it.
        inflate(context, resource, this)
        iconView = findViewById<ImageView>(R.id.icon)!!
        // The manager moves this view from screen to screen, so a click uses the context of the
        // frame it sits on now (an Activity), not the one it was built with.
        setOnClickListener { view -> onIconClick((view.parent as View).context, view) }
    }

    fun setIconImage(imageUrl: String?) {
    }

    fun setDefIconResId(defResId: Int) {
        this.defIconResId = defResId
    }

    fun setIconImage(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    private fun onIconClick(context: Context, view: View) {
        EntryUtil.instance.openUrl(
            context as Activity,
            CustomManager.isLoggedIn(),
            "sport_video?os=0&isShowAppTitle=true",
            "FIFA World Cup 2022"
        )
    }

    override fun isDraggable() = false
}
