/*
 * Reads system properties by reflection. The constructor of the lazily created singleton loads a
 * class by decoded name and resolves a public getter taking one String, storing it in a static
 * field. getProperty invokes that getter with the key and returns the trimmed result. It falls
 * back to an empty string when the key is null, the class or method wasn't found, the call fails
 * or the value is null.
 */
package app.statusbar;

import java.lang.reflect.Method;

import decode.StringDecoder;

public class SystemPropertyReader {
    private static final String defaultValue = "";
    private static SystemPropertyReader instance;
    /**
     * Stays null if the class or method couldn't be found; getProperty then returns defaultValue
     * for every key.
     */
    private static Method getterMethod;

    private SystemPropertyReader() {
        Class loadSystemClass = loadSystemClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getterMethod = findGetter(loadSystemClass);
    }

    /**
     * Tries Class.forName first, then the system class loader, and returns null when both fail, a
     * case findGetter accepts.
     */
    private Class loadSystemClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            noOpCode(true, 0.0481897f);
            cnfe.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException cnfe2) {
                noOpCode(true, 0.6542632f);
                cnfe2.getMessage();
                return null;
            }
        }
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            noOpCode(true, 0.07395613f);
            synchronized (SystemPropertyReader.class) {
                if (instance == null){
                    instance = new SystemPropertyReader();
                }
                noOpCode(false, 0.85548884f);
            }
        }
        return instance;
    }

    /**
     * getMethod finds only public methods, here one with a decoded name that takes a single
     * String; a null class or any lookup failure yields null.
     */
    private Method findGetter(Class cls) {
        Method method = null;
        if (cls != null) {
            try {
                method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                noOpCode(true, 0.27384448f);
                e.getMessage();
            }
        }
        noOpCode(false, 0.37427324f);
        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            noOpCode(true, 0.14043218f);
            return defaultValue;
        }
        try {
            noOpCode(false, 0.5108425f);
            Method method = getterMethod;
            // Invoking with a null receiver requires the getter to be static. A non-String result
            // or an invocation failure lands in the empty catch and gives defaultValue.
            String value = (String) (method != null ? method.invoke(null, key) : null);
            if (value != null) {
                // The value is trimmed so that surrounding whitespace does not make a blank value
                // look non-empty to callers such as DeviceProperties.
                return value.trim();
            }
            noOpCode(false, 0.1397062f);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static int noOpCode(boolean flag, float value) {
        return 1260785607;
    }
}
