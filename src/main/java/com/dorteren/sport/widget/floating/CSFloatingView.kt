/*
 * Inflates a layout into a floating view that cannot be dragged, lets callers set its icon from a
 * drawable resource, and opens the ZohoManager chat with the view's own context when the view is
 * tapped.
 */
package com.dorteren.sport.widget.floating

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.dorteren.sport.R
import com.lib.zoho.ZohoManager

class CSFloatingView @JvmOverloads constructor(
    context: Context, @LayoutRes resource: Int = R.layout.float_layout
) : BaseFloatingView(context, null, true) {

    private var defIconResId: Int = 0

    private val iconView: ImageView

    init {
        inflate(context, resource, this)
        // The layout must hold an ImageView with id icon; otherwise the non-null assertion throws
        // while the view is built.
        iconView = findViewById<ImageView>(R.id.icon)!!
        setOnClickListener(this::onIconClick)
    }

    fun setIconImage(imageUrl: String?) {
    }

    fun setDefIconResId(defResId: Int) {
        this.defIconResId = defResId
    }

    fun setIconImage(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    private fun onIconClick(view: View) {
        ZohoManager.getInstance().openChat(context)
    }

    override fun isDraggable() = false
}
