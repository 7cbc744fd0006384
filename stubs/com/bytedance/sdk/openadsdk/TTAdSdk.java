// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTAdSdk. init keeps the config; start succeeds when an app id was given (no server), after which
// getAdManager hands out the manager whose TTAdNative loads through the mediation waterfall; a mediation start without a
// local config reads the app's config from the config server (MediationRunner).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;

public class TTAdSdk {
    private static TTAdConfig config;
    private static Context appContext;
    private static volatile boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public interface InitCallback extends Callback {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = adConfig;
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        init(context, adConfig);
        start(callback);
    }

    public static void start(Callback callback) {
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            ready = false;
            if (callback != null) {
                callback.fail(4000, "app id is empty or init was not called");
            }
            return;
        }
        if (config.isUseMediation() && (config.getMediationConfig() == null || config.getMediationConfig().getCustomLocalConfig() == null)) {
            MediationRunner.fetchConfig(config.getAppId());
        }
        ready = true;
        MediationRunner.startNetworks(appContext);
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static boolean isInitSuccess() {
        return ready;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return appContext;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(Object config) {
    }
}
