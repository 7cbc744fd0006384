package com.tencent.ugc;

/**
 * Holds a float ratio for a UGCVideoProcessor and hands it to
 * UGCVideoProcessor._lambda$setSpecialRatio$11 when run; the value is fixed at create time and not
 * checked here.
 */
public final class SpecialRatioTask implements Runnable {
    private final UGCVideoProcessor processor;
    private final float ratio;

    private SpecialRatioTask(UGCVideoProcessor processor, float ratio) {
        this.processor = processor;
        this.ratio = ratio;
    }

    public static Runnable create(UGCVideoProcessor processor, float ratio) {
        return new SpecialRatioTask(processor, ratio);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setSpecialRatio$11(this.processor, this.ratio);
    }
}
