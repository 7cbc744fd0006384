/*
 * Implements ISdkClassLoader over the app's own class loader, for when no dynamic split is used.
 * Class lookups go straight to that loader and report a missing class as null rather than an
 * exception. Dependency, plugin, download and close requests are forwarded to DynamicSdkManager,
 * DynamicPluginInstaller and SdkVersionManager, so those still work through the split machinery.
 */
package com.elravo.plugin;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.api.SdkLoadPluginInput;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.ISdkClassLoader;

public class StaticSdkClassLoader implements ISdkClassLoader {

    private static final String TAG = "sdk-static-load";

    /**
     * Holds this class's own loader until init replaces it with the application context's loader.
     */
    private ClassLoader classLoader = getClass().getClassLoader();

    @Override
    public void init(Application application) {
        classLoader = application.getApplicationContext().getClassLoader();
    }

    @Override
    public void loadClass(Context context, String className, @NonNull ILoadCalBack callback) {
        try {
            Class<?> c = classLoader.loadClass(className);
            callback.onLoaded(c);
        } catch (ClassNotFoundException e) {
            RunLog.i(TAG, "static load class error: " + e.getMessage());
            callback.onLoaded(null);
        }
    }

    @Override
    public boolean loadDependBySdk(SdkLoadPluginInput input) {
        return DynamicSdkManager.getInstance().loadDependency(input);
    }

    @Override
    public void loadPlugin(SdkLoadPluginInput input) {
        DynamicSdkManager.getInstance().loadPlugin(input);
    }

    @Override
    public void downloadInstallPlugin(Context context, DownloadPluginRequest req) {
        DynamicPluginInstaller.downloadPlugin(context, req);
    }
    
    @Override
    public boolean supportDynamic() {
        return DynamicSdkManager.isDynamicSupported();
    }

    @Nullable
    @Override
    public Class<?> loadClass(String className) {
        try {
            Class<?> c = classLoader.loadClass(className);
            return c;
        } catch (ClassNotFoundException e) {
            RunLog.i(TAG, "static load class error: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void onClose(Context context, boolean close) {
        SdkVersionManager.getInstance().setPluginClosed(context, close);
    }

    @Nullable
    @Override
    public Resources getNoahResources() {
        return null;
    }

    @Override
    public void updateResourcePath(Context context, Resources resources) {

    }
}
