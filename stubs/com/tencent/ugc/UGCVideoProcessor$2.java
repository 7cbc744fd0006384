// Stand-in for the Tencent LiteAV UGC SDK (not served): the processor's input-frame callback (its 2nd inner class).
package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

public class UGCVideoProcessor$2 {
    final UGCVideoProcessor processor;

    UGCVideoProcessor$2(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    /** A decoded frame reaches the processor; it is taken only while started. */
    static void handlePixelFrame(UGCVideoProcessor$2 cb, PixelFrame frame) {
        if (cb.processor.started && frame != null) {
            cb.processor.processedFrames++;
            cb.processor.lastInputFrame = frame;
        }
    }
}
