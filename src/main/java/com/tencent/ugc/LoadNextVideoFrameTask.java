/*
 * Runnable that calls UGCMediaListSource._lambda$loadNextVideoFrameInternal$14 with the source
 * given to create, so that video-loading step runs on whichever thread executes it.
 */
package com.tencent.ugc;

public final class LoadNextVideoFrameTask implements Runnable {
    private final UGCMediaListSource source;

    private LoadNextVideoFrameTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new LoadNextVideoFrameTask(source);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$loadNextVideoFrameInternal$14(source);
    }
}
