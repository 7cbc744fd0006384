/*
 * Fans each download task event out to a list of ISdkDownloadTaskCallback listeners in the order
 * they were added. The list is guarded by its own lock, and every dispatch iterates over a copy,
 * so listeners run outside the lock and one added mid-dispatch only hears later events. Subclasses
 * override an event and call super to keep the fan-out, as DownloadFacade does for success.
 */
package com.elravo.sdk.download;

import androidx.annotation.Nullable;

import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.DownloadWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleDownloadTaskCallback implements ISdkDownloadTaskCallback {

    /**
     * Kept in registration order with duplicates allowed; a listener added twice is called twice.
     */
    private final ArrayList<ISdkDownloadTaskCallback> mDownloadTaskCallbackList = new ArrayList<>();

    private List<ISdkDownloadTaskCallback> getCallbacksCp() {
        synchronized (this.mDownloadTaskCallbackList) {
            return new ArrayList<>(this.mDownloadTaskCallbackList);
        }
    }

    /**
     * Starts with no listeners; events go nowhere until addDownloadTaskCallback is called.
     */
    public SimpleDownloadTaskCallback() {
        this(null);
    }

    /**
     * A null argument is not added, so no empty slot is created.
     */
    public SimpleDownloadTaskCallback(@Nullable ISdkDownloadTaskCallback downloadTaskCallback) {
        if (downloadTaskCallback != null) {
            addDownloadTaskCallback(downloadTaskCallback);
        }
    }

    /**
     * Null is not rejected here; the void dispatch methods skip null entries.
     */
    public void addDownloadTaskCallback(ISdkDownloadTaskCallback downloadTaskCallback) {
        synchronized (this.mDownloadTaskCallbackList) {
            this.mDownloadTaskCallbackList.add(downloadTaskCallback);
        }
    }

    /**
     * Iterates as ISdkDownloadTaskCallback because onTaskRemoved exists only on that interface,
     * not on DownloadTask.TaskListener.
     */
    @Override
    public void onTaskRemoved(DownloadTask task) {
        for (ISdkDownloadTaskCallback callback : getCallbacksCp()) {
            if (callback != null) {
                callback.onTaskRemoved(task);
            }
        }
    }

    @Override
    public void onDownloadTaskFailed(DownloadTask task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskFailed(task);
            }
        }
    }

    @Override
    public void onDownloadTaskPause(DownloadTask task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskPause(task);
            }
        }
    }

    @Override
    public void onDownloadTaskRedirect(DownloadTask task, String s) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskRedirect(task, s);
            }
        }
    }

    /**
     * Forwards the arguments unchanged, passing the same headers map object to each listener.
     */
    @Override
    public void onDownloadTaskResponse(DownloadTask task, boolean b, int i, HashMap<String, String> headers) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskResponse(task, b, i, headers);
            }
        }
    }

    @Override
    public void onDownloadTaskResume(DownloadTask task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskResume(task);
            }
        }
    }

    @Override
    public void onDownloadTaskRetry(DownloadTask task, int retryCount) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskRetry(task, retryCount);
            }
        }
    }

    @Override
    public void onDownloadTaskSpeedChanged(DownloadTask task, int kbPerSecond) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskSpeedChanged(task, kbPerSecond);
            }
        }
    }

    @Override
    public void onDownloadTaskStarted(DownloadTask task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskStarted(task);
            }
        }
    }

    /**
     * DownloadFacade's subclass calls this first, so listeners hear success before the temp file
     * is renamed.
     */
    @Override
    public void onDownloadTaskSuccess(DownloadTask task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskSuccess(task);
            }
        }
    }

    @Override
    public void onDownloadTaskUpdateSegmentType(DownloadTask task, int i) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onDownloadTaskUpdateSegmentType(task, i);
            }
        }
    }

    /**
     * Returns true if any listener asks to intercept the worker retry; with no listeners it
     * returns false.
     */
    @Override
    public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker downloadWorker, int statusCode) {
        boolean result = false;
        List<ISdkDownloadTaskCallback> list = getCallbacksCp();
        for (ISdkDownloadTaskCallback downloadTaskCallback : list) {
            // The non-short-circuit |= asks every listener even after one has returned true.
            result |= downloadTaskCallback.onInterceptDownloadWorkerRetry(task, downloadWorker, statusCode);
        }
        return result;
    }

    @Override
    public void onTargetFileExist(DownloadTaskConfig task) {
        for (DownloadTask.TaskListener downloadTaskCallback : getCallbacksCp()) {
            if (downloadTaskCallback != null) {
                downloadTaskCallback.onTargetFileExist(task);
            }
        }
    }
}
