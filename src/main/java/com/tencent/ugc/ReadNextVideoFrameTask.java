/*
 * Runnable that hands its UGCMediaListSource to UGCMediaListSource._lambda$readNextVideoFrame$8
 * when run, moving that video read onto the executing thread.
 */
package com.tencent.ugc;

public final class ReadNextVideoFrameTask implements Runnable {
    private final UGCMediaListSource source;

    private ReadNextVideoFrameTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new ReadNextVideoFrameTask(source);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$readNextVideoFrame$8(source);
    }
}
