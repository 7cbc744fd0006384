/*
 * Runnable that hands its UGCMediaListSource to UGCMediaListSource._lambda$readNextAudioFrame$7
 * when run, moving that audio read onto the executing thread.
 */
package com.tencent.ugc;

public final class ReadNextAudioFrameTask implements Runnable {
    private final UGCMediaListSource source;

    private ReadNextAudioFrameTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new ReadNextAudioFrameTask(source);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$readNextAudioFrame$7(source);
    }
}
