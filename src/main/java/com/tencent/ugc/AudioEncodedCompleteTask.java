/*
 * Wraps one TXVideoEditer so that its _lambda$onAudioEncodedFrameComplete$57 step can be passed
 * around as a Runnable and performed later by whatever executes it.
 */
package com.tencent.ugc;

public final class AudioEncodedCompleteTask implements Runnable {
    private final TXVideoEditer editor;

    private AudioEncodedCompleteTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new AudioEncodedCompleteTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$onAudioEncodedFrameComplete$57(editor);
    }
}
