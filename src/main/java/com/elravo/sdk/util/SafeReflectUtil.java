package com.elravo.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection on platform classes' hidden members; the caller handles any failure.
 */
public class SafeReflectUtil {

    public static Object getStaticFieldValue(Class<?> clazz, String name) throws ReflectiveOperationException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    public static Object invokeStaticMethod(Class<?> clazz, String name, Class<?>[] types, Object[] args) throws ReflectiveOperationException {
        Method method = clazz.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(null, args);
    }
}
