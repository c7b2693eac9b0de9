/*
 * String helpers that join a base address with a path and remove trailing slashes or the port from
 * an address.
 */
package com.in.livechat.ui.common.util;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtil {

    /**
     * 拼接地址与路径，中间只保留一个 "/"
     */
    public static String joinUrl(String baseUrl, String path) {
        if (TextUtils.isEmpty(path)) {
            return baseUrl;
        }
        // Any path that begins with "http", including "https", is treated as already complete and
        // returned as is.
        if (path.startsWith("http")) {
            return path;
        }
        if (TextUtils.isEmpty(baseUrl)) {
            return path;
        }
        return trimTrailingSlash(baseUrl) + (path.startsWith("/") ? path : "/" + path);
    }

    public static String trimTrailingSlash(String url) {
        if (url == null) {
            return "";
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 去掉端口，例如 http://a.com:8080/x 变为 http://a.com/x
     */
    public static String stripPort(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getPort() == -1) {
            return url;
        }
        String authority = uri.getHost();
        if (uri.getUserInfo() != null) {
            authority = uri.getUserInfo() + "@" + authority;
        }
        // Only the authority is rebuilt, from the host and any user info; the scheme, path, query
        // and fragment stay as parsed.
        return uri.buildUpon().encodedAuthority(authority).build().toString();
    }
}
