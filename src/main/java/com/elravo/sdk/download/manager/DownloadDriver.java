/*
 * Abstract backend behind an AdnDlTask: control calls, progress and sizes, listener binding and
 * state mapping, implemented here by SdkDownloadAdapter.
 */
package com.elravo.sdk.download.manager;

import com.elravo.remote.dl.AdDlState;

public abstract class DownloadDriver {

    public abstract void pause();

    public abstract void delete();

    public abstract int getProgress();

    public abstract long getDownloadedSize();

    public abstract long getTotalSize();

    public abstract void bindListener(AdnDlTask task, AdnDlTask.IAdnDlTaskListener listener);

    public abstract void start();

    public abstract AdDlState getState(int pkgStatus, String pkgName);
}
