/*
 * Produces a hexadecimal digest of a string and a 16-character slice of it. hash runs
 * MessageDigest with an algorithm name and a charset both obtained from decode. It turns the
 * digest into unsigned hex through BigInteger and left-pads it with padTo32. shortHash takes
 * characters 8 to 23 of that result.
 */
package cn.zenbedex.android.bugly.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static String padTo32(String str){
        // BigInteger.toString(16) drops leading zeros, so a digest starting with byte 0x0a gives
        // one character fewer. The decoded prefix is prepended recursively until the length is 32.
        return str.length() != 32 ? padTo32(decode("2b", 41) + str) : str;
    }

    public static String hash(String string){
        String str = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(decode("56453d", 90));
            messageDigest.reset();
            messageDigest.update(string.getBytes(decode("4e0f1c651b", 24)));
            byte byteData[] = messageDigest.digest();
            // Signum 1 keeps the value positive so no minus sign appears. If either lookup fails,
            // str stays empty and padding builds the whole result.
            BigInteger number = new BigInteger(1,byteData);
            str = number.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        str = padTo32(str);
        return str;
    }

    /**
     * Uses the same hex-and-chained-XOR scheme as ByteEncoder's decode, with different constants,
     * and also returns an empty string on failure.
     */
    private static String decode(String str, int dep){
        try {
            int len = str.length()/2;
            char[] src = str.toCharArray();
            byte[] dst = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "0123456789abcdef".indexOf(src[i*2]) << 4;
                int low = "0123456789abcdef".indexOf(src[i*2+1]);
                dst[i] = (byte) (high | low);
            }
            byte dep8b = (byte)(dep & 0xff);
            byte defaultKey = (byte)0x16;
            byte key = (byte)(dep8b ^ defaultKey);
            defaultKey = (byte)0x1b;
            dst[0] = (byte)(dst[0] ^ defaultKey);
            byte last = dst[0];
            for (int i = 1; i < len; i++) {
                dst[i] = (byte)(dst[i] ^ last ^ key);
                last = dst[i];
            }
            return new String(dst, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String shortHash(String string){
        String hashValue = HashUtil.hash(string);
        return hashValue.substring(8, 24);
    }
}
