/*
 * Progress events for an ad download in app terms; HCDownloadFacade maps download task callbacks
 * onto these, passing the task's file name and the app title.
 */
package com.elravo.sdk.download;

public interface HCDownloadAdListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(String info, int desId, long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String pkgName, String appName);
}
