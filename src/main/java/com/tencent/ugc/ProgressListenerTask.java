package com.tencent.ugc;

/**
 * Defers installing a UGCVideoProcessor.VideoProcessListener: create captures the processor and
 * the listener, and run passes them to UGCVideoProcessor._lambda$setProgressListener$14 with no
 * null check.
 */
public final class ProgressListenerTask implements Runnable {
    private final UGCVideoProcessor processor;
    private final UGCVideoProcessor.VideoProcessListener listener;

    private ProgressListenerTask(UGCVideoProcessor processor, UGCVideoProcessor.VideoProcessListener listener) {
        this.processor = processor;
        this.listener = listener;
    }

    public static Runnable create(UGCVideoProcessor processor, UGCVideoProcessor.VideoProcessListener listener) {
        return new ProgressListenerTask(processor, listener);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setProgressListener$14(this.processor, this.listener);
    }
}
