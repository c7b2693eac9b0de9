/*
 * Null-safe readers for org.json fields: a null object, a missing key or an unusable value gives
 * "", null, 0 or false instead of an exception.
 */
package com.in.livechat.ui.chat.util;

import org.json.JSONObject;

/**
 * JSON 取值：缺少或为 null 的字段返回默认值，不抛异常
 */
public class JSONObjectUtil {

    // 缺少时返回 ""
    public static String getString(JSONObject jsonObject, String key) {
        String value = getStringOrNull(jsonObject, key);
        return value == null ? "" : value;
    }

    public static String getStringOrNull(JSONObject jsonObject, String key) {
        // has and isNull are checked first because optString turns a JSON null into the text
        // "null".
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key);
    }

    public static long getLong(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        // optLong also converts numeric strings, so "42" gives 42, while "abc" gives 0.
        return jsonObject.optLong(key, 0);
    }

    public static int getInt(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        return jsonObject.optInt(key, 0);
    }

    public static boolean getBoolean(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return false;
        }
        return jsonObject.optBoolean(key, false);
    }
}
