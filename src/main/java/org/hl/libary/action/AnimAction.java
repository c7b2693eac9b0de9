package org.hl.libary.action;

/**
 * 对话框动画样式
 */
public interface AnimAction {

    /** 从底部弹出 */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    /** 缩放 */
    int ANIM_SCALE = android.R.style.Animation_Dialog;
}
