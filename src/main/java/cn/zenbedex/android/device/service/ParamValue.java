package cn.zenbedex.android.device.service;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Root of the id sources that report to a ContextInfoProvider2: it holds the context and the
 * listener, and setExecutor starts the source on the given executor.
 */
public abstract class ParamValue {
    public final Context context;
    public final ContextInfoProvider2 listener;

    public ParamValue(Context context, ContextInfoProvider2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void setExecutor(ScheduledThreadPoolExecutor executor);
}
