// Stand-in for the Tencent GDT (Youlianghui) ad SDK: GDTAdSdk, start-up (no server: start succeeds once an app id was given).
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception exception);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalStateException("appId is empty"));
        } else {
            listener.onStartSuccess();
        }
    }
}
