package com.elravo.adn.huichuan.utils;

import androidx.annotation.Nullable;

import com.elravo.sdk.download.HCDownloadAdListener;
import com.elravo.sdk.util.ThreadUtil;

/**
 * Download progress reaches the ad views from the download threads; the wrapped listener hears
 * every call on the main thread, in order.
 */
public class DownloadListenerHelper {

    @Nullable
    public static HCDownloadAdListener wrap(@Nullable final HCDownloadAdListener listener) {
        if (listener == null) {
            return null;
        }
        return new HCDownloadAdListener() {
            private void onMain(Runnable runnable) {
                if (ThreadUtil.isMainThread()) {
                    runnable.run();
                } else {
                    ThreadUtil.post(ThreadUtil.TYPE_MAIN, runnable);
                }
            }

            @Override
            public void onIdle() {
                onMain(listener::onIdle);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                onMain(() -> listener.onDownloadActive(totalBytes, currBytes, fileName, appName));
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                onMain(() -> listener.onDownloadPaused(totalBytes, currBytes, fileName, appName));
            }

            @Override
            public void onDownloadFailed(String info, int desId, long totalBytes, long currBytes, String fileName, String appName) {
                onMain(() -> listener.onDownloadFailed(info, desId, totalBytes, currBytes, fileName, appName));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                onMain(() -> listener.onDownloadFinished(totalBytes, fileName, appName));
            }

            @Override
            public void onInstalled(String pkgName, String appName) {
                onMain(() -> listener.onInstalled(pkgName, appName));
            }
        };
    }
}
