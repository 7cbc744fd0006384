package com.elravo.sdk.util;

import android.graphics.BitmapFactory;

/**
 * Picks the inSampleSize for decoding a bitmap to at least the requested size.
 */
public class BitmapSampler {

    /**
     * Largest power of two that keeps both decoded sides at or above the request. A request of 0
     * or less on a side does not limit that side.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth <= 0 && reqHeight <= 0) {
            return inSampleSize;
        }
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((reqHeight <= 0 || (halfHeight / inSampleSize) >= reqHeight)
                    && (reqWidth <= 0 || (halfWidth / inSampleSize) >= reqWidth)) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
