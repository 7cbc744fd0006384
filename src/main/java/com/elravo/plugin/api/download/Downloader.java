/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.download;

import java.util.List;

public interface Downloader {

    void startDownload(int id, List<DownloadRequest> requests, DownloadCallback callback);

    boolean cancelDownloadSync(int id);

    long getDownloadSizeThresholdWhenUsingMobileData();

    boolean isDeferredDownloadOnlyWhenUsingWifiData();

    void deferredDownload(int id, List<DownloadRequest> requests, DownloadCallback callback, boolean autoInstall);
}
