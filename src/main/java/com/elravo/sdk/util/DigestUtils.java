/*
 * Computes MD5 and CRC32 checksums as lowercase hex strings, and gzip-compresses strings in
 * memory. For string MD5, the string is encoded as UTF-8 and passed to md5OfBytesPart, which
 * hashes the bytes, hex-encodes the digest and can cut the 32-character result using a MODE_*
 * selector. md5OfFile uses the same hex encoding over a file read in chunks. Each method catches
 * its own errors, prints the stack trace and returns null instead of throwing. Calls share no
 * state.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.GZIPOutputStream;

public class DigestUtils {

    /**
     * Values for the part argument of md5OfStringPart and md5OfBytesPart: MODE_FULL returns the
     * whole digest and the other values return substrings of it.
     */
    private final static int MODE_FULL = 0;
    private final static int MODE_PART1 = 1;
    private final static int MODE_PART2 = 2;
    private final static int MODE_PART3 = 3;
    private final static int MODE_PART4 = 4;

    /**
     * 计算指定文件的md5值，出错返回null
     */
    public static String md5OfFile(String filePath) {
        String value = null;
        FileInputStream in = null;
        try {
            // The digest is fed in 2048-byte chunks, so a file of any size is hashed without being
            // loaded into memory whole.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(new File(filePath));
            byte[] buffer = new byte[2048];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] md5 = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < md5.length; i++) {
                // Masking with 0xff turns the signed byte into 0..255; a byte of 0x0A gives "a",
                // which the next step pads to "0a", so each byte takes two characters and the
                // result is always 32 characters long.
                String hex = Integer.toHexString(0xff & md5[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            value = hexString.toString();
        } catch (final Throwable t) {
            t.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 计算指定字符串的md5值，出错返回null，使用的编码是utf-8
     */
    public static String md5OfString(String str) {
        return md5OfStringPart(str, MODE_FULL);
    }

    /**
     * 计算指定文件的crc32值
     *
     * @return 计算结果，如果发生异常则返回null
     */
    public static String crc32OfFile(String filePath) {
        FileInputStream in = null;
        CheckedInputStream cis = null;
        String retVal = null;
        try {
            CRC32 crc32 = new CRC32();
            in = new FileInputStream(new File(filePath));
            cis = new CheckedInputStream(in, crc32);
            // Reading through the CheckedInputStream updates crc32 as a side effect, so the loop
            // body is empty; bytes are read one at a time until the end of the file.
            while (cis.read() != -1) {
            }
            // Long.toHexString does not pad, so a CRC of 0x0000ABCD comes back as "abcd" rather
            // than eight digits.
            retVal = Long.toHexString(crc32.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (cis != null) {
                    cis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return retVal;
    }

    /**
     * 用gzip算法压缩字符串
     */
    public static byte[] gzipString(String str) {
        byte buffered[] = null;
        // Null or empty input skips compression and returns null, not an empty array.
        if (!TextUtils.isEmpty(str)) {
            ByteArrayOutputStream byteOut = null;
            GZIPOutputStream os = null;
            try {
                byteOut = new ByteArrayOutputStream();
                os = new GZIPOutputStream(byteOut);
                // getBytes() uses the platform default charset, not the UTF-8 that the MD5 string
                // methods use.
                os.write(str.getBytes());
                // Closing the gzip stream writes its trailer, so toByteArray must come after this
                // line to get complete gzip data.
                os.close();
                buffered = byteOut.toByteArray();
                byteOut.flush();
                byteOut.close();
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return buffered;

    }

    /**
     * Encodes str as UTF-8 and delegates; returns null if the encoding fails or if md5OfBytesPart
     * returns null.
     */
    public static String md5OfStringPart(String str, int part) {
        try {
            return md5OfBytesPart(str.getBytes("UTF-8"), part);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5OfBytes(byte[] bytes) {
        return md5OfBytesPart(bytes, MODE_FULL);
    }

    /**
     * Returns null for null or empty bytes, for a part value outside 0 to 4, or on any exception
     * while hashing.
     */
    public static String md5OfBytesPart(byte[] bytes, int part) {
        try {
            if (bytes != null && bytes.length != 0) {
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                messagedigest.reset();
                messagedigest.update(bytes);
                byte[] resultByte = messagedigest.digest();
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < resultByte.length; i++) {
                    String hex = Integer.toHexString(0xFF & resultByte[i]);
                    if (hex.length() == 1) {
                        buf.append('0');
                    }
                    buf.append(hex);
                }
                // Ranges taken from the 32-character hex string: part 1 gives characters 0 to 8,
                // part 2 gives 0 to 16, part 3 gives 16 to 24, and part 4 gives 16 to 32.
                switch (part) {
                    case MODE_FULL: {
                        return buf.toString();
                    }
                    case MODE_PART1: {
                        return buf.substring((part - 1) * 8, part * 8);
                    }
                    case MODE_PART2: {
                        return buf.substring((part - 2) * 8, part * 8);
                    }
                    case MODE_PART3: {
                        return buf.substring((part - 1) * 8, part * 8);
                    }
                    case MODE_PART4: {
                        return buf.substring((part - 2) * 8, part * 8);
                    }
                    default: {
                        return null;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

}
