// Stand-in for EasyHttp's IRequestServer. Short names as the code overrides them: d = host, c = body type
// (form), a = cache mode (default), b = cache time (0), e = OkHttp client (the EasyConfig one).
package com.hjq.http.config;

import com.hjq.http.EasyConfig;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public interface IRequestServer {
    String d();

    default BodyType c() {
        return BodyType.FORM;
    }

    default CacheMode a() {
        return CacheMode.DEFAULT;
    }

    default long b() {
        return 0;
    }

    default OkHttpClient e() {
        return EasyConfig.getInstance().getClient();
    }
}
