/*
 * Builds request urls from a host and a path, trimming one slash from each side before putting a
 * single one between them.
 */
package com.tortador.sdklib.utils;

/**
 * Small string helpers for building request urls.
 */
public class SmallUtils {

    /**
     * Joins a host and a path with exactly one "/" between them.
     */
    public static String joinUrl(String host, String path) {
        if (host == null) host = "";
        if (path == null) path = "";
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        if (path.startsWith("/")) path = path.substring(1);
        return host + "/" + path;
    }
}
