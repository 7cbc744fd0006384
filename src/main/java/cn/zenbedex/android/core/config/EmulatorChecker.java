package cn.zenbedex.android.core.config;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.device2.plugin.InfoReporter;
import cn.zenbedex.android.device2.plugin.ReporterLoader;

public class EmulatorChecker {
    private static final String FIELD_E = decode("334274777a727c7762276007", 0x65);
    private static final String FIELD_C = decode("334573707d757b706520606e6801", 0x62);
    private static final String FIELD_D = decode("134650535e56585346", 0x41);
    private static final String FIELD_A = decode("3317687862050203", 0x13);
    private static final String FIELD_B = decode("02111f5e410a1c1f121a141f0a415f1009061016100a", 0xd);

    // Hex-decodes the input, then XOR-chains each byte with the previous one and the key.
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = ((byte) (("0123456789abcdef".indexOf(chars[offset]) << 4) | "0123456789abcdef".indexOf(chars[offset + 1])));
            }
            // The mask and the first-byte constant differ from the other classes' decoders, so
            // encoded strings cannot move between classes.
            byte mask = (byte) (key ^ 0x10);
            bytes[0] ^= 0x61;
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

    public static boolean checkEmulator(Context context, String info) {
        boolean result = true;
        // A null context gives false before the info string or the build fields are read.
        if (context == null) {
            return false;
        }
        // A non-empty info string that contains either marker returns true right away, with no
        // build or system-service checks.
        if (!(TextUtils.isEmpty(info) || !(info.contains(decode("334274777a727c77622767696f06", 0x65)) || info.contains(decode("330f393a373f313a2f6a2d4a", 0x28))))) {
            return true;
        }
        String brand = Build.BRAND;
        // Brands longer than 30 characters are compared by their first 30 characters only.
        if (brand != null && brand.length() > 30) {
            brand = brand.substring(0, 30);
        }
        if (decode("135543404d454b4055", 0x52).equals(brand) || decode("33354a5a40272021", 0x31).equals(Build.MODEL)) {
            return true;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decode("002e3b3133333121", 0x3c));
            String value = "";
            // The reader is created by name through InstanceFactory. If that gives null, the value
            // stays empty and the method returns false.
            InfoReporter reader = (InfoReporter) ReporterLoader.load(decode("02367b61203a32382a207b7434312d263d3671652a3933313d39323e213c3c66f75b1ac83b3b3b3b3b3b895b08da895b1a7a5b1a7a5b08685b08685b1ac8895b08da3b895b1a7a5b08d53427", 0x2b));
            if (reader != null) {
                value = reader.getName(context, activityManager);
            }
            // The result is true only when the reader's value is non-empty and contains the
            // marker.
            if (TextUtils.isEmpty(value) || !value.contains(decode("02101e5f400b1d1e131b151e0b405e1108071117110b", 0xc))) {
                result = false;
            }
            return result;
        }
    }
}
