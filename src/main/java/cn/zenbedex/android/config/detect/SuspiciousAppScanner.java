/*
 * Reports which of a fixed list of package names are installed, as a JSON array of list positions.
 * The names are stored encoded and decoded once, when the single shared instance is built at class
 * load. scan then looks each one up through DeviceInfoUtil.getPackageInfo with the caller's
 * PackageManager.
 */
package cn.zenbedex.android.config.detect;

import android.content.pm.PackageManager;

import cn.zenbedex.android.device2.config.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SuspiciousAppScanner {
    private static final String ENTRY_1 = decode("23616f2e0042686166774c485e41666c", 0x4a);
    private static final String ENTRY_10 = decode("2d70332f6c207c67376978", 0x5f);
    private static final String ENTRY_11 = decode("285b5a4242151f5e50110f4c4c574145495d5d5850474f54535f5e5953", 0x75);
    private static final String ENTRY_12 = decode("234749080d56515d4750", 0x6c);
    private static final String ENTRY_2 = decode("230e0041491f1b0e1f1e0b495d041e", 0x25);
    private static final String ENTRY_3 = decode("2376783917557f7671604d56717b", 0x5d);
    private static final String ENTRY_4 = decode("235f5110184e4a5f4e4f5a181e5852545c1c17505f5b5f", 0x74);
    private static final String ENTRY_5 = decode("236769280847646263", 0x4c);
    private static final String ENTRY_6 = decode("230c0243430c1810081100", 0x27);
    private static final String ENTRY_7 = decode("231a14554c0b1e19151a070f111f05031e51411c1512", 0x31);
    private static final String ENTRY_8 = decode("39001d1d1a5b5d0b0f1a0b0a1f5d41001d1d1a14071615", 0x31);
    private static final String ENTRY_9 = decode("23727c3d346f647c7a257e", 0x59);
    /**
     * Built eagerly when the class loads, so the constructor's decoding runs once and getInstance
     * needs no locking.
     */
    private static final SuspiciousAppScanner INSTANCE = new SuspiciousAppScanner();
    private List packageNames = null;

    private SuspiciousAppScanner() {
        // Order matters: scan reports positions in this list, so inserting or reordering entries
        // changes what each reported index means.
        this.packageNames = new ArrayList();
        this.packageNames.add(decode("23010f4e6022080106172c283e21060c", 0x2a));
        this.packageNames.add(decode("2d1b5844074b170c5c0213", 0x34));
        this.packageNames.add(decode("23151b5a5204001504051052461f05", 0x3e));
        this.packageNames.add(decode("234749081156434448475a524c42585e430c1c41484f", 0x6c));
        this.packageNames.add(decode("283f3e2626717b3a34756b28283325212d39393c34232b30373b3a3d37", 0x11));
        this.packageNames.add(decode("394c5151561711474356474653110d4c515156584b5a59", 0x7d));
        this.packageNames.add(decode("230c0243430c1810081100", 0x27));
        this.packageNames.add(decode("237f713039626971772873", 0x54));
        this.packageNames.add(decode("2339377656193a3c3d", 0x12));
        this.packageNames.add(decode("232c2263663d3a362c3b", 7));
        this.packageNames.add(decode("23323c7d53113b3235240912353f", 0x19));
        this.packageNames.add(decode("234846070f595d4859584d0f094f45434b0b0047484c48", 0x63));
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number.
    private static String decode(String encoded, int key) {
        try {
            // An odd trailing character is ignored. Empty input makes bytes[0] throw, which yields
            // "".
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each pair of hex digits becomes one byte, high digit first; a character outside
                // lowercase 0-9a-f makes indexOf return -1, and -1 OR anything is -1, so that byte
                // becomes 0xFF.
                bytes[index] = (byte) ("0123456789abcdef".indexOf(charArray[pos + 1]) | (("0123456789abcdef".indexOf(charArray[pos]) << 4)));
            }
            // The key enters only through this mask, for example key 0x4a gives mask 0x6d; the
            // first byte skips the mask and is XORed with 64 alone.
            byte mask = (byte) (key ^ 0x27);
            bytes[0] = (byte) (64 ^ bytes[0]);
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                // Each byte uses the previous decoded byte, so bytes must be processed in order
                // and an error in one byte carries into every later one.
                bytes[index] = (byte) (mask ^ (bytes[index] ^ previous));
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Any failure is printed and becomes an empty string, so a bad entry adds "" to the
            // list instead of stopping class loading.
            e.printStackTrace();
            return "";
        }
    }

    public static SuspiciousAppScanner getInstance() {
        return INSTANCE;
    }

    // Returns a JSON array of the indices of the listed packages that are installed.
    public String scan(PackageManager packageManager) {
        JSONArray jSONArray = new JSONArray();
        List list = this.packageNames;
        // With a null or empty list the result is "[]".
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A non-null package info counts as installed; if only the second and fifth
                // entries are found, the result is "[1,4]", since indices are zero-based.
                if (DeviceInfoUtil.getPackageInfo(packageManager, (String) this.packageNames.get(i)) != null) {
                    jSONArray.put(i);
                }
            }
        }
        return jSONArray.toString();
    }
}
