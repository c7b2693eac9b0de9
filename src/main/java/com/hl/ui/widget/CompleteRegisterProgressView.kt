/*
 * Inflates a three-item step indicator into this LinearLayoutCompat and maps one progress value
 * from 1 to 3 onto each item's own progress and onto the colours of the two connecting lines.
 * Items before the current step get 3, the current item gets 2 and later items get 1. Taps are
 * forwarded through clickCallBack with the progress at that moment and the tapped index, but only
 * for items already reached.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutRegisterCompleteProgressBinding
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.onSafeClick

/**
 * 注册完成资料View
 *
 */
class CompleteRegisterProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutRegisterCompleteProgressBinding
    /**
     * Receives the progress at tap time and the tapped item's index, which is 0, 1 or 2; while it
     * is null, taps do nothing.
     */
    var clickCallBack: ((fromProgress: Int, toIndex: Int) -> Unit)? = null
    var progress: Int = 1
        set(value) {
            field = value
            // Example: progress 2 gives ptPersonal 3, ptAccount 2 and ptUploadId 1, and turns only
            // viewLine1 blue; values outside 1 to 3 leave the views unchanged.
            when (field) {
                1 -> {
                    binding.ptPersonal.progress = 2
                    binding.ptAccount.progress = 1
                    binding.ptUploadId.progress = 1
                    binding.viewLine1.setBackgroundColor(getColorIgnoreVersion(R.color.gray_cccccc))
                    binding.viewLine2.setBackgroundColor(getColorIgnoreVersion(R.color.gray_cccccc))
                }

                2 -> {
                    binding.ptPersonal.progress = 3
                    binding.ptAccount.progress = 2
                    binding.ptUploadId.progress = 1
                    binding.viewLine1.setBackgroundColor(getColorIgnoreVersion(R.color.blue_3D80FC))
                    binding.viewLine2.setBackgroundColor(getColorIgnoreVersion(R.color.gray_cccccc))
                }
                3 -> {
                    binding.ptPersonal.progress = 3
                    binding.ptAccount.progress = 3
                    binding.ptUploadId.progress = 2
                    binding.viewLine1.setBackgroundColor(getColorIgnoreVersion(R.color.blue_3D80FC))
                    binding.viewLine2.setBackgroundColor(getColorIgnoreVersion(R.color.blue_3D80FC))
                }
            }
        }

    init {
        val subView =
            View.inflate(context, R.layout.layout_register_complete_progress, this)
        binding = LayoutRegisterCompleteProgressBinding.bind(subView)
        // The listeners read progress when tapped, so they follow later changes without being
        // registered again.
        initView()
    }

    private fun initView() {
        binding.ptPersonal.onSafeClick {
            clickCallBack?.invoke(progress, 0)
        }
        // Index 1 is reachable only from step 2 on and index 2 only from step 3, while the first
        // item reports at any step.
        binding.ptAccount.onSafeClick {
            if (progress >= 2) {
                clickCallBack?.invoke(progress, 1)
            }
        }
        binding.ptUploadId.onSafeClick {
            if (progress >= 3) {
                clickCallBack?.invoke(progress, 2)
            }
        }
    }

}
