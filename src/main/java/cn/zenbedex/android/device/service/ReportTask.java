package cn.zenbedex.android.device.service;

import android.content.Context;

import cn.zenbedex.android.device.IdSourceResult;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One collection task: it starts its id source on the executor and reports to its listener once
 * the source answers, or once its time is up without an answer (then as unsupported, with the
 * time-out in its log). A source that answers after that reports again.
 */
public abstract class ReportTask extends IdSourceResult {

    /**
     * How long a task waits for its source before it reports without an answer.
     */
    public static long timeoutMs = 3000;

    private volatile boolean enabled;
    private volatile boolean answered;
    private volatile String first;
    private volatile String second;
    private volatile String third;

    public ReportTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    /**
     * Starts the source; it calls answer (or fail) when it can.
     */
    protected abstract void start(ScheduledThreadPoolExecutor executor) throws Exception;

    @Override
    public void init(ScheduledThreadPoolExecutor executor) {
        try {
            start(executor);
        } catch (Exception e) {
            fail(e);
            return;
        }
        if (!answered) {
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    if (!answered) {
                        answered = true;
                        addError(new TimeoutException(getVersion()));
                        report();
                    }
                }
            }, timeoutMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The source answered: its availability and its three ids.
     */
    protected void answer(boolean available, String first, String second, String third) {
        this.enabled = available;
        this.first = first;
        this.second = second;
        this.third = third;
        answered = true;
        report();
    }

    protected void fail(Exception e) {
        addError(e);
        answered = true;
        report();
    }

    private void report() {
        send(listener);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The log lines (errors) gathered so far, or null.
     */
    public String getCache() {
        return getInfo();
    }

    @Override
    public boolean isAvailable() {
        return enabled;
    }

    @Override
    public String getDeviceId() {
        return first;
    }

    @Override
    public String getAppInfo() {
        return second;
    }

    @Override
    public String getSdkVersion() {
        return third;
    }
}
