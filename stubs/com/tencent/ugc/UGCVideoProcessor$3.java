// Stand-in for the Tencent LiteAV UGC SDK (not served): the processor's encoder-output callback (its 3rd inner class).
package com.tencent.ugc;

import com.tencent.liteav.videobase.common.EncodedVideoFrame;

public class UGCVideoProcessor$3 {
    final UGCVideoProcessor processor;

    UGCVideoProcessor$3(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    /** An encoded frame goes to the frame listener while the encoder runs. */
    static void handleEncodedFrame(UGCVideoProcessor$3 cb, EncodedVideoFrame frame) {
        if (cb.processor.encoding && cb.processor.encodedFrameListener != null) {
            cb.processor.encodedFrameListener.onEncodedFrame(frame);
        }
    }
}
