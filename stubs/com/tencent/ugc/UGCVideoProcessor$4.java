// Stand-in for the Tencent LiteAV UGC SDK (not served): the processor's display-output callback (its 4th inner class).
package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

public class UGCVideoProcessor$4 {
    final UGCVideoProcessor processor;

    UGCVideoProcessor$4(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    /** A processed frame is shown when there is a display target. */
    static void handlePixelFrame(UGCVideoProcessor$4 cb, PixelFrame frame) {
        if (cb.processor.displayTarget != null) {
            cb.processor.lastDisplayedFrame = frame;
        }
    }
}
