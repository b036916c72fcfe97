/*
 * Turns an encoded server answer back into its JSON text, or throws IllegalArgumentException with
 * the cause attached.
 */
package app.movies.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * Decodes an encoded answer: Base64 of AES/ECB/PKCS5Padding over the UTF-8 JSON.
 */
public class Decoder {
    public final String text;

    public Decoder(String text) {
        this.text = text;
    }

    public static Decoder decode(String key, String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // An AES key must be 16, 24 or 32 bytes long; any other length makes init throw, and
            // the catch below wraps that error.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // A bad Base64 string, wrong key or broken padding fails here, and all of them end in
            // the same wrapped exception.
            byte[] plain = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT));
            return new Decoder(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalArgumentException("Not an encoded answer", e);
        }
    }
}
