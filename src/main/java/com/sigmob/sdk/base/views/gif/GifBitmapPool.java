/*
 * Satisfies GifDecoder's BitmapPool without pooling anything: each bitmap or array request
 * allocates a new object, recycled bitmaps are released at once, and arrays handed back are
 * dropped.
 */
package com.sigmob.sdk.base.views.gif;

import android.graphics.Bitmap;

import com.sigmob.sdk.base.views.gif.GifDecoder.BitmapPool;

public class GifBitmapPool implements BitmapPool {
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void putByteArray(byte[] buffer) {

    }

    @Override
    public void putIntArray(int[] buffer) {

    }

    /**
     * The requested capacity becomes the exact length of the new array.
     */
    @Override
    public byte[] getByteArray(int averageCapacity) {
        return new byte[averageCapacity];
    }

    @Override
    public int[] getIntArray(int colorCount) {
        return new int[colorCount];
    }

}
