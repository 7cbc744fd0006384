package cn.zenbedex.android.keys.provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.zenbedex.android.device.AppContextHolder;

/**
 * The key information the app declares for the SDK: its manifest meta-data, and the app's label.
 */
public class KeyInfoProvider {

    public static final String KEY_APP_NAME = "app_name";

    public static Bundle getKeyInfo() {
        Bundle info = new Bundle();
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return info;
        }
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null) {
                info.putAll(app.metaData);
            }
            CharSequence label = context.getPackageManager().getApplicationLabel(app);
            info.putString(KEY_APP_NAME, label == null ? "" : label.toString());
        } catch (Exception ignored) {
        }
        return info;
    }
}
