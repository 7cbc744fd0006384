package com.tencent.ugc;

/**
 * Holds a TXVideoEditer with a start and an end time, and run forwards them to
 * TXVideoEditer._lambda$setBGMStartTime$14.
 */
public final class BgmStartTimeTask implements Runnable {
    private final TXVideoEditer editer;
    private final long startTime;
    private final long endTime;

    private BgmStartTimeTask(TXVideoEditer editer, long startTime, long endTime) {
        this.editer = editer;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Both times are long and passed by position, so their order at the call site decides which is
     * start and which is end; nothing here relates the two.
     */
    public static Runnable create(TXVideoEditer editer, long startTime, long endTime) {
        return new BgmStartTimeTask(editer, startTime, endTime);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGMStartTime$14(this.editer, this.startTime, this.endTime);
    }
}
