package app.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads fields and calls methods by name on objects of the ad SDKs, walking up the class
 * hierarchy; every miss (null target, empty or unknown name, access refused) answers null.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Object getField(Object target, String name) {
        if (target == null || name == null || name.isEmpty()) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static Object callMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        if (target == null || name == null || name.isEmpty()) {
            return null;
        }
        Class<?>[] types = parameterTypes == null ? new Class<?>[0] : parameterTypes;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args == null ? new Object[0] : args);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }
}
