// Stand-in for the Tencent LiteAV UGC SDK (not served): reads the audio of several files one after another.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class UGCMultiFileAudioFrameProvider {
    final List<String> files = new ArrayList<>();
    boolean started;
    long position;
    int framesQueued;

    UGCMultiFileAudioFrameProvider(List<String> files) {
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

    static void _lambda$start$0(UGCMultiFileAudioFrameProvider p) {
        p.started = true;
    }

    static void _lambda$stop$1(UGCMultiFileAudioFrameProvider p) {
        p.started = false;
    }

    static void _lambda$seekTo$2(UGCMultiFileAudioFrameProvider p, long position) {
        p.position = Math.max(0, position);
        p.framesQueued = 0;
    }
}
