/*
 * Edits and reads the query part of a URL as plain text, without parsing it as a URI. removeParams
 * rebuilds the query without the named key. addParam calls removeParams first so the key appears
 * only once, then inserts the new pair before any #fragment. getParamsMap splits the query into an
 * ordered map of decoded values.
 */
package org.hl.libary.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * url 参数的增删与解析
 */
public class UrlUtils {

    /**
     * 追加参数（已有同名参数时先去掉），值为 null 时按空串
     */
    public static String addParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        // Removing first means that calling addParam again replaces the value instead of adding a
        // second pair.
        String base = removeParams(url, key);
        String fragment = "";
        int hash = base.indexOf('#');
        if (hash >= 0) {
            fragment = base.substring(hash);
            base = base.substring(0, hash);
        }
        // For p?a=1#top with key b and value x y this gives p?a=1&b=x%20y#top. A URL already
        // ending in ? or & takes no extra separator, and one with no query gets ?.
        String sep = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + sep + key + "=" + Uri.encode(value == null ? "" : value) + fragment;
    }

    /**
     * 去掉名为 key 的所有参数，其余不动
     */
    public static String removeParams(String url, String key) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        if (q < 0) {
            return url;
        }
        String fragment = "";
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            fragment = query.substring(hash);
            query = query.substring(0, hash);
        }
        StringBuilder sb = new StringBuilder();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the raw name before the first = is compared, so a percent-encoded name does not
            // match a plain key; empty pairs from && are dropped.
            String name = pair.contains("=") ? pair.substring(0, pair.indexOf('=')) : pair;
            if (name.equals(key)) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : "&").append(pair);
        }
        String base = url.substring(0, q);
        // If every pair was removed the ? goes too, and the fragment is put back at the end.
        return (sb.length() == 0 ? base : base + "?" + sb) + fragment;
    }

    /**
     * 查询参数表（值已解码），没有参数时为空表
     */
    public static Map<String, String> getParamsMap(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (url == null || !url.contains("?")) {
            return map;
        }
        String query = url.substring(url.indexOf('?') + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                // Keys stay raw while values are decoded. A repeated key keeps its first position
                // in the LinkedHashMap but ends with the last value.
                map.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }
}
