package com.tencent.ugc;

import android.graphics.Bitmap;

/**
 * Captures two filter bitmaps, their intensities and a ratio for a UGCVideoProcessor, and run
 * passes all six values to UGCVideoProcessor._lambda$setFilter$12 in constructor order.
 */
public final class FilterTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * Both bitmaps are kept by reference, so the delegate receives these same objects and sees
     * their state at run time, not at create time.
     */
    private final Bitmap firstFilter;
    private final float firstIntensity;
    private final Bitmap secondFilter;
    private final float secondIntensity;
    private final float ratio;

    private FilterTask(UGCVideoProcessor processor, Bitmap firstFilter, float firstIntensity, Bitmap secondFilter, float secondIntensity, float ratio) {
        this.processor = processor;
        this.firstFilter = firstFilter;
        this.firstIntensity = firstIntensity;
        this.secondFilter = secondFilter;
        this.secondIntensity = secondIntensity;
        this.ratio = ratio;
    }

    /**
     * Parameters alternate Bitmap and float and then end in ratio; secondIntensity and ratio are
     * adjacent floats, so swapping them would still compile, and no range is enforced on any of
     * the floats here.
     */
    public static Runnable create(UGCVideoProcessor processor, Bitmap firstFilter, float firstIntensity, Bitmap secondFilter, float secondIntensity, float ratio) {
        return new FilterTask(processor, firstFilter, firstIntensity, secondFilter, secondIntensity, ratio);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setFilter$12(this.processor, this.firstFilter, this.firstIntensity, this.secondFilter, this.secondIntensity, this.ratio);
    }
}
