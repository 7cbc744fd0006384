/*
 * Task-level retry policy: shouldRetry returns a delay in milliseconds or NO_RETRY (-1), counting
 * granted retries against maxRetryCount; DownloadTask resets the count once data flows again.
 */
package com.elravo.external.download.download.downloader.impl;

import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.DownloadSdk;
import com.elravo.adn.base.utils.NetworkUtils;

public class RetryHandler {
    public static final int NO_RETRY = -1;

    public static final int DEFAULT_MAX_RETRY_COUNT = 3;
    public static final int DEFAULT_RETRY_DELAY = 3 * 1000;

    private int maxRetryCount = DEFAULT_MAX_RETRY_COUNT;
    private int retryCounter = 0;
    private int retryDelay;

    public RetryHandler() {
        retryDelay = DEFAULT_RETRY_DELAY;
    }

    /**
     * Set the retryDelay.
     *
     * @param retryDelay retry delay, negative values become 0
     */
    public RetryHandler(int retryDelay) {
        this.retryDelay = retryDelay >= 0 ? retryDelay : 0;
    }

    public void resetRetryCount() {
        retryCounter = 0;
    }

    public int getRetryCount() {
        return retryCounter;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    /**
     * Checks run in order: no network, the codes 601, 602, 612 and 803, file IO codes 700–799,
     * then the cap. The counter rises only when a retry is granted, so with the default cap of 3
     * and the default constructor the first three calls return 3000 and the fourth returns -1.
     */
    public int shouldRetry(int errorCode) {
        boolean netWorkConnected = NetworkUtils.isNetworkAvailable(DownloadSdk.getContext());
        DownloadLog.verboseMessage("shouldRetry errorCode:" + errorCode + " netWorkConnected:" + netWorkConnected);
        if (!netWorkConnected) {
            return NO_RETRY;
        }
        switch (errorCode) {
            case ErrorCode.NETWORK_ERROR:
            case ErrorCode.NETWORK_TIMEOUT:
            case ErrorCode.SSL_ERROR:
            case ErrorCode.HTTP_STATUS_ERROR_803:
                return NO_RETRY;
        }
        if (errorCode >= ErrorCode.FILE_IO_ERROR
                && errorCode <= ErrorCode.FILE_IO_MAX) {
            DownloadLog.verboseMessage("FILE IO ERROR, NO NEED RETRY");
            return NO_RETRY;
        }
        if (retryCounter >= maxRetryCount) {
            DownloadLog.verboseMessage("Retry reached to max count, no need retry");
            return NO_RETRY;
        }
        retryCounter++;
        int executeDelay = getRetryDelay(errorCode);
        DownloadLog.verboseMessage("RetryHandler retry count:" + retryCounter + " retry, delay:" + executeDelay);
        return executeDelay;
    }

    /**
     * The delay is the same for every error code.
     */
    public int getRetryDelay(int errorCode) {
        return retryDelay;
    }
}
