package cn.zenbedex.android.device2.plugin;

/**
 * Loads an optional plug-in by class name; null when the app does not ship it or it cannot be
 * made.
 */
public class ReporterLoader {

    public static Object load(String className) {
        try {
            Class<?> cls = Class.forName(className);
            return cls.getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
