/*
 * Runnable that renames the running thread to a name built with String.format for the length of
 * execute(). In finally it restores the previous name, even if execute() throws.
 */
package com.elravo.sdk.common.net.request;

/**
 * 设置线程名字后再执行任务
 */
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = String.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
