/*
 * Holds one entry of the download list: public fields that mirror the stored DlTaskRecord, plus a
 * DownloadDriver to which every control and status call is forwarded. setDriver must run before
 * start, pause, delete, bindListener or any getter that reads the driver. Tasks order themselves
 * by their latest time, newest first, and the manager's sort relies on this.
 */
package com.elravo.sdk.download.manager;

import com.elravo.remote.dl.AdDlError;
import com.elravo.remote.dl.AdDlState;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;

public class AdnDlTask implements Comparable {

    public static final int TYPE_DEFAULT = 1;
    public static final int DL_STATUS_NONE = 0;
    public static final int DL_STATUS_SUC = 1;
    public int type;
    public String name;
    public String url;
    public String logo;
    public String pkgName;
    public String fileDir;
    public String fileName;
    public String extra;
    public long createTime;
    public long finishTime;
    public long pauseTime;
    public boolean shouldAction;
    /**
     * Becomes DL_STATUS_SUC after a finished download, and is passed to the driver's getState as
     * pkgStatus.
     */
    public int isDlSuc = DL_STATUS_NONE;
    /**
     * SystemClock uptime in ms when the download finished; 0 means the task is no longer waiting
     * to be matched to an install.
     */
    public long sucUptime = 0;
    /**
     * Set for newly created tasks so dedupeTask may add a number to a clashing name; dedupeTask
     * clears it.
     */
    public boolean needRename = false;
    private DownloadDriver driver;

    public void setDriver(DownloadDriver driver) {
        this.driver = driver;
    }

    public interface IAdnDlTaskListener {

        void onStarted(AdnDlTask task);

        void onProgressUpdated(AdnDlTask task, int progress);

        void onSuc(AdnDlTask task);

        void onFai(AdnDlTask task, AdDlError error);

        void onCanceled(AdnDlTask task);

        void onPaused(AdnDlTask task);

        void onResumed(AdnDlTask task);
    }

    public void pause() {
        driver.pause();
    }

    public void delete() {
        driver.delete();
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for anything that is not an AdnDlTask.
        return compareByTime((AdnDlTask) obj);
    }

    public long getDownloadedSize() {
        return driver.getDownloadedSize();
    }

    public long getTotalSize() {
        return driver.getTotalSize();
    }

    public int getProgress() {
        return driver.getProgress();
    }

    public AdDlState getState() {
        return driver.getState(isDlSuc, pkgName);
    }

    public long getLastUpdateTime() {
        // Latest of creation and finish time; a finish time of 0 falls back to the creation time.
        return Math.max(createTime, finishTime);
    }

    /**
     * Same rule as the adapter, built from this task's own fields: "/dl" and "a.apk.tmp" give
     * "/dl/a.apk"; null when either field is empty.
     */
    public String getFilePath() {
        String path = fileDir;
        String file = fileName;
        if (StringUtils2.isNotEmpty(path) && StringUtils2.isNotEmpty(file)) {
            path = path + File.separator + file;
            if (path.endsWith(".tmp")) {
                path = path.substring(0, path.indexOf(".tmp"));
            }
            return path;
        }
        return null;
    }

    public void bindListener(IAdnDlTaskListener listener) {
        driver.bindListener(this, listener);
    }

    public void start() {
        driver.start();
    }

    public int compareByTime(AdnDlTask obj) {
        // The arguments are swapped, so a newer task compares as smaller and sorts first: times
        // 200 and 100 put the 200 task ahead.
        return Long.compare(obj.getLastUpdateTime(), this.getLastUpdateTime());
    }
}
