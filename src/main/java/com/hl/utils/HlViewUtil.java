/*
 * Static helpers for contexts and view trees. They unwrap a Context to its Activity, find the
 * first view of a class breadth-first, test whether this process is the app's main process, test
 * whether an activity is finishing or destroyed, and read day or night mode. isActivityDestroyed
 * relies on getActivity. isDayMode reads the configuration from the global context given by
 * ContextUtil.
 */
package com.hl.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;

import org.hl.libary.utils.ContextUtil;

public class HlViewUtil {

    /**
     * Recurses through ContextWrapper base contexts until an Activity turns up; a context that is
     * neither an Activity nor a wrapper ends the chain with null.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper) {
            final ContextWrapper contextWrapper = (ContextWrapper) context;
            return getActivity(contextWrapper.getBaseContext());
        }

        return null;
    }

    /**
     * 遍历一个View树，根据以下条件得到匹配的View：
     * 1. 元素为给定的class类型；
     * 2. 广度优先遍历到的第一个View。
     */
    public static <T> T findViewByClass(@Nullable ViewGroup root, Class<T> clazz) {
        if (root == null) return null;

        // Used as a FIFO queue: children are added at the tail and taken from the head, so all
        // views at one depth are checked before any deeper view, and a shallow match wins over a
        // deeper one.
        final Deque<View> deque = new ArrayDeque<>();
        deque.add(root);

        while (!deque.isEmpty()) {
            final View current = deque.removeFirst();
            // The root itself is tested first, so a root of the requested class is returned at
            // once.
            if (clazz.isInstance(current)) {
                return clazz.cast(current);
            }
            if (current instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) current;
                final int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    deque.add(viewGroup.getChildAt(i));
                }
            }
        }

        return null;
    }

    public static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        ActivityManager manager =
                (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches on both pid and process name; a secondary process of the same app has a
        // different name, so it returns false.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager
                .getRunningAppProcesses()) {
            // Returns true only if the calling process is the one named after the package.
            if (processInfo.pid == pid && processInfo.processName.equals(app.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityDestroyed(Context context) {
        Activity activity = getActivity(context);
        if (activity != null) {
            // Activity.isDestroyed exists only from API 17, so older releases rely on isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed() || activity.isFinishing();
            } else {
                return activity.isFinishing();
            }
        }
        // A context that does not unwrap to an Activity is reported as destroyed, so callers treat
        // it as unusable.
        return true;
    }
    public static boolean isDayMode() {
        Configuration config = ContextUtil.getContext().getResources().getConfiguration();
        // The mask keeps only the night bits of uiMode; only UI_MODE_NIGHT_NO counts as day, so
        // YES and UNDEFINED both give false.
        int mode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Configuration.UI_MODE_NIGHT_NO == mode;
    }
}
