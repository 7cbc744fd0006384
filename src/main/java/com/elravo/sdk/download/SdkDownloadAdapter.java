/*
 * Wraps one SdkDownloadTask as a DownloadDriver, so an AdnDlTask can start, pause, delete and
 * query it without touching the download library. Control calls go straight to the task, and
 * progress and sizes are read from its downloaded and content lengths. getState maps the library's
 * TaskState onto AdDlState. bindListener attaches a callback to the task that turns library events
 * into IAdnDlTaskListener calls carrying the AdnDlTask, and every callback it adds reads the same
 * stored listener.
 */
package com.elravo.sdk.download;

import com.elravo.adn.base.utils.ApkUtils;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.DownloadWorker;
import com.elravo.remote.dl.AdDlError;
import com.elravo.remote.dl.AdDlState;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.download.manager.AdnDlTask;
import com.elravo.sdk.download.manager.DownloadDriver;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;
import java.util.HashMap;

public class SdkDownloadAdapter extends DownloadDriver {

    private final SdkDownloadTask task;
    /**
     * Set by bindListener and read by the callbacks through getListener when an event arrives, not
     * when they are created.
     */
    private AdnDlTask.IAdnDlTaskListener listener;

    public SdkDownloadAdapter(SdkDownloadTask task) {
        this.task = task;
    }

    public static AdnDlTask.IAdnDlTaskListener getListener(SdkDownloadAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Joins the task's save directory and file name and drops the ".tmp" suffix, so the path names
     * the finished file: "/dl" and "a.apk.tmp" give "/dl/a.apk". Returns null when the task is
     * null or either part is empty.
     */
    private String getFilePath() {
        if (task != null) {
            String filePath = task.checkUrlAndPrepare();
            String fileName = task.resetErrorInfo();
            if (StringUtils2.isNotEmpty(filePath) && StringUtils2.isNotEmpty(fileName)) {
                filePath = filePath + File.separator + fileName;
                if (filePath.endsWith(".tmp")) {
                    filePath = filePath.substring(0, filePath.indexOf(".tmp"));
                }
                return filePath;
            }
        }
        return null;
    }

    @Override
    public void pause() {
        task.pause();
    }

    @Override
    public void delete() {
        // Unregisters the task first. startInner then stops it if it is running, deletes its files
        // and reports onTaskRemoved.
        DownloadFacade.removeTask(task);
        task.startInner();
    }

    @Override
    public int getProgress() {
        // Both lengths are widened to float so the division keeps its fraction before scaling: 250
        // of 1000 bytes gives 0.25 * 100 = 25. An unknown or zero total gives 0, and an overshoot
        // is capped at 100.
        float finishSize = task.getDownloadedLength();
        float totalSize = task.getContentLength();
        if (totalSize <= 0) {
            return 0;
        }
        return finishSize > totalSize ? 100 : (int) (finishSize / totalSize * 100);
    }

    @Override
    public long getDownloadedSize() {
        return task.getDownloadedLength();
    }

    @Override
    public long getTotalSize() {
        return task.getContentLength();
    }

    @Override
    public void start() {
        task.start();
    }

    @Override
    public void bindListener(AdnDlTask task, AdnDlTask.IAdnDlTaskListener listener) {
        // A null listener is ignored, leaving the stored listener and the task's callbacks as they
        // were.
        if (listener == null) {
            return;
        }
        this.listener = listener;
        // Each call adds another callback, and all of them read the listener field, so after a
        // second call both callbacks report to the newest listener.
        this.task.addCallback(new ISdkDownloadTaskCallback() {
            @Override
            public void onDownloadTaskSpeedChanged(DownloadTask callbackTask, int speed) {

            }

            @Override
            public void onDownloadTaskFailed(DownloadTask callbackTask) {
                // Here task is the AdnDlTask parameter, which shadows the field, so listeners
                // receive the manager's task rather than the download task. Any download failure
                // is reported as ERR_CORE.
                getListener(SdkDownloadAdapter.this).onFai(task, AdDlError.ERR_CORE);
            }

            @Override
            public void onDownloadTaskStarted(DownloadTask callbackTask) {
                getListener(SdkDownloadAdapter.this).onStarted(task);
            }

            @Override
            public void onDownloadTaskSuccess(DownloadTask callbackTask) {
                getListener(SdkDownloadAdapter.this).onSuc(task);
            }

            @Override
            public void onDownloadTaskPause(DownloadTask callbackTask) {
                getListener(SdkDownloadAdapter.this).onPaused(task);
            }

            @Override
            public void onDownloadTaskResume(DownloadTask callbackTask) {
                getListener(SdkDownloadAdapter.this).onResumed(task);
            }

            @Override
            public void onDownloadTaskUpdateSegmentType(DownloadTask callbackTask, int segType) {

            }

            @Override
            public void onDownloadTaskResponse(DownloadTask callbackTask, boolean isSuccess, int httpCode, HashMap<String, String> responseHeader) {

            }

            @Override
            public void onDownloadTaskRetry(DownloadTask callbackTask, int retriedNum) {

            }

            @Override
            public void onDownloadTaskRedirect(DownloadTask callbackTask, String targetUrl) {

            }

            @Override
            public void onTaskRemoved(DownloadTask downloadTask) {

            }

            @Override
            public void onTargetFileExist(DownloadTaskConfig callbackTask) {
                // An existing target file is reported as a failure with ERR_FILE_EXISTS, not as a
                // success.
                getListener(SdkDownloadAdapter.this).onFai(task, AdDlError.ERR_FILE_EXISTS);
            }

            @Override
            public boolean onInterceptDownloadWorkerRetry(DownloadTask downloadTask, DownloadWorker worker, int reason) {
                return false;
            }
        });
    }

    @Override
    public AdDlState getState(int pkgStatus, String pkgName) {
        // PENDING counts as SUC when the final file without ".tmp" already exists, and as PAUSED
        // otherwise. States not listed give UNKNOWN.
        switch (task.getState()) {
            case STARTED:
                return AdDlState.STARTED;
            case PENDING:
                return FileUtils3.isFileExists(getFilePath()) ? AdDlState.SUC : AdDlState.PAUSED;
            case PAUSE:
                return AdDlState.PAUSED;
            case FAILED:
                return AdDlState.FAI;
            // TO_PAUSE is grouped with retrying and receiving, so it reads as DOWNLOADING until
            // the task reaches PAUSE.
            case RETRYING:
            case RECEIVING:
            case TO_PAUSE:
                return AdDlState.DOWNLOADING;
            case SUCCESS:
                return AdDlState.SUC;
        }
        return AdDlState.UNKNOWN;
    }

    /**
     * The package name takes precedence; only without one is the APK at filePath checked, and with
     * neither the answer is false.
     */
    private boolean isInstalled(String pkgName, String filePath) {
        if (StringUtils2.isNotEmpty(pkgName)) {
            return ApkUtils.isAppInstalled(pkgName, AdEngine.getContext());
        } else if (StringUtils2.isNotEmpty(filePath)) {
            return ApkUtils.isApkInstalled(AdEngine.getContext(), filePath);
        }
        return false;
    }
}
