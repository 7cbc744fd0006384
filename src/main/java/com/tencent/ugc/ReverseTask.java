package com.tencent.ugc;

/**
 * Captures a boolean with a TXVideoEditer and passes it to TXVideoEditer._lambda$setReverse$25 on
 * run; true and false go through the same call, so one task class serves both settings.
 */
public final class ReverseTask implements Runnable {
    private final TXVideoEditer editer;
    private final boolean reverse;

    private ReverseTask(TXVideoEditer editer, boolean reverse) {
        this.editer = editer;
        this.reverse = reverse;
    }

    public static Runnable create(TXVideoEditer editer, boolean reverse) {
        return new ReverseTask(editer, reverse);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setReverse$25(this.editer, this.reverse);
    }
}
