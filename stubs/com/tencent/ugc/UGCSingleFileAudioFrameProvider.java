// Stand-in for the Tencent LiteAV UGC SDK (not served): the audio of one file; past the file's end (or for a file
// with no audio) it appends silent frames.
package com.tencent.ugc;

public class UGCSingleFileAudioFrameProvider {
    final String path;
    boolean initialized;
    boolean started;
    boolean hasAudio;
    long durationMs;
    long position;
    int decodedFrames;
    int muteFrames;

    UGCSingleFileAudioFrameProvider(String path) {
        this.path = path;
    }

    void DecodeOrAppendMuteFrame() {
        if (!started) {
            return;
        }
        if (hasAudio && position < durationMs) {
            decodedFrames++;
        } else {
            muteFrames++;
        }
        position += UGCMediaListSource.FRAME_MS;
    }

    void startInternal() {
        started = initialized;
    }

    void stopInternal() {
        started = false;
    }

    static void _lambda$initialize$0(UGCSingleFileAudioFrameProvider p) {
        p.hasAudio = MediaProbe.hasAudio(p.path);
        p.durationMs = MediaProbe.durationMs(p.path);
        p.position = 0;
        p.initialized = true;
    }

    static void _lambda$uninitialize$1(UGCSingleFileAudioFrameProvider p) {
        p.started = false;
        p.initialized = false;
    }

    static void _lambda$seekTo$2(UGCSingleFileAudioFrameProvider p, long position) {
        p.position = Math.max(0, position);
    }
}
