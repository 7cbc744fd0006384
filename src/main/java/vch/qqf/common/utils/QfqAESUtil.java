/*
 * Encrypts and decrypts strings with AES by way of javax.crypto, carrying the cipher bytes as
 * Base64 text. Each call builds a new Cipher with the given key and IV strings. Failures are
 * caught and printed, so callers get null from decrypt and an empty string from encrypt instead of
 * an exception.
 */
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class QfqAESUtil {
    private static final String DEFAULT_CIPHER_ALGORITHM = "";
    private static final String DEFAULT_IV = "";
    private static final String DEFAULT_KEY = "";
    private static final String KEY_ALGORITHM = "AES";

    /**
     * Both Base64 helpers delegate to Base64Utils with no checks of their own.
     */
    public static byte[] base642Byte(String value) {
        return Base64Utils.decode(value);
    }

    public static String byte2Base64(byte[] data) {
        return Base64Utils.encode(data);
    }

    /**
     * The one-argument forms pass fixed key and IV values to the three-argument forms.
     */
    public static String decrypt(String value) {
        return decrypt(value, "", "");
    }

    public static String encrypt(String value) {
        return encrypt(value, "", "");
    }

    private static SecretKeySpec getSecretKey(String key) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance(KEY_ALGORITHM);
            SecureRandom random = SecureRandom.getInstance("");
            random.setSeed(key.getBytes());
            generator.init(128, random);
            SecretKey secretKey = generator.generateKey();
            return new SecretKeySpec(secretKey.getEncoded(), KEY_ALGORITHM);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encrypt: the value is Base64-decoded, deciphered, and the bytes read as UTF-8.
     */
    public static String decrypt(String value, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("");
            // The key bytes must be a valid AES length of 16, 24 or 32 bytes, or init throws and
            // the method returns null.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), KEY_ALGORITHM);
            IvParameterSpec ivParam = new IvParameterSpec(iv.getBytes());
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, ivParam);
            // A wrong key, wrong IV or altered ciphertext usually makes doFinal throw, and the
            // result is then null.
            byte[] decoded = cipher.doFinal(base642Byte(value));
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Encodes the value as UTF-8, enciphers it and returns Base64 text, or an empty string on any
     * failure, including a null value.
     */
    public static String encrypt(String value, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("");
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // Here the key and IV use the platform default charset, while decrypt reads the key as
            // US-ASCII, so they agree on the bytes only for ASCII keys.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            IvParameterSpec ivParam = new IvParameterSpec(iv.getBytes());
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, ivParam);
            byte[] encrypted = cipher.doFinal(bytes);
            return byte2Base64(encrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
