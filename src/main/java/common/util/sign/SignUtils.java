/*
 * Computes the sign value in one static method; every failure ends in the same empty result as a
 * disabled flag.
 */
package common.util.sign;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signature for the "sign" header: HMAC-SHA256 of the payload keyed by the request's
 * qid, in lower-case hex. With the sign flag off ("0") no signature is made and "" is sent.
 */
public class SignUtils {

    public static String sign(String payload, String qid, String signFlag) {
        // Any flag other than exactly "1", null included, skips signing.
        if (!"1".equals(signFlag)) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(qid.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, so the 32-byte digest becomes 64
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // A null payload or qid fails inside the try and also gives "".
            return "";
        }
    }
}
