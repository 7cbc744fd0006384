/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.load;

import android.content.Context;

/** Finds a class the split class loader lacks in the host's class loader (the only one here). */
public class DefaultClassNotFoundInterceptor implements ClassNotFoundInterceptor {

    private final ClassLoader hostLoader;

    public DefaultClassNotFoundInterceptor(Context context, ClassLoader hostLoader, int splitLoadMode) {
        this.hostLoader = hostLoader;
    }

    @Override
    public Class<?> findClass(String name) {
        if (hostLoader == null) {
            return null;
        }
        try {
            return hostLoader.loadClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
