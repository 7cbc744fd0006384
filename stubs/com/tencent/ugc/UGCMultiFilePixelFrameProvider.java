// Stand-in for the Tencent LiteAV UGC SDK (not served): reads the frames of several files one after another.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class UGCMultiFilePixelFrameProvider {
    final List<String> files = new ArrayList<>();
    boolean started;
    long position;
    int framesQueued;

    UGCMultiFilePixelFrameProvider(List<String> files) {
        if (files != null) {
            this.files.addAll(files);
        }
    }

    void readFrameToQueue() {
        if (started) {
            framesQueued++;
            position += UGCMediaListSource.FRAME_MS;
        }
    }

    static void _lambda$start$0(UGCMultiFilePixelFrameProvider p) {
        p.started = true;
    }

    static void _lambda$stop$1(UGCMultiFilePixelFrameProvider p) {
        p.started = false;
    }

    /** An inaccurate seek lands on the frame boundary before the position. */
    static void _lambda$seekTo$2(UGCMultiFilePixelFrameProvider p, long position, boolean accurate) {
        long at = Math.max(0, position);
        p.position = accurate ? at : at - at % UGCMediaListSource.FRAME_MS;
        p.framesQueued = 0;
    }
}
