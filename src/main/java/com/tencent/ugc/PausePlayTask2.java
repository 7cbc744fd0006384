/*
 * Runnable that calls pausePlay on the TXVideoEditer given to create, so the pause can be posted
 * to another thread.
 */
package com.tencent.ugc;

public final class PausePlayTask2 implements Runnable {
    private final TXVideoEditer editer;

    private PausePlayTask2(TXVideoEditer editer) {
        this.editer = editer;
    }

    public static Runnable create(TXVideoEditer editer) {
        return new PausePlayTask2(editer);
    }

    @Override
    public final void run() {
        editer.pausePlay();
    }
}
