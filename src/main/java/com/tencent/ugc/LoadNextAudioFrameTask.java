/*
 * Runnable that calls UGCMediaListSource._lambda$loadNextAudioFrameInternal$13 with the source
 * given to create, so that audio-loading step runs on whichever thread executes it.
 */
package com.tencent.ugc;

public final class LoadNextAudioFrameTask implements Runnable {
    private final UGCMediaListSource source;

    private LoadNextAudioFrameTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new LoadNextAudioFrameTask(source);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$loadNextAudioFrameInternal$13(source);
    }
}
