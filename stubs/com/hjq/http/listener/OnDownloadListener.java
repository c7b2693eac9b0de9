// Stand-in for EasyHttp's OnDownloadListener. Short names as the code overrides them: f = started,
// d = progress (percent), a = completed, b = failed, c = ended (after completed or failed).
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    void f(File file);

    void d(File file, int progress);

    void a(File file);

    void b(File file, Exception e);

    void c(File file);
}
