/*
 * Has the split install manager load the given modules' installed splits synchronously, then
 * rechecks isInstalled in the listener rather than using the reported status or split names. On
 * success it logs the elapsed uptime and records the modules through dispatchInstall; otherwise it
 * reports (false, false) to the callback.
 */
package com.elravo.plugin;

import android.os.SystemClock;

import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.load.listener.OnSplitLoadListener;

import java.util.List;
import java.util.Set;

public class InstallTask implements Runnable {

    private final DynamicSdkManager.LoadCallback callback;
    private final List list;
    private final DynamicSdkLoader loader;

    public InstallTask(DynamicSdkLoader loader, List list, DynamicSdkManager.LoadCallback callback) {
        this.loader = loader;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Uptime keeps the logged interval unaffected by wall-clock changes.
        final long uptimeMillis = SystemClock.uptimeMillis();
        DynamicSdkLoader.getSplitInstallManager(loader).loadInstalledSplitsSync(list, new OnSplitLoadListener() {
            @Override
            public void onCompleted(Set<String> splitNames, Set<String> otherSplitNames, int status) {
                if (loader.isInstalled(list)) {
                    RunLog.i("sdk-dynamic-load", "module sync install success interval:" + (SystemClock.uptimeMillis() - uptimeMillis));
                    DynamicSdkLoader.dispatchInstall(loader, list, callback);
                } else {
                    RunLog.i("sdk-dynamic-load", "module sync install error");
                    callback.onComplete(false, false);
                }
            }
        });
    }
}
