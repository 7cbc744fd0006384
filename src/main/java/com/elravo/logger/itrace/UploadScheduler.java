/*
 * Runs log uploads on one background `HandlerThread`. `start` creates the thread and sends
 * `MSG_STARTUP` through `dispatch`. The first `dispatch` builds the singleton handler on that
 * thread's looper. Startup begins a scan of `Configure`'s root path that repeats every upload
 * interval. A switch to background, signalled by the "isFg" key turning false, triggers an extra
 * scan, and `MSG_UPLOAD_FILE` uploads one named file. Each scan deletes the oldest own files
 * beyond the configured count, then uploads the rest one by one.
 */
package com.elravo.logger.itrace;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UploadScheduler extends Handler {

    /**
     * Message codes read by `handleMessage`; callers pass one of them as `dispatch`'s first
     * argument.
     */
    public static final int MSG_UPLOAD_FILE = 0;
    public static final int MSG_STARTUP = 1;
    public static final int MSG_BACKGROUND = 2;

    private static final String tag = "UploadScheduler";
    private static volatile UploadScheduler instance;
    /**
     * Re-posts itself after each run, so once posted the scan repeats for as long as the looper
     * runs.
     */
    private final Runnable scanTask;

    private UploadScheduler(Looper looper) {
        super(looper);

        // Registered when the singleton is constructed, which only happens inside `dispatch`.
        Configure.get().registerChangedObserver(new Configure.ChangeObserver() {
            @Override
            public void onChanged(String key, Object value) {
                if("isFg".equals(key)) {
                    // The value is unboxed as boolean. `sendMessage` queues the scan onto the
                    // upload looper, whichever thread reports the change.
                    if((boolean)value == false) {
                        sendMessage(obtainMessage(MSG_BACKGROUND));
                    }
                }
            }
        }, "isFg");
        scanTask = new Runnable() {
            @Override
            public void run() {
                try {
                    runScan(UploadScheduler.this, Configure.get().getRootPath());//主动触发一次日志存储路径下是否有待上传的文件
                } catch (Throwable ignore) {}
                postDelayed(this, Configure.get().getExceptionLogUploadInterval());
            }
        };
    }
    public static void runScan(UploadScheduler source, String rootPath) {
        source.uploadDir(rootPath);
    }
    private void scheduleScan() {
        post(scanTask);
    }
    private void deleteFile(String f) {
        File file = new File(f);
        if(file.delete() == false) {
            RunLog.e(tag,"Delete file failed: " + file);
        } else {
            RunLog.d(tag, "Delete file suc: " + file);
        }
    }
    private boolean isOwnFile(String name) {
        // A file counts as this app's own when its name starts with the current ID plus an
        // underscore. With ID "abc", "abc_1.log" matches but "abcd_1.log" does not.
        return name.startsWith(Configure.get().getITraceID() + "_");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_BACKGROUND:
                RunLog.d(tag, "on switch to background");
                uploadDir(Configure.get().getRootPath());
                break;
            case MSG_STARTUP:
                RunLog.d(tag, "on startup");
                // The scan runs as a posted task so it can reschedule itself after each pass.
                scheduleScan();
                break;
            case MSG_UPLOAD_FILE:
                uploadFile((String)msg.obj);
                break;
            default:
                break;
        }
    }

    private static HandlerThread handlerThread;

    public static void start() {
        if(handlerThread == null) {
            synchronized (UploadScheduler.class) {
                if(handlerThread == null) {

                    handlerThread = new HandlerThread("nhlog_upl");
                    handlerThread.start();

                    Runnable command = new Runnable() {
                        @Override
                        public void run() {
                            dispatch(MSG_STARTUP, null);
                        }
                    };
                    // 是否在UI线程中
                    if(Looper.getMainLooper() == Looper.myLooper()) {
                        new Handler(Looper.myLooper()).postDelayed(command, 1000);
                    } else {
                        command.run();
                    }
                }
            }

        }
    }

    private void uploadFile(String f) {
        RunLog.d(tag, "upload file: %s", f);
        long uploaded = LogUploader.getInstance().upload(f);
        // Only a positive byte count or the empty-file code -2 deletes the file. A result of -1 or
        // 0 leaves it on disk for the next scan.
        if (uploaded > 0) {
            RunLog.d(tag, "uploaded %d bytes", uploaded);
            deleteFile(f);
        } else if(uploaded == -2) {
            RunLog.e(tag, "upload file error, file is empty: %s", f);
            deleteFile(f);
        }
    }

    /**
     * Messages are dropped with an error log until start has created the thread. The handler is
     * created on the first dispatch and bound to that thread's looper.
     */
    public static void dispatch(int wt, Object value) {
        if(handlerThread == null) {
            RunLog.e(tag, "UploadScheduler not init");
            return;
        }
        if(UploadScheduler.instance == null) {
            synchronized (UploadScheduler.class) {
                if(UploadScheduler.instance == null) {
                    UploadScheduler.instance = new UploadScheduler(handlerThread.getLooper());
                }
            }
        }
        UploadScheduler.instance.sendMessage(UploadScheduler.instance.obtainMessage(wt, value));
    }

    private void uploadDir(String rootPath) {
        RunLog.d(tag, "upload dir: %s", rootPath);
        File root = new File(rootPath);

        if(!root.exists() || !root.isDirectory()) {
            return ;
        }

        List<File> ownFileList = pruneAndList(root);
        if(ownFileList != null && ownFileList.size() > 0) {
            for( File f:ownFileList) {
                // `pruneAndList` already removed directories and foreign files from this list;
                // this check applies the same filter again.
                if(f != null && !f.isDirectory() && isOwnFile(f.getName())) {
                    uploadFile(f.getPath());
                }
            }
        }
    }

    /**
     * 1. 只保留自己创建的指定个数文件，其他文件均不管
     * 2. 返回值只包含此APP创建的文件，目录为空时返回null
     */
    @Nullable
    private List<File> pruneAndList(@NonNull File root) {
        File[] subFile = root.listFiles();
        if(subFile == null || subFile.length <= 0) {
            return null;
        }

        List<File> subFileList = new ArrayList<>(Arrays.asList(subFile));

        // Directories sort before files, then names sort ascending. Among own files, name order
        // therefore decides which are dropped first from index 0.
        Collections.sort(subFileList, new Comparator() {
            public int compareFiles(File file1, File file2) {
                if (file1.isDirectory() && file2.isFile())
                    return -1;
                if (file1.isFile() && file2.isDirectory())
                    return 1;
                return file1.getName().compareTo(file2.getName());
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareFiles((File)o1, (File)o2);
            }
        });

        List<File> thirdFileList = new ArrayList<>();
        for(File f : subFileList) {
            // Directories and foreign files are gathered here only so they can be removed from the
            // list; they are never deleted.
            if(f.isDirectory() || !isOwnFile(f.getName())) {
                thirdFileList.add(f);
            }
        }

        subFileList.removeAll(thirdFileList);//只在存储目录中保留需要保留个数的日志
        thirdFileList.clear();
        // Trims from the front. Example: five own files with a count of 3 moves the first two by
        // name into the delete list.
        while (subFileList.size() > Configure.get().getExceptionLogCnt()) {
            thirdFileList.add(subFileList.remove(0));
        }
        for(File f : thirdFileList) {
            deleteFile(f.getPath());
        }
        
        // Holds only own files, at most the configured count. It can be empty, but it is not null
        // once the directory had entries.
        return subFileList;
    }

}
