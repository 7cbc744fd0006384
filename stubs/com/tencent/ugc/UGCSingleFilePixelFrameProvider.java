// Stand-in for the Tencent LiteAV UGC SDK (not served): the frames of one file, read through android.media.
package com.tencent.ugc;

import com.tencent.liteav.videobase.frame.PixelFrame;

import java.util.ArrayDeque;

public class UGCSingleFilePixelFrameProvider {
    final String path;
    final ArrayDeque<PixelFrame> queue = new ArrayDeque<>();
    boolean initialized;
    boolean started;
    boolean reverse;
    boolean completed;
    boolean failed;
    long durationMs;
    long position;
    int dequeued;

    UGCSingleFilePixelFrameProvider(String path) {
        this.path = path;
    }

    void initializeInternal() {
        durationMs = MediaProbe.durationMs(path);
        failed = path == null || !new java.io.File(path).isFile();
        initialized = !failed;
    }

    void uninitializeInternal() {
        started = false;
        initialized = false;
        queue.clear();
    }

    void startInternal() {
        started = initialized;
    }

    void stopInternal() {
        started = false;
    }

    /** Decodes the frame at the position (from the end when reversed); the end of the file completes. */
    void decodeInternal() {
        if (!started) {
            return;
        }
        if (position > durationMs) {
            onDecodeCompletedInternal();
            return;
        }
        long at = reverse ? durationMs - position : position;
        _lambda$onDecodeFrame$2(this, new PixelFrame(MediaProbe.frameAt(path, at, 0, 0), at));
        position += UGCMediaListSource.FRAME_MS;
    }

    void onDecodeCompletedInternal() {
        completed = true;
        started = false;
    }

    static void _lambda$seekTo$0(UGCSingleFilePixelFrameProvider p, long time, boolean accurate) {
        long at = Math.max(0, time);
        p.position = accurate ? at : at - at % UGCMediaListSource.FRAME_MS;
        p.completed = false;
        p.queue.clear();
    }

    static void _lambda$setReverse$1(UGCSingleFilePixelFrameProvider p, boolean reverse) {
        p.reverse = reverse;
    }

    static void _lambda$onDecodeFrame$2(UGCSingleFilePixelFrameProvider p, PixelFrame frame) {
        if (frame != null) {
            p.queue.add(frame);
        }
    }

    static void _lambda$onFrameDequeued$3(UGCSingleFilePixelFrameProvider p) {
        if (p.queue.poll() != null) {
            p.dequeued++;
        }
    }

    static void _lambda$onAbandonDecodingFramesCompleted$4(UGCSingleFilePixelFrameProvider p) {
        p.queue.clear();
    }

    static void _lambda$onDecodeFailed$5(UGCSingleFilePixelFrameProvider p) {
        p.failed = true;
        p.started = false;
        p.queue.clear();
    }
}
