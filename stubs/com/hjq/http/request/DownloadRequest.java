// Stand-in for EasyHttp's DownloadRequest: downloads a URL into a file through OkHttp on a worker thread
// (config headers and interceptor applied, retried per EasyConfig), checks the MD5 when one is given, and
// reports on the main thread. Short names as the code calls them: U = method, O = file, X = url, T = md5,
// S = listener, V() = start.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest extends HttpRequest<DownloadRequest> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File file;
    private String url;
    private String md5;
    private OnDownloadListener listener;

    public DownloadRequest U(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest O(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest X(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest T(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest S(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void V() {
        post(() -> listener.f(file));
        Thread worker = new Thread(() -> {
            EasyConfig config = EasyConfig.getInstance();
            Exception failure = null;
            for (int attempt = 0; attempt <= config.getRetryCount(); attempt++) {
                try {
                    download(config);
                    failure = null;
                    break;
                } catch (Exception e) {
                    failure = e;
                    if (attempt < config.getRetryCount()) {
                        sleep(config.getRetryTime());
                    }
                }
            }
            final Exception error = failure;
            post(() -> {
                if (error == null) {
                    listener.a(file);
                } else {
                    listener.b(file, error);
                }
                listener.c(file);
            });
        }, "EasyHttp-download");
        worker.start();
    }

    private void download(EasyConfig config) throws Exception {
        headers.putAll(config.getHeaders());
        if (config.getInterceptor() != null) {
            // The params the interceptor sees are never sent in this stub, and a POST goes out
            // with an empty body; EasyHttp sends the params with the request.
            config.getInterceptor().a(this, params, headers);
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (method == HttpMethod.POST) {
            builder.post(RequestBody.create(null, new byte[0]));
        }
        OkHttpClient client = config.getServer() != null ? config.getServer().e() : config.getClient();
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    digest.update(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        final int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(() -> listener.d(file, progress));
                        }
                    }
                }
            }
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(hex(digest.digest()))) {
                throw new IOException("MD5 mismatch");
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }
}
