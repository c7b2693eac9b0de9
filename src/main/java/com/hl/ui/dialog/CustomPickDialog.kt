/*
 * Shows a single-column picker in a bottom dialog for a list of CardBean names. The second and
 * third wheels of the shared options layout are hidden. Finish reports the index of the first
 * wheel to OnOptionsSelectListener, and cancel only closes the dialog.
 */
package com.hl.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater

import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.example.hl_ui.databinding.PickerviewCustomOptionsBinding
import com.hl.bean.CardBean
import org.hl.libary.action.AnimAction
import org.hl.libary.utils.ext.gone

/**
 * 底部单列选择器：列出各项的名字，完成时回调选中的位置
 *
 * @param visibleCount 一屏显示的项数
 */
class CustomPickDialog(
    private val activity: Activity,
    private val items: MutableList<CardBean>,
    private val visibleCount: Int,
    private val listener: OnOptionsSelectListener?
) {

    private var dialog: Dialog? = null

    fun showDialog() {
        // A dialog cannot be shown on an activity that is finishing or destroyed, so the call does
        // nothing then.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = PickerviewCustomOptionsBinding.inflate(LayoutInflater.from(activity))
        binding.options2Wheel.gone()
        binding.options3Wheel.gone()
        // A null name is shown as an empty row, so indexes still match items.
        binding.options1Wheel.setItems(items.map { it.name ?: "" })
        binding.options1Wheel.setItemsVisibleCount(visibleCount)
        binding.tvCancel.setOnClickListener { dialog?.dismiss() }
        binding.tvFinish.setOnClickListener { v ->
            dialog?.dismiss()
            // With an empty list there is nothing to select, and the listener is not called.
            if (items.isNotEmpty()) {
                // Only the first wheel is used. The second and third option indexes are always 0.
                listener?.onOptionsSelect(binding.options1Wheel.currentItem, 0, 0, v)
            }
        }
        // Each call builds a new dialog and keeps only the latest in the field that the buttons
        // dismiss.
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The dialog sits at the bottom at full width, with the bottom animation from
                // AnimAction.
                setWindowAnimations(AnimAction.ANIM_BOTTOM)
            }
            show()
        }
    }
}
