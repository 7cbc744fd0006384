/*
 * Captures a UGCMediaListSource and two long times, start then end, and on run passes them in that
 * order to UGCMediaListSource._lambda$setVideoSourceRange$4; neither is checked or reordered, so a
 * start after end reaches that method unchanged.
 */
package com.tencent.ugc;

public final class SetVideoSourceRangeTask implements Runnable {
    private final UGCMediaListSource source;
    private final long startTime;
    private final long endTime;

    private SetVideoSourceRangeTask(UGCMediaListSource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static Runnable create(UGCMediaListSource source, long startTime, long endTime) {
        return new SetVideoSourceRangeTask(source, startTime, endTime);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setVideoSourceRange$4(source, startTime, endTime);
    }
}
