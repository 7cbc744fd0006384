/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.load;

public interface ClassNotFoundInterceptor {

    /** The class of that name from the split loaders, or null. */
    Class<?> findClass(String name);
}
