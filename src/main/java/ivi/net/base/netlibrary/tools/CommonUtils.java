/*
 * Static helpers for downloads and app info, each taking its Context from NetLibrary or from the
 * caller.
 */
package ivi.net.base.netlibrary.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.valvonex.utils.MD5;

import ivi.net.base.netlibrary.NetLibrary;

import java.io.File;

public class CommonUtils {

    /**
     * 下载目录：应用的外部下载目录，没有外部存储时用内部目录
     */
    public static String getDownloadDir() {
        Context context = NetLibrary.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir is null when shared storage isn't available; the fallback folder is
        // returned without being created.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return dir.getAbsolutePath();
    }

    /**
     * The last path segment of the url without its query, e.g. "a/b/app.apk?v=2" gives "app.apk";
     * a url without one gets the MD5 of the url.
     */
    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? MD5.md5(url) : name;
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID from the system settings, read fresh on each call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * versionName of the app, or "" when the package can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, so it maps to "" just as a missing package does.
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }
}
