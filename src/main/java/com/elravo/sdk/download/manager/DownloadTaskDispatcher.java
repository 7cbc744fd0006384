/*
 * Turns a source task of type T into an AdnDlTask, fills it from a saved DlTaskRecord when one is
 * given, and announces it to every registered DownloadTaskListener. Install start and install
 * finish events go to the same listeners. The constructor registers the AdnDlTaskManager
 * singleton, so creating any dispatcher may create the manager and load its history. Listener
 * changes and dispatches lock the list, and each dispatch walks a copy.
 */
package com.elravo.sdk.download.manager;

import com.elravo.sdk.download.manager.model.DlTaskRecord;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public abstract class DownloadTaskDispatcher<T> {

    private final List<DownloadTaskListener> listeners = new ArrayList<>();

    public DownloadTaskDispatcher() {
        addListener(AdnDlTaskManager.getInstance());
    }

    /**
     * 这里没有去重
     */
    public void addListener(DownloadTaskListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public void removeListener(DownloadTaskListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Dispatch iterates this copy outside the lock, so a listener may add or remove listeners
     * during a callback without a ConcurrentModificationException.
     */
    private List<DownloadTaskListener> copyListeners() {
        List<DownloadTaskListener> listenersCopy;
        synchronized (listeners) {
            listenersCopy = new ArrayList<>(listeners);
        }
        return listenersCopy;
    }

    /**
     * 任务创建回调
     */
    public void bindRecord(T task, DlTaskRecord record) {
        AdnDlTask dlTask = toTask(task);
        if (record != null && StringUtils2.isNotEmpty(record.name)) {
            dlTask.name = record.name;
        }
        if (record != null && StringUtils2.isNotEmpty(record.url)) {
            dlTask.url = record.url;
        }
        if (record != null && StringUtils2.isNotEmpty(record.logo)) {
            dlTask.logo = record.logo;
        }
        // No record, or no positive create time, marks a new task: it gets the current time, is
        // flagged for renaming, and listeners receive change = true.
        if (record != null && record.createTime > 0) {
            dlTask.createTime = record.createTime;
        } else {
            dlTask.createTime = System.currentTimeMillis();
            dlTask.needRename = true;
        }
        if (record != null && record.finishTime > 0) {
            dlTask.finishTime = record.finishTime;
        }
        // These four fields are copied even when empty, unlike name, url and logo above.
        if (record != null) {
            dlTask.shouldAction = record.shouldAction;
            dlTask.isDlSuc = record.isDlSuc;
            dlTask.pkgName = record.pkgName;
            dlTask.extra = record.extra;
        }
        List<DownloadTaskListener> copy = copyListeners();
        for (DownloadTaskListener entry : copy) {
            entry.onTaskCreated(dlTask, record == null || record.createTime <= 0);
        }
    }

    /**
     * 从任务转换
     */
    public abstract AdnDlTask toTask(T task);

    /**
     * scene reaches the listeners as their adId argument.
     */
    public void dispatchAppInstallStart(String scene, String title, String pkgName) {
        List<DownloadTaskListener> copy = copyListeners();
        for (DownloadTaskListener entry : copy) {
            entry.onAppInstallStart(scene, title, pkgName);
        }
    }

    public void dispatchAppInstalled(String scene, String title, String pkgName) {
        List<DownloadTaskListener> copy = copyListeners();
        for (DownloadTaskListener entry : copy) {
            entry.onAppInstalled(scene, title, pkgName);
        }
    }
}
