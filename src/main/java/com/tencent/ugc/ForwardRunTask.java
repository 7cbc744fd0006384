/*
 * Holds a TXVideoEditer$4 and, when run, calls its static runDeferred with it, which turns that
 * call into a Runnable that can be queued.
 */
package com.tencent.ugc;

public final class ForwardRunTask implements Runnable {
    private final TXVideoEditer$4 owner;

    private ForwardRunTask(TXVideoEditer$4 owner) {
        this.owner = owner;
    }

    public static Runnable create(TXVideoEditer$4 owner) {
        return new ForwardRunTask(owner);
    }

    @Override
    public final void run() {
        TXVideoEditer$4.runDeferred(owner);
    }
}
