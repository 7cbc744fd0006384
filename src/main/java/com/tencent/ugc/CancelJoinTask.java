/*
 * Defers the joiner's _lambda$cancel$7 step behind a Runnable; nothing happens until run is
 * called, and each call to run repeats the cancel.
 */
package com.tencent.ugc;

public final class CancelJoinTask implements Runnable {
    private final TXVideoJoiner joiner;

    private CancelJoinTask(TXVideoJoiner joiner) {
        this.joiner = joiner;
    }

    public static Runnable create(TXVideoJoiner joiner) {
        return new CancelJoinTask(joiner);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$cancel$7(joiner);
    }
}
