/*
 * Signs outgoing OkHttp requests that carry a body. intercept settles the domain and app id, then
 * copies the body into a buffer. Only when isPrintableBody accepts the start of that buffer does
 * it build a payload with buildSignPayload, sign it with SignUtils and rewrite the headers; any
 * other request is passed on unchanged. Values already in the request headers take priority over
 * NetLibrary defaults, and the same values feed both the payload and the headers written back.
 */
package com.dorteren.sport.utils;

import com.tortador.sdklib.net.HttpApi;

import common.util.sign.SignUtils;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.tools.DeviceInfo;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class C66NetInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        String appId = NetLibrary.getAppId();
        Request request = chain.request();
        Headers headers = request.headers();
        HttpUrl url = request.url();

        String domain;

        // Domain precedence: a domainName header first, then the NetLibrary domain, then the
        // request's own scheme and host joined by "://", with no port or path.
        if (headers.get("domainName") != null) {
            domain = headers.get("domainName");
        } else {
            if (NetLibrary.getInstance().getDomainName() != null) {
                domain = NetLibrary.getInstance().getDomainName();
            } else {
                domain = url.scheme() + "://" + url.host();
            }
        }
        RequestBody body = request.body();
        // Any request with a body is treated as one to sign, whatever its HTTP method; requests
        // without a body go straight to proceed.
        boolean isPost = body != null;


        // Requests whose URL ends with the rotating banner path are signed under a fixed app id
        // instead of the NetLibrary one.
        if (request.url().toString() != null &&
                request.url().toString().endsWith(HttpApi.rotatingBannerListUrl)) {
            appId = "C66H501";
        }
        if (isPost) {
            Buffer buffer = new Buffer();

            body.writeTo(buffer);
            if (isPrintableBody(buffer)) {

                String subAppId = headers.get("deviceId") != null ?
                        headers.get("deviceId") : DeviceInfo.getDeviceId();
                String parentId = headers.get("parentId") != null ?
                        headers.get("parentId") : NetLibrary.getInstance().getParentId();
                String v = headers.get("v") != null ? headers.get("v") :
                        NetLibrary.getAppVersion();

                String qid = UUID.randomUUID().toString();
                // readUtf8 drains the buffer, which isPrintableBody only copied from, so the whole
                // body is read here. An empty body passes that check and is signed as an empty
                // string.
                final String payload = buildSignPayload(buffer.readUtf8(), qid, domain, parentId, v, subAppId, appId);
                String sign = SignUtils.sign(payload, qid, NetLibrary.getInstance().isSignFlag() ? "1" :
                        "0");

                String userAgent = headers.get("User-Agent");
                //重置UserAgent
                Headers reset = null;
                // getUserAgent receives the current header value, which may be null; only a
                // non-null result replaces it.
                if (NetLibrary.getInstance().getUserAgent(userAgent) != null) {
                    reset = headers.newBuilder().set("User-Agent", NetLibrary.getInstance().getUserAgent(userAgent)).build();
                } else {
                    reset = headers;
                }
                // header() replaces same-named entries from reset, so these values override
                // whatever the caller set.
                request = request.newBuilder()
                        .headers(reset)
                        .header("token", NetLibrary.getInstance().getToken())
                        .header("qid", qid)
                        .header("appId", appId)
                        .header("v", v)
                        .header("domainName", domain)
                        .header("parentId", parentId)
                        .header("deviceId", subAppId)
                        .header("sign", sign).build();
            }
        }


        try {
            return chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Concatenates with no separators in this fixed order: body, qid, appId, v, domain, token,
     * parentId, deviceId. Example: body "{}", qid "q", appId "A", v "1", domain "d", token "t",
     * parentId "p" and deviceId "x" give "{}qA1dtpx".
     */
    private String buildSignPayload(String message, String qid, String domain,
                                    String parentId, String v, String subAppId,
                                    String appId) {
        StringBuilder parts = new StringBuilder();
        parts.append(message)
                .append(qid)
                .append(appId)
                .append(v)
                .append(domain)
                .append(NetLibrary.getInstance().getToken())
                .append(parentId)
                .append(subAppId);
        return parts.toString();
    }

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Decodes at most 15 code points from a copy of the first 64 bytes, so the source buffer is
     * left unread. Any ISO control character that is not whitespace, such as NUL, marks the body
     * as not printable, while tabs and newlines are allowed.
     */
    private boolean isPrintableBody(Buffer buffer) {
        try {
            final Buffer prefix = new Buffer();
            // 取前64字节作为指纹判断
            final long preReadByteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, preReadByteCount);
            for (int i = 0; i < 15; i++) {
                if (prefix.exhausted()) break;
                final int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint)
                        && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
