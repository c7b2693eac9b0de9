/*
 * File helpers for downloads: a download folder that exists on return, an empty file created along
 * with its parent folders, and a readable size string with two decimals in steps of 1024.
 */
package com.in.livechat.ui.album.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class FileUtil {

    /**
     * 下载目录，以 "/" 结尾
     */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            // The external folder is null when external storage is unavailable, so the app's
            // internal files folder is used instead.
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    // 文件不存在时创建
    public static void createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Failures are only printed; callers get no signal, and the file may not exist
            // afterwards.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 例如 1536 -> 1.50KB
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        } else if (size < 1024 * 1024 * 1024) {
            // For example, 5,242,880 bytes gives 5.00MB. Locale.US keeps a dot as the decimal
            // separator on every device.
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
