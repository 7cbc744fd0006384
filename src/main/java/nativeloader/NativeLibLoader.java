package nativeloader;

/**
 * Loads the carrier SDK's native library. Where it is absent (no such .so ships here) the
 * failure is swallowed: its one job, signing requests, is done in Java by PopRequest.
 */
public class NativeLibLoader {

    private static volatile boolean loaded;

    public static boolean load(String name) {
        return loadLibrary(name);
    }

    public static synchronized boolean loadLibrary(String name) {
        if (loaded) {
            return true;
        }
        try {
            System.loadLibrary(name);
            loaded = true;
        } catch (Throwable ignored) {
        }
        return loaded;
    }
}
