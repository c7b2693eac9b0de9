/*
 * Lets a navigation bar report a tab tap, passing the tapped tab's position.
 */
package org.hl.libary.callback;

/**
 * 导航栏 tab 点击回调
 */
public interface INavigarorCallBack {

    void onNavTabClick(int position);
}
