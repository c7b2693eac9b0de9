/*
 * Custom ConstraintLayout that inflates a progress-step item and restyles it whenever progress is
 * set. State 1 uses the unable color and icon, state 2 uses the enable color and icon, and state 3
 * uses the enable color with the complete icon and shows viewSelect. Styled attributes supply the
 * label, three icon resources and two colors. applyAttributes reads them during init and then sets
 * progress to 1.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutProgressItemBinding
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.backgroundResource

/**
 * 通用item
 */
class ProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutProgressItemBinding
    private var text = ""//文案
    private var unableIconRes: Int = 0
    private var enableIconRes: Int = 0
    private var completeIconRes: Int = 0
    /**
     * A color int of -1 is opaque white, and both colors keep that value when no attributes are
     * given.
     */
    private var unableTextColor: Int = -1
    private var enableTextColor: Int = -1

    //进度状态
    var progress: Int = 1
        set(value) {
            field = value
            // Values other than 1, 2 or 3 are stored in the field but change nothing on screen.
            when (value) {
                1 -> {//未启用状态
                    binding.tvState.setTextColor(unableTextColor)
                    // Icon ids default to 0 when the attribute is absent, which clears the background
                    // when handed to backgroundResource.
                    binding.viewStateBg.backgroundResource = unableIconRes
                    binding.viewSelect.gone()
                }
                2 -> {//启用状态
                    binding.tvState.setTextColor(enableTextColor)
                    binding.viewStateBg.backgroundResource = enableIconRes
                    binding.viewSelect.gone()
                }
                3 -> {//完成状态
                    binding.tvState.setTextColor(enableTextColor)
                    binding.viewStateBg.backgroundResource = completeIconRes
                    binding.viewSelect.show()
                }
            }
        }

    init {
        val rootView = View.inflate(context, R.layout.layout_progress_item, this)
        binding = LayoutProgressItemBinding.bind(rootView)
        // This has to come after bind, because applyAttributes writes to binding and sets
        // progress, whose setter also uses binding; touching the lateinit field before bind would
        // throw.
        applyAttributes(context, attrs)
    }


    /*** 获取自定义属性 */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, text, icons and colors keep their 0, -1 or empty defaults and progress
        // is never applied here, so nothing is styled until progress is set.
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressItemView)
        text = array.getString(R.styleable.ProgressItemView_pt_text) ?: ""
        unableIconRes = array.getResourceId(R.styleable.ProgressItemView_pt_icon_unable, 0)
        enableIconRes = array.getResourceId(R.styleable.ProgressItemView_pt_icon_enable, 0)
        completeIconRes = array.getResourceId(R.styleable.ProgressItemView_pt_icon_complete, 0)
        // If the color attributes are missing, the colors fall back to the gray_b7b7b7 and
        // black_222222 resources.
        unableTextColor = array.getColor(R.styleable.ProgressItemView_pt_text_color_unable, getColorIgnoreVersion(R.color.gray_b7b7b7))
        enableTextColor = array.getColor(R.styleable.ProgressItemView_pt_text_color_enable, getColorIgnoreVersion(R.color.black_222222))
        // The array is recycled before binding is touched, since every value has already been
        // copied into fields.
        array.recycle()
        binding.tvState.text = text
        progress = 1
    }
}
