package com.tencent.ugc;

/**
 * Captures an int effect type and a long start time for a TXVideoEditer and passes them to
 * TXVideoEditer._lambda$startEffect$28 on run; StopEffectTask takes the same int type together
 * with an end time.
 */
public final class StartEffectTask implements Runnable {
    private final TXVideoEditer editer;
    private final int effectType;
    private final long startTime;

    private StartEffectTask(TXVideoEditer editer, int effectType, long startTime) {
        this.editer = editer;
        this.effectType = effectType;
        this.startTime = startTime;
    }

    public static Runnable create(TXVideoEditer editer, int effectType, long startTime) {
        return new StartEffectTask(editer, effectType, startTime);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$startEffect$28(this.editer, this.effectType, this.startTime);
    }
}
