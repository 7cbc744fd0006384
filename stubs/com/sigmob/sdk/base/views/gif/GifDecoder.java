// Stand-in for the Sigmob (WindAd) SDK: GifDecoder's bitmap pool interface.
package com.sigmob.sdk.base.views.gif;

import android.graphics.Bitmap;

public class GifDecoder {
    public interface BitmapPool {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        void recycleBitmap(Bitmap bitmap);

        byte[] getByteArray(int size);

        void putByteArray(byte[] array);

        int[] getIntArray(int size);

        void putIntArray(int[] array);
    }
}
