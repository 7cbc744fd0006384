/*
 * Fixes one float volume at creation and, when run, passes it with the editor to
 * _lambda$setVideoVolume$51. The value is forwarded without any clamping here.
 */
package com.tencent.ugc;

public final class SetVideoVolumeTask implements Runnable {
    private final TXVideoEditer editor;
    private final float         volume;

    private SetVideoVolumeTask(TXVideoEditer editor, float volume) {
        this.editor = editor;
        this.volume = volume;
    }
    public static Runnable create(TXVideoEditer editor, float volume) {
        return new SetVideoVolumeTask(editor, volume);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setVideoVolume$51(editor, volume);
    }
}
