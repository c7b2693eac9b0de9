/*
 * Small helpers that each read or set one piece of app or system state: the package's version
 * name, the primary clip, a manifest meta-data value, and a click listener that detects rapid
 * repeated taps. The helpers share no state; the multi-click helper keeps its timestamps in arrays
 * captured by its listener, one set per call.
 */
package org.hl.libary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用工具：版本名、剪贴板、manifest meta-data、连续点击
 */
public class CommonUtils {

    /** 连续点击中两次点击的最大间隔 */
    private static final long MULTI_CLICK_INTERVAL = 500;

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void copyToClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // A null text is copied as an empty string; "text" is only the clip's label.
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * 读 Application 的 meta-data 字符串，没有时返回 ""
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                // Values that are not strings are returned through toString; e.g. an integer
                // meta-data 5 becomes "5".
                return value == null ? "" : value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 连续点击 count 次（每次间隔不超过 500ms）后回调，回调的参数每次触发在 true/false 间切换
     */
    public static void multiClickCallback(View view, int count, Function1<Boolean, Unit> callback) {
        // Holds the last count click times, oldest first; count must be at least 1.
        final long[] hits = new long[count];
        final boolean[] state = {false};
        // Replaces any click listener already set on the view.
        view.setOnClickListener(v -> {
            System.arraycopy(hits, 1, hits, 0, hits.length - 1);
            hits[hits.length - 1] = SystemClock.uptimeMillis();
            // Fires when count clicks fit in a span of 500 ms times (count - 1); e.g. count 3 with
            // clicks at 0, 400 and 900 ms fires since 900 <= 1000. hits[0] stays 0 until count
            // clicks have been recorded since the last reset.
            if (hits[0] != 0 && hits[hits.length - 1] - hits[0] <= MULTI_CLICK_INTERVAL * (count - 1)) {
                // Clearing the window means the next trigger needs a full count of new clicks.
                java.util.Arrays.fill(hits, 0);
                // The first trigger passes true, the next false, and so on.
                state[0] = !state[0];
                callback.invoke(state[0]);
            }
        });
    }
}
