/*
 * Encrypts strings with a symmetric key built from a decoded constant and returns the result as
 * Base64 text. encryptStamped wraps the text with decoded delimiters and the current time in
 * milliseconds before passing it to encrypt. Both return null for empty input, and encrypt also
 * returns null on any failure.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import decode.StringDecoder;

public class AesCipher {

    /**
     * getBytes uses the platform default charset, so the key bytes and therefore the key length
     * depend on that charset.
     */
    private static final byte[] key = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes();


    public static String encrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            emptyString();
            // Null and empty text both give null, not an empty string, so callers must check for
            // null.
            return null;
        } else {
            SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                constantInt(0.7343093F);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Mode 1 is Cipher.ENCRYPT_MODE, so this class can only encrypt.
                cipher.init(1, skeySpec);
                byte[] encrypted = cipher.doFinal(text.getBytes());
                // Flag 0 is Base64.DEFAULT, which adds line breaks, so long outputs contain
                // newlines.
                return Base64.encodeToString(encrypted, 0);
            } catch (Throwable e) {
                emptyString();
                return null;
            }
        }
    }

    public static String encryptStamped(String text) {
        if (TextUtils.isEmpty(text)) {
            constantInt(0.66873777F);
            return null;
        } else {
            // Adding the current millisecond time makes repeated calls with the same text give
            // different ciphertext.
            String input = text + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            return encrypt(input);
        }
    }

    public static int constantInt(float value) {
        return 466786904;
    }

    public static long constantLong(int value) {
        return 2033840769671067562L;
    }

    public static String emptyString() {
        return "";
    }
}
