/*
 * Callback that receives an entered gold amount as a string.
 */
package com.dorteren.sport.main.game.callback;

public interface InputValueCallBack {

    void onInputValue(String goldNum);
}
