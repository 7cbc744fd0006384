package com.tencent.ugc;

/**
 * Wraps a TXVideoEditer and a volume so that run calls TXVideoEditer._lambda$setBGMVolume$15; the
 * float is passed as given, with no range check here.
 */
public final class BgmVolumeTask implements Runnable {
    private final TXVideoEditer editer;
    private final float volume;

    private BgmVolumeTask(TXVideoEditer editer, float volume) {
        this.editer = editer;
        this.volume = volume;
    }

    public static Runnable create(TXVideoEditer editer, float volume) {
        return new BgmVolumeTask(editer, volume);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGMVolume$15(this.editer, this.volume);
    }
}
