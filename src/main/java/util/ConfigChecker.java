package util;

import android.os.Build;

/** Which maker's phone the app runs on, from the build's manufacturer and brand. */
public final class ConfigChecker {

    private ConfigChecker() {
    }

    public static boolean isXiaomi() {
        return matches("xiaomi") || matches("redmi");
    }

    public static boolean isVivo() {
        return matches("vivo");
    }

    private static boolean matches(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
