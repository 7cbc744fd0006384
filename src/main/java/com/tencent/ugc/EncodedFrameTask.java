package com.tencent.ugc;

import com.tencent.liteav.videobase.common.EncodedVideoFrame;

/**
 * Pairs an EncodedVideoFrame with a UGCVideoProcessor$3 instance and, when run, hands both to the
 * static UGCVideoProcessor$3.handleEncodedFrame, so the frame is delivered whenever the task is
 * executed.
 */
public final class EncodedFrameTask implements Runnable {
    private final UGCVideoProcessor$3 callback;
    private final EncodedVideoFrame frame;

    private EncodedFrameTask(UGCVideoProcessor$3 callback, EncodedVideoFrame frame) {
        this.callback = callback;
        this.frame = frame;
    }

    public static Runnable create(UGCVideoProcessor$3 callback, EncodedVideoFrame frame) {
        return new EncodedFrameTask(callback, frame);
    }

    @Override
    public final void run() {
        UGCVideoProcessor$3.handleEncodedFrame(this.callback, this.frame);
    }
}
