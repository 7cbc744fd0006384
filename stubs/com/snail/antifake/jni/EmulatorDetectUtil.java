// Stand-in for the emulator check of the anti-fake library (com.snail.antifake), whose native
// probe can't be had here: it reads the build properties that emulators are known to carry.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {

    private EmulatorDetectUtil() {
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.startsWith("sdk_gphone") || product.contains("vbox86p");
    }
}
