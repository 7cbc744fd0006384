/*
 * Stores a UGCMediaListSource, a long position and a boolean flag and, when run, passes all three
 * in that order to UGCMediaListSource._lambda$seekTo$9 on the executing thread.
 */
package com.tencent.ugc;

public final class SeekToTask implements Runnable {
    private final UGCMediaListSource source;
    private final long position;
    private final boolean accurate;

    private SeekToTask(UGCMediaListSource source, long position, boolean accurate) {
        this.source = source;
        this.position = position;
        this.accurate = accurate;
    }

    public static Runnable create(UGCMediaListSource source, long position, boolean accurate) {
        return new SeekToTask(source, position, accurate);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$seekTo$9(source, position, accurate);
    }
}
