package com.elravo.sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance per class, made on first request through the no-argument constructor.
 */
public class ObjectCache {

    private static final Map<Class<?>, Object> sInstances = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getSingleton(Class<T> clazz) {
        Object instance = sInstances.get(clazz);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + clazz.getName(), e);
            }
            sInstances.put(clazz, instance);
        }
        return (T) instance;
    }
}
