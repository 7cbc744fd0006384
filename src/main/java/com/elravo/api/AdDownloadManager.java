/*
 * Gives the host app a thin front to a download-list manager loaded at runtime. The private
 * constructor asks DynamicSdkManager for a class by name and reflectively calls its static
 * getInstance. It keeps the result only if that implements IRemoteAdDlManager. Every public method
 * forwards to that object, and returns null or 0 or does nothing while it is absent.
 */
package com.elravo.api;

import android.content.Context;

import com.elravo.plugin.DynamicSdkManager;
import com.elravo.remote.dl.AdDlListView;
import com.elravo.remote.dl.IRemoteAdDlManager;

public class AdDownloadManager {

    private static volatile AdDownloadManager sInstance;
    private IRemoteAdDlManager remoteDlManager;

    private AdDownloadManager() {
        final Class<?> clazz = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.remote.RemoteAdDlManagerImpl");
        if (clazz != null) {
            final Object result = RPCReflecter.invokeStatic(clazz, "getInstance");
            if (result instanceof IRemoteAdDlManager) {
                this.remoteDlManager = (IRemoteAdDlManager) result;
            }
        }
    }

    public static AdDownloadManager getInstance() {
        // The singleton is rebuilt, not just created once, whenever the remote manager is still
        // null, so a later call can pick up the plugin once it becomes loadable; both checks are
        // repeated under the lock.
        if (sInstance == null || sInstance.remoteDlManager == null) {
            synchronized (AdDownloadManager.class) {
                if (sInstance == null || sInstance.remoteDlManager == null) {
                    sInstance = new AdDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public AdDlListView getView(Context context) {
        final IRemoteAdDlManager manager = remoteDlManager;
        return manager != null ? manager.getView(context) : null;
    }

    public long latestActionTime() {
        final IRemoteAdDlManager manager = remoteDlManager;
        return manager != null ? manager.latestActionTime() : 0L;
    }

    public void refreshTheme(boolean nightMode) {
        final IRemoteAdDlManager manager = remoteDlManager;
        if (manager != null) {
            manager.refreshTheme(nightMode);
        }
    }
}
