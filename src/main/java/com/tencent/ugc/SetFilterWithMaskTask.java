/*
 * Captures three floats and two Bitmaps along with an editor and, on run, forwards all of them to
 * _lambda$setFilter$7. This is a different target from the one-Bitmap SetFilterBitmapTask, which
 * calls _lambda$setFilter$6.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;

public final class SetFilterWithMaskTask implements Runnable {
    private final TXVideoEditer             editor;
    private final float                     first;
    private final float                     second;
    private final float                     third;
    private final Bitmap                    bitmap;
    private final Bitmap                    maskBitmap;

    /**
     * The order is the three floats, then bitmap, then maskBitmap. Because the floats share a type
     * and the Bitmaps share a type, arguments swapped within either group compile without
     * complaint. Both Bitmaps are kept by reference and are not copied.
     */
    private SetFilterWithMaskTask(TXVideoEditer editor,
                                  float first,
                                  float second,
                                  float third, Bitmap bitmap, Bitmap maskBitmap) {
        this.editor = editor;
        this.first = first;
        this.second = second;
        this.third = third;
        this.bitmap = bitmap;
        this.maskBitmap = maskBitmap;
    }

    public static Runnable create(TXVideoEditer editor,
                                  float first,
                                  float second,
                                  float third, Bitmap bitmap, Bitmap maskBitmap) {
        return new SetFilterWithMaskTask(editor, first, second, third, bitmap, maskBitmap);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setFilter$7(editor, first, second, third, bitmap, maskBitmap);
    }
}
