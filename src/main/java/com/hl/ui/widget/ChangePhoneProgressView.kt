/*
 * Inflates a step layout into this ConstraintLayout once at construction, then restyles it each
 * time progress is assigned. Steps 1 and 2 look the same apart from viewSelect, and step 3 turns
 * the second marker and its label on as well.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutChangePhoneProgressBinding
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

/**
 * 描述：修改手机号进度View
 *
 */
class ChangePhoneProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Bound in init right after inflation; the progress setter dereferences it, so progress must
     * not be assigned before construction finishes.
     */
    private lateinit var binding: LayoutChangePhoneProgressBinding

    var progress: Int = 1
        set(value) {
            field = value
            // Values other than 1, 2 or 3 match no branch, so the stored value changes but the
            // views keep their previous look.
            when (progress) {
                1, 2 -> {
                    binding.viewCurrent.setBackgroundResource(R.drawable.icon_change_phone_enable)
                    binding.viewLine.setBackgroundResource(R.color.gray_cccccc)
                    binding.viewNew.setBackgroundResource(R.drawable.icon_change_phone_disable)
                    binding.tvNew.setTextColor(getColorIgnoreVersion(R.color.gray_b7b7b7))
                    // viewSelect's visibility is driven by whether progress equals 2, so it is
                    // hidden at step 1 and shown at step 2.
                    binding.viewSelect.visibleOrGone(progress == 2)
                }

                3 -> {
                    binding.viewCurrent.setBackgroundResource(R.drawable.icon_change_phone_enable)
                    binding.viewLine.setBackgroundResource(R.color.gray_cccccc)
                    binding.viewNew.setBackgroundResource(R.drawable.icon_change_phone_enable)
                    binding.tvNew.setTextColor(getColorIgnoreVersion(R.color.black_222222))
                    binding.viewSelect.show()
                }
            }
        }

    init {
        // Passing this as the root attaches the inflated layout to this view, and bind then looks
        // up its children from it.
        val subView = View.inflate(context, R.layout.layout_change_phone_progress, this)
        binding = LayoutChangePhoneProgressBinding.bind(subView)
    }
}
