/*
 * Gathers device, build, runtime and application details into a multi-line text report. openStream
 * calls the private helpers in a fixed order, each returning one labelled line, and joins them
 * with newlines. Values come from Build, /proc files, a reflective system property lookup,
 * Configure and the ReportInfo passed in. basicInfo and reportName dereference that ReportInfo, so
 * info must not be null.
 */
package com.elravo.logger.itrace.blocks;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.elravo.logger.itrace.Configure;
import com.elravo.logger.itrace.StringInputStream;
import com.elravo.logger.util.DateFormatUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class SystemInfoBlock extends LogBlock {

    public SystemInfoBlock(String name, boolean enabled, ReportInfo info) {
        super(name, enabled, info);
    }

    /**
     * Names the class of the top activity in the first running task. Any Throwable, including one
     * from a null context or manager, is swallowed, and the result falls back to "Activity: -".
     */
    private String activityInfo(Context context) {
        String activityName = null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(1);
            if (taskList != null && !taskList.isEmpty()) {
                ComponentName topActivity = taskList.get(0).topActivity;
                if (topActivity != null) {
                    activityName = topActivity.getClassName();
                }
            }
        } catch (Throwable throwable) {
            // eat it
        }
        if (activityName == null) {
            activityName = "-";
        }
        return String.format(Locale.ENGLISH, "Activity: %s", activityName);
    }

    /**
     * Returns the text after the first colon of the first /proc/cpuinfo line that starts with name
     * plus a tab and colon. "Hardware\t: X" yields " X" with its leading space kept, and a value
     * containing another colon is cut there. Returns "" when no line matches or the file cannot be
     * read.
     */
    private String readCpuInfo(String name) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().startsWith(name + "\t:")) {
                    String[] segments = line.split(":");
                    if (segments != null && segments.length > 1) {
                        return segments[1];
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) by reflection; on any reflection
     * failure the result is null, which cpuInfo prints as "null".
     */
    private String getSystemProperty(String key) {
        String value = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            value = (String) get.invoke(null, key);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Uses the calling thread's ids and the report time from info, for example "Basic Information:
     * 'pid: 1234/tid: 1240/time: 0'".
     */
    private String basicInfo() {
        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        long time = info.getTime();
        return String.format(Locale.ENGLISH, "Basic Information: '" +
                "pid: %d/tid: %d/time: %d" +
                "'", pid, tid, time);
    }

    private String cpuInfo() {
        // ro.product.cpu.abilist holds the comma-separated list of ABIs the device supports.
        String primaryabi = getSystemProperty("ro.product.cpu.abilist");
        String processor = readCpuInfo("Processor");
        String hardware = readCpuInfo("Hardware");
        return String.format(Locale.ENGLISH, "Cpu Information: '" +
                "abi: %s/processor: %s/hardware: %s" +
                "'", primaryabi, processor, hardware);
    }

    private String mobileInfo() {
        return String.format(Locale.ENGLISH, "Mobile Information: '" +
                "model: %s/version: %s/sdk: %d" +
                "'", Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    private String buildFingerprint() {
        return String.format(Locale.ENGLISH, "Build fingerprint: '%s'", Build.FINGERPRINT);
    }

    private String runtimeInfo() {
        String startup = DateFormatUtil.formatTime(Configure.get().getAppStartupTime());
        // maxMemory is this VM's heap limit in bytes, and Build.CPU_ABI gives the primary ABI.
        long maxheap = Runtime.getRuntime().maxMemory();
        String primaryabi = Build.CPU_ABI;
        // Configure's foreground flag picks the "fg" or "bg" label.
        String ground = Configure.get().isFg() ? "fg" : "bg";
        return String.format(Locale.ENGLISH, "Runtime Information: '" +
                "start: %s/maxheap: %d/primaryabi: %s/ground: %s" +
                "'", startup, maxheap, primaryabi, ground);
    }

    private String applicationInfo() {
        String version = Configure.get().getAppVersion();
        String subversion = Configure.get().getAppSubVersion();
        String buildseq = Configure.get().getAppBuildSeq();
        int versioncode = Configure.get().getAppVersionCode();
        return String.format(Locale.ENGLISH, "Application Information: '" +
                        "version: %s/subversion: %s/buildseq: %s/versioncode: %d" +
                        "'",
                version, subversion, buildseq, versioncode);
    }

    /**
     * All four values are fixed to "-", so this line reads "CrashSDK Information: 'version:
     * -/nativeseq: -/javaseq: -/target: -'".
     */
    private String crashSdkInfo() {
        String somversion = "-";
        String nativeseq = "-";
        String javaseq = "-";
        String target = "-";
        return String.format(Locale.ENGLISH, "CrashSDK Information: '" +
                "version: %s/nativeseq: %s/javaseq: %s/target: %s" +
                "'", somversion, nativeseq, javaseq, target);
    }

    /**
     * The report name comes from info, so this line varies per report, while most other lines
     * describe the device and app.
     */
    private String reportName() {
        return String.format(Locale.ENGLISH, "Report Name: %s", info.getReportName());
    }

    private String uuidInfo() {
        return String.format(Locale.ENGLISH, "UUID: %s", Configure.get().getUuid());
    }

    private String logType() {
        return String.format(Locale.ENGLISH, "Log Type: %s", "java");
    }

    /**
     * Returns the first non-blank line of /proc/version as it is, or "" if there is none or the
     * file cannot be read.
     */
    private String kernelVersion() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/version"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    return line;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    private String buildTime() {
        // Build.TIME is in milliseconds since the epoch and is printed as a raw number.
        return String.format(Locale.ENGLISH, "Build time: %d", Build.TIME);
    }

    private String buildIncremental() {
        return String.format(Locale.ENGLISH, "Build version incremental: %s", Build.VERSION.INCREMENTAL);
    }

    @Override
    public InputStream openStream() {
        // The order of the appends fixes the line order of the report. Each line ends with a
        // newline, and activityInfo runs last with the context held by Configure.
        StringBuilder builder = new StringBuilder();
        builder
                .append(basicInfo()).append("\n")
                .append(cpuInfo()).append("\n")
                .append(mobileInfo()).append("\n")
                .append(buildFingerprint()).append("\n")
                .append(runtimeInfo()).append("\n")
                .append(applicationInfo()).append("\n")
                .append(crashSdkInfo()).append("\n")
                .append(reportName()).append("\n")
                .append(uuidInfo()).append("\n")
                .append(logType()).append("\n")
                .append(buildTime()).append("\n")
                .append(buildIncremental()).append("\n")
                .append(activityInfo(Configure.get().getContext())).append("\n");
        String content = builder.toString();
        StringInputStream stream = new StringInputStream(content);
        return stream;
    }
}
