/*
 * Single shared dispatcher for SdkDownloadTask objects, converting each into an AdnDlTask of type
 * 1 that drives the download through SdkDownloadAdapter.
 */
package com.elravo.sdk.download;

import com.elravo.sdk.download.manager.AdnDlTask;
import com.elravo.sdk.download.manager.DownloadTaskDispatcher;

public class DownloadTaskManager extends DownloadTaskDispatcher<SdkDownloadTask> {

    private static volatile DownloadTaskManager instance;

    /**
     * Created lazily once with double-checked locking on the volatile field; the lock is the
     * DownloadFacade class object.
     */
    public static DownloadTaskManager getInstance() {
        if (instance == null) {
            synchronized (DownloadFacade.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager();
                }
            }
        }
        return instance;
    }

    @Override
    public AdnDlTask toTask(SdkDownloadTask from) {
        AdnDlTask result = new AdnDlTask();
        result.type = 1;
        result.setDriver(new SdkDownloadAdapter(from));

        result.name = from.resetErrorInfo();
        result.url = from.checkTargetFile();
        result.fileDir = from.checkUrlAndPrepare();
        result.fileName = from.resetErrorInfo();

        return result;
    }
}
