/*
 * Random identifiers from UUID.randomUUID, written as hex without dashes.
 */
package com.in.livechat.ui.common.util;

import java.util.UUID;

public class UUIDUtil {

    // 32 位，无横线
    public static String getFullUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // 前 12 位
    public static String get12UUID() {
        // These 12 characters all come before the UUID's fixed version digit, so every one of them
        // is random.
        return getFullUuid().substring(0, 12);
    }
}
