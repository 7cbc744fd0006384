package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

/**
 * Runnable whose run calls UGCVideoProcessor$2.handlePixelFrame with the UGCVideoProcessor$2
 * instance and PixelFrame captured by create; the frame is held by reference until then.
 */
public final class PixelFrameTask implements Runnable {
    private final UGCVideoProcessor$2 callback;
    private final PixelFrame frame;

    private PixelFrameTask(UGCVideoProcessor$2 callback, PixelFrame frame) {
        this.callback = callback;
        this.frame = frame;
    }

    public static Runnable create(UGCVideoProcessor$2 callback, PixelFrame frame) {
        return new PixelFrameTask(callback, frame);
    }

    @Override
    public final void run() {
        UGCVideoProcessor$2.handlePixelFrame(this.callback, this.frame);
    }
}
