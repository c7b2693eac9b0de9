/*
 * Returns the application context stored in LibGlobals, which ActivityManager.init sets.
 */
package org.hl.libary.utils;

import android.content.Context;

import org.hl.libary.LibGlobals;

/**
 * 应用 Context，同 LibGlobals.getContext()
 */
public class ContextUtil {

    public static Context getContext() {
        return LibGlobals.Companion.getContext();
    }
}
