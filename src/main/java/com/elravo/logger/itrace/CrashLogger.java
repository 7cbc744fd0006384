/*
 * Records exceptions to log files and optionally uploads them. `init` configures the shared
 * `Configure` and starts `UploadScheduler`. `logException` only saves the throwable through
 * `ExceptionLogFile`. `sendException` saves it too, then queues the finished file for upload. Both
 * methods check the `Configure` switch first, and a value of 0 makes them log a warning and do
 * nothing.
 */
package com.elravo.logger.itrace;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;

public class CrashLogger {
    private  static final String tag = "CrashLogger";
    /**
     * Volatile, so the double-checked lock in `getInstance` never hands out a partly built object.
     */
    private static volatile CrashLogger instance;
    private CrashLogger() {
    }

    public static CrashLogger getInstance() {
        if(instance == null) {
            synchronized (CrashLogger.class) {
                if(instance == null) {
                    instance = new CrashLogger();
                }
            }
        }
        return instance;
    }

    public void logException(Throwable t) {
        if(Configure.get().getSwitch() == 0) {
            RunLog.w(tag, "log disabled, wont save");
            return;
        }
        RunLog.d(tag, "logException");
        // A null listener means no upload is requested for this file here.
        new ExceptionLogFile().saveException(t, null);
    }

    /**
     * Configure must be initialised before start, which reads it. Until start has run, dispatch
     * drops every message.
     */
    public void init(@NonNull Application application, @NonNull Configure.OuterSettings settings) {

        Configure.get().init(application, settings);
        UploadScheduler.start();
        RunLog.d(tag, "CrashLogger init");
    }

    public void sendException(Throwable t) {

        if(Configure.get().getSwitch() == 0) {
            RunLog.w(tag, "sendException disabled, wont send");
            return;
        }

        RunLog.d(tag, "sendException");
        new ExceptionLogFile().saveException(t, new ExceptionLogFile.FileReadyListener() {
            @Override
            public void onFileReady(String fileName) {
                RunLog.d(tag, "log save suc");
                // Sending the file name as `MSG_UPLOAD_FILE` moves the network upload onto the
                // scheduler's thread instead of this callback's thread.
                UploadScheduler.dispatch(UploadScheduler.MSG_UPLOAD_FILE, fileName);
            }
        });
    }

}
