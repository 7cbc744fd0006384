/*
 * Holds the flags that shape new workers (whether task.referer is used as the URL, whether Referer
 * is sent and whether the user agent is set) and lets the task snapshot and restore them by
 * numbered id. adjustConfig changes the flags for each task retry, and restoreLatestConfig puts
 * back the last snapshot.
 */
package com.elravo.external.download.download.downloader.impl;

import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.segment.Segment;
import com.elravo.external.download.download.downloader.impl.util.DownloadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class WorkerCreator {
    private WorkerConfig currentConfig;
    private HashMap<Integer, WorkerConfig> savedConfigs;
    /**
     * Id of the last saved snapshot; restoreLatestConfig reads it.
     */
    private int nextId;

    public WorkerCreator() {
        savedConfigs = new HashMap<>();
        currentConfig = new WorkerConfig();
    }

    public boolean isUseOriginUrl() {
        return currentConfig.useOriginUrl;
    }

    public boolean isUseRefer() {
        return currentConfig.useRefer;
    }

    public WorkerConfig getConfig() {
        return currentConfig;
    }

    /**
     * Ids start at 1 and only grow.
     */
    public int saveConfig() {
        WorkerConfig config = currentConfig.copy();
        nextId++;
        savedConfigs.put(nextId, config);
        return nextId;
    }

    public void restoreLatestConfig() {
        restoreConfig(nextId);
    }

    private boolean isRetriable(int status) {
        return status == ErrorCode.RETRYABLE_ERROR
                || DownloadUtils.isRetriableCode(status);
    }

    /**
     * When useOriginUrl is set and task.referer is non-empty, task.referer becomes the request
     * URL, and the worker skips any redirect URL.
     */
    public DownloadWorker createWorker(Segment segment, DownloadTaskConfig task, int maxRetryCount, File file, long len, DownloadWorker.Callback listener, int rangeOffset) {
        String url = task.url;
        if (currentConfig.useOriginUrl && !TextUtils.isEmpty(task.referer)) {
            DownloadLog.verboseMessage("[WorkerCreator] replace link to original:" + task.referer + " from:" + task.url);
            url = task.referer;
        }
        DownloadWorker worker = new DownloadWorker(url, segment, task, maxRetryCount, file, len, listener);
        worker.setRedirectUsed(currentConfig.useOriginUrl);
        worker.setUseReferer(currentConfig.useRefer);
        worker.setUseProxy(currentConfig.useProxy);
        worker.setRangeOffset(rangeOffset);
        DownloadLog.verboseMessage(String.format(Locale.ENGLISH, "[ConfigWorker] useOriginUrl: %s, useRefer: %s, useProxy: %s, rangeEndOffset: %d",
                currentConfig.useOriginUrl, currentConfig.useRefer, currentConfig.useProxy, rangeOffset));
        return worker;
    }

    /**
     * Each call first restores the previous snapshot, so changes start from the config saved
     * before the first adjust, and then saves that baseline again. For example, with a max of 3, a
     * retriable code at retry 2 sets useOriginUrl (2 > 1 and 2 % 3 != 0) and at retry 3 clears it;
     * codes 801–823 turn useProxy on unless retry % 3 == 1; and for retriable codes useRefer is on
     * for odd counts.
     */
    public void adjustConfig(int statusCode, int retryCount, int maxRetryCount) {
        restoreLatestConfig();
        saveConfig();

        if (DownloadUtils.isRetriableCode(statusCode) && retryCount > maxRetryCount / 3) {
            currentConfig.useOriginUrl = retryCount % 3 != 0;
        }

        if (statusCode >= ErrorCode.HTTP_STATUS_MIN
                && statusCode <= ErrorCode.HTTP_STATUS_MAX) {
            currentConfig.useProxy = retryCount % 3 != 1;
        }

        if (isRetriable(statusCode)) {
            currentConfig.useRefer = retryCount % 2 != 0;
        }
    }

    /**
     * Removes the snapshot; an unknown id leaves the current config as it is.
     */
    public void restoreConfig(int id) {
        WorkerConfig cfg = savedConfigs.remove(id);
        if (cfg != null) {
            currentConfig = cfg;
        }
    }

}
