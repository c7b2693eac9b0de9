/*
 * Builds and caches the OkHttp clients lazily under the class lock: a default client with
 * 30-second timeouts and a download client with a five-minute read timeout, both made by
 * createBuilder. NetLibrary's config and debug flag are read only when a client is first built, so
 * later changes don't reach a cached client. getClientWithTimeout derives a new, uncached client
 * from the default one on every call.
 */
package ivi.net.base.netlibrary.tools;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.config.NetConfig;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络Client管理：the clients every request of the net library goes through. They carry the
 * config's interceptor and, in debug, a logging interceptor.
 */
public class ClientManager {

    private static final long TIMEOUT_MS = 30 * 1000;
    private static final long DOWNLOAD_TIMEOUT_MS = 5 * 60 * 1000;

    private static OkHttpClient defaultClient;
    private static OkHttpClient downloadClient;

    /**
     * The client OkGo is set up with; the same as getDefaultClient.
     */
    public static OkHttpClient getOkHttpClient() {
        return getDefaultClient();
    }

    /**
     * Built on first use, after NetLibrary.init, and kept for the process.
     */
    public static synchronized OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            defaultClient = createBuilder(TIMEOUT_MS).build();
        }
        return defaultClient;
    }

    /**
     * Downloads get a long read timeout, since a file can take minutes.
     */
    public static synchronized OkHttpClient getDownloadClient() {
        if (downloadClient == null) {
            // A separate builder, so this client has its own connection pool rather than sharing
            // the default one's.
            downloadClient = createBuilder(TIMEOUT_MS)
                    .readTimeout(DOWNLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return downloadClient;
    }

    /**
     * A client sharing the default one's pool and interceptors, with the given timeout in ms.
     */
    public static OkHttpClient getClientWithTimeout(long timeout) {
        // newBuilder keeps the default client's pool, dispatcher and interceptors; only the three
        // timeouts change.
        return getDefaultClient().newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    private static OkHttpClient.Builder createBuilder(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetConfig config = NetLibrary.getConfig();
        // A missing config or interceptor just leaves this step out.
        Interceptor interceptor = config == null ? null : config.getInterceptor();
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        // It is added after the config interceptor, so the log shows the request as that
        // interceptor changed it.
        if (NetLibrary.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("NetLibrary");
            // BODY logs headers and full bodies.
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);
        }
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
        return builder;
    }
}
