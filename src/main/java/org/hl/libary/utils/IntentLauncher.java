/*
 * Starts activities from any context through a short fluent call. with creates a throwaway
 * launcher, and each launch method builds an explicit Intent for the target class and hands it to
 * start.
 */
package org.hl.libary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转：IntentLauncher.with(context).launch(X.class)，字符串参数放在 KEY_INTENT_JUMP_DATA 下
 */
public class IntentLauncher {

    /**
     * Target activities read the string passed by launchWithOneStrParam with getStringExtra on
     * this key.
     */
    public static final String KEY_INTENT_JUMP_DATA = "KEY_INTENT_JUMP_DATA";

    private final Context context;

    private IntentLauncher(Context context) {
        this.context = context;
    }

    public static IntentLauncher with(Context context) {
        return new IntentLauncher(context);
    }

    public void launch(Class<?> clazz) {
        start(new Intent(context, clazz));
    }

    public void launchWithOneStrParam(String data, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(KEY_INTENT_JUMP_DATA, data);
        start(intent);
    }

    private void start(Intent intent) {
        // 非 Activity 的 Context 需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
