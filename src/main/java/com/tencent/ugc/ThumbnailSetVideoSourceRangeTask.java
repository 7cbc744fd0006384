/*
 * Holds a UGCThumbnailGenerator with a start and end time, and on run passes all three, in that
 * order, to UGCThumbnailGenerator._lambda$setVideoSourceRange$2.
 */
package com.tencent.ugc;

public final class ThumbnailSetVideoSourceRangeTask implements Runnable {
    private final UGCThumbnailGenerator generator;
    private final long startTime;
    /**
     * The task does not check that startTime is at most endTime. Any such check, if made, is left
     * to the called method.
     */
    private final long endTime;

    private ThumbnailSetVideoSourceRangeTask(UGCThumbnailGenerator generator, long startTime, long endTime) {
        this.generator = generator;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static Runnable create(UGCThumbnailGenerator generator, long startTime, long endTime) {
        return new ThumbnailSetVideoSourceRangeTask(generator, startTime, endTime);
    }

    @Override
    public final void run() {
        UGCThumbnailGenerator._lambda$setVideoSourceRange$2(generator, startTime, endTime);
    }
}
