/*
 * Wraps a TXVideoEditer and a time value in a Runnable so that
 * TXVideoEditer._lambda$setBGMAtVideoTime$13 can be called later with exactly those two arguments,
 * fixed at creation.
 */
package com.tencent.ugc;

public final class BgmAtVideoTimeTask implements Runnable {
    private final TXVideoEditer editer;
    private final long time;

    private BgmAtVideoTimeTask(TXVideoEditer editer, long time) {
        this.editer = editer;
        this.time = time;
    }

    public static Runnable create(TXVideoEditer editer, long time) {
        return new BgmAtVideoTimeTask(editer, time);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGMAtVideoTime$13(editer, time);
    }
}
