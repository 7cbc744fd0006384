/*
 * Defers setting a TXVideoJoinerListener: run passes the captured TXVideoJoiner and listener to
 * TXVideoJoiner._lambda$setVideoJoinerListener$4, so the change happens on whichever thread
 * executes the task.
 */
package com.tencent.ugc;

public final class SetJoinerListenerTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final TXVideoJoiner.TXVideoJoinerListener listener;

    private SetJoinerListenerTask(TXVideoJoiner joiner, TXVideoJoiner.TXVideoJoinerListener listener) {
        this.joiner = joiner;
        this.listener = listener;
    }

    public static Runnable create(TXVideoJoiner joiner, TXVideoJoiner.TXVideoJoinerListener listener) {
        return new SetJoinerListenerTask(joiner, listener);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setVideoJoinerListener$4(joiner, listener);
    }
}
