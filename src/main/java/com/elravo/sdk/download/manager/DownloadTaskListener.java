/*
 * Receives task creation and app install events from DownloadTaskDispatcher; AdnDlTaskManager is
 * its implementation here.
 */
package com.elravo.sdk.download.manager;

public abstract class DownloadTaskListener {

    /**
     * 下载任务构建完成，不一定开始
     */
    public abstract void onTaskCreated(AdnDlTask task, boolean change);

    public abstract void onAppInstallStart(String adId, String adTitle, String pkgName);

    public abstract void onAppInstalled(String adId, String adTitle, String pkgName);
}
