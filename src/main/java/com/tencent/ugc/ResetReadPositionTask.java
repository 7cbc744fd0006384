/*
 * Runnable that calls resetReadPositionInternal on the UGCMediaListSource given to create,
 * deferring the reset until the task is run.
 */
package com.tencent.ugc;

public final class ResetReadPositionTask implements Runnable {
    private final UGCMediaListSource source;

    private ResetReadPositionTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new ResetReadPositionTask(source);
    }

    @Override
    public final void run() {
        source.resetReadPositionInternal();
    }
}
