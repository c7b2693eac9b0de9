/*
 * Drives the puzzle block with a SeekBar that runs from 0 to MAX. Each change of progress moves
 * the block across the cover in proportion to the space left on screen. On release, the same
 * proportion is applied to the source bitmaps' widths, so the reported x is in the coordinates of
 * the original image, not the display. setImages swaps the bitmaps and resets the bar to zero.
 */
package com.hl.ui.blockpuzz.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.example.hl_ui.databinding.DragViewBinding

/**
 * 滑块拼图：底图上放一块拼图，拖动下方滑条让拼图横向移动，松手时把拼图在原图上的横坐标交给监听
 */
class DragImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

    interface DragListenner {
        /** 松手：拼图左边在原图上的横坐标（像素） */
        fun onRelease(x: Double)
    }

    /**
     * The binding inflates drag_view and attaches it to this layout.
     */
    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: DragListenner? = null
    /**
     * The bitmaps are kept so that onStopTrackingTouch can convert progress into source-image
     * pixels.
     */
    private var coverBitmap: Bitmap? = null
    private var blockBitmap: Bitmap? = null

    init {
        orientation = VERTICAL
        // MAX steps give fine positioning: 1000 steps means each step is 0.1% of the travel.
        binding.dragSb.max = MAX
        binding.dragSb.setOnSeekBarChangeListener(this)
    }

    fun setDragListenner(listener: DragListenner) {
        this.listener = listener
    }

    /** 换底图与拼图，回到起点 */
    fun setImages(cover: Bitmap?, block: Bitmap?) {
        coverBitmap = cover
        blockBitmap = block
        binding.dragIvCover.setImageBitmap(cover)
        binding.dragIvBlock.setImageBitmap(block)
        resetPosition()
    }

    /** true 时可以拖动滑条 */
    fun setSeekBarEnabled(canMove: Boolean) {
        binding.dragSb.isEnabled = canMove
    }

    /** 滑条和拼图回到起点 */
    fun resetPosition() {
        binding.dragSb.progress = 0
        // The block's translation is reset together with the bar, because a programmatic change
        // may not reach onProgressChanged.
        binding.dragIvBlock.translationX = 0f
    }

    /** 拼图能移动的最大距离（显示像素） */
    private fun travel(): Float =
        (binding.dragIvCover.width - binding.dragIvBlock.width).coerceAtLeast(0).toFloat()

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // For example, travel 600 and progress 250 gives a translation of 150 px.
        binding.dragIvBlock.translationX = travel() * progress / MAX
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val cover = coverBitmap
        val block = blockBitmap
        // 按原图宽度换算：拼图可移动的距离 = 原图宽 - 拼图宽
        val x = if (cover != null && block != null) {
            (cover.width - block.width).coerceAtLeast(0).toDouble() * seekBar.progress / MAX
        } else {
            // Without both bitmaps, the displayed travel is used, so x is in screen pixels.
            travel().toDouble() * seekBar.progress / MAX
        }
        listener?.onRelease(x)
    }

    private companion object {
        const val MAX = 1000
    }
}
