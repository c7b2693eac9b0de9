// Stand-in for EasyHttp's EasyHttp: e(dialog) is the code's short name for download(lifecycle); the download
// is not tied to the dialog here.
package com.hjq.http;

import android.app.Dialog;

import com.hjq.http.request.DownloadRequest;

public final class EasyHttp {
    public static DownloadRequest e(Dialog dialog) {
        return new DownloadRequest();
    }
}
