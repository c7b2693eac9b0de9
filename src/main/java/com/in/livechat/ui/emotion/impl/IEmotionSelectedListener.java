/*
 * Callback that receives the absolute index of a tapped panel cell.
 */
package com.in.livechat.ui.emotion.impl;

/**
 * Description：表情监听器
 */

public interface IEmotionSelectedListener {
    void onEmotionSelected(int key);
}
