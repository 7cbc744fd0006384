package com.tencent.ugc;

/**
 * Runnable whose run calls UGCVideoProcessor._lambda$unInitialize$0 with the processor captured by
 * create; the task keeps a strong reference to that processor for as long as the task itself is
 * referenced.
 */
public final class VideoProcessorUnInitializeTask implements Runnable {
    private final UGCVideoProcessor processor;

    private VideoProcessorUnInitializeTask(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    public static Runnable create(UGCVideoProcessor processor) {
        return new VideoProcessorUnInitializeTask(processor);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$unInitialize$0(this.processor);
    }
}
