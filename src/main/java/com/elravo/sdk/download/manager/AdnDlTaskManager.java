/*
 * Keeps the process-wide list of download tasks shown in the download card, at most 20 and newest
 * first, and saves it as DlTaskRecords whenever it changes. Tasks arrive through onTaskCreated,
 * both new ones and ones rebuilt from saved records by loadHistory. Each gets a listener that
 * refreshes the card and records success, and is then added with any duplicates by url removed. A
 * package-install broadcast removes the latest recently finished task for that package and
 * forwards the install to DownloadTaskManager. Saving runs in a ThreadUtil.post(1) task from a
 * snapshot.
 */
package com.elravo.sdk.download.manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.MainThread;

import com.elravo.adn.base.utils.ApkUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.dl.AdDlError;
import com.elravo.remote.dl.AdDlListView;
import com.elravo.remote.dl.AdDlState;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.download.DownloadStarter;
import com.elravo.sdk.download.DownloadTaskManager;
import com.elravo.sdk.download.manager.model.DlTaskListStore;
import com.elravo.sdk.download.manager.model.DlTaskRecord;
import com.elravo.sdk.download.manager.view.AdnDlTaskCardView;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class AdnDlTaskManager extends DownloadTaskListener implements PkgInstallReceiver.IPkgInstallListener {

    private static final String TAG = "AdnDlTaskManager";

    /**
     * After each insert the sorted list is cut from the end, so the oldest entries go.
     */
    private static final int MAX_TASKS = 20;
    /**
     * -1 until loadHistory has run; afterwards the number of saved records it read, so history is
     * loaded only once.
     */
    private int historyCount = -1;
    private final List<AdnDlTask> tasks = new ArrayList<>();
    /**
     * Maps a task type to the factory that rebuilds its saved records; only type 1, which matches
     * AdnDlTask.TYPE_DEFAULT, is registered, in the constructor.
     */
    private final SparseArray<HistoryTaskFactory> handlers = new SparseArray<>();

    /**
     * Null until getView builds it; every refresh below is skipped while it is null.
     */
    private AdnDlTaskCardView cardView;
    private static volatile AdnDlTaskManager INSTANCE;

    public static AdnDlTaskManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AdnDlTaskManager.class) {
                if (INSTANCE == null) {
                    // INSTANCE is assigned before loadHistory runs, so a call back into
                    // getInstance while history is being rebuilt returns this same object instead
                    // of making a second one.
                    INSTANCE = new AdnDlTaskManager();
                    INSTANCE.loadHistory();
                }
            }
        }
        return INSTANCE;
    }

    private AdnDlTaskManager() {
        handlers.put(1, new DownloadStarter());

        PkgInstallReceiver pkgListener = new PkgInstallReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a "package:" data URI, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        // A failed registration is swallowed, and the manager then gets no install events.
        try {
            AdEngine.getContext().registerReceiver(pkgListener, intentFilter);
        } catch (Throwable ignored) {
        }
    }

    @MainThread
    private List<DlTaskRecord> toRecords() {
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        List<DlTaskRecord> records = new ArrayList<>(tasks.size());
        for (AdnDlTask task : tasks) {
            DlTaskRecord record = new DlTaskRecord();
            record.type = task.type;
            record.url = task.url;
            record.name = task.name;
            record.logo = task.logo;
            record.fileDir = task.fileDir;
            record.fileName = task.fileName;
            record.createTime = task.createTime;
            record.finishTime = task.finishTime;
            record.shouldAction = task.shouldAction;
            record.isDlSuc = task.isDlSuc;
            record.pkgName = task.pkgName;
            records.add(record);
        }
        return records;
    }

    private int loadHistory() {
        synchronized (AdnDlTaskManager.this) {
            if (historyCount >= 0) {
                return historyCount;
            }
            List<DlTaskRecord> records = DlTaskListStore.getInstance().loadTasks(AdEngine.getContext());
            int count = 0;
            if (records != null && !records.isEmpty()) {
                for (DlTaskRecord record : records) {
                    HistoryTaskFactory factory = handlers.get(record.type);
                    RunLog.d(TAG, "create history task: %s", record.name);
                    factory.createFromHistory(record);
                    // Counts every record handed to a factory, so the result can be positive while
                    // the list is still empty.
                    ++count;
                }
            }
            historyCount = count;
            return historyCount;
        }
    }

    /**
     * 包安装成功后，找到最近最新的对应的任务
     */
    @Override
    public void onPkgInstalled(String pkgName) {
        if (StringUtils2.isEmpty(pkgName)) {
            return;
        }
        int N = tasks.size();
        AdnDlTask closest = null;
        String adId = null;
        String adTitle = null;
        // A task is a candidate only if it has a success uptime and the same package. Of the
        // unexpired candidates the latest wins and a displaced earlier winner is cleared: a task
        // finished 5 minutes ago beats one finished 20 minutes ago. A candidate seen after the
        // winner with an earlier time keeps its value.
        for (int i = 0; i < N; i++) {
            AdnDlTask task = tasks.get(i);
            if (task.sucUptime <= 0) {
                continue;
            }
            if (pkgName.equals(task.pkgName)) {
                // 30分钟之前就失效
                long now = SystemClock.uptimeMillis();
                if (now - task.sucUptime > 30 * 60 * 1000) {
                    task.sucUptime = 0;
                } else if (closest == null || closest.sucUptime < task.sucUptime) {
                    if (closest != null) {
                        closest.sucUptime = 0;
                    }
                    closest = task;
                }
            }
        }
        // The winning task leaves the list and its saved copy, and its extra and name become the
        // ad id and title.
        if (closest != null) {
            tasks.remove(closest);
            persistTasks();
            if (cardView != null) {
                cardView.refresh();
            }
            adId = closest.extra;
            adTitle = closest.name;
        }
        // Dispatched even without a match, then with a null id and title.
        DownloadTaskManager.getInstance().dispatchAppInstalled(adId, adTitle, pkgName);
    }

    @MainThread
    public long getLastCompleteTime() {
        // Off the main thread it answers 0 without reading the list.
        if (!ThreadUtil.isMainThread()) {
            return 0;
        }
        long last = 0;
        if (tasks == null || tasks.isEmpty()) {
            return last;
        }
        for (AdnDlTask task : tasks) {
            // Uses the driver's state, so a task counts only while its driver reports SUC.
            if (task.getState() == AdDlState.SUC) {
                last = Math.max(task.finishTime, last);
            }
        }
        return last;
    }

    @MainThread
    public AdDlListView getView(Context ctx) {
        if (!ThreadUtil.isMainThread()) {
            throw new RuntimeException("must called on main thread");
        }
        RunLog.i(TAG, "get view");
        // loadHistory returns its cached count here; with no saved records and an empty list there
        // is nothing to show, so the result is null.
        if (loadHistory() <= 0 && tasks.isEmpty()) {
            return null;
        }
        // Each call builds a new card, which replaces the one the listeners refresh.
        cardView = new AdnDlTaskCardView(ctx);
        cardView.setAdnDlTasks(tasks);
        cardView.setItemListener(new AdnDlTaskCardView.IItemListener() {
            @Override
            public void onItemClicked(int pos) {
                // The position is checked against the current list, which may have shrunk since
                // the card drew it.
                if (pos >= tasks.size()) {
                    return;
                }
                AdnDlTask task = tasks.get(pos);
                task.shouldAction = false;
                if (cardView != null) {
                    cardView.updateItem(pos);
                }
                persistTasks();
            }

            @Override
            public void onItemRemoveClicked(int pos) {
                if (pos >= tasks.size()) {
                    return;
                }
                tasks.remove(pos);
                if (cardView != null) {
                    cardView.refresh();
                }
                persistTasks();
            }
        });
        return cardView;
    }

    @Override
    public void onTaskCreated(final AdnDlTask task, boolean change) {
        RunLog.i(TAG, "%s download task created", task.name);
        // The listener updates the card row at tasks.indexOf(task), which is -1 while the task is
        // not in the list, for example before the add posted below has run.
        task.bindListener(new AdnDlTask.IAdnDlTaskListener() {
            @Override
            public void onStarted(AdnDlTask task) {
                RunLog.i(TAG, "%s download started", task.name);
                if (cardView != null) {
                    cardView.updateItem(tasks.indexOf(task));
                }
            }

            @Override
            public void onProgressUpdated(AdnDlTask task, int progress) {

            }

            @Override
            public void onSuc(AdnDlTask task) {
                RunLog.i(TAG, "%s download suc", task.name);
                AdReadyStats.statDlSuc(AdEngine.getAdContext(), task);
                // The ".tmp" file is renamed first, so getFilePath below points to the finished
                // APK when its package name is read.
                renameCompletedFile(task);
                task.finishTime = System.currentTimeMillis();
                task.shouldAction = true;
                task.isDlSuc = 1;
                // 安装成功就删除，失效时间 30 分钟
                task.sucUptime = SystemClock.uptimeMillis();
                // A missing package name is read from the APK so a later install broadcast can
                // match this task.
                if (StringUtils2.isEmpty(task.pkgName)) {
                    String filePath = task.getFilePath();
                    if (StringUtils2.isNotEmpty(filePath)) {
                        task.pkgName = ApkUtils.getApkPackageName(AdEngine.getContext(), filePath);
                    }
                }
                // The list is re-sorted because finishTime changed, and with it the task's place
                // in the order.
                ThreadUtil.post(2, new Runnable() {
                    @Override
                    public void run() {
                        Collections.sort(tasks);
                        if (cardView != null) {
                            cardView.refresh();
                        }
                        persistTasks();
                    }
                });
            }

            @Override
            public void onFai(AdnDlTask task, AdDlError error) {
                RunLog.i(TAG, "%s download failed", task.name);
                AdReadyStats.statDlFail(AdEngine.getAdContext(), task);
                if (cardView != null) {
                    cardView.updateItem(tasks.indexOf(task));
                }
            }

            @Override
            public void onCanceled(AdnDlTask task) {
                RunLog.i(TAG, "%s download canceled", task.name);
                if (cardView != null) {
                    cardView.updateItem(tasks.indexOf(task));
                }
            }

            @Override
            public void onPaused(AdnDlTask task) {
                RunLog.i(TAG, "%s download paused", task.name);
                task.pauseTime = System.currentTimeMillis();
                if (cardView != null) {
                    cardView.updateItem(tasks.indexOf(task));
                }
            }

            @Override
            public void onResumed(AdnDlTask task) {
                RunLog.i(TAG, "%s download resumed", task.name);
                if (cardView != null) {
                    cardView.updateItem(tasks.indexOf(task));
                }
            }
        });

        ThreadUtil.post(2, new Runnable() {
            @Override
            public void run() {
                // Dedupe runs before the add, so an older entry with the same url is replaced
                // rather than kept beside the new one.
                dedupeTask(task);
                tasks.add(task);
                Collections.sort(tasks);
                // With 21 entries after the add, the last one, the oldest by getLastUpdateTime, is
                // removed.
                while (tasks.size() > MAX_TASKS) {
                    tasks.remove(tasks.size() - 1);
                }
                if (cardView != null) {
                    cardView.refresh();
                }
                persistTasks();
            }
        });
        // change is true only for tasks without a saved create time, so tasks rebuilt from history
        // are not counted again.
        if (change) {
            AdReadyStats.statDlTaskCreate(AdEngine.getAdContext(), task);
        }
    }

    @MainThread
    public void setEditMode(boolean editMode) {
        if (cardView != null) {
            cardView.setLightTheme(editMode);
        }
    }

    private void persistTasks() {
        // The snapshot is taken on the caller's thread, so the posted save writes these records
        // even if the list changes before it runs.
        final List<DlTaskRecord> records = toRecords();
        ThreadUtil.post(1, new Runnable() {
            @Override
            public void run() {
                DlTaskListStore.getInstance().saveTasks(AdEngine.getContext(), records);
            }
        });
    }

    /**
     * 去掉相同 url 的任务；新任务与已有任务重名时在名字后加上序号
     */
    @MainThread
    private void dedupeTask(AdnDlTask task) {
        List<AdnDlTask> dups = new ArrayList<>();
        // Matches the exact name, or the name followed by a number in parentheses, and
        // Pattern.matches needs the whole string: for "Game", both "Game" and "Game(3)" match, but
        // "Game 2" and "MyGame" do not.
        String pattern = Pattern.quote(task.name) + "([(]\\d+[)])?$";
        int count = 0;
        for (AdnDlTask dlTask : tasks) {
            // Same-url tasks are removed and never counted. Example: existing "Game" and "Game(1)"
            // at other urls turn a new "Game" into "Game(2)".
            if (dlTask.url.equals(task.url)) {
                dups.add(dlTask);
            } else if (task.needRename) {
                if (Pattern.matches(pattern, dlTask.name)) {
                    ++count;
                }
            }
        }
        // Cleared so a later pass over the same task never renames it a second time.
        task.needRename = false;
        if (count > 0) {
            task.name += "(" + count + ")";
        }
        this.tasks.removeAll(dups);
    }

    private void renameCompletedFile(AdnDlTask task) {
        String fileDir = task == null ? null : task.fileDir;
        String fileName = task == null ? null : task.fileName;
        if (StringUtils2.isEmpty(fileDir) || StringUtils2.isEmpty(fileName)) {
            return;
        }
        if (fileName.endsWith(".tmp")) {
            String fullPath = fileDir + File.separator + fileName;
            // "/dl/a.apk.tmp" is renamed to "/dl/a.apk" and fileName becomes "a.apk", so
            // getFilePath and the saved record name the renamed file.
            FileUtils3.renameFile(fullPath, fullPath.substring(0, fullPath.indexOf(".tmp")));
            task.fileName = fileName.substring(0, fileName.indexOf(".tmp"));
        }
    }

    @Override
    public void onAppInstallStart(String adId, String adTitle, String pkgName) {
        AdReadyStats.statInstallStart(AdEngine.getAdContext(), adId, adTitle);
    }

    @Override
    public void onAppInstalled(String adId, String adTitle, String pkgName) {
        RunLog.i(TAG, "%s installed", adTitle);
        AdReadyStats.statInstalled(AdEngine.getAdContext(), adId, adTitle);
    }
}
