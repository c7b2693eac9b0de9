/*
 * Returns the MD5 digest of a string's default-charset bytes as 32 lowercase hex characters, or an
 * empty string if anything throws.
 */
package com.valvonex.utils;

import java.security.MessageDigest;

public class MD5 {

    public static String md5(String strMsg) {
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(strMsg.getBytes());
            byte[] result = digest.digest();
            StringBuffer buffer = new StringBuffer();
            // 每个byte转成两位十六进制
            for (byte b : result) {
                int number = b;
                // Maps a signed byte to 0–255 and zero-pads it to two digits: -1 becomes 255,
                // "ff"; 10 becomes "0a".
                if (number < 0) {
                    number += 256;
                }
                if (number < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(number));
            }
            // 标准的md5加密后的结果
            return buffer.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
