/*
 * Turns text into Base64 ciphertext in one call. The key string's UTF-8 bytes are the raw AES key,
 * the content's UTF-8 bytes are encrypted, and the result is encoded with the local Base64 helper
 * in its standard alphabet.
 */
package org.hl.libary.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（ECB / PKCS5Padding），结果为 Base64 文本，用于滑块验证码的坐标
 */
public class AESUtil {

    public static String encode(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 byte length must be 16, 24 or 32 for AES to accept it.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, false);
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }
}
