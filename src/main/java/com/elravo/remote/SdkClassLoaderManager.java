/*
 * Holds one process-wide ISdkClassLoader in a static field; the getter returns null until a loader
 * is stored, and each store replaces the last.
 */
package com.elravo.remote;

public class SdkClassLoaderManager {


    private static ISdkClassLoader sISdkClassLoader;

    public static ISdkClassLoader getISdkClassLoader() {
        return sISdkClassLoader;
    }

    public static void storeISdkClassLoader(ISdkClassLoader iSdkClassLoader) {
        sISdkClassLoader = iSdkClassLoader;
    }
}
