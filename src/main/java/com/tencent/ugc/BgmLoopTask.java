/*
 * Captures a TXVideoEditer and a loop flag. Running the task passes both, unchanged, to
 * TXVideoEditer._lambda$setBGMLoop$12, so the flag applied is the one given to create.
 */
package com.tencent.ugc;

public final class BgmLoopTask implements Runnable {
    private final TXVideoEditer editer;
    private final boolean loop;

    private BgmLoopTask(TXVideoEditer editer, boolean loop) {
        this.editer = editer;
        this.loop = loop;
    }

    public static Runnable create(TXVideoEditer editer, boolean loop) {
        return new BgmLoopTask(editer, loop);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGMLoop$12(editer, loop);
    }
}
