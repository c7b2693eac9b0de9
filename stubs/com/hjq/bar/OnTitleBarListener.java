// Stand-in for AndroidProject's TitleBar OnTitleBarListener. The code implements it either by the real
// names or by the short ones (a = left, b = title, c = right); the real names hand on to the short ones.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {
        a(view);
    }

    default void onTitleClick(View view) {
        b(view);
    }

    default void onRightClick(View view) {
        c(view);
    }

    default void a(View view) {
    }

    default void b(View view) {
    }

    default void c(View view) {
    }
}
