package com.tencent.ugc;

import android.graphics.Bitmap;

/**
 * Defers a tail watermark setting: create captures an int duration, a Bitmap and a
 * TXVideoEditConstants.TXRect, and run forwards them with the editor to
 * TXVideoEditer._lambda$setTailWaterMark$18.
 */
public final class TailWaterMarkTask implements Runnable {
    private final TXVideoEditer editer;
    private final int duration;
    private final Bitmap bitmap;
    private final TXVideoEditConstants.TXRect rect;

    private TailWaterMarkTask(TXVideoEditer editer, int duration, Bitmap bitmap, TXVideoEditConstants.TXRect rect) {
        this.editer = editer;
        this.duration = duration;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    /**
     * The argument order here is duration, bitmap, rect, while WaterMarkTask takes rect before
     * bitmap, so each create signature has to be matched exactly.
     */
    public static Runnable create(TXVideoEditer editer, int duration, Bitmap bitmap, TXVideoEditConstants.TXRect rect) {
        return new TailWaterMarkTask(editer, duration, bitmap, rect);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setTailWaterMark$18(this.editer, this.duration, this.bitmap, this.rect);
    }
}
