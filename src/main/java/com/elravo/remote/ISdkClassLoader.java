/*
 * Contract for loading classes, plugins and resources into the host app, set up with the
 * Application through init. A class comes either synchronously from loadClass, which may return
 * null, or asynchronously through an ILoadCalBack bound to a package context. Plugins can be
 * loaded, downloaded and installed, and onClose takes a flag choosing synchronous release.
 */
package com.elravo.remote;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.api.SdkLoadPluginInput;

import java.util.Collection;

public interface ISdkClassLoader {

    public interface ILoadPluginCallBack{
        void onLoadFinish(boolean suc);
    }

    public interface IDownloadInstallCallBack {

        boolean needUpdateConfig();

        void onProcess(int progress, String fullPluginName);
    }

    public interface ILoadCalBack {

        //返回null表示失败
        void onLoaded(Class clazz);
    }

    /**
     * Init hooks that receive the bound ClassLoader with its ISdkClassLoader, a collection of
     * resource path prefixes, and a finish signal; bindParent answers a yes or no choice.
     */
    public interface IInitCalBack {

        boolean bindParent();

        void onBindClassLoader(ISdkClassLoader classLoader, ClassLoader loader);

        void onBindResourcePath(Collection<String> loaderPrefix);

        void onFinish();
    }

    void init(Application application);

    boolean supportDynamic();

    @Nullable
    Class loadClass(String sub);

    void loadClass(Context packageContext, String classSub, @NonNull ILoadCalBack loadCallBack);

    void loadPlugin(SdkLoadPluginInput pluginInput);


    void updateResourcePath(Context packageContext, Resources res);

    boolean loadDependBySdk(SdkLoadPluginInput pluginInput);

    Resources getNoahResources();

    void downloadInstallPlugin(Context context, DownloadPluginRequest request);

    void onClose(Context context, boolean needSync);
}
