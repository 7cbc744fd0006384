/*
 * Pairs a UGCVideoProcessor with a VideoEncodedFrameListener, and on run passes both to
 * UGCVideoProcessor._lambda$setVideoEncodedFrameListener$7.
 */
package com.tencent.ugc;

public final class VideoProcessorSetEncodedFrameListenerTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * Stored by reference and fixed at create time. If a null listener is given, null is passed
     * through unchanged, because the task performs no check.
     */
    private final UGCVideoProcessor.VideoEncodedFrameListener listener;

    private VideoProcessorSetEncodedFrameListenerTask(UGCVideoProcessor processor, UGCVideoProcessor.VideoEncodedFrameListener listener) {
        this.processor = processor;
        this.listener = listener;
    }

    public static Runnable create(UGCVideoProcessor processor, UGCVideoProcessor.VideoEncodedFrameListener listener) {
        return new VideoProcessorSetEncodedFrameListenerTask(processor, listener);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setVideoEncodedFrameListener$7(processor, listener);
    }
}
