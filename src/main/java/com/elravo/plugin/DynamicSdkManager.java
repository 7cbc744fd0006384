/*
 * Picks and holds the ISdkClassLoader the rest of the SDK uses to resolve classes, as a
 * process-wide singleton. init chooses between a static loader (the app's own classes, finished at
 * once) and dynamic loading, which installs the "dynamic_sdk" split through a lazily created
 * DynamicSdkLoader. Every install completion, including later dependency and plugin installs, goes
 * through handleLoadComplete, which reports the split class loader once and any loaded resource
 * paths through the IInitCalBack given to init. loadClassAsync runs on the main thread once a
 * loader is set and otherwise queues the request until runPendingTasks is called; init must run
 * before any other member that uses application, initCallback or the split loader.
 */
package com.elravo.plugin;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.GlobalConfig;
import com.elravo.api.SdkLoadPluginInput;
import com.elravo.plugin.api.load.SplitCompatResourcesLoader;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.remote.SdkClassLoaderManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DynamicSdkManager {

    /**
     * Null until setSdkClassLoader runs; loadClass and runWhenReady treat null as "not ready yet".
     */
    private ISdkClassLoader sdkClassLoader;
    private ISdkClassLoader.IInitCalBack initCallback;
    /**
     * Class-load requests made before a loader existed; runWhenReady adds to it on the main
     * thread, runPendingTasks drains it.
     */
    private final List<Task> pendingTasks = new ArrayList<>();
    private Application application;
    /**
     * Set on the first completed install so onBindClassLoader fires at most once per process.
     */
    private boolean classLoaderBound;
    private DynamicSdkLoader pluginLoader;
    /**
     * Captured from the init callback and passed to DynamicSdkLoader, so it must be set before the
     * first getPluginLoader call.
     */
    private boolean parentBound;

    /**
     * API level 18 is Android 4.3; on older devices every split path is skipped and only the
     * static loader is used.
     */
    public static boolean isDynamicSupported() {
        return Build.VERSION.SDK_INT >= 18;
    }

    /**
     * On the static path the split loader is still created early whenever the split config lists
     * at least one split, so later loadDependency and loadPlugin calls find it ready.
     */
    private void initPluginIfNeeded() {
        if (isDynamicSupported()) {
            List<String> featureNames = SdkVersionManager.getInstance().getSplitNames(application);
            if (featureNames != null && !featureNames.isEmpty()) {
                getPluginLoader();
            }
        }
    }


    @Nullable
    public Class<?> loadClass(String className) {
        // Returns null instead of throwing when called before init has set a loader, including
        // while the dynamic install is still running.
        if (sdkClassLoader == null) {
            return null;
        }
        return sdkClassLoader.loadClass(className);
    }

    /**
     * Also published to SdkClassLoaderManager so code that only sees that registry gets the same
     * instance.
     */
    public void setSdkClassLoader(ISdkClassLoader sdkClassLoader) {
        this.sdkClassLoader = sdkClassLoader;
        SdkClassLoaderManager.storeISdkClassLoader(sdkClassLoader);
    }

    private DynamicSdkManager() {
    }

    public static class SingletonHolder {
        public static DynamicSdkManager INSTANCE = new DynamicSdkManager();
    }

    public static DynamicSdkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Stores application and callBack first because shouldUseDynamicLoad and getPluginLoader read
     * them; a null callBack throws at bindParent.
     */
    public void init(Application application, GlobalConfig config, ISdkClassLoader.IInitCalBack callBack) {
        this.application = application;
        this.initCallback = callBack;
        this.parentBound = callBack.bindParent();
        boolean useDynamic = shouldUseDynamicLoad(config);
        if (useDynamic) {
            loadDynamicSdk();
        } else {
            initStaticLoader();
            initPluginIfNeeded();
        }
    }

    /**
     * The API check wins over the config: below API 18 the result is false even when dynamic
     * loading is marked as required. Otherwise the result is true when required or when the split
     * list names "dynamic_sdk", and false when that list is null or empty.
     */
    private boolean shouldUseDynamicLoad(GlobalConfig config) {
        if (!isDynamicSupported()) {
            return false;
        }
        if (config.isMustUseDynamicLoad()) {
            return true;
        }
        List<String> featureNames = SdkVersionManager.getInstance().getSplitNames(application);
        if (featureNames == null || featureNames.isEmpty()) {
            return false;
        }
        return featureNames.contains("dynamic_sdk");
    }

    /**
     * onFinish is called synchronously here, so on the static path init is complete by the time
     * init returns.
     */
    public void initStaticLoader() {
        setSdkClassLoader(new StaticSdkClassLoader());
        sdkClassLoader.init(application);
        initCallback.onFinish();
    }


    /**
     * Returns true once the install has been requested, not when it succeeds; the outcome arrives
     * later through adnDependNotify. It returns false with no callback when dynamic loading is
     * unsupported, the input is null, or no feature name maps to input.adnId.
     */
    public boolean loadDependency(final SdkLoadPluginInput input) {
        if (!isDynamicSupported() || input == null) {
            return false;
        }
        String adnPluginName = DynamicFeatureNames.getFeatureName(input.adnId);
        if (TextUtils.isEmpty(adnPluginName)) {
            return false;
        }
        final DynamicSdkLoader loader = getPluginLoader();
        List<String> featureNames = new ArrayList<>();
        featureNames.add(adnPluginName);
        // The shared business split is requested in the same install batch, after the network's
        // own split.
        if (input.existBusinessModule) {
            featureNames.add("adn_sdk_business");
        }
        loader.installModulesAsync(featureNames, input.async, new LoadCallback() {
            @Override
            public void onComplete(boolean success, boolean needBindResource) {
                handleLoadComplete(DynamicSdkManager.this, needBindResource);
                // The first argument is always false on this path; only the second one carries the
                // install result.
                input.adnDependNotify.loadDependComplete(false, success);
            }
        }, input.executer);
        return true;
    }

    /**
     * Synchronized so concurrent first calls from different threads still create and init exactly
     * one loader.
     */
    private synchronized DynamicSdkLoader getPluginLoader() {
        if (pluginLoader == null) {
            pluginLoader = new DynamicSdkLoader(parentBound);
            pluginLoader.init(application);
        }
        return pluginLoader;
    }

    /**
     * Installs only the "dynamic_sdk" split, always asynchronously, with a null executor.
     */
    public void loadDynamicSdk() {
        final LoadCallback callback = new LoadCallback() {
            @Override
            public void onComplete(boolean success, boolean needBindResource) {
                handleLoadComplete(DynamicSdkManager.this, needBindResource);
                // 只要执行完成，就认为初始化完成。
                initCallback.onFinish();
            }
        };
        List<String> modules = new ArrayList<>();
        modules.add("dynamic_sdk");
        getPluginLoader().installModulesAsync(modules, true, callback, null);
    }

    /**
     * Order matters: the class loader is reported before any resource paths.
     */
    private void applyLoadComplete(boolean needBindResource) {
        bindClassLoader();
        bindResourcePaths(needBindResource);
    }

    /**
     * An empty plugin name does nothing and never calls pluginLoadNotify. A name missing from the
     * split config, a null config or an unsupported device reports false at once without starting
     * an install.
     */
    public void loadPlugin(final SdkLoadPluginInput input) {
        String pluginName = input.pluginName;
        if (!TextUtils.isEmpty(pluginName)) {
            List<String> names = SdkVersionManager.getInstance().getSplitNames(application);
            if (names == null || !names.contains(pluginName) || !isDynamicSupported()) {
                input.pluginLoadNotify.onLoadFinish(false);
                return;
            }
            final DynamicSdkLoader loader = getPluginLoader();
            List<String> splitNames = new ArrayList<>();
            splitNames.add(pluginName);
            loader.installModulesAsync(splitNames, input.async, new LoadCallback() {
                @Override
                public void onComplete(boolean success, boolean needBindResource) {
                    handleLoadComplete(DynamicSdkManager.this, needBindResource);
                    input.pluginLoadNotify.onLoadFinish(success);
                }
            }, input.executer);

        }
    }

    /**
     * The flag is set before the callback runs, so a completion that re-enters here during
     * onBindClassLoader does not report the loader twice.
     */
    private void bindClassLoader() {
        if (classLoaderBound) {
            return;
        }
        classLoaderBound = true;
        DynamicSdkLoader loader = getPluginLoader();
        initCallback.onBindClassLoader(loader, loader.getSplitClassLoader());
    }

    /**
     * Skips the callback when the install asked for no resource binding or when no split paths
     * have been loaded.
     */
    private void bindResourcePaths(boolean needBindResource) {
        if (!needBindResource) {
            return;
        }
        Collection<String> paths = SplitCompatResourcesLoader.getLoadedSplitPaths();
        if (paths != null && !paths.isEmpty()) {
            initCallback.onBindResourcePath(paths);
        }
    }

    /**
     * The callback is not invoked until a loader exists; if none is ever set and runPendingTasks
     * is never called, the request stays queued.
     */
    public void loadClassAsync(
            final Context context,
            final String className,
            @NonNull final ISdkClassLoader.ILoadCalBack callback) {
        runWhenReady(new Task() {
            @Override
            public void run() {
                getSdkClassLoader(DynamicSdkManager.this).loadClass(context, className, callback);
            }
        });
    }

    /**
     * Each task is removed only after it runs; null entries are dropped without running. If a task
     * throws, it and every later task stay in the list.
     */
    public void runPendingTasks() {
        Iterator<Task> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            Task task = iterator.next();
            if (task != null) {
                task.run();
            }
            iterator.remove();
        }
    }

    // Runs the task on the main thread once a class loader is set, otherwise queues it
    private void runWhenReady(@NonNull final Task task) {
        // The readiness check runs on the main thread at execution time, so a loader set between
        // the call and the posted run is seen.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                if (getSdkClassLoader(DynamicSdkManager.this) != null) {
                    task.run();
                } else {
                    getPendingTasks(DynamicSdkManager.this).add(task);
                }
            }
        };
        // On the main thread the work runs inline; from other threads it is posted ahead of any
        // queued main-thread messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(action);
        }
    }

    /**
     * Static accessors that let the anonymous task and callback classes reach the manager's
     * private state.
     */
    public static ISdkClassLoader getSdkClassLoader(DynamicSdkManager manager) {
        return manager.sdkClassLoader;
    }

    public static ISdkClassLoader.IInitCalBack getInitCallback(DynamicSdkManager manager) {
        return manager.initCallback;
    }

    public static List getPendingTasks(DynamicSdkManager manager) {
        return manager.pendingTasks;
    }

    public interface Task {
        void run();
    }

    public interface LoadCallback {
        void onComplete(boolean success, boolean needBindResource);
    }

    /**
     * Entry point for install callbacks: binds the class loader the first time, then resource
     * paths if the install asked for it.
     */
    public static void handleLoadComplete(DynamicSdkManager manager, boolean needBindResource) {
        manager.applyLoadComplete(needBindResource);
    }

}
