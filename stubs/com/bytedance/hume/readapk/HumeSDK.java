// Stand-in for the ByteDance Hume SDK: HumeSDK reads the channel written into the APK's signing block; the app
// here is built without one, so the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "1.0-standin";
    }
}
