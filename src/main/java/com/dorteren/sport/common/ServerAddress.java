/*
 * Supplies the HTTP library's server settings: d() returns a fixed HTTPS address string, and c, a,
 * b and e each return the IRequestServer interface default unchanged.
 */
package com.dorteren.sport.common;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public class ServerAddress implements IRequestServer {


    @Override
    public BodyType c() {
        return IRequestServer.super.c();
    }

    @Override
    public CacheMode a() {
        return IRequestServer.super.a();
    }

    @Override
    public long b() {
        return IRequestServer.super.b();
    }

    @Override
    public String d() {
         return "https://api.service.example/";
}

    @Override
    public OkHttpClient e() {
        return IRequestServer.super.e();
    }
}
