/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.load;

public class SplitBindClassloader extends ClassLoader {

    private ClassNotFoundInterceptor interceptor;

    public SplitBindClassloader(ClassLoader parent) {
        super(parent);
    }

    public void setClassNotFoundInterceptor(ClassNotFoundInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> found = interceptor != null ? interceptor.findClass(name) : null;
        if (found == null) {
            throw new ClassNotFoundException(name);
        }
        return found;
    }
}
