// Stand-in for the Kuaishou (KS) ad SDK: KsAdSDK. After init with an app id, getLoadManager hands out the loader; before that it is null.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    public static final String NETWORK = "ks";
    private static volatile KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        if (config == null || TextUtils.isEmpty(config.appId)) {
            return false;
        }
        loadManager = new KsLoadManager();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getSDKVersion() {
        return "3.3-standin";
    }
}
