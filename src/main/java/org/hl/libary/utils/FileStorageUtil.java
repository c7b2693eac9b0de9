/*
 * Returns the absolute path of a Pictures folder owned by the app and creates the folder if it is
 * missing. The context comes from LibGlobals, so that context must be set first.
 */
package org.hl.libary.utils;

import android.content.Context;

import org.hl.libary.LibGlobals;

import java.io.File;

/**
 * 应用的文件目录
 */
public class FileStorageUtil {

    /**
     * 图片目录（应用外部存储下的 Pictures，没有外部存储时用内部 files/Pictures），不存在时创建
     */
    public static String getPictureDirPath() {
        Context context = LibGlobals.Companion.getContext();
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
