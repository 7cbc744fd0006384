package com.tencent.ugc;

/**
 * Defers a beauty-filter update: create captures a UGCVideoProcessor and two int levels, and run
 * passes them unchanged to UGCVideoProcessor._lambda$setBeautyFilter$10.
 */
public final class BeautyFilterTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * Both levels are copied as primitives at create time, so run uses the values given then,
     * whatever the caller does afterwards.
     */
    private final int beautyLevel;
    private final int whiteningLevel;

    private BeautyFilterTask(UGCVideoProcessor processor, int beautyLevel, int whiteningLevel) {
        this.processor = processor;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
    }

    public static Runnable create(UGCVideoProcessor processor, int beautyLevel, int whiteningLevel) {
        return new BeautyFilterTask(processor, beautyLevel, whiteningLevel);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setBeautyFilter$10(this.processor, this.beautyLevel, this.whiteningLevel);
    }
}
