package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

/**
 * Delivers a captured PixelFrame later: run calls the static UGCVideoProcessor$4.handlePixelFrame
 * with the UGCVideoProcessor$4 instance and the frame given to create, the same shape as
 * PixelFrameTask.
 */
public final class PixelFrameOutputTask implements Runnable {
    private final UGCVideoProcessor$4 callback;
    private final PixelFrame frame;

    private PixelFrameOutputTask(UGCVideoProcessor$4 callback, PixelFrame frame) {
        this.callback = callback;
        this.frame = frame;
    }

    public static Runnable create(UGCVideoProcessor$4 callback, PixelFrame frame) {
        return new PixelFrameOutputTask(callback, frame);
    }

    @Override
    public final void run() {
        UGCVideoProcessor$4.handlePixelFrame(this.callback, this.frame);
    }
}
