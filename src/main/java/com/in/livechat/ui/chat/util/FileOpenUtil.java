/*
 * Opens a local file in another app picked by the system, passing a FileProvider content URI with
 * a read grant; a missing file is ignored.
 */
package com.in.livechat.ui.chat.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.in.livechat.ui.common.Chat;

import java.io.File;

/**
 * 用系统应用打开下载的文件，type 为扩展名
 */
public class FileOpenUtil {

    public static void openFile(Activity activity, String path, String type) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        if (mimeType == null) {
            // An unknown extension falls back to any type, so some app can still be offered.
            mimeType = "*/*";
        }
        Uri uri = FileProvider.getUriForFile(activity, Chat.getFileProvider(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the type, only the file name is shown.
            Toast.makeText(activity, file.getName(), Toast.LENGTH_LONG).show();
        }
    }
}
