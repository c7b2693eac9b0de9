package com.brinomex.privates.push.utils;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the notification helpers of the brinomex push SDK (the SDK is not served): reads
 * the message id of a vendor payload and turns a JSON object into a Bundle of strings.
 */
public class NotificationUtil {

    /** The payload's "msg_id", or "" when it has none. */
    public static String getMessageId(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.optString("msg_id");
    }

    /** Each key of the object as a string value; an empty Bundle for null. */
    public static Bundle convertJsonToBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        if (jsonObject == null) {
            return bundle;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, jsonObject.optString(key));
        }
        return bundle;
    }
}
