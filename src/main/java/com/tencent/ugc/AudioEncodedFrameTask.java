/*
 * Pairs a TXVideoEditer with one AudioFrame and, when run, passes both to
 * _lambda$onAudioEncodedFrame$56. The frame reference is stored as given and is not copied, so the
 * target sees the object's contents as they are at run time.
 */
package com.tencent.ugc;

public final class AudioEncodedFrameTask implements Runnable {
    private final TXVideoEditer editor;
    private final AudioFrame    frame;

    private AudioEncodedFrameTask(TXVideoEditer editor, AudioFrame frame) {
        this.editor = editor;
        this.frame = frame;
    }

    public static Runnable create(TXVideoEditer editor, AudioFrame frame) {
        return new AudioEncodedFrameTask(editor, frame);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$onAudioEncodedFrame$56(editor, frame);
    }
}
