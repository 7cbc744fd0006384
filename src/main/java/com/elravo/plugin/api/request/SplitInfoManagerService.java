/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import android.content.Context;

public final class SplitInfoManagerService {

    private static volatile SplitInfoManager instance;

    private SplitInfoManagerService() {
    }

    public static SplitInfoManager getInstance() {
        return instance;
    }

    public static void setSplitInfoManager(SplitInfoManager manager) {
        instance = manager;
    }

    public static SplitInfoManager createSplitInfoManager(Context context, boolean isMainProcess) {
        return new SplitInfoManager(context);
    }
}
