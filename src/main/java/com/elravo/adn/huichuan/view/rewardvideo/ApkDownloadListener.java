/*
 * Callbacks for an APK download: failure with the bytes received so far and the total, completion
 * with the total size, and idle.
 */
package com.elravo.adn.huichuan.view.rewardvideo;

public interface ApkDownloadListener {

    /**
     * apk下载失败
     */
    void onApkDownloadFailed(long downloadBytes, long totalBytes, String url, String fileName);

    /**
     * apk下载完成
     */
    void onApkDownloadFinished(long totalBytes, String url, String fileName);

    /**
     * apk下载空闲
     */
    void onApkDownloadIdle();

}
