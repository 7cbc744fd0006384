/*
 * Runs a fixed list of device-identifier collection tasks concurrently on a thread pool and
 * gathers their results into a ReportCollector. init records a start time, creates a fresh
 * collector and submits each task wrapped in a ReportJob. Tasks call back through static helpers
 * that take the instance explicitly, and uploadInfo stores each result with the milliseconds
 * elapsed since init. getContextInfo hands out the collector, which keeps filling while jobs are
 * still running.
 */
package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.service.ReportTask;
import cn.zenbedex.android.device.service.task.DeviceIdConnectionTask;
import cn.zenbedex.android.device.service.task.SignatureConnectionTask;
import cn.zenbedex.android.device.service.task.ComponentProviderTask;
import cn.zenbedex.android.device.service.task.KeyguardHelperTask;
import cn.zenbedex.android.device.service.task.PackageProviderTask;
import cn.zenbedex.android.device.service.task.AidlParamValueTask;
import cn.zenbedex.android.device.service.task.ReflectionParamValueTask;
import cn.zenbedex.android.device.service.task.ProviderParamReaderTask;
import cn.zenbedex.android.device.service.task.ServiceConnectorTask;
import cn.zenbedex.android.device.service.task.AndroidIdTask;
import cn.zenbedex.android.device.service.task.StoredDeviceIdTask;
import cn.zenbedex.android.device.service.task.BuildIdTask;
import cn.zenbedex.android.device.service.task.SignatureHashTask;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class IdCollector {
    /**
     * Computed once at class load by decode, which yields an empty string if decoding throws.
     */
    private static final String DECODED_CONSTANT = decode("20475e5c534a", 76);

    /**
     * Core pool size equals the processor count, so at most that many collection jobs run at once.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());

    /**
     * Volatile so a thread reading it outside the lock in getInstance sees the write made inside
     * the lock.
     */
    private static volatile IdCollector instance = null;

    /**
     * Replaced on every start, so reports from an earlier run stay in the old collector.
     */
    private ReportCollector reportCollector;

    /**
     * 初始化开始时间
     */
    private long startTime;

    private IdCollector() {
    }

    public static IdCollector getInstance() {
        if (instance == null) {
            synchronized (IdCollector.class) {
                if (instance == null) {
                    instance = new IdCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Turns a failure into text so it can be stored as a report instead of being lost.
     */
    private String stackTraceOf(Exception e) {
        StringWriter sw = null;
        PrintWriter pw = null;
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    // 十六进制串解码后与密钥链式异或
    private static String decode(String s, int i) {
        try {
            // Each pair of lowercase hex digits becomes one byte, e.g. "4c" becomes 0x4c. An odd
            // trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is XORed with a fixed mask. Each later byte is XORed with the already
            // decoded previous byte and this key, so decoding must run left to right. For example,
            // i = 0 gives key 0x15.
            byte key = (byte) (i ^ 0x15);
            bytes[0] ^= 0x77;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                prev = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void uploadInfo(ReportTask task) {
        // Read before taking the lock, so time spent waiting for other threads does not count
        // toward elapsed time.
        long time = System.currentTimeMillis();
        // Serializes adds to reportCollector across pool threads. This is the same lock getInstance
        // uses.
        synchronized (IdCollector.class) {
            try {
                // A task that is disabled and has no cached value adds nothing.
                if (task.isEnabled() || task.getCache() != null) {
                    DeviceReport report = DeviceReport.create(task, time - startTime);
                    reportCollector.add(report);
                }
            } catch (Exception e) {
                // An exception from the checks, from create or from add becomes a report holding
                // the stack trace, with the same elapsed time.
                DeviceReport report = DeviceReport.create(stackTraceOf(e), time - startTime);
                reportCollector.add(report);
            }
        }
    }

    public static ScheduledThreadPoolExecutor getExecutor(IdCollector idCollector) {
        return idCollector.executor;
    }

    public static void submitInfo(IdCollector idCollector, ReportTask task) {
        idCollector.uploadInfo(task);
    }

    /**
     * A listener that puts reports straight into this run's collector.
     */
    public static ReportDelegate resolve(IdCollector idCollector) {
        // Bound to whatever collector exists at call time, so a later init is not seen by it.
        return new ReportDelegate(idCollector.reportCollector);
    }

    private void submit(Runnable task) {
        executor.submit(task);
    }

    private void start(Context context) {
        reportCollector = new ReportCollector();
        // One callback is shared by every task, and it routes results back to this instance.
        ContextCallback callback = new ContextCallback(this);
        // 异步执行各采集任务
        ReportTask[] tasks = new ReportTask[]{new DeviceIdConnectionTask(context, callback)
                , new SignatureConnectionTask(context, callback)
                , new ComponentProviderTask(context, callback)
                , new KeyguardHelperTask(context, callback)
                , new PackageProviderTask(context, callback)
                , new AidlParamValueTask(context, callback)
                , new ReflectionParamValueTask(context, callback)
                , new ProviderParamReaderTask(context, callback)
                , new ServiceConnectorTask(context, callback)
                , new AndroidIdTask(context, callback)
                , new StoredDeviceIdTask(context, callback)
                , new BuildIdTask(context, callback)
                , new SignatureHashTask(context, callback)};
        for (ReportTask task : tasks) {
            try {
                submit(new ReportJob(this, task));
            } catch (Exception e) {
                // If a submission throws, for example because the executor rejects it, the
                // remaining tasks are not submitted.
                break;
            }
        }
    }

    public void init(Context context) {
        try {
            // Set before any job is submitted, so every elapsed time is measured from this point.
            startTime = System.currentTimeMillis();
            start(context);
        } catch (Exception e) {
        }
    }

    /**
     * Null before the first init. Its contents grow as jobs finish.
     */
    public ReportCollector getContextInfo() {
        return reportCollector;
    }
}
