package cn.zenbedex.android.device.service;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Root of the id sources that report to a IdSourceListener: it holds the context and the
 * listener, and setExecutor starts the source on the given executor.
 */
public abstract class IdSource {
    public final Context context;
    public final IdSourceListener listener;

    public IdSource(Context context, IdSourceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void setExecutor(ScheduledThreadPoolExecutor executor);
}
