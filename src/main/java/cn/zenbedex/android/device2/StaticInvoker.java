package cn.zenbedex.android.device2;

import java.lang.reflect.Method;

public abstract class StaticInvoker implements Executable {

    public Class targetClass;
    public String alternateName, methodName;
    public Method[] declaredMethods;

    // Decodes a hex string XOR-chained with the given key.
    private static String decode(String encodedHex, int key) {
        try {
            byte[] bytes = new byte[encodedHex.length() / 2];
            char[] chars = encodedHex.toCharArray();
            for (int i = 0; i < bytes.length; ++i) {
                int idx = i * 2;
                // Only lowercase hex digits decode correctly, since indexOf gives -1 for anything
                // else. An odd trailing character is ignored.
                bytes[i] = (byte)((("0123456789abcdef".indexOf(chars[idx]) << 4) | "0123456789abcdef".indexOf(chars[idx + 1])));
            }
            int d = 0x29 ^ key;
            bytes[0] ^= 0x05;
            for (int i = 1; i < bytes.length; ++i) {
                // bytes[i - 1] is already decoded here, so each byte chains on the previous plain
                // byte. With key 36, d = 0x29 ^ 0x24 = 0x0d.
                bytes[i] ^= bytes[i - 1] ^ d;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Empty input fails at bytes[0] and, like any other error, yields an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public StaticInvoker(Class targetClass) {
        if (targetClass == null) throw new NullPointerException(decode("711100485e1a02464b0a0f0f080c2b22001f0d5e4e0f020d0c16594f0a484316140d", 36));

        this.targetClass = targetClass;
        declaredMethods = targetClass.getDeclaredMethods();
    }

    private Method findMethod(String methodName) {
        // The field is public and may be cleared, so the method list is reloaded on demand.
        if (declaredMethods == null) {
            declaredMethods = targetClass.getDeclaredMethods();
        }
        Method method = null;
        for (Method dm : declaredMethods) {
            // Matches by name only, so with overloads the first one getDeclaredMethods lists wins.
            // No match gives null.
            if (dm.getName().equals(methodName)) {
                method = dm;
                break;
            }
        }
        return method;
    }

    public Object invoke(String methodName, Class[] argClasses, Object... args) {
        try {
            Method method = targetClass.getDeclaredMethod(methodName, argClasses);
            method.setAccessible(true);
            // The Class object is the receiver, so only static methods can succeed. Every failure
            // returns null.
            return method.invoke(targetClass, args);
        } catch (Throwable t) {
            return null;
        }
    }

    public Object invoke(String methodName, Object... args) {
        try {
            Method method = findMethod(methodName);
            method.setAccessible(true);
            return method.invoke(targetClass, args);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void execute() {
        invoke(decode("6b3e6061", 72));
    }
}
