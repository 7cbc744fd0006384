/*
 * Supplies Android compatibility helpers: comparisons against Build.VERSION.SDK_INT and permission
 * checks for the current process. Permission names are stored as hex text and turned into strings
 * by a private decoder, and the eight constants are decoded once when the class is initialized.
 * The no-argument permission check decodes a name and passes it to the single-permission overload,
 * which asks the Context about this process's pid and uid.
 */
package cn.zenbedex.android.core.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 *兼容性工具类
 *
 */
public class CompatUtil {
    public static final String FIRST_PERMISSION =
            decode("476f6a767d666d2a3e75777f647a607a6661200f62606676606c7c6c6e7361767a73636c62757d6661", 81);

    public static final String SECOND_PERMISSION =
            decode("473e3b272c373c7b6f24262e352b312b3730715e33313727313d203a2032292c28253d36242420", 0);

    public static final String THIRD_PERMISSION =
            decode("4706031f140f0443571c1e160d1309130f08496e0e13181e150218", 56);

    public static final String FOURTH_PERMISSION =
            decode("455a541519595c404b505b1c08434149524c564c5057163f54475d40514b51435b565f574d48475655", 103);

    public static final String FIFTH_PERMISSION =
            decode("47383d212a313a7d69222028332d372d3136775e35263c3c22252f2f", 6);

    public static final String SIXTH_PERMISSION =
            decode("470a0f131803084f5b10121a011f051f030445690b1c15141e051e19", 52);

    public static final String SEVENTH_PERMISSION =
            decode("473a3f232833387f6b20222a312f352f3334755a3735332335392c3a323e2f2636393720283334", 4);

    public static final String EIGHTH_PERMISSION =
            decode("476a6f737863682f3b70727a617f657f6364250a6765637365696d7b6a6a736962707074", 84);

    /**
     * Reads the input as pairs of lowercase hex digits into bytes, then reverses a chained XOR.
     * The first byte is XORed with a fixed mask, and each later byte is XORed with the
     * already-decoded previous byte and a key byte taken from the second argument (for example, i
     * = 0 gives key 0x31). The result is read as UTF-8, and any exception is printed and returns
     * an empty string.
     */
    private static String decode(String s, int i) {
        try {
            int len = s.length() / 2;
            char[] achar = s.toCharArray();
            byte[] abyte = new byte[len];
            // len rounds down, so an odd trailing hex digit is ignored.
            for (int i1 = 0; i1 < len; i1++) {
                int pos = i1 * 2;
                abyte[i1] = (byte) ("0123456789abcdef".indexOf(achar[pos]) << 4 |
                        "0123456789abcdef".indexOf(achar[pos + 1]));
                }
            byte necessary = (byte) (i ^ 0x31);
            abyte[0] ^= 0x26;
            byte tmpTransfer = abyte[0];
            for (int i1 = 1; i1 < len; i1++) {
                // The assignment both stores the decoded byte and carries it forward, so every
                // byte depends on all the bytes before it.
                tmpTransfer = (abyte[i1] ^= tmpTransfer ^ necessary);
                }
            return new String(abyte, "UTF-8");
            } catch (Exception e) {
            e.printStackTrace();
            }
        return "";
    }

    /**
     * SDK版本是否比将要比较的SDK版本低
     *
     * @param sdk sdk
     * @return true: SDK版本更低
     */
    public static boolean isSdkBelow(int sdk) {
        return Build.VERSION.SDK_INT < sdk;
    }

    /**
     * 是否有默认检查的权限
     *
     * @param context 上下文
     * @return true: 有
     */
    public static boolean hasPermission(Context context) {
        return hasPermission(context, decode("4761647873686324307b79716a746e74686f2e12796a6b756176696f657462697b7b7f", 95));
    }

    /**
     * 是否有指定权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return true: 有
     */
    public static boolean hasPermission(Context context, String permission) {
        // The check uses this process's own pid and uid, so it reports what the app itself holds.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有list中所有权限
     *
     * @param context     上下文
     * @param permissions 权限
     * @return true: 全部权限都有
     */
    public static boolean hasPermission(Context context, String... permissions) {
        // A single String argument resolves to the two-parameter overload, so this method is
        // reached with an array or with zero or several names. An empty list is reported as not
        // granted.
        if (permissions.length == 0) return false;
        int granted = 0;
        for (String p : permissions) {
            // Stops at the first denied name, so the counter reaches the array length only when
            // every check passed.
            if (context.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) return false;
            ++granted;
        }
        return granted == permissions.length;
    }

    /**
     * SDK版本是否比将要比较的SDK版本高
     *
     * @param sdk sdk
     * @return true: SDK版本更高
     */
    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
