package com.tencent.ugc;

import com.tencent.liteav.videobase.base.GLConstants;

/**
 * Defers an output-size change: create captures a UGCVideoProcessor, a width, a height and a
 * GLConstants.GLScaleType, and run forwards them in that order to
 * UGCVideoProcessor._lambda$setOutputSize$3.
 */
public final class OutputSizeTask implements Runnable {
    private final UGCVideoProcessor processor;
    private final int width;
    private final int height;
    private final GLConstants.GLScaleType scaleType;

    private OutputSizeTask(UGCVideoProcessor processor, int width, int height, GLConstants.GLScaleType scaleType) {
        this.processor = processor;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
    }

    /**
     * Width comes before height and both are int, so swapping them at the call site still
     * compiles; no sign or zero check is made here.
     */
    public static Runnable create(UGCVideoProcessor processor, int width, int height, GLConstants.GLScaleType scaleType) {
        return new OutputSizeTask(processor, width, height, scaleType);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setOutputSize$3(this.processor, this.width, this.height, this.scaleType);
    }
}
