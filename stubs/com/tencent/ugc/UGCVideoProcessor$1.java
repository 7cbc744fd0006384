// Stand-in for the Tencent LiteAV UGC SDK (not served): the processor's progress callback (its 1st inner class).
package com.tencent.ugc;

public class UGCVideoProcessor$1 {
    final UGCVideoProcessor processor;

    UGCVideoProcessor$1(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    static void handleEvent(UGCVideoProcessor$1 cb, int processedMs, int totalMs) {
        if (cb.processor.progressListener != null) {
            cb.processor.progressListener.onProcessProgress(processedMs, totalMs);
        }
    }
}
