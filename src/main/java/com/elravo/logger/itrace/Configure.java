/*
 * Holds the process-wide logger configuration as a lazily created singleton in front of a
 * host-supplied OuterSettings object. Most getters delegate to OuterSettings, whose tunable values
 * come from the abstract getConfigValue lookup and fall back to built-in defaults when a value is
 * missing, empty or not an integer. init must run before any method that uses application or
 * observers, because both are set only there. Until init, the placeholder settings answer every
 * lookup with null, so numeric getters return their defaults. The root directory path and the UUID
 * are worked out on first use and cached in fields, and change observers are kept per key in
 * concurrent queues.
 */
package com.elravo.logger.itrace;

import android.app.Application;
import android.content.Context;

import com.elravo.logger.util.RunLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Configure {

    private static final String TAG = "CrashLoggerConfigure";
    private static final int DEFAULT_SWITCH = 1;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final int DEFAULT_UPLOAD_INTERVAL = 5 * 60 * 1000;
    private static final int DEFAULT_FILTER_INTERVAL = 5 * 60 * 1000;
    private static final int DEFAULT_EXCEPTION_LOG_CNT = 200;
    /**
     * 1 means enabled, because isRunLogCacheEnable treats any nonzero value as true.
     */
    private static final int DEFAULT_RUNLOG_CACHE_ENABLE = 1;
    private static final int DEFAULT_RUNLOG_REPLAY_CNT = 100;
    private static final int DEFAULT_RUNLOG_EXCEP_CNT = 500;
    /**
     * isExceptionInterceptEnable compares with exactly 1, so here a value such as 2 reads as
     * disabled, unlike the cache flag.
     */
    private static final int DEFAULT_INTERCEPT_SWITCH = 1;

    /**
     * volatile so that the double-checked locking in get hands other threads a fully constructed
     * instance.
     */
    private static volatile Configure instance = null;
    /**
     * Seeded lazily by getMonitorDirs with the root path; callers receive this list itself, so
     * they share it.
     */
    private final List<String> monitorDirs = new ArrayList<>();
    private Application application;
    /**
     * Created only in init, so registerChangedObserver and notifyObservers need init to have run
     * first.
     */
    private ConcurrentHashMap<String, ConcurrentLinkedQueue<ChangeObserver>> observers;
    /**
     * Placeholder used before init: every config lookup returns null, so the int getters yield
     * their defaults and getCustomInfo yields null.
     */
    private OuterSettings outerSettings = new OuterSettings() {
        @Override
        public String getConfigValue(String key) {
            return null;
        }

        @Override
        public HashMap<String, String> getCustomInfo() {
            return null;
        }
    };
    private String rootPath;
    private String uuid;
    /**
     * Set to true by init; nothing in this class changes it afterwards.
     */
    private boolean isForeground;

    /**
     * Calls each observer registered for the key on the calling thread, in the queue's insertion
     * order; a key with no queue is ignored.
     */
    private void notifyObservers(String key, Object value) {
        ConcurrentLinkedQueue<ChangeObserver> changeObservers = observers.get(key);
        if (changeObservers != null) {
            for (ChangeObserver observer : changeObservers) {
                observer.onChanged(key, value);
            }
        }
    }

    /**
     * The unlocked check avoids taking the class lock on every call. The second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static Configure get() {
        if (null == instance) {
            synchronized (Configure.class) {
                if (null == instance) {
                    instance = new Configure();
                }
            }
        }

        return instance;
    }

    public String getAppBuildSeq() {
        return outerSettings.getAppBuildSeq();
    }

    public long getAppStartupTime() {
        return outerSettings.getAppStartupTime();
    }

    public String getAppSubVersion() {
        return outerSettings.getAppSubVersion();
    }

    public String getAppVersion() {
        return outerSettings.getAppVersion();
    }

    public int getAppVersionCode() {
        return outerSettings.getAppVersionCode();
    }

    public final String getCatchLooperThreadWhite() {
        return outerSettings.getCatchLooperThreadWhite();
    }

    /**
     * Needs init, since application is null until then.
     */
    public Context getContext() {
        return application.getApplicationContext();
    }

    public HashMap<String, String> getCustomInfo() {
        return outerSettings.getCustomInfo();
    }

    public int getExceptionFilterInterval() {
        return outerSettings.getExceptionFilterInterval();
    }

    public int getExceptionLogCnt() {
        return outerSettings.getExceptionLogCnt();
    }

    public int getExceptionLogUploadInterval() {
        return outerSettings.getExceptionLogUploadInterval();
    }

    public String getITraceID() {
        return outerSettings.getITraceId();
    }

    public String getLastInitVer() {
        return outerSettings.getLastInitVer();
    }

    /**
     * The first call adds getRootPath under the list's lock, so concurrent first calls add it only
     * once.
     */
    public List<String> getMonitorDirs() {
        synchronized (monitorDirs) {
            if (monitorDirs.isEmpty()) {
                monitorDirs.add(getRootPath());
            }
        }
        return monitorDirs;
    }

    public OuterSettings getOuterSettings() {
        return outerSettings;
    }

    /**
     * Computed once and cached. If the directory cannot be created, only a log line records it and
     * the path is still returned.
     */
    public String getRootPath() {
        if (rootPath == null) {
            // Mode 0 is Context.MODE_PRIVATE, so getDir returns an app-private directory and
            // creates it if needed; the excep subdirectory is made below it.
            rootPath = application.getDir("noah_log", 0).getPath() + "/excep";
            File file = new File(rootPath);
            // Goes on if the directory already exists or mkdirs created it; otherwise it only
            // logs.
            if (!(file.exists() || file.mkdirs())) {
                RunLog.e("CrashLoggerConfigure", "Create root dir failed");
            }
        }

        return rootPath;
    }

    public final int getRunLogExceptionOutCnt() {
        return outerSettings.getRunLogExceptionOutCnt();
    }

    public final int getRunLogReplayCnt() {
        return outerSettings.getRunLogReplayCnt();
    }

    public int getSwitch() {
        return outerSettings.getSwitch();
    }

    /**
     * Resolves the id in this order: OuterSettings.getUuid, then the first line of the __random_
     * file under the root path, then a new random UUID that is written to that file. A successful
     * result is cached for later calls.
     */
    public String getUuid() {
        BufferedWriter bufferedWriter = null;
        if (uuid == null) {
            String string = outerSettings.getUuid();
            uuid = string;
            // string and uuid are the same reference here, so this tests whether the supplied id
            // is null or empty.
            if ((string == null || uuid.isEmpty())) {
                File file = new File(getRootPath() + "/__random_");
                if (file.exists()) {
                    BufferedReader bufferedReader = null;
                    try {
                        bufferedReader = new BufferedReader(new FileReader(file));
                        // readLine returns null for an empty file, which sends control to the
                        // generation branch below.
                        uuid = bufferedReader.readLine();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }

                // Reached when the file was missing, could not be read, or was empty.
                if (uuid == null || uuid.isEmpty()) {
                    uuid = UUID.randomUUID().toString();
                    try {
                        // FileWriter truncates an existing file, so an empty file is replaced by
                        // the new id.
                        bufferedWriter = new BufferedWriter(new FileWriter(file));
                        bufferedWriter.write(uuid);
                    } catch (IOException e6) {
                        e6.printStackTrace();
                        // Resetting uuid makes this call return null and lets a later call retry,
                        // rather than caching an id that was never stored.
                        uuid = null;
                    } finally {
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e7) {
                                e7.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        return uuid;
    }

    /**
     * Replaces observers with a new empty map, so a second call drops every observer already
     * registered.
     */
    public void init(Application application, OuterSettings settings) {
        observers = new ConcurrentHashMap<>();
        isForeground = true;
        this.application = application;
        this.outerSettings = settings;
    }

    public boolean isDebug() {
        return outerSettings.isDebug();
    }

    public boolean isFg() {
        return isForeground;
    }

    public boolean isLogEnable() {
        return outerSettings.isLogEnable();
    }

    public final boolean isRunLogCacheEnable() {
        return outerSettings.isRunLogCacheEnable();
    }

    /**
     * Adds the observer once under each key; a null keys array is ignored. contains uses equals,
     * so registering the same observer twice for a key still notifies it only once.
     */
    public void registerChangedObserver(ChangeObserver observer, String... keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            ConcurrentLinkedQueue<ChangeObserver> changeObservers = observers.get(key);
            if (changeObservers == null) {
                changeObservers = new ConcurrentLinkedQueue<>();
                observers.put(key, changeObservers);
            }
            if (!changeObservers.contains(observer)) {
                changeObservers.add(observer);
            }
        }
    }

    public interface ChangeObserver {
        void onChanged(String key, Object value);
    }

    /**
     * Settings supplied by the host. Static values are filled in through setters that return this
     * so they can be chained. Subclasses provide getConfigValue and getCustomInfo, and the final
     * getters parse the looked-up value on every call instead of caching it.
     */
    public static abstract class OuterSettings {

        private static final String KEY_ENABLE_RUNLOG_CACHE = "nhlog_enable_runlog_cache";
        private static final String KEY_EXCEP_INTERCEPT_SWITCH = "nhlog_excep_intercept_switch";
        private static final String KEY_CATCH_LOOPER_THREAD_WHITE = "nhlog_catch_looper_thread_white";
        private static final String KEY_FILTER_INTERVAL = "nhlog_excep_filter_interval";
        private static final String KEY_MAX_LOG_CNT = "nhlog_max_log_cnt";
        private static final String KEY_RUNLOG_EXCEP_CNT = "nhlog_runlog_excep_cnt";
        private static final String KEY_RUNLOG_REPLAY_CNT = "nhlog_runlog_replay_cnt";
        private static final String KEY_SWITCH = "nhlogger_swtich_n";
        private static final String KEY_UPLOAD_INTERVAL = "nhlog_upload_interval";
        private String appBuildSeq;
        private String appSubVersion;
        private long appStartupTime;
        private String appVersion;
        private int appVersionCode;
        private String iTraceId;
        private boolean isDebug;
        private String lastInitVer;

        {
            isDebug = false;
        }

        public OuterSettings setAppVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public OuterSettings setITraceId(String itraceId) {
            this.iTraceId = itraceId;
            return this;
        }

        public OuterSettings setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public OuterSettings setAppSubVersion(String appSubVersion) {
            this.appSubVersion = appSubVersion;
            return this;
        }

        public OuterSettings setAppBuildSeq(String appBuildSeq) {
            this.appBuildSeq = appBuildSeq;
            return this;
        }

        public OuterSettings setLastInitVer(String lastInitVer) {
            this.lastInitVer = lastInitVer;
            return this;
        }

        public final String getAppVersion() {
            return appVersion;
        }

        public final String getAppSubVersion() {
            return appSubVersion;
        }

        public final int getAppVersionCode() {
            return appVersionCode;
        }

        public final String getAppBuildSeq() {
            return appBuildSeq;
        }

        public final long getAppStartupTime() {
            return appStartupTime;
        }

        public final int getSwitch() {
            // Reads the key on each call, so a changed value takes effect without calling init
            // again; e.g. a value of "abc" fails to parse and yields 1.
            return parseIntOrDefault(getConfigValue(KEY_SWITCH), DEFAULT_SWITCH);
        }

        public final int getExceptionLogCnt() {
            return parseIntOrDefault(getConfigValue(KEY_MAX_LOG_CNT), DEFAULT_EXCEPTION_LOG_CNT);
        }

        public final int getExceptionLogUploadInterval() {
            return parseIntOrDefault(getConfigValue(KEY_UPLOAD_INTERVAL), DEFAULT_UPLOAD_INTERVAL);
        }

        public final int getExceptionFilterInterval() {
            return parseIntOrDefault(getConfigValue(KEY_FILTER_INTERVAL), DEFAULT_FILTER_INTERVAL);
        }

        public final String getCatchLooperThreadWhite() {
            return getConfigValue(KEY_CATCH_LOOPER_THREAD_WHITE);
        }

        public final boolean isRunLogCacheEnable() {
            // Any nonzero integer enables and 0 disables; a missing or unparseable value gives the
            // default 1, which enables.
            return (parseIntOrDefault(getConfigValue(KEY_ENABLE_RUNLOG_CACHE), DEFAULT_RUNLOG_CACHE_ENABLE)) != 0;
        }

        public final int getRunLogReplayCnt() {
            return parseIntOrDefault(getConfigValue(KEY_RUNLOG_REPLAY_CNT), DEFAULT_RUNLOG_REPLAY_CNT);
        }

        public final int getRunLogExceptionOutCnt() {
            return parseIntOrDefault(getConfigValue(KEY_RUNLOG_EXCEP_CNT), DEFAULT_RUNLOG_EXCEP_CNT);
        }

        public final boolean isExceptionInterceptEnable() {
            // Only exactly 1 enables; e.g. 2 or -1 disable, while a missing value defaults to 1
            // and enables.
            return parseIntOrDefault(getConfigValue(KEY_EXCEP_INTERCEPT_SWITCH), DEFAULT_INTERCEPT_SWITCH) == 1;
        }

        public abstract String getConfigValue(String str);

        public abstract HashMap<String, String> getCustomInfo();

        /**
         * Logging is off unless a subclass overrides this.
         */
        public boolean isLogEnable() {
            return false;
        }

        /**
         * With this default of null, Configure.getUuid falls back to its __random_ file or a new
         * random id.
         */
        public String getUuid() {
            return null;
        }

        public OuterSettings setAppStartupTime(long startupTime) {
            appStartupTime = startupTime;
            return this;
        }

        public final boolean isDebug() {
            return isDebug;
        }

        public final String getLastInitVer() {
            return lastInitVer;
        }

        public final String getITraceId() {
            return iTraceId;
        }

        public OuterSettings setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        /**
         * Null, empty and non-integer strings all give defaultValue; e.g. "300000" gives 300000,
         * while " 5" with a leading space fails to parse and gives the default.
         */
        private int parseIntOrDefault(String value, int defaultValue) {
            int result;
            if (value != null) {
                if ((!value.isEmpty())) {
                    try {
                        result = Integer.parseInt(value);
                    } catch (Throwable e) {
                        return defaultValue;
                    }
                    return result;
                }
            }

            return defaultValue;
        }
    }
}
