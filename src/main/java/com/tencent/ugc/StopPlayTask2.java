/*
 * Runnable that calls stopPlay on the TXVideoEditer given to create, so the stop can be posted to
 * another thread.
 */
package com.tencent.ugc;

public final class StopPlayTask2 implements Runnable {
    private final TXVideoEditer editer;

    private StopPlayTask2(TXVideoEditer editer) {
        this.editer = editer;
    }

    public static Runnable create(TXVideoEditer editer) {
        return new StopPlayTask2(editer);
    }

    @Override
    public final void run() {
        editer.stopPlay();
    }
}
