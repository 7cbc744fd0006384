package cn.zenbedex.android.core.config;

import android.content.pm.PackageManager;

import cn.zenbedex.android.device2.config.DeviceInfoUtil;
import android.text.TextUtils;

public class PackageChecker {
    private static final String KEY_A = decode("59313f7e723038363e3e3e727e24257f7e34296378312f292e2b", 0x39);
    private static final String KEY_B = decode("571a1b424b1e0f12141f0c0e", 0x7);

    public static boolean hasPackage(PackageManager packageManager, String info) {
        // The package lookup runs first. The info substring test runs only if the lookup finds
        // nothing, and only for a non-empty info.
        return DeviceInfoUtil.getPackageInfo(packageManager, decode("59707e3f337179777f7f7f333f65643e3f75682239706e686f6a", 0x78)) != null || (!TextUtils.isEmpty(info) && info.contains(decode("5755540d0451405d5b504341", 0x48)));
    }

    // Hex-decodes the input, then XOR-chains each byte with the previous one and the key.
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = ((byte) (("0123456789abcdef".indexOf(chars[offset]) << 4) | "0123456789abcdef".indexOf(chars[offset + 1])));
            }
            // This class's decoder uses key ^ 0x4 and a first-byte constant of 0x3a. Strings
            // encoded for another class will not decode here.
            byte mask = (byte) (key ^ 0x4);
            bytes[0] ^= 0x3a;
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
