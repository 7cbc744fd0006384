/*
 * Extends the library's DownloadTask with accessors for its config's url, save directory and file
 * name. It also adds a hook for extra callbacks and startInner, which stops the task, cleans up
 * its files and reports its removal. initConfig adjusts the shared state table and initializes the
 * download SDK.
 */
package com.elravo.sdk.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elravo.external.download.download.downloader.DownloadSdk;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.TaskState;

public class SdkDownloadTask extends DownloadTask {

    /**
     * Kept so addCallback can add listeners to it and startInner can report removal through it.
     */
    private final SimpleDownloadTaskCallback mCallback;

    public SdkDownloadTask(DownloadTaskConfig config, @NonNull SimpleDownloadTaskCallback callback) {
        super(config, callback);
        mCallback = callback;
    }

    public static void initConfig(Context context) {
        // states that a started task may move to
        TaskState.TRANSITIONS.put(TaskState.STARTED, new TaskState[] {TaskState.PENDING, TaskState.PAUSE, TaskState.FAILED});
        // The application context is passed so the SDK keeps no reference to a short-lived
        // component such as an Activity.
        DownloadSdk.init(context.getApplicationContext());
    }

    public String checkTargetFile() {
        return getTaskConfig().url;
    }

    /**
     * Returns the config's save directory; SdkDownloadAdapter.getFilePath joins it with the file
     * name from resetErrorInfo.
     */
    public String checkUrlAndPrepare() {
        return getTaskConfig().savePath;
    }

    /**
     * Returns the config's file name, which may still end in ".tmp".
     */
    public String resetErrorInfo() {
        return getTaskConfig().fileName;
    }

    // stops the task if it is still running, deletes its files and reports the removal
    public void startInner() {
        String fileName = resetErrorInfo();
        switch (getState()) {
            case TO_PAUSE:
            case RECEIVING:
            case RETRYING:
            case PENDING:
            case STARTED:
                try {
                    pause();
                } catch (Throwable ignored) {
                }
                break;
            case SUCCESS:
                // For a finished task the suffix is dropped so the delete targets the completed
                // file: "a.apk.tmp" becomes "a.apk", matching the path
                // SdkDownloadAdapter.getFilePath checks.
                if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".tmp")) {
                    fileName = fileName.substring(0, fileName.indexOf(".tmp"));
                }
                break;
            default:
                break;
        }

        // In all other states the configured name is used unchanged, ".tmp" included.
        deleteTaskFiles(checkUrlAndPrepare(), fileName);
        mCallback.onTaskRemoved(this);
    }

    public void addCallback(ISdkDownloadTaskCallback callback) {
        mCallback.addDownloadTaskCallback(callback);
    }
}
