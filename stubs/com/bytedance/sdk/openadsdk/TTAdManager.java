// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTAdManager, hands out the loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "6.0-standin";
    }
}
