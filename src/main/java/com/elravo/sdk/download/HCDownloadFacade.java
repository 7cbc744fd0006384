/*
 * Checks the network, writes the app title, logo, package and pid into the download URL as query
 * parameters, and starts the download through DownloadFacade.startDownload. A callback turns
 * download task events into HCDownloadAdListener calls carrying byte counts, the task's file name
 * and the title.
 */
package com.elravo.sdk.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.NetworkUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.external.download.download.downloader.impl.DownloadTask;

public class HCDownloadFacade {
    private static final boolean DEBUG = false;
    private static final String TAG = "HCDownloadFacade";

    public static void download(@NonNull Context context, boolean flag, @NonNull String curl, @Nullable String fileName, @NonNull String title, @NonNull String logo, @NonNull String pkg, @NonNull String pid, @Nullable HCDownloadAdListener downloadAdListener) {
        // With no network the listener gets a failure with desId -1, zero bytes and empty names,
        // and nothing is started.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "无网络，请稍后再试", Toast.LENGTH_SHORT).show();
            if (null != downloadAdListener) downloadAdListener.onDownloadFailed("", -1, 0, 0, "", "");
            return;
        }

        // A null title means no download and no listener call.
        if (title != null) {
            downloadWithInfo(context, curl, fileName, title, logo, pkg, pid, downloadAdListener);
        }
    }

    public static void downloadWithInfo(@NonNull Context context, @NonNull String url, @Nullable String aky, String title, @NonNull String logo, @NonNull String pkg, @NonNull String pid, @Nullable HCDownloadAdListener adListener) {
        // Empty values are skipped, so DownloadFacade later finds no such parameter; the names
        // match the ones it reads and strips.
        if (!TextUtils.isEmpty(title))
            url = ScreenUtils.addUrlParam(url, DownloadFacade.NAME_KEY, title);
        if (!TextUtils.isEmpty(logo))
            url = ScreenUtils.addUrlParam(url, DownloadFacade.LOGO_KEY, logo);
        if (!TextUtils.isEmpty(pkg))
            url = ScreenUtils.addUrlParam(url, DownloadFacade.PKG_KEY, pkg);
        if (!TextUtils.isEmpty(pid))
            url = ScreenUtils.addUrlParam(url, DownloadFacade.PID_KEY, pid);

        String finalUrl = url;

        // The listener is also passed directly, which is how an already-downloaded file still
        // reports onDownloadFinished.
        DownloadFacade.startDownload(context, finalUrl, aky, new SimpleDownloadTaskCallback() {
            @Override
            public void onDownloadTaskFailed(DownloadTask task) {
                // Failures report desId -1 and an empty info string.
                String fileName = task.getTaskConfig().fileName;
                if (null != adListener)
                    adListener.onDownloadFailed("", -1, task.getContentLength(), task.getDownloadedLength(), fileName, title);
            }

            @Override
            public void onDownloadTaskPause(DownloadTask task) {
                if (null != adListener) {
                    String fileName = task.getTaskConfig().fileName;
                    adListener.onDownloadPaused(task.getContentLength(), task.getDownloadedLength(), fileName, title);
                }
            }

            @Override
            public void onDownloadTaskResume(DownloadTask task) {
                if (null != adListener) {
                    String fileName = task.getTaskConfig().fileName;
                    adListener.onDownloadActive(task.getContentLength(), task.getDownloadedLength(), fileName, title);
                }
            }

            // Every speed update is reported as active progress, the same call used on resume.
            @Override
            public void onDownloadTaskSpeedChanged(DownloadTask task, int kbPerSecond) {
                long currBytes = task.getDownloadedLength();
                long totalBytes = task.getContentLength();

                if (null != adListener) {
                    String fileName = task.getTaskConfig().fileName;
                    adListener.onDownloadActive(totalBytes, currBytes, fileName, title);
                }
            }

            // Start is reported as onIdle, before any progress.
            @Override
            public void onDownloadTaskStarted(DownloadTask task) {
                if (null != adListener) adListener.onIdle();
            }

            // Called from DownloadFacade's own success handler before it renames and installs the
            // file.
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                String fileName = task.getTaskConfig().fileName;
                if (null != adListener)
                    adListener.onDownloadFinished(task.getContentLength(), fileName, title);
            }
        }, adListener, title);
    }
}
