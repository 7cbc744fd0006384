/*
 * Starts APK downloads described by a URL whose query carries app name, logo, package and ad id,
 * and installs the result. startDownload reads those parameters, strips them to form a task key,
 * and hashes that key into the file name in the save directory. An existing file goes straight to
 * install; a task already in the static tasks map is reported as running or restarted; otherwise a
 * new SdkDownloadTask is created, stored under the key, started and bound to a record in
 * DownloadTaskManager. On success its callback renames the temporary file and installs it.
 */
package com.elravo.sdk.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ApkUtils;
import com.elravo.adn.base.utils.HashUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.TaskState;
import com.elravo.sdk.download.notification.DownloadNotificationManager;
import com.elravo.sdk.download.manager.model.DlTaskRecord;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class DownloadFacade {
    private static final boolean DEBUG = false;
    private static final String TAG = "DownloadFacade";

    private static final String APK_DIR_NAME = "adqsdk_apks";
    private static final String APK_EXT = ".apk";
    private static final String TMP_EXT = ".tmp";

    // taskKey -> 下载任务
    private static HashMap<String, Object> tasks = new HashMap<>();

    /**
     * Query parameter names read here and written by HCDownloadFacade; removeUrlParam is applied
     * with each of them when the task key is built.
     */
    public static final String NAME_KEY = "addl_appinfo_name";      // appinfo.name
    public static final String LOGO_KEY = "addl_appinfo_logo";      // appinfo.logo
    public static final String PKG_KEY = "addl_appinfo_pkg";      // appinfo.pkg
    public static final String PID_KEY = "addl_adinfo_pid";      // adinfo.pid

    /**
     * Returns the live shared map, not a copy; the success callback removes entries through it.
     */
    public static HashMap getTasks() {
        return tasks;
    }

    /**
     * Three outcomes: if the package is already installed it is launched and an installed stat
     * sent; if the install request fails the file is deleted, so isDownloaded is false next time;
     * otherwise an install-start event is dispatched.
     */
    private static void installExisting(Context context, String filePath, String pid, String title) {
        File file = new File(filePath);
        String newFile = ApkUtils.getApkPackageName(context, filePath);
        if (ApkUtils.isApkInstalled(context, filePath)) {
            ApkUtils.launchApp(context, newFile);
            AdReadyStats.statsAppInstalled(AdEngine.getSdkContext(), pid, title);
        } else if (!ApkUtils.installApk(context, filePath)) {
            file.delete();
        } else {
            DownloadTaskManager.getInstance().dispatchAppInstallStart(pid, title, newFile);
        }
    }

    /**
     * Called with the task key; gives the same hash as getApkName plus ".tmp", so stripping that
     * suffix on success yields exactly the name isDownloaded checks.
     */
    private static String getTempPath(String url) {
        return HashUtils.getHash(url, false) + APK_EXT + TMP_EXT;
    }

    public static void installFile(Context context, String apkFile, String pid, String title) {
        installExisting(context, apkFile, pid, title);
    }

    public static boolean isDownloaded(@NonNull Context ctx, @Nullable String apkName) {
        if (TextUtils.isEmpty(apkName)) {
            return false;
        }

        // Only existence is checked, not size or completeness.
        String apkFile = getSavePath(ctx) + File.separator + apkName;
        return new File(apkFile).exists();
    }

    public static void download(@NonNull Context context, @NonNull String curl, @Nullable ISdkDownloadTaskCallback taskCallback, @Nullable HCDownloadAdListener downloadAdListener, @Nullable String title) {
        startDownload(context, curl, null, taskCallback, downloadAdListener, title);
    }

    @Deprecated
    public static void startDownload(@NonNull Context context, @NonNull String curl, @Nullable String fileName, @Nullable ISdkDownloadTaskCallback taskCallback, @Nullable HCDownloadAdListener downloadAdListener, @Nullable String originTitle) {
        // The given title wins; otherwise the NAME_KEY parameter of the URL is used.
        String title = !StringUtils2.isEmpty(originTitle) ? originTitle : ScreenUtils.getUrlParam(curl, NAME_KEY);
        String logo = ScreenUtils.getUrlParam(curl, LOGO_KEY);
        String pkg = ScreenUtils.getUrlParam(curl, PKG_KEY);
        String pid = ScreenUtils.getUrlParam(curl, PID_KEY);

        // The key names the task in the map and, through its hash, the file.
        String taskKey = buildTaskKey(curl);
        String apkName = getApkName(taskKey);

        String savePath = getSavePath(context);
        String saveFile = savePath + File.separator + apkName;
        File sdFile = new File(saveFile);
        // A finished file is reported to the listener with its length and installed; no task is
        // created.
        if (isDownloaded(context, apkName)) {
            if (downloadAdListener != null)
                downloadAdListener.onDownloadFinished(sdFile.length(), apkName, title);

            installExisting(context, saveFile, pid, title);

            return;
        }

        fileName += APK_EXT;
        // The caller's file name is used only when its canonical path lies inside the save
        // directory and the file exists.
        if (isWithinDir(savePath, fileName) && isDownloaded(context, fileName)) {
            String saveFileTry = savePath + File.separator + fileName;
            sdFile = new File(saveFileTry);

            if (downloadAdListener != null) downloadAdListener.onDownloadFinished(sdFile.length(), fileName, title);

            installExisting(context, saveFileTry, pid, title);
            return;
        }

        SdkDownloadTask cTask = (SdkDownloadTask) tasks.get(taskKey);
        if (cTask != null) {
            TaskState cState = cTask.getState();
            // Success and in-flight states only show a toast and return; paused, pausing or failed
            // tasks are restarted, and only if start returns false does the code fall through to
            // build a fresh task, as it does for any other state.
            if (cState == TaskState.SUCCESS || cState == TaskState.STARTED || cState == TaskState.RECEIVING
                    || cState == TaskState.PENDING) {
                Toast.makeText(context, "任务正在下载", Toast.LENGTH_SHORT).show();
                return;
            } else if (cState == TaskState.PAUSE || cState == TaskState.TO_PAUSE || cState == TaskState.FAILED) {
                Toast.makeText(context, "任务继续下载", Toast.LENGTH_SHORT).show();
                if (cTask.start()) {
                    return;
                }
            }
        }

        SdkDownloadTask.initConfig(context);

        String tempPath = getTempPath(taskKey);
        // Any stale entry is dropped before the new task is stored under the same key.
        tasks.remove(taskKey);
        // The temp name is the task's file name, so bytes land in "<hash>.apk.tmp" inside the save
        // directory.
        DownloadTaskConfig task = new DownloadTaskConfig(taskKey, savePath, tempPath);

        final String fTitle = title;
        final ISdkDownloadTaskCallback fTaskCallback = taskCallback;
        final String taskKeyCopy = taskKey;
        SimpleDownloadTaskCallback lowerCallback = new SimpleDownloadTaskCallback(fTaskCallback) {
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                super.onDownloadTaskSuccess(task);

                String fileName = task.getTaskConfig().fileName;

                // Removing the key on success means a later call for the same URL finds the
                // finished file instead of the task.
                getTasks().remove(taskKeyCopy);
                String origin = task.getTaskConfig().savePath + File.separator + fileName;
                // 去掉临时文件的 .tmp 后缀
                String target = origin.substring(0, origin.length() - TMP_EXT.length());

                File targetFile = new File(target);
                // If the target already exists the rename is skipped and that file is installed;
                // if the rename fails nothing is installed.
                if (targetFile.exists() || new File(origin).renameTo(targetFile)) {
                    installFile(context, target, pid, fTitle);
                }
            }
        };

        // The notification callback is added after the caller's callback, so it is notified
        // second.
        lowerCallback.addDownloadTaskCallback(new DownloadNotificationManager(context.getApplicationContext(), title, new DownloadNotificationManager.IWhenNotificationInstall() {
            @Override
            public boolean onInstall(Context context, String filePath) {
                return ApkUtils.installApk(context, filePath);
            }
        }));

        SdkDownloadTask downloadTask = new SdkDownloadTask(task, lowerCallback);
        downloadTask.setTaskId((int) System.currentTimeMillis());
        tasks.put(taskKey, downloadTask);
        downloadTask.start();

        // Binds a DlTaskRecord with the display data and the pid as extra to the task in
        // DownloadTaskManager.
        reportTask(downloadTask, title, logo, pkg, pid);
        Toast.makeText(context, "任务开始下载", Toast.LENGTH_SHORT).show();
    }

    private static String getApkName(String url) {
        return HashUtils.getHash(url, false) + APK_EXT;
    }

    private static boolean isWithinDir(String dir, String name) {
        try {
            File base = new File(dir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // Appending the separator excludes the directory itself and siblings sharing its
            // prefix, e.g. "/c/apks2/x" is not inside "/c/apks".
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static String getDownloadDir(Context context) {
        String cachePath = "";
        try {
            // The external cache is used when storage is mounted or not removable and a directory
            // is returned; any error is ignored and the internal cache is used instead.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                File file = context.getExternalCacheDir();
                if (file != null) {
                    cachePath = file.getPath();
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }

    public static void removeTask(SdkDownloadTask task) {
        // Uses checkTargetFile as the map key; reportTask stores the same value as the record url.
        if (task != null && StringUtils2.isNotEmpty(task.checkTargetFile())) {
            tasks.remove(task.checkTargetFile());
        }
    }

    private static String buildTaskKey(String curl) {
        return ScreenUtils.removeUrlParam(ScreenUtils.removeUrlParam(ScreenUtils.removeUrlParam(ScreenUtils.removeUrlParam(curl, DownloadFacade.NAME_KEY), DownloadFacade.LOGO_KEY), DownloadFacade.PKG_KEY), DownloadFacade.PID_KEY);
    }

    private static void reportTask(SdkDownloadTask task,
                                   String title, String logo, String pkg, String pid) {
        DlTaskRecord record = new DlTaskRecord();
        record.name = title;
        record.url = task.checkTargetFile();
        record.logo = logo;
        record.pkgName = pkg;
        record.extra = pid;

        DownloadTaskManager.getInstance().bindRecord(task, record);
    }

    /**
     * E.g. "<cache dir>/adqsdk_apks"; callers append APK names to this.
     */
    public static String getSavePath(Context context) {
        return getDownloadDir(context) + File.separator + APK_DIR_NAME;
    }
}
