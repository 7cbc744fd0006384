package com.tencent.ugc;

/**
 * Captures a UGCWatermarkAlphaTextureFilter and a boolean, and run passes them to the static
 * UGCWatermarkAlphaTextureFilter._lambda$setShowBackImageMoment$0 without checking or changing
 * either.
 */
public final class ShowBackImageTask implements Runnable {
    private final UGCWatermarkAlphaTextureFilter filter;
    private final boolean show;

    private ShowBackImageTask(UGCWatermarkAlphaTextureFilter filter, boolean show) {
        this.filter = filter;
        this.show = show;
    }

    public static Runnable create(UGCWatermarkAlphaTextureFilter filter, boolean show) {
        return new ShowBackImageTask(filter, show);
    }

    @Override
    public final void run() {
        UGCWatermarkAlphaTextureFilter._lambda$setShowBackImageMoment$0(this.filter, this.show);
    }
}
