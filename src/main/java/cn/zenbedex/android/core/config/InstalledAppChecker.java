package cn.zenbedex.android.core.config;

import android.content.pm.PackageManager;

import cn.zenbedex.android.device2.config.DeviceInfoUtil;

public class InstalledAppChecker {
    private static final String KEY_E = decode("183a34757a353e3b276d7b272b2e25262720316c75343b3d333f3a313e3f", 0x50);
    private static final String KEY_C = decode("18373978773833362a6078222c76742a3b273833353c7b612a2d3c", 0x5d);
    private static final String KEY_A = decode("18262869662922273b7169333d677d203c3d39", 0x4c);
    private static final String KEY_D = decode("182a24656a252e2b377d653f316b6937263a252e2821", 0x40);
    private static final String KEY_B = decode("18626c2d226d66637f352d7779232e657c465c6c6f6b607239347f7869", 0x8);
    /**
     * The names are decoded once, when the class loads. Every entry is looked up on each call, so
     * a repeated name would count twice.
     */
    private static final String[] PACKAGE_NAMES = {decode("187f71303f707b7e6228306a643e2479656460", 0x15), decode("18717f3e317e75706c263e646a30326c7d617e75737a3d276c6b7a", 0x1b), decode("18313f7e713e35302c667e242a707d362f150f3f3c3833216a672c2b3a", 0x5b), decode("18323c7d723d36332f65732f23262d2e2f2839647d3c33353b3732393637", 0x58), decode("1818165758171c19054f570d03595b051408171c1a13", 0x72)};

    // Hex-decodes the input, then XOR-chains each byte with the previous one and the key.
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = ((byte) (("0123456789abcdef".indexOf(chars[offset]) << 4) | "0123456789abcdef".indexOf(chars[offset + 1])));
            }
            // This class's decoder uses key ^ 0x66 and a first-byte constant of 0x7b, so its
            // strings only decode correctly here.
            byte mask = (byte) (key ^ 0x66);
            bytes[0] ^= 0x7b;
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

    // True when at least three of the listed packages are found.
    public static boolean hasEnoughInstalled(PackageManager packageManager) {
        int next;
        int count = 0;
        for (String packageName : PACKAGE_NAMES) {
            if (DeviceInfoUtil.getPackageInfo(packageManager, packageName) != null) {
                next = count + 1;
            } else {
                next = count;
            }
            count = next;
        }
        // Three of the five listed packages must be found. Lookups continue even after three are
        // found.
        return count >= 3;
    }
}
