/*
 * Reads Android system properties through reflection on the hidden android.os.SystemProperties
 * class, caching the Class and each Method in static fields after the first lookup. Any failure,
 * whether in finding the class or method or in the call itself, returns the caller's default.
 */
package com.elravo.sdk.util;

import java.lang.reflect.Method;

/**
 * 获取hide的API android.os.SystemProperties.get()
 */
public final class SystemPropertyHelper {

    private static Class<?> systemPropertiesClass;

    private static Method getMethod;
    private static Method getBooleanMethod;

    private static Class getSystemPropertiesClass() throws ClassNotFoundException {
        if (systemPropertiesClass == null) {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        }
        return systemPropertiesClass;
    }

    public static String getProperty(String key) {
        return getPropertyOrDefault(key, StringUtils3.EMPTY);
    }


    public static String getPropertyOrDefault(String key, String def) {
        try {
            // Called for its side effect of filling systemPropertiesClass, which the next line
            // reads directly.
            getSystemPropertiesClass();

            if (getMethod == null) {
                getMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[]{String.class, String.class});
            }

            // The method is static, so the receiver is null; the default is also passed through to
            // the platform call.
            return (String) getMethod.invoke(null, key, def);
        } catch (Exception e) {
            // ignore
        }
        return def;
    }

    public static boolean getBooleanProperty(String key, boolean def) {
        try {
            getSystemPropertiesClass();

            if (getBooleanMethod == null) {
                getBooleanMethod = systemPropertiesClass.getDeclaredMethod("getBoolean", new Class[]{String.class, boolean.class});
            }

            // The reflective Boolean result is unboxed here.
            return (Boolean) getBooleanMethod.invoke(null, key, def);
        } catch (Exception e) {
            // ignore
        }

        return def;
    }

}
