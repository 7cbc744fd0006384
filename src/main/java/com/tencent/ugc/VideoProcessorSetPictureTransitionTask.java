/*
 * Holds a UGCVideoProcessor and an int transition value, and when run passes both to
 * UGCVideoProcessor._lambda$setPictureTransition$8.
 */
package com.tencent.ugc;

public final class VideoProcessorSetPictureTransitionTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * The task passes the raw int through without checking its range.
     */
    private final int transition;

    private VideoProcessorSetPictureTransitionTask(UGCVideoProcessor processor, int transition) {
        this.processor = processor;
        this.transition = transition;
    }

    public static Runnable create(UGCVideoProcessor processor, int transition) {
        return new VideoProcessorSetPictureTransitionTask(processor, transition);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setPictureTransition$8(processor, transition);
    }
}
