package cn.zenbedex.android.device.util;

import java.lang.reflect.Method;

/**
 * Reads a system property; "" when it is unset or cannot be read.
 */
public class ValueReader {

    public static String read(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }
}
