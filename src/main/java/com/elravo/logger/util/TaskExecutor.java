/*
 * Runs submitted tasks one at a time on a single named background thread, through a process-wide
 * instance. Up to 100 tasks wait in the executor's queue. Tasks that arrive while it is full are
 * not run and go to a separate pending queue instead, which keeps at most 100 by discarding its
 * oldest.
 */
package com.elravo.logger.util;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static final int CORE_POOL_SIZE = 1;
    private static final int MAX_POOL_SIZE = 1;
    private static final int KEEP_ALIVE_MS = 3 * 1000;
    private static final int QUEUE_CAPACITY = 100;

    private static final int MAX_PENDING = 100;


    private static TaskExecutor instance = new TaskExecutor();
    private final Queue<Runnable> pendingQueue = new LinkedList<>();
    /**
     * When the pending queue already holds 100 tasks, the oldest is removed before the rejected
     * task is added, so the newest tasks are the ones kept.
     */
    private final RejectedExecutionHandler rejectHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (pendingQueue.size() >= MAX_PENDING) {
                pendingQueue.poll();
            }
            pendingQueue.offer(r);
        }
    };
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_MS, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(QUEUE_CAPACITY),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "oss-android-log-thread");
                }
            }, rejectHandler);

    private TaskExecutor() {
    }

    /**
     * Returns the instance created when the class loads; a new one is built only if the field is
     * null.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }


    /**
     * Null commands are ignored.
     */
    public void execute(Runnable command) {
        if (command != null) {
            executor.execute(command);
        }
    }

}
