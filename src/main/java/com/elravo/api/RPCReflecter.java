package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Reflection helpers of the shell: the public api reaches the implementation classes
 * (com.elravo.sdk.remote.*) by name, so that the two sides share no compile-time types. An
 * unchecked exception thrown by the called method comes out unwrapped; a checked one, or a
 * missing method, comes out as an IllegalStateException.
 */
public class RPCReflecter {

    /** Calls a static method whose parameter types are given. */
    @Nullable
    public static Object invokeStatic(@NonNull Class<?> clazz, @NonNull String methodName, @NonNull Class<?>[] paramTypes, @NonNull Object[] args) {
        return invoke(null, clazz, methodName, paramTypes, args);
    }

    /** Calls a static method found by name and argument count. */
    @Nullable
    public static Object invokeStatic(@NonNull Class<?> clazz, @NonNull String methodName, Object... args) {
        Method method;
        try {
            method = findMethod(clazz, methodName, args == null ? 0 : args.length);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        return call(method, null, args == null ? new Object[0] : args);
    }

    /** Calls a method of target (null for a static one) whose parameter types are given. */
    @Nullable
    public static Object invoke(@Nullable Object target, @NonNull Class<?> clazz, @NonNull String methodName, @NonNull Class<?>[] paramTypes, Object... args) {
        Method method;
        try {
            method = clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        return call(method, target, args);
    }

    @Nullable
    public static Field getField(@NonNull Class<?> clazz, @NonNull String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Writes text to a file (creating its folder); false when it cannot. */
    public static boolean writeFile(@NonNull File file, @NonNull String text, boolean append) {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @NonNull
    private static Method findMethod(Class<?> clazz, String name, int argCount) throws NoSuchMethodException {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name + "/" + argCount);
    }

    private static Object call(Method method, Object target, Object[] args) {
        method.setAccessible(true);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
