/*
 * Receives download lifecycle events for an AdDownloadInfo: a new task, integer progress, and
 * success or failure with an error code and message.
 */
package com.elravo.remote.dl;

public interface IAdDownloadListener {

    void onNewTask(AdDownloadInfo info);

    void onProgressUpdate(AdDownloadInfo info, int progress);

    void onTaskSuc(AdDownloadInfo info);

    void onTaskFai(AdDownloadInfo info, int errorCode, String errorMsg);
}
