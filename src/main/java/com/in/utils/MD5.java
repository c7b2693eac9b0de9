/*
 * Hashes a string with MD5 and returns 32 lowercase hex characters, or an empty string when
 * hashing fails.
 */
package com.in.utils;

import android.annotation.SuppressLint;

import java.security.MessageDigest;

@SuppressLint("DefaultLocale")
public class MD5 {

    public static String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Bytes are signed, so adding 256 maps -1 to 255, which prints as ff.
                int number = messageDigest[i];
                if (number < 0) {
                    number += 256;
                }
                // Pads single hex digits, so 10 becomes 0a.
                if (number < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(number));
            }
            return hexString.toString();
        } catch (Exception e) {

        }
        // Reached on any exception, including a null s.
        return "";
    }

}
