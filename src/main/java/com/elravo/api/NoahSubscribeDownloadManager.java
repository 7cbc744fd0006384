/*
 * Lazily created singleton that forwards subscribe-download calls to an implementation loaded by
 * name through DynamicSdkManager. The constructor looks up that class and calls its static
 * getInstance by reflection. It keeps the result only if it implements ISubscribeDownloadManager;
 * otherwise both public methods do nothing.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

import com.elravo.plugin.DynamicSdkManager;
import com.elravo.remote.subscribe.ISubscribeDownloadManager;

import org.json.JSONObject;

public class NoahSubscribeDownloadManager {

    public static final String TAG = "NoahSubscribeDownloadManager";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NoahSubscribeDownloadManager sInstance;
    @Nullable
    private ISubscribeDownloadManager remoteManager;

    private NoahSubscribeDownloadManager() {
        // The lookup runs only once, when the singleton is built; if loadClass returns null at
        // that point, remoteManager stays null for the life of the singleton.
        Class managerClazz = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.remote.RemoteSubscribeDownloadManagerImpl");
        if (managerClazz != null) {
            Object instance = RPCReflecter.invokeStatic(managerClazz, "getInstance");
            if (instance instanceof ISubscribeDownloadManager) {
                remoteManager = (ISubscribeDownloadManager) instance;
            }
        }

    }

    public static NoahSubscribeDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (NoahSubscribeDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new NoahSubscribeDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public void onInitCheck() {
        if (remoteManager != null) {
            remoteManager.onInitCheck();
        }
    }

    public void onReceiveSubScribeRequest(@Nullable JSONObject response) {
        if (remoteManager != null) {
            remoteManager.onReceiveSubScribeRequest(response);
        }
    }
}
