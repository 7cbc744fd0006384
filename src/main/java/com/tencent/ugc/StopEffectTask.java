package com.tencent.ugc;

/**
 * Runnable that hands a TXVideoEditer, an int effect type and a long end time to
 * TXVideoEditer._lambda$stopEffect$29; apart from the field name and the target method, it has the
 * same shape as StartEffectTask.
 */
public final class StopEffectTask implements Runnable {
    private final TXVideoEditer editer;
    private final int effectType;
    private final long endTime;

    private StopEffectTask(TXVideoEditer editer, int effectType, long endTime) {
        this.editer = editer;
        this.effectType = effectType;
        this.endTime = endTime;
    }

    public static Runnable create(TXVideoEditer editer, int effectType, long endTime) {
        return new StopEffectTask(editer, effectType, endTime);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$stopEffect$29(this.editer, this.effectType, this.endTime);
    }
}
