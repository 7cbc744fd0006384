/*
 * Buffers monitor records and hands them to an ACMMonitor, doing all the work on one dedicated
 * HandlerThread, so the buffer and the monitor are only touched from that thread. The context
 * constructor queues the creation of the ACMMonitor as the first task. That monitor is wired to a
 * FusionMonitorContentUploader backed by a DefaultFusionUploader. Because the handler runs tasks
 * in order, anything posted later finds the monitor already set. addRecord, uploadManually and
 * uploadFailures each post a task that checks closed, pushes buffered records to the monitor and,
 * for the two upload calls, asks it to upload.
 */
package com.dorsarix.fusion.auth.logger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.mobile.auth.gatewayauth.PnsLoggerHandler;
import com.nirvana.tools.logger.ACMMonitor;
import com.nirvana.tools.logger.model.ACMMonitorRecord;

import java.util.ArrayList;
import java.util.List;

public class DorsarixFusionMonitor {

    public static volatile DorsarixFusionMonitor instance;

    public boolean closed = false;

    public ACMMonitor monitor;

    public HandlerThread loggerThread = null;

    public Handler handler = null;

    public List<ACMMonitorRecord> records = new ArrayList<ACMMonitorRecord>();

    public AbstractFusionContentUploader contentUploader;

    public volatile PnsLoggerHandler pnsLoggerHandler;

    public DorsarixFusionMonitor() {
        loggerThread = new HandlerThread("DorsarixFusionLoggerThread");
        // Exceptions escaping the logger thread stop here and are not passed on to the default
        // uncaught-exception handler.
        loggerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                //ignore
            }
        });
        loggerThread.start();
        handler = new Handler(loggerThread.getLooper());
    }

    /**
     * Double-checked lazy singleton. It returns null while no instance exists and context is null,
     * and once an instance exists, later contexts are ignored.
     */
    public static DorsarixFusionMonitor getInstance(final Context context) {
        if (instance == null) {
            synchronized (DorsarixFusionMonitor.class) {
                if (instance == null) {
                    if (context != null) {
                        instance = new DorsarixFusionMonitor(context);
                    }
                }
            }
        }
        return instance;
    }

    public DorsarixFusionMonitor(final Context context) {
        this();
        handler.post(new Runnable() {
            @Override
            public void run() {
                DefaultFusionUploader uploader = new DefaultFusionUploader();
                contentUploader = new FusionMonitorContentUploader();
                contentUploader.setUploader(uploader);
                monitor = new ACMMonitor(context, contentUploader, "fusion");
                monitor.setUploadType(1);
            }
        });

    }

    public void uploadFailures() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (closed) {
                    return;
                }
                if (records != null && records.size() > 0) {
                    monitor.monitorRecords(records);
                    DorsarixFusionLog.isLogEnable();
                }
                monitor.uploadFailed();
            }
        });
    }

    public void uploadManually() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (closed) {
                    return;
                }
                if (records != null && records.size() > 0) {
                    monitor.monitorRecords(records);
                    // Clearing after the hand-off starts a fresh batch in the buffer.
                    records.clear();
                    DorsarixFusionLog.isLogEnable();
                }
                monitor.uploadManual();
            }
        });
    }

    public void addRecord(final String content, final int type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The volatile field is read once, so the null check and the call use the same
                // handler even if another thread replaces it meanwhile.
                PnsLoggerHandler loggerHandler = pnsLoggerHandler;
                if (loggerHandler != null) {
                    // Content reaches the PnsLoggerHandler before the closed check, so it is
                    // forwarded even when closed is set.
                    loggerHandler.monitor(content);
                }
                DorsarixFusionLog.isLogEnable();
                if (closed) {
                    return;
                }
                if (records == null) {
                    records = new ArrayList<ACMMonitorRecord>();
                }
                ACMMonitorRecord monitorRecord = new ACMMonitorRecord(type);
                monitorRecord.setContent(content);
                records.add(monitorRecord);
                // The fifth buffered record triggers a flush to the monitor and empties the
                // buffer, so at most four records wait for uploadManually or uploadFailures.
                if (records.size() >= 5) {
                    monitor.monitorRecords(records);
                    records.clear();
                }
            }
        });
    }
}
