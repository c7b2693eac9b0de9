/*
 * Rounded linear layout that inflates a tag layout with a left text and a delete button, and
 * exposes both views so callers can set the label and handle deletion.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.LayoutTagViewBinding
import com.aries.ui.view.radius.RadiusLinearLayout

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadiusLinearLayout(context, attrs) {

    var isPlatform: Boolean = false
    val binding = LayoutTagViewBinding.bind(View.inflate(context, R.layout.layout_tag_view, this))

    init {
        setupAttributes(context, attrs)
        // This runs after setupAttributes, so every newly built TagView has isPlatform set to true
        // until a caller changes it.
        isPlatform = true
    }

    fun getDeleteIcon(): ImageView = binding.deleteButton

    fun getLeftText(): TextView = binding.leftText

    private fun setupAttributes(context: Context, attrs: AttributeSet?) {

    }
}
