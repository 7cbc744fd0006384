/*
 * Fixes an int bitrate at creation and, when run, applies it to the editor through
 * _lambda$setVideoBitrate$47. It has the same shape as SetAudioBitrateTask but reaches a different
 * target.
 */
package com.tencent.ugc;

public final class SetVideoBitrateTask implements Runnable {
    private final TXVideoEditer     editor;
    private final int               bitrate;

    private SetVideoBitrateTask(TXVideoEditer editor, int bitrate) {
        this.editor = editor;
        this.bitrate = bitrate;
    }

    public static Runnable create(TXVideoEditer editor, int bitrate) {
        return new SetVideoBitrateTask(editor, bitrate);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setVideoBitrate$47(editor, bitrate);
    }
}
