/*
 * Runnable that passes the TXVideoJoiner given to create into TXVideoJoiner._lambda$startPlay$3,
 * deferring that step until run.
 */
package com.tencent.ugc;

public final class StartPlayTask implements Runnable {
    private final TXVideoJoiner joiner;

    private StartPlayTask(TXVideoJoiner joiner) {
        this.joiner = joiner;
    }

    public static Runnable create(TXVideoJoiner joiner) {
        return new StartPlayTask(joiner);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$startPlay$3(joiner);
    }
}
