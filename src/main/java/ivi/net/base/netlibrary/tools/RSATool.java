package ivi.net.base.netlibrary.tools;

import android.text.TextUtils;
import android.util.Base64;

import com.tortador.sdklib.ServiceSDK;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of sensitive request fields (passwords, phone numbers, account numbers) with the
 * public key ServiceSDK holds.
 */
public class RSATool {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts the UTF-8 bytes in blocks the key can take (117 bytes for a 1024-bit key) and returns
     * the joined cipher text in Base64 without line breaks; null or "" comes back unchanged.
     */
    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) return data;
        try {
            byte[] keyBytes = Base64.decode(ServiceSDK.getInstance().getPublicKey(), Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int blockSize = cipher.getOutputSize(0) - 11;
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += blockSize) {
                out.write(cipher.doFinal(plain, offset, Math.min(blockSize, plain.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }
}
