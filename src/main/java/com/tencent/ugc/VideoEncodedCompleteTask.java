/*
 * Wraps one TXVideoEditer so that its _lambda$onVideoEncodedFrameComplete$55 step runs when the
 * task is executed; it has the same shape as AudioEncodedCompleteTask.
 */
package com.tencent.ugc;

public final class VideoEncodedCompleteTask implements Runnable {
    private final TXVideoEditer editor;

    private VideoEncodedCompleteTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new VideoEncodedCompleteTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$onVideoEncodedFrameComplete$55(editor);
    }
}
