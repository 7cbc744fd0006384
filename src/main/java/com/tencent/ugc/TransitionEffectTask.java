package com.tencent.ugc;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Captures a transition type, start and end times and an AtomicBoolean, and run passes all of them
 * with the TXVideoEditer to TXVideoEditer._lambda$setTransitionEffect$26.
 */
public final class TransitionEffectTask implements Runnable {
    private final TXVideoEditer editer;
    private final int type;
    private final long startTime;
    private final long endTime;
    /**
     * The caller's own AtomicBoolean instance is passed on, so anything the delegate sets in it
     * can be read through the caller's reference, with AtomicBoolean's visibility guarantees
     * across threads.
     */
    private final AtomicBoolean result;

    private TransitionEffectTask(TXVideoEditer editer, int type, long startTime, long endTime, AtomicBoolean result) {
        this.editer = editer;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = result;
    }

    public static Runnable create(TXVideoEditer editer, int type, long startTime, long endTime, AtomicBoolean result) {
        return new TransitionEffectTask(editer, type, startTime, endTime, result);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setTransitionEffect$26(this.editer, this.type, this.startTime, this.endTime, this.result);
    }
}
