/*
 * Public entry point that starts the SDK once and gates its other calls on completion. The init
 * overloads fill in default configs and funnel into the five-argument init. That init uses an
 * atomic flag so only the first call proceeds, and it hands a callback to DynamicSdkManager. When
 * the callback finishes, the SDK itself is started through RpcSdk, pending tasks run and
 * sInitFinish is set; until then the other public methods return early or give placeholder values.
 */
package com.elravo.api;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.plugin.DynamicSdkManager;
import com.elravo.remote.ISdkClassLoader;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 这里是对外的public api
 */
public class NoahSdk {

    private static final String TAG = "NoahSdk";

    /**
     * Flipped to true by the first init call before any work happens, so later init calls are
     * ignored even if the first one never reaches onFinish.
     */
    private static volatile AtomicBoolean sHasInit = new AtomicBoolean(false);
    /**
     * Set only at the end of onFinish, after initSdkIfNeed and runPendingTasks; volatile so
     * callers on other threads see it once it is set.
     */
    private static volatile boolean sInitFinish = false;

    public static void detectiveAutoClick(Intent intent, Bundle bundle) {
        if (!isInitFinish()) {
            return;
        }
        RpcSdk.detectiveAutoClick(intent, bundle);
    }

    public static int getSdkVersionCode() {
        if (!isInitFinish()) {
            // -1 marks that initialization has not finished; getSdkVersionName uses "unknown" the
            // same way.
            return -1;
        }
        return RpcSdk.getSdkVersionCode();
    }

    public static String getSdkVersionName() {
        if (!isInitFinish()) {
            return "unknown";
        }
        return RpcSdk.getSdkVersionName();
    }

    public static void init(@NonNull Application application, @NonNull String appKey) {
        init(application, appKey, null);
    }

    private static void initSdkIfNeed(Application application, @NonNull NoahSdkConfig sdkConfig, @NonNull GlobalConfig globalConfig, @Nullable InitCallback initCallback) {
        RpcSdk.initSdkIfNeed(application, sdkConfig, globalConfig, initCallback);
    }

    public static boolean isInitFinish() {
        return sInitFinish;
    }

    public static void preInitThirdPartySdk(PreIniitSdkInfo preIniitSdkInfo) {
        if (!isInitFinish()) {
            return;
        }
        RpcSdk.preInitThirdPartySdk(preIniitSdkInfo);
    }

    public static void init(@NonNull Application application, @NonNull String appKey, @Nullable InitCallback initCallback) {
        init(application, new NoahSdkConfig.Builder().setAppKey(appKey).build(), new GlobalConfig.Builder().build(), initCallback);
    }

    public static void init(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig) {
        init(application, sdkConfig, new GlobalConfig.Builder().build());
    }

    public static void init(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig, @Nullable GlobalConfig globalConfig) {
        // Unlike the other overloads, this one catches any Throwable from init and reports it
        // through NHLogger instead of letting it reach the caller.
        try {
            init(application, sdkConfig, globalConfig, null, null);
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    public static void init(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig, @Nullable GlobalConfig globalConfig, @Nullable InitCallback initCallback) {
        init(application, sdkConfig, globalConfig, null, initCallback);
    }

    public static void init(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig, @Nullable GlobalConfig globalConfig, @Nullable IBindSdkClassLoaderService bindClassLoaderService) {
        init(application, sdkConfig, globalConfig, bindClassLoaderService, null);
    }

    public static void init(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig, @Nullable GlobalConfig globalConfig, @Nullable IBindSdkClassLoaderService bindClassLoaderService, @Nullable InitCallback initCallback) {

        if (!sHasInit.getAndSet(true)) {

            // A null globalConfig is replaced here only for initSdkIfNeed; the dynamic framework
            // call and bindParent below still receive the value as passed.
            final GlobalConfig defaultGlobalConfig = globalConfig == null ? new GlobalConfig.Builder().build() : globalConfig;

            // Start point for the uptime-millisecond duration computed in onFinish.
            final long startTime = SystemClock.uptimeMillis();
            DynamicSdkManager.getInstance().init(application, globalConfig, new ISdkClassLoader.IInitCalBack() {
                @Override
                public void onFinish() {
                    String message = "sdk dynamic frame init success" + " and take time: " + (SystemClock.uptimeMillis() - startTime);
                    // Order matters: the SDK is initialized before queued tasks run, and the
                    // finish flag is set last, so the public methods stay no-ops until both steps
                    // are done.
                    initSdkIfNeed(application, sdkConfig, defaultGlobalConfig, initCallback);
                    DynamicSdkManager.getInstance().runPendingTasks();
                    sInitFinish = true;
                }

                @Override
                public void onBindClassLoader(ISdkClassLoader sdkClassLoader, ClassLoader realClassLoader) {
                    // The host service hears about the real class loader only when both it and the
                    // loader are non-null; the SDK class loader is stored independently of that
                    // check.
                    if (bindClassLoaderService != null && realClassLoader != null) {
                        bindClassLoaderService.onBindClassLoader(realClassLoader);
                    }
                    if (sdkClassLoader != null) {
                        DynamicSdkManager.getInstance().setSdkClassLoader(sdkClassLoader);
                    }
                }

                @Override
                public void onBindResourcePath(Collection<String> paths) {
                    if (bindClassLoaderService != null) {
                        bindClassLoaderService.onBindResourcePath(paths);
                    }
                }

                @Override
                public boolean bindParent() {
                    // A null globalConfig means no binding to the parent class loader.
                    return globalConfig != null && globalConfig.isBindParentClassLoader();
                }
            });

        }

    }

    /**
     * Optional host hook that receives the real class loader and the resource paths reported while
     * the dynamic framework initializes.
     */
    public interface IBindSdkClassLoaderService {
        void onBindClassLoader(ClassLoader classLoader);

        void onBindResourcePath(Collection<String> paths);
    }
}
