/*
 * Supplies one shared fixed-size thread pool, created when Holder is first loaded, whose threads
 * are named with a running number starting at 1.
 */
package com.elravo.sdk.common.net.request;

import androidx.annotation.NonNull;

import com.elravo.sdk.util.CpuAbiUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CallExecutor extends ThreadPoolExecutor {

    /**
     * At least 5 threads, otherwise the CPU count plus 2: 2 CPUs give 5, 8 CPUs give 10.
     */
    private static final int MAX_THREADS = Math.max(CpuAbiUtil.getCpuCount() + 2, 5);

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull final Runnable r) {
            return new Thread(r, "AsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    public static class Holder {
        private static CallExecutor INSTANCE = new CallExecutor();

        public static CallExecutor getInstance() {
            return INSTANCE;
        }
    }

    public static CallExecutor getInstance() {
        return Holder.getInstance();
    }

    private CallExecutor() {
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
        // past MAX_THREADS and extra tasks wait in the queue.
        super(
            MAX_THREADS,
            MAX_THREADS, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    }
}
