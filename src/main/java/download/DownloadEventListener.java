package download;

import com.vivo.ic.dm.DownloadInfo;

import java.util.HashMap;

/**
 * Receives the steps of an app download and install: identifier names the download, extraData
 * carries the caller's report fields.
 */
public interface DownloadEventListener {

    void onDownloadStarted(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData);

    void onDownloadPaused(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData);

    void onDownloadResumed(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData);

    void onDownloadCompleted(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData);

    void onDownloadFailed(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData);

    void onInstallStarted(String identifier, HashMap<String, String> extraData);

    void onInstallCompleted(String identifier, HashMap<String, String> extraData);

    void onInstallFailed(String identifier, HashMap<String, String> extraData);

    void onPackageOpened(String identifier, HashMap<String, String> extraData);
}
