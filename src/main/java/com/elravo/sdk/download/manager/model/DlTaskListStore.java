/*
 * Persists the download task list as one JSON array in a file named by LIST_FILE_NAME, inside a
 * dllist folder under the app's private noah_conf directory. One shared instance caches that
 * folder path on first use. loadTasks parses the file back into records. saveTasks serializes a
 * list over the file, first moving the old file aside as a .bak copy so it can be put back if the
 * write fails.
 */
package com.elravo.sdk.download.manager.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;
import java.util.List;

/**
 * 下载管理器model 用于本地文件存储和读取
 */
public class DlTaskListStore {

    /**
     * volatile so the double-checked creation in getInstance cannot hand another thread a
     * reference to a half-built instance.
     */
    private static volatile DlTaskListStore instance;
    /**
     * Filled by the first getDirPath call and reused afterwards, so later calls do not consult
     * their Context for the path.
     */
    private String dirPath;

    private DlTaskListStore() {

    }

    private static final String LIST_FILE_NAME = "tsklst";
    private static final String TAG = "AdnDlTaskModel";

    public static DlTaskListStore getInstance() {

        if (instance == null) {
            synchronized (DlTaskListStore.class) {
                if (instance == null) {
                    instance = new DlTaskListStore();
                }
            }
        }
        return instance;
    }

    private String getDirPath(Context context) {
        if (dirPath == null) {
            // Only the application context is used, so passing an Activity makes no difference
            // here. A failed mkdirs is only logged; the path is still cached and returned.
            dirPath = context.getApplicationContext().getDir("noah_conf", Context.MODE_PRIVATE).getPath() + "/dllist";
            File file = new File(dirPath);
            if (!file.exists()) {
                boolean succ = file.mkdirs();
                if (!succ) {
                    RunLog.e(TAG, "Create adn dl dir failed");
                }
            }
        }
        return dirPath;
    }

    /**
     * Returns null when the file is missing, empty or not a JSON array of records, and a list
     * otherwise. A file holding [] yields an empty, non-null list, so null and an empty list mean
     * different things.
     */
    @Nullable
    public List<DlTaskRecord> loadTasks(Context context) {

        String path = getDirPath(context);
        if (path == null || path.trim().isEmpty()) {
            RunLog.e(TAG, "load dl info error, caused by path null");
            return null;
        }

        File cfgFile = new File(path, LIST_FILE_NAME);
        if (!cfgFile.exists()) {
            RunLog.e(TAG, "load dl info error, caused by file not exists, path = ", path);
            return null;
        }

        String content = FileUtils3.readText(cfgFile);

        if (StringUtils2.isNotEmpty(content)) {
            List<DlTaskRecord> dlTaskRecords = null;
            try {
                // Any parse error is swallowed here; the null check below turns it into the logged
                // failure.
                dlTaskRecords = JSON.parseArray(content, DlTaskRecord.class);
            } catch (Throwable e) {
            }
            if (dlTaskRecords != null) {
                RunLog.d(TAG, "load dl info suc");
                return dlTaskRecords;
            } else {
                RunLog.e(TAG, "load dl info error, caused by parse java object failed");
            }
        } else {
            RunLog.e(TAG, "load info error, caused by file content empty");
        }
        return null;
    }

    public boolean saveTasks(Context context, List<DlTaskRecord> dlTaskRecords) {

        String path = getDirPath(context);
        if (path == null || path.trim().isEmpty()) {
            RunLog.e(TAG, "save dl info error, caused by path null");
            return false;
        }
        boolean success = true;

        File cfgFile = new File(path, LIST_FILE_NAME);
        String backupPath = null;
        // The existing file is renamed to tsklst.bak before writing. If that rename fails, nothing
        // is written, false is returned and the old file stays in place.
        if (cfgFile.exists()) {
            File backCfgFile = new File(cfgFile.getPath() + ".bak");
            success = cfgFile.renameTo(backCfgFile);
            if (!success) {
                RunLog.e(TAG, "save dl info error, caused by backup failed");
                return false;
            }
            backupPath = backCfgFile.getPath();
            FileUtils3.deleteFile(cfgFile);
        }
        String content = JSON.toJSONString(dlTaskRecords);
        boolean saveSuc = FileUtils3.writeText(new File(path, LIST_FILE_NAME), content, false);
        // When the write fails, the backup is renamed back to the list file. The method still
        // returns false even if that restore succeeds, and only a failed restore gets its own log
        // line.
        if (!saveSuc) {
            if (StringUtils2.isNotEmpty(backupPath)) {
                success = FileUtils3.renameFile(backupPath, cfgFile.getPath());
                if (!success) {
                    RunLog.e(TAG, "fatal, revert dl config file error");
                }
            }
        }
        return saveSuc;
    }

}
