package com.tencent.ugc;

import android.graphics.Bitmap;

/**
 * Defers a watermark setting: create captures a TXVideoEditConstants.TXRect and a Bitmap, and run
 * forwards them with the TXVideoEditer to TXVideoEditer._lambda$setWaterMark$17, rect first.
 */
public final class WaterMarkTask implements Runnable {
    private final TXVideoEditer editer;
    private final TXVideoEditConstants.TXRect rect;
    /**
     * The Bitmap is held by reference, so the delegate receives the same object that was given to
     * create.
     */
    private final Bitmap bitmap;

    private WaterMarkTask(TXVideoEditer editer, TXVideoEditConstants.TXRect rect, Bitmap bitmap) {
        this.editer = editer;
        this.rect = rect;
        this.bitmap = bitmap;
    }

    public static Runnable create(TXVideoEditer editer, TXVideoEditConstants.TXRect rect, Bitmap bitmap) {
        return new WaterMarkTask(editer, rect, bitmap);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setWaterMark$17(this.editer, this.rect, this.bitmap);
    }
}
