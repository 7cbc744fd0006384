package com.elravo.sdk.download;

import com.elravo.external.download.download.downloader.impl.DownloadTask;

/**
 * 带任务删除回调的下载监听接口
 */
public interface ISdkDownloadTaskCallback extends DownloadTask.TaskListener {

    /**
     * 任务被移除时回调
     */
    void onTaskRemoved(DownloadTask task);

}
