/*
 * Recreates a download task from a saved record: builds its config from the record's url,
 * directory and file name, gives it a callback with no listeners, and binds it to the record in
 * DownloadTaskManager without starting it.
 */
package com.elravo.sdk.download;

import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.download.manager.HistoryTaskFactory;
import com.elravo.sdk.download.manager.model.DlTaskRecord;

public class DownloadStarter extends HistoryTaskFactory {
    @Override
    public void createFromHistory(DlTaskRecord record) {
        DownloadTaskConfig task = new DownloadTaskConfig(record.url, record.fileDir, record.fileName);
        SdkDownloadTask.initConfig(AdEngine.getContext());

        SdkDownloadTask downloadTask = new SdkDownloadTask(task, new SimpleDownloadTaskCallback(null));
        downloadTask.setTaskId((int) System.currentTimeMillis());
        DownloadTaskManager.getInstance().bindRecord(downloadTask, record);
    }
}
