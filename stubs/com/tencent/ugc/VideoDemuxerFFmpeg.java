// Stand-in for the Tencent LiteAV UGC SDK (not served): the demuxer (FFmpeg in the SDK); reads the file's length
// through android.media and counts the frames read.
package com.tencent.ugc;

import java.io.File;

public class VideoDemuxerFFmpeg {
    String path;
    boolean opened;
    long durationMs;
    long position;
    int framesRead;

    VideoDemuxerFFmpeg() {
    }

    /** Next encoded frame; past the end nothing is read. */
    void getNextEncodeVideoFrameInternal() {
        if (opened && position <= durationMs) {
            framesRead++;
            position += UGCMediaListSource.FRAME_MS;
        }
    }

    static void _lambda$open$0(VideoDemuxerFFmpeg d, String path) {
        d.path = path;
        d.opened = path != null && new File(path).isFile();
        d.durationMs = d.opened ? MediaProbe.durationMs(path) : 0;
        d.position = 0;
    }

    static void _lambda$close$1(VideoDemuxerFFmpeg d) {
        d.opened = false;
    }

    /** Seeks within the file; answers the position reached, -1 when nothing is open. */
    static Object _lambda$seek$2(VideoDemuxerFFmpeg d, long position) {
        if (!d.opened) {
            return -1L;
        }
        d.position = Math.max(0, Math.min(position, d.durationMs));
        return d.position;
    }
}
