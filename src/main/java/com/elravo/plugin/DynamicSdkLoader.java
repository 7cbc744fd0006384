/*
 * Loads classes and resources for split modules through Qigsaw and records which modules are
 * installed. init must run first: it installs Qigsaw with a downloader that refuses every
 * download, preloads installed splits, and builds the split class loader, its class-not-found
 * interceptor and the split install manager that the other methods use. Installs go through
 * installModulesAsync, which either finishes at once or runs an InstallTask that calls back into
 * installModulesSync via dispatchInstall. The static noahResources is shared by all instances and
 * read by DynamicAdnResources through getSharedResources.
 */
package com.elravo.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.api.SdkLoadPluginInput;
import com.elravo.api.delegate.ISdkTaskExecuter;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.core.Qigsaw;
import com.elravo.plugin.api.core.SplitConfiguration;
import com.elravo.plugin.api.download.DownloadCallback;
import com.elravo.plugin.api.download.DownloadRequest;
import com.elravo.plugin.api.download.Downloader;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallHelper;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallManager;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallManagerFactory;
import com.elravo.plugin.api.load.ClassNotFoundInterceptor;
import com.elravo.plugin.api.load.DefaultClassNotFoundInterceptor;
import com.elravo.plugin.api.load.SplitBindClassloader;
import com.elravo.remote.ISdkClassLoader;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicSdkLoader implements ISdkClassLoader {

    private static final String LOG_TAG = "sdk-dynamic-load";

    /**
     * 用以执行拆包的Qigsaw的入口类
     */
    private SplitInstallManager splitInstallManager;
    /**
     * 加载拆包内容的类加载器。
     */
    @Nullable
    private SplitBindClassloader splitClassLoader;
    /**
     * 拦截载入Dex类失败时的retry。
     */
    @Nullable
    private ClassNotFoundInterceptor classNotFoundInterceptor;
    /**
     * 宿主的 Application 对象
     */
    private Application application;
    /**
     * noah相关的资源。
     * 只有在安装模块后才会创建该资源，否则为null。
     */
    private static Resources noahResources;

    /**
     * 已经调用过 initWebViewSettings 方法的 Context，不再进行重复初始化
     */
    private final WeakHashMap<Context, Integer> initializedContexts = new WeakHashMap<>();

    /**
     * 记录已经 install 的模块名称
     */
    private final Set<String> installedModules = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * When true, the split class loader's parent is the host class loader's own parent, leaving
     * the host class loader out of that chain; when false it is the host class loader itself.
     */
    private final boolean useParentLoader;

    /**
     * Lets InstallTask reach the manager; it is null until init has run.
     */
    public static SplitInstallManager getSplitInstallManager(DynamicSdkLoader loader) {
        return loader.splitInstallManager;
    }

    /**
     * 获取dynamic拉起后的资源对象。
     */
    @Nullable
    public static Resources getSharedResources() {
        return noahResources;
    }

    /**
     * Creates the shared Resources only the first time, from the host's assets, display metrics
     * and configuration, yet hands it to Qigsaw on every call; installModulesSync calls it once
     * per newly recorded module.
     */
    private void initNoahResources() {
        //只创建一次。
        if (noahResources == null) {
            Resources resources = application.getResources();
            //使用基础宿主的资源创建一个新资源。
            noahResources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        }
        //将该资源同步给Qigsaw。
        Qigsaw.onApplicationGetResources(noahResources);
    }

    /**
     * Only stores the parent choice; application, the class loaders and the install manager stay
     * null until init, and isInstalled and updateResourcePath dereference them without checks.
     */
    public DynamicSdkLoader(boolean parentLoader) {
        this.useParentLoader = parentLoader;
    }

    @Override
    public void downloadInstallPlugin(Context context, DownloadPluginRequest request) {
        DynamicPluginInstaller.downloadPlugin(context, request);
    }

    @Override
    public Resources getNoahResources() {
        return noahResources;
    }

    @Override
    public void init(Application app) {
        this.application = app;
        SplitConfiguration splitConfiguration = SplitConfiguration.newBuilder()
            .updateReporter(PluginUpdateReporter.getInstance())
            .splitLoadMode(1)
            .verifySignature(false)
            .build();
        // Startdownload always reports error -202, cancelling returns false and deferred downloads
        // do nothing, so downloads requested through this class go through DynamicPluginInstaller
        // in downloadInstallPlugin.
        Qigsaw.install(application, new Downloader() {
            @Override
            public void startDownload(int id, List<DownloadRequest> requests, DownloadCallback callback) {
                //不使用此下载器，直接返回错误。
                callback.onError(-202);
            }

            @Override
            public boolean cancelDownloadSync(int id) {
                return false;
            }

            @Override
            public long getDownloadSizeThresholdWhenUsingMobileData() {
                return -1;
            }

            @Override
            public boolean isDeferredDownloadOnlyWhenUsingWifiData() {
                return false;
            }

            @Override
            public void deferredDownload(int id, List<DownloadRequest> requests, DownloadCallback callback, boolean
                    autoInstall) {

            }

        }, splitConfiguration);
        Qigsaw.onApplicationCreated();
        Qigsaw.preloadInstalledSplits(null);

        //根据配置选择宿主类加载器或其父加载器作为parent。
        ClassLoader parent;
        if (useParentLoader) {
            parent = this.application.getClassLoader().getParent();
        } else {
            parent = this.application.getClassLoader();
        }
        splitClassLoader = new SplitBindClassloader(parent);
        // Built over the full host class loader whatever useParentLoader says, and shared:
        // loadClass asks it directly and it is also set on the split class loader.
        classNotFoundInterceptor = new DefaultClassNotFoundInterceptor(this.application, this.application.getClassLoader(), 1);
        splitClassLoader.setClassNotFoundInterceptor(classNotFoundInterceptor);
        splitInstallManager = SplitInstallManagerFactory.create(app);
    }

    public ClassLoader getSplitClassLoader() {
        return splitClassLoader;
    }

    /**
     * Resources are attached before the lookup, with null resources when context is null; the
     * callback runs on the calling thread and receives null when no class was found.
     */
    @Override
    public void loadClass(Context context, final String name, @NonNull final ILoadCalBack loadCalBack) {
        //加载类前先关联资源。
        updateResourcePath(context, context != null ? context.getResources() : null);
        loadCalBack.onLoaded(loadClass(name));
    }

    @Nullable
    @Override
    public Class<?> loadClass(String name) {
        Class object = null;
        try {
            if (classNotFoundInterceptor != null) {
                object = classNotFoundInterceptor.findClass(name);
            }

            if (object == null) {
                object = application.getClassLoader().loadClass(name);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        if (object != null) {
            RunLog.i(LOG_TAG, "dynamic sdk sync load class" + name);
        } else {
            RunLog.i(LOG_TAG, "dynamic sdk sync load class not found");
        }

        return object;
    }

    @Override
    public void loadPlugin(SdkLoadPluginInput input) {
        DynamicSdkManager.getInstance().loadPlugin(input);
    }

    @Override
    public void updateResourcePath(Context context, Resources appResources) {
        initWebViewSettings(context);
        //更新Application的资源。
        Qigsaw.onApplicationGetResources(application.getResources());
        if (context instanceof Activity && appResources != null) {
            //对Activity的Resources追加加载拆包中的资源。
            SplitInstallHelper.loadResources((Activity) context, appResources);
        }
    }

    /**
     * Checks the local record first, then the split manager's set, which the local variable below
     * holds under the field's name. A module the manager reports but that never went through
     * installModulesSync gives true while the local record still lacks it; an empty list gives
     * true, null gives false.
     */
    public boolean isInstalled(List<String> modules) {
        if (modules == null) {
            return false;
        }
        //优先检测本地缓存，更效率
        if (installedModules.containsAll(modules)) {
            return true;
        }

        //然后检测Split
        Set<String> installedModules = splitInstallManager.getInstalledModules();
        if (installedModules != null) {
            return installedModules.containsAll(modules);
        }
        return false;
    }

    /**
     * Already installed modules complete at once on the calling thread. Otherwise, with
     * installAuto true the InstallTask runs on the given executor, or on a new thread when it is
     * null; with installAuto false it runs inline on the calling thread.
     */
    public void installModulesAsync(@NonNull final List<String> modules, boolean installAuto, @NonNull final DynamicSdkManager.LoadCallback callback, ISdkTaskExecuter executer) {
        if (isInstalled(modules)) {
            RunLog.i(LOG_TAG, "sdk dynamic already installed");
            installModulesSync(modules, callback);
        } else {
            InstallTask task = new InstallTask(this, modules, callback);
            if (installAuto) {
                if (executer != null) {
                    executer.execute(task);
                } else {
                    new Thread(task).start();
                }
            } else {
                task.run();
            }
        }
    }

    /**
     * Records each unseen module and calls initNoahResources for it; success is always reported,
     * with the second flag true only if something was added. With "a" recorded, ["a","b"] adds "b"
     * and reports (true, true); repeating it, or passing an empty list, reports (true, false).
     */
    private void installModulesSync(@NonNull List<String> modules, DynamicSdkManager.LoadCallback callback) {
        boolean installed = false;
        for (String module : modules) {
            if (!installedModules.contains(module)) {
                installedModules.add(module);
                initNoahResources();
                installed = true;
            }
        }

        callback.onComplete(true, installed);
    }

    /**
     * Static bridge that lets InstallTask reach the private installModulesSync; the raw list is
     * iterated as module name strings.
     */
    public static void dispatchInstall(DynamicSdkLoader loader, List list, DynamicSdkManager.LoadCallback callback) {
        loader.installModulesSync(list, callback);
    }

    @Override
    public void onClose(Context context, boolean isClose) {
        SdkVersionManager.getInstance().setPluginClosed(context, isClose);
    }

    /**
     * @param context 不为空且未初始化过时，创建一次 WebView 并获取其设置
     */
    private void initWebViewSettings(Context context) {
        if (context != null && !initializedContexts.containsKey(context)) {
            new WebView(context).getSettings();
            initializedContexts.put(context, 1);
        }
    }

    @Override
    public boolean supportDynamic() {
        return DynamicSdkManager.isDynamicSupported();
    }

    @Override
    public boolean loadDependBySdk(SdkLoadPluginInput preLoadData) {
        return DynamicSdkManager.getInstance().loadDependency(preLoadData);
    }

}
