/*
 * Encrypts and decrypts byte payloads with AES/CBC/PKCS5Padding and compresses text or bytes with
 * GZIP for an ad engine. A key string is the engine config value plus a fixed suffix; it is
 * Base64-decoded, the result is read as hex text, and that gives the raw key bytes, the same way
 * for both directions. The header variants put a 16-byte block in front of the payload, with the
 * payload length in its first four bytes, so encryptWithHeader output must be read back through
 * decryptWithHeader. Failures in the cipher and gzip calls are printed and come back as null,
 * which the callers here turn into -1, an empty string or null.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * The joined string is still Base64 text; it is only decoded inside aesEncrypt or aesDecrypt.
     * A missing config entry leaves just the suffix.
     */
    public static String waKey(@NonNull AdEngine engine) {
        return engine.getConfig().getString("wa_aes_key", "") + waKeyPart;
    }

    /**
     * Every engine-keyed encrypt and decrypt helper below uses this key, except getEncryptKey.
     */
    public static String ucadsKey(@NonNull AdEngine engine) {
        return engine.getConfig().getString("ucads_aes_key", "") + ucadsKeyPart;
    }

    public static final String waKeyPart = "WA_AES_KEY_PART_PLACEHOLDER";
    public static final String ucadsKeyPart = "UCADS_AES_KEY_PART_PLACEHOLDER";

    /**
     * Reads two hex characters per byte, high nibble first, e.g. "0aff" gives {0x0A, (byte) 0xFF}.
     * An odd trailing character is ignored, a non-hex character makes Integer.parseInt throw, and
     * an empty string returns null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        }
        byte[] ret = new byte[hex.length() / 2];

        for (int i = 0; i < hex.length() / 2; i++) {
            int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
            ret[i] = (byte) (high * 16 + low);
        }

        return ret;

    }

    /**
     * Derives the key bytes by Base64 decoding and then hex decoding, then decrypts without
     * removing any header. A bad key, bad padding or bad hex is caught and gives null.
     */
    public static byte[] aesDecrypt(byte[] data, String key) {
        try {
            byte[] keyBytes = Base64Codec.decode(key);
            if (keyBytes != null) {

                keyBytes = hexToBytes(new String(keyBytes));

                IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

                cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
                return cipher.doFinal(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除加密包中的头部。
     */
    public static byte[] decryptWithHeader(byte[] data, @NonNull String key) {

        // The first 16 decrypted bytes are the header that encryptWithHeader writes; the length
        // stored there is not read, and the payload is everything after it.
        byte[] arr = aesDecrypt(data, key);
        if (arr != null) {
            byte[] temp = new byte[arr.length - 16];
            System.arraycopy(arr, 16, temp, 0, temp.length);
            return temp;
        }

        return null;
    }

    /**
     * 在数据前添加 16 字节的头部再加密，其中前 4 个字节存储原始数据的长度，其余字节为 0。
     *
     * @param data 要加密的数据
     * @return 加密后的数据
     */
    @Nullable
    public static byte[] encryptWithHeader(byte[] data, @NonNull String key) {
        if (data == null) {
            return null;
        }
        // Example: a 5-byte payload becomes a 21-byte block that starts with {5, 0, 0, 0}, has
        // zero bytes 4 to 15 from array creation, and then holds the data; PKCS5 padding makes the
        // ciphertext 32 bytes.
        byte[] lengthBytes = intToBytes(data.length);
        byte[] temp = new byte[data.length + 16];
        System.arraycopy(lengthBytes, 0, temp, 0, 4);
        System.arraycopy(data, 0, temp, 16, data.length);
        data = temp;

        byte[] ret = aesEncrypt(data, key);
        if (ret == null) {
            return null;
        }

        return ret;
    }

    /**
     * Little-endian, least significant byte first, e.g. 300 (0x12C) gives {0x2C, 0x01, 0, 0}; this
     * is the header layout used by encryptWithHeader.
     */
    public static byte[] intToBytes(int source) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((source >> 24) & 0xFF);
        bytes[2] = (byte) ((source >> 16) & 0xFF);
        bytes[1] = (byte) ((source >> 8) & 0xFF);
        bytes[0] = (byte) (source & 0xFF);

        return bytes;
    }

    /**
     * Uses the same key derivation and IV as the byte-array aesDecrypt, so one reverses the other.
     * It returns null on any exception or when the key does not decode.
     */
    public static byte[] aesEncrypt(byte[] source, String key) {

        try {
            byte[] keyBytes = Base64Codec.decode(key);

            if (keyBytes != null) {
                keyBytes = hexToBytes(new String(keyBytes));

                IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

                cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
                return cipher.doFinal(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The input is Base64 text of headerless ciphertext. Blank input, failed decryption and
     * plaintext that is not a number all give -1.
     */
    public static double decryptToDouble(String model, @NonNull AdEngine engine) {

        if (StringUtils3.isBlank(model)) {
            return -1;
        }

        byte[] array = Base64Codec.decode(model);

        array = aesDecrypt(array, ucadsKey(engine));

        if (array != null) {
            model = new String(array);

            try {
                return Double.valueOf(model);
            } catch (NumberFormatException exception) {
                return -1;
            }
        }

        return -1;
    }

    /**
     * 使用引擎的密钥将数据解密为字符串。
     */
    public static String decryptToString(byte[] cmd, @NonNull AdEngine engine) {

        // Decrypts without removing a header and decodes with the platform default charset, unlike
        // aesDecrypt(byte[], AdEngine); a failure gives an empty string, not null.
        byte[] str = aesDecrypt(cmd, ucadsKey(engine));
        if (str != null) {
            return new String(str);
        }

        return "";
    }

    public static byte[] gzipString(String data) {

        // Null or empty text returns null rather than an empty gzip stream; the text is encoded
        // with the platform default charset.
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(bos);
            byte[] input = data.getBytes();
            zos.write(input);
            // Closing the gzip stream writes the remaining compressed data and the trailer, so it
            // has to come before toByteArray or the output would be incomplete.
            zos.close();

            byte[] compressed = bos.toByteArray();
            bos.flush();
            bos.close();

            return compressed;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] gzipBytes(byte[] data) {

        // Unlike gzipString, an empty non-null array is still compressed.
        if (data == null) {
            return null;
        }

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(bos);
            zos.write(data);
            zos.close();

            byte[] compressed = bos.toByteArray();
            bos.flush();
            bos.close();

            return compressed;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /** Encrypts a request body with the engine's key. */
    @Nullable
    public static byte[] aesEncrypt(byte[] source, @NonNull AdEngine engine) {
        // Adds the 16-byte length header before encrypting with the ucads key, so the receiver
        // must strip it the way aesDecrypt(byte[], AdEngine) does.
        return encryptWithEngineKey(source, engine);
    }

    /** Decrypts a response body with the engine's key, as text (null when it cannot). */
    @Nullable
    public static String aesDecrypt(byte[] data, @NonNull AdEngine engine) {
        byte[] plain = decryptWithHeader(data, ucadsKey(engine));
        return plain == null ? null : new String(plain, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The key of the log requests. */
    public static String getEncryptKey(@NonNull AdEngine engine) {
        // Returns the wa key, while the other engine helpers use the ucads key.
        return waKey(engine);
    }

    @Nullable
    public static byte[] encryptWithEngineKey(byte[] array, @NonNull AdEngine engine) {
        return encryptWithHeader(array, ucadsKey(engine));
    }

    /**
     * 将字符串使用 AES 算法加密后编码为 Base64 字符串。
     */
    public static String encryptToBase64(String string, String key) {
        // Null or empty input gives an empty string, and so does a failed encryption. No header is
        // added, and NO_WRAP keeps the Base64 on one line.
        if (StringUtils2.isEmpty(string)) {
            return "";
        }

        byte[] array = aesEncrypt(string.getBytes(), key);
        if (array == null) {
            return "";
        }

        return Base64.encodeToString(array, Base64.NO_WRAP);

    }
}
