/*
 * Fixes an int bitrate at creation and, when run, applies it to the held editor through
 * _lambda$setAudioBitrate$48. The value is passed through with no range check here.
 */
package com.tencent.ugc;

public final class SetAudioBitrateTask implements Runnable {
    private final TXVideoEditer     editor;
    private final int               bitrate;

    private SetAudioBitrateTask(TXVideoEditer editor, int bitrate) {
        this.editor = editor;
        this.bitrate = bitrate;
    }

    public static Runnable create(TXVideoEditer editor, int bitrate) {
        return new SetAudioBitrateTask(editor, bitrate);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setAudioBitrate$48(editor, bitrate);
    }
}
