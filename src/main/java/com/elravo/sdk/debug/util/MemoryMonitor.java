/*
 * Watches this process's virtual memory size and, once it passes a kilobyte limit, copies the
 * process maps and smaps files and writes a heap dump into one directory under external storage.
 * startMonitor runs one polling thread at a time, guarded by the shared running flag, and reports
 * through MonitorCallback once the dumps are written. The async methods run either dump on
 * ThreadUtil's executor without touching the flag. Directory and file names are built by appending
 * byte-array suffixes to the external storage path.
 */
package com.elravo.sdk.debug.util;

import android.os.Debug;
import android.os.Environment;
import android.os.Process;

import androidx.annotation.NonNull;

import com.elravo.sdk.util.ThreadUtil;
import com.elravo.sdk.util.FileUtils3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 内存监控工具类
 */

public class MemoryMonitor {

    /**
     * Each byte array becomes a path suffix through new String with the platform charset; dumpMaps
     * and dumpHprof share the directory suffix, so all three output files land in the same
     * directory.
     */
    private static final byte[] dirSuffix = new byte[]{47, 46, 100, 120, 108, 56, 56};
    private static final byte[] mapsFileSuffix = new byte[]{47, 49, 48, 57};
    private static final byte[] smapsFileSuffix = new byte[]{47, 49, 49, 53};
    private static final byte[] hprofFileSuffix = new byte[]{47, 49, 48, 52};
    private static final AtomicBoolean running = new AtomicBoolean(false);

    public static void startMonitor(int upperKb, @NonNull MonitorCallback callback) {
        // getAndSet makes a second call return at once while a monitor thread is live, so that
        // call's callback is dropped rather than queued.
        if (running.getAndSet(true)) {
            return;
        }

        new Thread(() -> {
            // Polls once a second; because getVmSizeKb returns 0 on failure, an unreadable status
            // file keeps the loop going whenever upperKb is zero or more. An interrupt is only
            // logged and polling continues.
            while (getVmSizeKb(Process.myPid()) <= upperKb) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            dumpMaps();
            dumpHprof();
            // The flag is cleared before the callback runs, so the callback may start a new
            // monitor.
            running.set(false);
            callback.onMonitorDone();
        }).start();
    }

    public static void dumpHprofAsync() {
        ThreadUtil.execute(MemoryMonitor::dumpHprof);
    }

    private static void dumpMaps() {
        int pid = Process.myPid();
        String mapsPath = String.format(Locale.ENGLISH, "/proc/%d/maps", pid);
        String smapsPath = String.format(Locale.ENGLISH, "/proc/%d/smaps", pid);
        String dirPath = Environment.getExternalStorageDirectory().getPath() + new String(dirSuffix);
        FileUtils3.createParentDirs(dirPath);
        String mapsDest = dirPath + new String(mapsFileSuffix);
        String smapsDest = dirPath + new String(smapsFileSuffix);
        // Existing copies are deleted first so the destination holds only this run's contents.
        if (FileUtils3.isFileExists(mapsDest)) {
            FileUtils3.deleteFile(mapsDest);
        }
        if (FileUtils3.isFileExists(smapsDest)) {
            FileUtils3.deleteFile(smapsDest);
        }
        FileUtils3.copyFileOrDir(mapsPath, mapsDest);
        FileUtils3.copyFileOrDir(smapsPath, smapsDest);
    }

    private static void dumpHprof() {
        String dirPath = Environment.getExternalStorageDirectory().getPath() + new String(dirSuffix);
        try {
            FileUtils3.createParentDirs(dirPath);
            Debug.dumpHprofData(dirPath + new String(hprofFileSuffix));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void dumpMapsAsync() {
        ThreadUtil.execute(MemoryMonitor::dumpMaps);
    }

    public static boolean isRunning() {
        return running.get();
    }

    /**
     * Reads the second whitespace-separated field of the VmSize line; lines with fewer than three
     * fields are skipped. Returns 0 when nothing matches or reading fails.
     */
    private static int getVmSizeKb(int pid) {
        int vmSize = 0;
        BufferedReader reader = null;
        String procStatFilePath = String.format(Locale.ENGLISH, "proc/%d/status", pid);

        try {
            reader = new BufferedReader(new FileReader(new File(procStatFilePath)));

            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().startsWith("VmSize")) {
                    String[] val = line.trim().split("\\s+");
                    if (val.length < 3) {
                        continue;
                    }
                    vmSize = Integer.parseInt(val[1]);
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return vmSize;
    }

    public interface MonitorCallback {
        void onMonitorDone();
    }
}
