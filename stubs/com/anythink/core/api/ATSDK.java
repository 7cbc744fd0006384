// Stand-in for the AnyThink (TopOn) ad SDK: ATSDK, start-up (no server: it is started once an app id is given).
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

public class ATSDK {
    public static final String NETWORK = "anythink";
    private static boolean inited;

    public static void init(Context context, String appId, String appKey) {
        inited = !TextUtils.isEmpty(appId);
    }

    public static boolean isInited() {
        return inited;
    }

    public static void initCustomMap(java.util.Map<String, Object> customMap) {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "6.0-standin";
    }
}
