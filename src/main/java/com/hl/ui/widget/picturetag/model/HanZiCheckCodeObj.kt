package com.hl.ui.widget.picturetag.model

/**
 * 点选文字验证码的一次点击：在原图上的坐标
 */
data class HanZiCheckCodeObj(val x: Int, val y: Int)
