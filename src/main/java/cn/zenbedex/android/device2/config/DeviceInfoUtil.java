package cn.zenbedex.android.device2.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.device2.plugin.InfoReporter;
import cn.zenbedex.android.device2.plugin.ReporterLoader;

public class DeviceInfoUtil {
    public static PackageInfo getPackageInfo(PackageManager pm, String appName) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for no extra fields; any failure, including an unknown package, yields
            // null.
            packageInfo = pm.getPackageInfo(appName, 0);
        } catch (Exception e) {
        }
        return packageInfo;
    }

    public static String getName() {
        // A missing reporter and a null id both end as "", so callers never receive null.
        InfoReporter reporter = (InfoReporter) ReporterLoader.load(decrypt("133578622339313b2923787737322e253e357266293a30323e3a313d223f3f65f45819cb3838383838388a580bd98a581979581979580b6b580b6b5819cb8a580bd9388a581979580bd63724", 12));
        String id;
        if (reporter != null) {
            id = reporter.getId();
        } else {
            id = null;
        }
        if(id == null){
            return "";
        }else{
            return id;
        }
    }

    public static String getName(Context context) {
        InfoReporter reporter = (InfoReporter) ReporterLoader.load(decrypt("135419034258505a4842191656534f445f541307485b51535f5b505c435e5e04953978aa595959595959eb396ab8eb397818397818396a0a396a0a3978aaeb396ab859eb397818396ab75645", 109));
        String res;
        if (reporter != null) {
            res = reporter.getName(context);
        } else {
            res = null;
        }
        if(res == null){
            return "";
        }else{
            return res;
        }
    }

    public static String getName(Context context, ActivityManager am) {
        InfoReporter reporter = (InfoReporter) ReporterLoader.load(decrypt("13632e34756f676d7f752e2161647873686324307f6c6664686c676b74696933a20e4f9d6e6e6e6e6e6edc0e5d8fdc0e4f2f0e4f2f0e5d3d0e5d3d0e4f9ddc0e5d8f6edc0e4f2f0e5d806172", 90));
        String res;
        if (reporter != null) {
            res = reporter.getName(context, am);
        } else {
            res = null;
        }
        if(res == null){
            return "";
        }else{
            return res;
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number.
    private static String decrypt(String data, int HELLO_NUMBER) {
        try {
            // Input is read as lowercase hex pairs; an odd trailing character is dropped.
            int receiveLength = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] receive = new byte[receiveLength];
            for (int i = 0; i < receiveLength; i++) {
                int sign = ("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                receive[i] = (byte) sign;
            }
            // Only the low byte of the key counts, e.g. 12 ^ 0x34 = 0x38.
            byte s1 = (byte) (HELLO_NUMBER ^ 0x34);
            receive[0] = (byte) (receive[0] ^ 'p');
            byte lastByte = receive[0];
            // Each byte is XORed with the previous decoded byte, so decoding must run in order
            // from index 1.
            for (int i = 1; i < receiveLength; i++) {
                receive[i] = (byte) (lastByte ^ receive[i] ^ s1);
                lastByte = receive[i];
            }
            return new String(receive, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
