/*
 * Carries one decoded PixelFrame with its UGCSingleFilePixelFrameProvider, and on run hands both
 * to UGCSingleFilePixelFrameProvider._lambda$onDecodeFrame$2.
 */
package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

public final class SingleFilePixelDecodeFrameTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;
    /**
     * Only the reference is stored, so the frame object must remain valid until run executes.
     */
    private final PixelFrame frame;

    private SingleFilePixelDecodeFrameTask(UGCSingleFilePixelFrameProvider provider, PixelFrame frame) {
        this.provider = provider;
        this.frame = frame;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider, PixelFrame frame) {
        return new SingleFilePixelDecodeFrameTask(provider, frame);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$onDecodeFrame$2(provider, frame);
    }
}
